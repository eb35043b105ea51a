/*
 * Shows one row per metered fee with its name, unit and an editable minimum usage. Typing writes
 * straight into the bound item's calculate_floor, so the screen reads the edited values back from
 * its own data list. One watcher per EditText is kept in the view's tag so it can be swapped on
 * each bind.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.FloorAmountBean;

/**
 * 修改保底：每个抄表费用一行，保底用量的输入直接写回 calculate_floor
 */
public class MinimunSetAdapter extends BaseQuickAdapter<FloorAmountBean.DataBean, BaseViewHolder> {

    public MinimunSetAdapter() {
        super(R.layout.item_minimun_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FloorAmountBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        helper.setText(R.id.tv_unit, item.getFee_unit());
        // Rows are recycled, so this EditText may already carry a watcher from another fee.
        EditText etFloor = helper.getView(R.id.et_floor);
        // The watcher of an earlier bind is removed first, so it cannot write into the fee that
        // used this row before, nor fire on the setText below.
        if (etFloor.getTag() instanceof TextWatcher) {
            etFloor.removeTextChangedListener((TextWatcher) etFloor.getTag());
        }
        // A null calculate_floor shows as an empty field, because TextView treats null text as "".
        etFloor.setText(item.getCalculate_floor());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke overwrites the value. Clearing the field stores "", not null.
                item.setCalculate_floor(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etFloor.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag is what lets the next bind find and remove it.
        etFloor.setTag(textWatcher);
    }
}
