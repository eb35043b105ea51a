/*
 * Fills item_record_send rows from GroupRecordListBean list entries with the template type text
 * and the creation time.
 */
package com.norvarix.apartmentsent21.module.mass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.model.GroupRecordListBean;

public class SendRecordAdapter extends BaseQuickAdapter<GroupRecordListBean.DataBean.ListBean, BaseViewHolder> {

    public SendRecordAdapter(){
        super(R.layout.item_record_send);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupRecordListBean.DataBean.ListBean item) {
        // getShop_template() must return non-null, or convert throws while binding the row.
        helper.setText(R.id.tv_title,item.getShop_template().getTemplate_type_text());
        helper.setText(R.id.tv_time,item.getCreate_time());
    }
}
