/*
 * Shows equipment groups. Each row has a name, a count label built as "数量" plus the count, and a
 * nested list of entries drawn by CheckFurnitureChildAdapter from the lease module. Every bind
 * makes a new child adapter, attaches it to the row's RecyclerView and then gives it the group's
 * list.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;
import com.norvarix.apartmentsent21.module.lease.adapter.CheckFurnitureChildAdapter;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.List;

public class CheckJiaSiAdapter extends BaseQuickAdapter<BillJiaSiBean.DataBean, BaseViewHolder> {

    public CheckJiaSiAdapter() {
        super(R.layout.item_check_jiasi);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillJiaSiBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getEquipment_name());
        helper.setText(R.id.tv_number,"数量"+item.getCount());
        RecyclerView rcvChild = helper.getView(R.id.rcv_child);
        List<BillJiaSiBean.DataBean.ListBean> list = item.getList();
        // A fresh adapter per bind keeps a recycled row from showing the previous group's entries.
        // It is attached before setNewData, so the data lands in a bound list.
        CheckFurnitureChildAdapter checkJiaSiChildAdapter = new CheckFurnitureChildAdapter();
        RecycleViewUtil.bindRecycleview(mContext,rcvChild,checkJiaSiChildAdapter);
        checkJiaSiChildAdapter.setNewData(list);
    }
}
