package com.norvarix.apartmentsent21.module.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.FeeBean;

/**
 * 修改账单中的临时收入或支出项：名称、金额，删除按钮交给子控件点击监听
 */
public class ModifyBillAdapter extends BaseQuickAdapter<FeeBean, BaseViewHolder> {

    public ModifyBillAdapter() {
        super(R.layout.item_modify_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeBean item) {
        helper.setText(R.id.tv_name, item.getFee_name());
        helper.setText(R.id.tv_money, item.getPrice() + "元");
        helper.addOnClickListener(R.id.iv_delete);
    }
}
