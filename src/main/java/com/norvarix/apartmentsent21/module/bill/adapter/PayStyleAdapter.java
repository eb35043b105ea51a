/*
 * Fills rows built from item_pay_style with payment-type beans, putting each bean's pay name into
 * the tv_content text view.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;

/**
 * 支付方式选项列表，一行显示一个支付方式名称
 */
public class PayStyleAdapter extends BaseQuickAdapter<PayTypeBean.DataBean, BaseViewHolder> {

    public PayStyleAdapter() {
        // Every row inflates this same layout; no view type is chosen per item.
        super(R.layout.item_pay_style);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getPay_name());
    }
}
