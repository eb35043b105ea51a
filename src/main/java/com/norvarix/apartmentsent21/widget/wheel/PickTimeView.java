/*
 * Builds three NumberPicker wheels side by side for year, month and day, each taking an equal
 * share of the width. The constructor starts them on today. Any scroll re-bounds the day wheel to
 * the chosen month and then reports the chosen date to the listener as local-time midnight in
 * milliseconds. The listener can only be set after construction, so the starting date is never
 * reported.
 */
package com.norvarix.apartmentsent21.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 日期滚轮控件：年、月、日三列滚轮（NumberPicker），默认今天，滚动后把所选日期零点的毫秒数报给监听器。
 */
public class PickTimeView extends LinearLayout {

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private onSelectedChangeListener onSelectedChangeListener;

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        // Gives a window of 50 years either side of the current year, e.g. year Y allows Y-50 to
        // Y+50.
        yearPicker = addPicker(year - 50, year + 50, "年");
        monthPicker = addPicker(1, 12, "月");
        dayPicker = addPicker(1, 31, "日");
        yearPicker.setValue(year);
        monthPicker.setValue(today.get(Calendar.MONTH) + 1);
        // Runs before the day is set, so today's day falls within the month's real length.
        updateDays();
        dayPicker.setValue(today.get(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addPicker(int min, int max, final String unit) {
        NumberPicker picker = new NumberPicker(getContext());
        // The wheel is scrolled only; its text field must not open the keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Pads single digits, e.g. 5 on the month wheel shows as 05月.
                return (value < 10 ? "0" + value : "" + value) + unit;
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Re-bounding comes first so the millis read below use a day that exists;
                // NumberPicker pulls a day above the new maximum down to it, e.g. 31 becomes 30
                // when April is chosen.
                updateDays();
                if (onSelectedChangeListener != null) {
                    onSelectedChangeListener.onSelected(PickTimeView.this, getSelectedMillis());
                }
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * The day wheel follows the chosen month, e.g. 28 or 29 days for February.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private long getSelectedMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes hour, minute, second and millisecond, giving midnight in the default time
        // zone; the month wheel is 1-based and Calendar months are 0-based, hence the -1.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return calendar.getTimeInMillis();
    }

    /**
     * 显示类型：应用只用 1（年月日），也就是本控件始终显示的三列，所以这里无需切换
     */
    public void setViewType(int viewType) {
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    /**
     * 选中日期变化的回调，newDate 为所选日期零点的毫秒数
     */
    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long newDate);
    }
}
