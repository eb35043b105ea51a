/*
 * Renders income groups as rows, each with a name, a checkbox and a nested list of child items
 * drawn by AddIntoChildAdapter. Items that cannot be checked show the checkbox_un placeholder
 * instead of the live checkbox. For checkable items, the checkbox writes its state back into the
 * item, and the item's flag is what survives row recycling.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.InOutBean;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.List;

public class AddIntoAdapter extends BaseQuickAdapter<InOutBean.DataBean.IncomeBean, BaseViewHolder> {
    public AddIntoAdapter() {
        super(R.layout.item_add_into);
    }

    @Override
    protected void convert(BaseViewHolder helper, InOutBean.DataBean.IncomeBean item) {
        if (!item.isCanCheck()){
            helper.setGone(R.id.checkbox,false);
            helper.setGone(R.id.checkbox_un,true);
        }else {
            helper.setGone(R.id.checkbox,true);
            helper.setGone(R.id.checkbox_un,false);
            // The old listener is removed before setChecked, so that restoring a recycled row's
            // state does not fire the previous item's listener and overwrite that item's flag.
            helper.setOnCheckedChangeListener(R.id.checkbox, (CompoundButton.OnCheckedChangeListener) null);
        helper.setChecked(R.id.checkbox, item.isCheck());
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    item.setCheck(b);
                }
            });
        }

        helper.setText(R.id.tv_name,item.getName());
        RecyclerView rcvChild =  helper.getView(R.id.rcv_child);
        // A new child adapter is made on every bind. It carries this group's name so that its rows
        // read "group-child".
        AddIntoChildAdapter addIntoChildAdapter = new AddIntoChildAdapter(item.getName());
        List<InOutBean.ChildBean> childs = item.getChild();
        RecycleViewUtil.bindRecycleview(mContext,rcvChild,addIntoChildAdapter);
        addIntoChildAdapter.setNewData(childs);
    }
}
