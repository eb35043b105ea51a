/*
 * Binds hydropower fee entries of a YaJinBean to item_add_cost rows as a read-only list. Each row
 * shows the name, a label for the fee_type code, and a checkbox that displays the stored check
 * state but cannot be toggled. No listener is attached, so this adapter never changes isCheck.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;

/**
 * 水电
 */
public class AddCostShuiDianAdapter extends BaseQuickAdapter<YaJinBean.DataBean.HydropowerBean, BaseViewHolder> {
    private String status;
    public AddCostShuiDianAdapter(String status) {
        super(R.layout.item_add_cost);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final YaJinBean.DataBean.HydropowerBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        String fee_type = item.getFee_type();

        // Uses the same 1 to 5 code table as the other fee rows; any other code sets no label.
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

        if (!item.isCanCheck()) {
            helper.setGone(R.id.checkbox, false);
            helper.setGone(R.id.checkbox_un, true);
            helper.setVisible(R.id.tv_middle, false);
        } else {
            helper.setGone(R.id.checkbox, true);
            helper.setGone(R.id.checkbox_un, false);
            helper.setVisible(R.id.tv_middle, false);
            // Disabling the box and making it unclickable stops the user from changing a state
            // that this adapter has no listener to record.
            helper.setChecked(R.id.checkbox,item.isCheck());
            CheckBox checkBox = helper.getView(R.id.checkbox);
            checkBox.setClickable(false);
            checkBox.setEnabled(false);
        }
    }
}
