// Stand-in for Android support library: ContextCompat colour lookup.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    public static int getColor(Context context, int id) { return context.getColor(id); }
}
