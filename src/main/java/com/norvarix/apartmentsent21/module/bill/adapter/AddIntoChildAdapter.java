/*
 * Renders the child entries of one income group. It uses the same switch as the parent rows
 * between a live checkbox and the checkbox_un placeholder, and stores check state on each item.
 * Row titles join the group name given at construction with the child name. For example, group
 * "Rent" and child "May" show "Rent-May".
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.InOutBean;

public class AddIntoChildAdapter extends BaseQuickAdapter<InOutBean.ChildBean, BaseViewHolder> {
    /**
     * The prefix is fixed for this adapter's life. A null name prints as "null-" through string
     * concatenation.
     */
    private String name;
    public AddIntoChildAdapter(String name) {
        super(R.layout.item_add_into_child);
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, InOutBean.ChildBean item) {
        if (!item.isCanCheck()){
            helper.setGone(R.id.checkbox,false);
            helper.setGone(R.id.checkbox_un,true);
        }else {
            helper.setGone(R.id.checkbox,true);
            helper.setGone(R.id.checkbox_un,false);
            // The listener is cleared before the state is restored, so a recycled row's earlier
            // listener cannot rewrite this item's check flag.
            helper.setOnCheckedChangeListener(R.id.checkbox, (CompoundButton.OnCheckedChangeListener) null);
        helper.setChecked(R.id.checkbox, item.isCheck());
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    item.setCheck(b);
                }
            });
        }

        helper.setText(R.id.tv_name,name+"-"+item.getName());
    }
}
