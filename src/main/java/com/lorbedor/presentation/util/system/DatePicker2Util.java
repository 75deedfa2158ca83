/*
 * Builds a date and time picker panel from a layout, fills it from the selected Calendar and adds
 * it at the bottom of the given decor view. Cancel and OK both remove the panel; OK then reports
 * the chosen date and time to the listener.
 */
package com.lorbedor.presentation.util.system;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.lorbedor.R;

import java.util.Calendar;

/** A date and time picker panel laid over the bottom of the given window's decor view. */
public class DatePicker2Util {
    /** Year, month, day, hour and minute. */
    public static final int YMDhm = 1;

    public interface DateSetListener {
        /** month is 0-based, as in Calendar. */
        void onDateSet(int year, int month, int dayOfMonth, int hourOfDay, int minute, int second);

        void onClear();
    }

    public static void datePicker(Context context, Calendar minDate, Calendar selected, Calendar maxDate, int type, boolean showClear,
                                  CharSequence title, ViewGroup decorView, DateSetListener listener) {
        // decorView is passed as the parent only for layout params; attachToRoot is false because
        // the panel is added later with its own bottom-gravity params.
        View panel = LayoutInflater.from(context).inflate(R.layout.layout_date_picker2, decorView, false);
        DatePicker datePicker = panel.findViewById(R.id.dp_date);
        TimePicker timePicker = panel.findViewById(R.id.tp_time);
        // selected must not be null; its month is 0-based like DatePicker's, so no shift is
        // needed, and 15 March goes in as month 2.
        datePicker.updateDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // The 24-hour view makes the hour read back 0 to 23, matching HOUR_OF_DAY; setHour and
        // setMinute need API 23.
        timePicker.setIs24HourView(true);
        timePicker.setHour(selected.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(selected.get(Calendar.MINUTE));

        panel.findViewById(R.id.btn_picker_cancel).setOnClickListener(v -> decorView.removeView(panel));
        panel.findViewById(R.id.btn_picker_ok).setOnClickListener(v -> {
            // The panel is removed before the listener runs, so it is gone even if the listener
            // throws or opens another panel.
            decorView.removeView(panel);
            // Seconds are always 0 because the panel has no seconds picker; picking 9:05 gives
            // hourOfDay 9, minute 5, second 0.
            listener.onDateSet(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute(), 0);
        });
        // Gravity.BOTTOM takes effect in a FrameLayout parent, which a window's decor view is; the
        // panel is full width and as tall as its content.
        decorView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
