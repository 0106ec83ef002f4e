// Stand-in for Android-PickerView: a dialog holding the framework DatePicker, limited to the builder's range.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final Builder builder;

    TimePickerView(Builder builder) { this.builder = builder; }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type;
        private String title;
        private int submitColor, cancelColor, barColor, titleColor;
        private boolean cancelable = true;
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Columns shown: year, month, day, hour, minute, second. */
        public Builder setType(boolean[] type) { this.type = type; return this; }

        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }

        public Builder setTitleText(String title) { this.title = title; return this; }

        public Builder setSubmitColor(int color) { submitColor = color; return this; }
        public Builder setCancelColor(int color) { cancelColor = color; return this; }
        public Builder setTitleBgColor(int color) { barColor = color; return this; }
        public Builder setTitleColor(int color) { titleColor = color; return this; }

        /** Wheels wrapping round: the framework DatePicker has none. */
        public Builder isCyclic(boolean cyclic) { return this; }
        public Builder setOutSideCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public TimePickerView build() { return new TimePickerView(this); }
    }

    public void show() {
        Builder b = builder;
        Context context = b.context;
        Dialog dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(b.cancelable);
        DatePicker picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        // setRangDate and setDate must be called before show(), or this throws
        // NullPointerException, where the library falls back to default values.
        picker.setMinDate(b.start.getTimeInMillis());
        picker.setMaxDate(b.end.getTimeInMillis());
        picker.updateDate(b.date.get(Calendar.YEAR), b.date.get(Calendar.MONTH), b.date.get(Calendar.DAY_OF_MONTH));
        // Only the day column (type[2]) is honoured; hour, minute and second columns are never
        // shown, unlike the library, which shows every column the type enables.
        if (!b.type[2]) picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTextColor(b.cancelColor);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = new TextView(context);
        title.setText(b.title);
        title.setTextColor(b.titleColor);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setTextColor(b.submitColor);
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            b.listener.onTimeSelect(picked.getTime(), v);
            dialog.dismiss();
        });
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(b.barColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(bar);
        content.addView(picker);
        dialog.setContentView(content);
        dialog.show();
    }
}
