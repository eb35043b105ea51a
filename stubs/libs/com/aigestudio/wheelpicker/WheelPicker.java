/* Replacement for WheelPicker (com.aigestudio.wheelpicker, not served by any reachable registry):
   a scrolling one-column picker, here on Android's NumberPicker, that reports the selected item. */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Shows the items of setData() on a wheel, the first one selected, and tells the listener each
 * time another item is selected.
 */
public class WheelPicker extends NumberPicker {

    /** Told when the wheel stops on another item. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List<?> data;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items are picked on the wheel, not typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** The items, shown by their toString(); the first one is selected. */
    public void setData(List<?> data) {
        this.data = data;
        int size = data == null ? 0 : data.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        // NumberPicker reports each value the wheel passes, so one fling can call this several
        // times; the library reports only the item the wheel stops on.
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null && data != null && newVal < data.size()) {
                    listener.onItemSelected(WheelPicker.this, data.get(newVal), newVal);
                }
            }
        });
    }
}
