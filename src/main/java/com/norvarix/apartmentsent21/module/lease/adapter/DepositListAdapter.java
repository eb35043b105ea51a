/*
 * Lists a lease's deposit items. Fee type "2" shows a unit price together with a count, and any
 * other type shows a single total.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;

public class DepositListAdapter extends BaseQuickAdapter<LeaseDetailBean.DataBean.FeeBean, BaseViewHolder> {

    public DepositListAdapter() {
        super(R.layout.item_lease_deposit_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, LeaseDetailBean.DataBean.FeeBean item) {
        // For type "2" the price is per unit and deposit_num is the count; for example price 500
        // with deposit_num 2 shows "500元/个" and "2个".
        if (item.getConfig_fee().getFee_type().equals("2")) {
            helper.setText(R.id.tv_name, item.getConfig_fee().getFee_name());
            helper.setText(R.id.tv_money, item.getPrice() + "元/个");
            helper.setText(R.id.tv_number, item.getDeposit_num() + "个");
        } else {
            helper.setText(R.id.tv_name, item.getConfig_fee().getFee_name());
            helper.setText(R.id.tv_number, item.getPrice() + "元");
            // setVisible(false) hides tv_money but keeps its space in the layout.
            helper.setVisible(R.id.tv_money, false);
        }

    }
}
