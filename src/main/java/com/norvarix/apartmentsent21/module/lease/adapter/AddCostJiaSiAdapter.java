/*
 * Binds furniture entries from FurnitureBean to the same item_add_cost layout used for fees,
 * showing only the equipment name and a selection checkbox. The checked state lives in each bean:
 * convert restores it from isCheck, and the listener stores changes back with setCheck.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.FurnitureBean;

/**
 * 家俬
 */
public class AddCostJiaSiAdapter extends BaseQuickAdapter<FurnitureBean.DataBean, BaseViewHolder> {
    public AddCostJiaSiAdapter() {
        super(R.layout.item_add_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FurnitureBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getEquipment_name());
        // isCanCheck picks between the live checkbox and the static checkbox_un view.
        if (!item.isCanCheck()) {
            helper.setGone(R.id.checkbox, false);
            helper.setGone(R.id.checkbox_un, true);
            helper.setVisible(R.id.tv_middle, false);
        } else {
            helper.setGone(R.id.checkbox, true);
            helper.setGone(R.id.checkbox_un, false);
            helper.setVisible(R.id.tv_middle, false);
            // With no listener attached, the setChecked call that restores isCheck cannot write
            // into a bean the recycled view showed before.
            helper.setOnCheckedChangeListener(R.id.checkbox, (CompoundButton.OnCheckedChangeListener) null);
            helper.setChecked(R.id.checkbox, item.isCheck());
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setCheck(isChecked);
                }
            });
        }

    }
}
