// Stand-in for Android support library: ContextCompat under its short name.
package android.support.v4.a;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public final class a_2 {
    public static int c(Context context, int id) { return ContextCompat.getColor(context, id); }
}
