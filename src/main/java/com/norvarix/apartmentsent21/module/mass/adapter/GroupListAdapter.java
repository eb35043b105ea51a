/*
 * Shows GroupListBean.DataBean items in item_lay_group rows, writing only each item's title into
 * rtv_notify; no click ids are registered here, and the base adapter supplies data holding and
 * recycling.
 */
package com.norvarix.apartmentsent21.module.mass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.model.GroupListBean;

public class GroupListAdapter extends BaseQuickAdapter<GroupListBean.DataBean, BaseViewHolder> {

    public GroupListAdapter(){
        super(R.layout.item_lay_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListBean.DataBean item) {
        helper.setText(R.id.rtv_notify, item.getTitle());
    }
}
