/*
 * Holds three NumberPicker wheels of equal width whose rows are string arrays, each wheel's value
 * being an index into its array. setValueData stores the arrays and fills the wheels. Any scroll
 * then maps all three indices back through the stored arrays and reports the texts to the
 * listener. setValueData has to be called before the wheels are scrolled, since valueOf reads the
 * stored arrays.
 */
package com.norvarix.apartmentsent21.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * 滚轮选值控件：一到三列文字滚轮（NumberPicker），滚动后把各列当前的文字报给监听器。
 * 没有给数据的列隐藏，报给监听器的值为 null。
 */
public class PickValueView extends LinearLayout {

    private NumberPicker leftPicker;
    private NumberPicker middlePicker;
    private NumberPicker rightPicker;
    /**
     * Kept beside the wheels because a wheel holds only the index; null means the column is
     * hidden.
     */
    private String[] leftValues;
    private String[] middleValues;
    private String[] rightValues;
    private onSelectedChangeListener onSelectedChangeListener;

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        leftPicker = addPicker();
        middlePicker = addPicker();
        rightPicker = addPicker();
    }

    private NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(getContext());
        // The wheel is scrolled only; its text field must not open the keyboard.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onSelectedChangeListener != null) {
                    // Reports all three columns on every scroll, not only the one that moved.
                    onSelectedChangeListener.onSelected(PickValueView.this,
                            valueOf(leftPicker, leftValues), valueOf(middlePicker, middleValues), valueOf(rightPicker, rightValues));
                }
            }
        });
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 单列数据，defValue 为默认选中的项（不在数据中时选第一项）
     */
    public void setValueData(String[] values, String defValue) {
        // The middle and right columns get null and are hidden, so the listener's middle and right
        // values are null.
        setValueData(values, defValue, null, null, null, null);
    }

    /**
     * 三列数据，每列各有默认选中的项；某列数据为 null 时该列隐藏
     */
    public void setValueData(String[] leftValues, String leftDef, String[] middleValues, String middleDef,
                             String[] rightValues, String rightDef) {
        this.leftValues = leftValues;
        this.middleValues = middleValues;
        this.rightValues = rightValues;
        fill(leftPicker, leftValues, leftDef);
        fill(middlePicker, middleValues, middleDef);
        fill(rightPicker, rightValues, rightDef);
    }

    private static void fill(NumberPicker picker, String[] values, String defValue) {
        // Null or empty data hides the column and leaves its old range untouched.
        if (values == null || values.length == 0) {
            picker.setVisibility(GONE);
            return;
        }
        // Displayed values are cleared first, so the range can change size without a mismatch.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // The wheel stops at the first and last rows rather than looping.
        picker.setWrapSelectorWheel(false);
        // indexOf gives -1 for a default not in the array, which max turns into row 0; e.g. 付1 in
        // the pay list selects row 1.
        picker.setValue(Math.max(Arrays.asList(values).indexOf(defValue), 0));
        picker.setVisibility(VISIBLE);
    }

    private static String valueOf(NumberPicker picker, String[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        // The index stays within the array because fill set the range to 0 through length - 1.
        return values[picker.getValue()];
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    /**
     * 滚轮选中变化的回调：左、中、右三列当前的文字
     */
    public interface onSelectedChangeListener {
        void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue);
    }
}
