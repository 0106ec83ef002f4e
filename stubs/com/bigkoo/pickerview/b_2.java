// Stand-in for Android-PickerView: short names of TimePickerView (e() = show), its Builder (a_2) and listener (b_3).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import java.util.Date;

public abstract class b_2 {
    public abstract void e();

    public interface b_3 {
        void a(Date date, View v);
    }

    public static class a_2 extends TimePickerView.Builder {
        public a_2(Context context, b_3 listener) { super(context, listener); }
    }
}
