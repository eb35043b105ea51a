/*
 * Shows one record row: the customer name, falling back to "-" when it is empty, plus the now_read
 * and real_use values exactly as they are delivered.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.CopyRecordBean;

public class CopyRecordAdapter extends BaseQuickAdapter<CopyRecordBean.DataBean, BaseViewHolder> {

    public CopyRecordAdapter() {
        super(R.layout.item_copy_record);
    }


    @Override
    protected void convert(BaseViewHolder helper, CopyRecordBean.DataBean item) {
        // A null name and an empty name both fall back to the dash, so the name column is not left
        // blank.
        if (!TextUtils.isEmpty(item.getCustomer_name())) {
            helper.setText(R.id.tv_name, item.getCustomer_name());
        } else {
            helper.setText(R.id.tv_name, "-");
        }
        // Both values are shown as given, with no unit or formatting added.
        helper.setText(R.id.tv_dushu, item.getNow_read());
        helper.setText(R.id.tv_yongliang, item.getReal_use());

    }
}
