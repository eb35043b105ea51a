/*
 * Binds a list of strings to apply rows but writes no item data into them. It only makes tv_reason
 * report taps through the adapter's item-child click callback.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;

public class MessageDetailApplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MessageDetailApplyAdapter() {
        super(R.layout.item_message_detail_apply);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.tv_reason);

    }
}
