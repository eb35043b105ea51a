package com.norvarix.apartmentsent21.module.bill.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.CopyListBean;

/**
 * 账单抄表：每个抄表费用显示名称和上次读数，本次读数的输入直接写回 now_read
 */
public class CopyListAdapter extends BaseQuickAdapter<CopyListBean.DataBean, BaseViewHolder> {

    public CopyListAdapter() {
        super(R.layout.item_copy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CopyListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        // The unit is appended straight after the reading. For example, 120 with unit 吨 shows
        // "上次读数：120吨".
        helper.setText(R.id.tv_last_read, "上次读数：" + item.getLast_read() + item.getFee_unit());
        EditText etNowRead = helper.getView(R.id.et_now_read);
        // The watcher of an earlier bind is removed first, so it cannot write into the fee that
        // used this row before, nor fire on the setText below.
        if (etNowRead.getTag() instanceof TextWatcher) {
            etNowRead.removeTextChangedListener((TextWatcher) etNowRead.getTag());
        }
        etNowRead.setText(item.getNow_read());
        // A new watcher is made on each bind and holds this item, so edits go to the fee the row
        // shows now.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field stores "", and the screen then leaves this fee out of the save.
                item.setNow_read(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etNowRead.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of a recycled row can find it and remove it.
        etNowRead.setTag(textWatcher);
    }
}
