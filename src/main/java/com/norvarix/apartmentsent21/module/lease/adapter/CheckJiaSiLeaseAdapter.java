/*
 * Lists fees as a name and a price. The name gets "*" and the deposit count appended unless that
 * count is the string "0".
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;

public class CheckJiaSiLeaseAdapter extends BaseQuickAdapter<FeeBean,BaseViewHolder> {
    public CheckJiaSiLeaseAdapter() {
        super(R.layout.item_bill_fee1);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeBean item) {
        // For example, fee name X with deposit_num "2" shows as X*2, while "0" shows just X.
        if(item.getDeposit_num().equals("0")){
            helper.setText(R.id.tv_name,item.getFee_name());
        }else {
            helper.setText(R.id.tv_name,item.getFee_name()+"*"+item.getDeposit_num());
        }
        helper.setText(R.id.tv_money,item.getPrice());
    }
}
