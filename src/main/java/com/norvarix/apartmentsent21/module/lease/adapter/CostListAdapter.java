/*
 * Lists a lease's fee items read-only. For each item it picks the two-line or the one-line layout
 * by the fee_type of the item's config_fee.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;

public class CostListAdapter extends BaseQuickAdapter<LeaseDetailBean.DataBean.FeeBean, BaseViewHolder> {

    public CostListAdapter() {
        super(R.layout.item_lease_cost_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, LeaseDetailBean.DataBean.FeeBean item) {
        String fee_type = item.getConfig_fee().getFee_type();
        // Type "4" uses the two-line layout with start reading, unit price and minimum, each
        // ending in fee_unit; for example price "3" and unit "t" show "3元/t".
        if (fee_type.equals("4")) {
            helper.setGone(R.id.ll_one_line, false);
            helper.setGone(R.id.ll_two_line, true);
            helper.setText(R.id.tv_2_name, item.getConfig_fee().getFee_name());
            String fee_unit = item.getConfig_fee().getFee_unit();
            helper.setText(R.id.tv_2_init, "初始读数" + item.getBegin_amount() + fee_unit);
            helper.setText(R.id.tv_2_money, item.getPrice() + "元/" + fee_unit);
            helper.setText(R.id.tv_2_baodi, "保底" + item.getFloor_amount() + fee_unit);
        } else if (fee_type.equals("5")) {
            helper.setText(R.id.tv_1_name, item.getConfig_fee().getFee_name());
            helper.setText(R.id.tv_1_money2, "账单中填写");
            helper.setGone(R.id.ll_one_line, true);
            helper.setGone(R.id.ll_two_line, false);
        } else {
            // Every other type is shown as a monthly price.
            helper.setText(R.id.tv_1_name, item.getConfig_fee().getFee_name());
            helper.setText(R.id.tv_1_money2, item.getPrice() + "元/月");
            helper.setGone(R.id.ll_one_line, true);
            helper.setGone(R.id.ll_two_line, false);
        }
    }
}
