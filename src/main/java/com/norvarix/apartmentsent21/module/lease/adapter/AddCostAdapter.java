/*
 * Binds each fee entry of a YaJinBean list to an item_add_cost row. Each row shows the fee name, a
 * label chosen from the numeric fee_type code, and either a live checkbox or the static
 * checkbox_un view, depending on isCanCheck. Ticking a live checkbox writes straight back into the
 * bound item through setCheck. The adapter's own list therefore holds the selection state.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;

public class AddCostAdapter extends BaseQuickAdapter<YaJinBean.DataBean.DepositBean, BaseViewHolder> {
    private String status;
    public AddCostAdapter(String status) {
        super(R.layout.item_add_cost);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YaJinBean.DataBean.DepositBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        String fee_type = item.getFee_type();
        item.getFee_unit();

        // Codes 1 to 5 each map to one label. Any other code sets no text, so tv_type keeps
        // whatever the recycled view last showed.
        if (fee_type.equalsIgnoreCase("1")) {
            helper.setText(R.id.tv_type, "金额");
        } else if (fee_type.equalsIgnoreCase("2")) {
            helper.setText(R.id.tv_type, "计数");
        } else if (fee_type.equalsIgnoreCase("3")) {
            helper.setText(R.id.tv_type, "固定费用");
        } else if (fee_type.equalsIgnoreCase("4")) {
            helper.setText(R.id.tv_type, "抄表计算");
        } else if (fee_type.equalsIgnoreCase("5")) {
            helper.setText(R.id.tv_type, "手动填写");
        }

        // Rows that cannot be checked hide the real checkbox and show checkbox_un instead. Both
        // branches hide tv_middle with setVisible, which keeps its space in the layout.
        if (!item.isCanCheck()) {
            helper.setGone(R.id.checkbox, false);
            helper.setGone(R.id.checkbox_un, true);
            helper.setVisible(R.id.tv_middle, false);
        } else {
            helper.setGone(R.id.checkbox, true);
            helper.setGone(R.id.checkbox_un, false);
            helper.setVisible(R.id.tv_middle, false);
            // Clearing the previous listener before setting the checked state keeps it from
            // writing into the item it was bound to.
            helper.setOnCheckedChangeListener(R.id.checkbox, (CompoundButton.OnCheckedChangeListener) null);
            helper.setChecked(R.id.checkbox,item.isCheck());
            helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener captures this bind's item, so a toggle updates only the bean
                    // shown in this row.
                    item.setCheck(isChecked);
                }
            });
        }

    }
}
