/*
 * Shows each piece of equipment with its name, its count and a nested list of per-unit price rows
 * handled by CheckFurnitureChildAdapter. The nested rows are kept on the item through
 * setCustomList. New prices typed into the child rows therefore survive rebinding and can be read
 * back from the parent list.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;
import com.norvarix.apartmentsent21.module.lease.model.ExchangeRoomInfoBean;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看退租清点家私
 */
public class CheckFurnitureAdapter extends BaseQuickAdapter< ExchangeRoomInfoBean.DataBean.EquipmentBean, BaseViewHolder> {
    public CheckFurnitureAdapter() {
        super(R.layout.item_check_furniture);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ExchangeRoomInfoBean.DataBean.EquipmentBean item) {
        helper.setText(R.id.tv_name,item.getEquipment_name());
        helper.setText(R.id.tv_number,"数量"+item.getCount());
        RecyclerView rcv_child=helper.getView(R.id.rcv_child);

        List<BillJiaSiBean.DataBean.ListBean> list=item.getCustomList();
        // On first bind the custom list is built from the price strings, one ListBean per price
        // with an empty newPrice. For example, prices ["50","80"] give two rows. Later binds reuse
        // the stored list and keep the amounts already entered.
        if(list==null||list.size()==0){
            List<String> data=item.getPrice();
            List<BillJiaSiBean.DataBean.ListBean> list2=new ArrayList<>();
            for(int i=0;i<data.size();i++){
                BillJiaSiBean.DataBean.ListBean bean=new BillJiaSiBean.DataBean.ListBean();
                bean.setPrice(data.get(i));
                bean.setNewPrice("");
                list2.add(bean);
            }
            item.setCustomList(list2);
            // A new child adapter is created on each bind. It receives the same list object stored
            // on the item, so edits made through it land in that item.
            CheckFurnitureChildAdapter checkFurnitureChildAdapter=new CheckFurnitureChildAdapter();
            RecycleViewUtil.bindRecycleview(mContext,rcv_child,checkFurnitureChildAdapter);
            checkFurnitureChildAdapter.setNewData(list2);
        }else {
            CheckFurnitureChildAdapter checkFurnitureChildAdapter=new CheckFurnitureChildAdapter();
            RecycleViewUtil.bindRecycleview(mContext,rcv_child,checkFurnitureChildAdapter);
            checkFurnitureChildAdapter.setNewData(list);
        }
    }
}
