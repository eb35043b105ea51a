package com.norvarix.apartmentsent21.module.other.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.other.model.MonthListBean;

public class InOutChildAdapter extends BaseQuickAdapter<MonthListBean, BaseViewHolder> {


    public InOutChildAdapter() {
        super(R.layout.item_other_inout_child);
    }

    /**
     * Fills one entry of a month's list with the property name, the fee category and the signed
     * amount. The amount is coloured by its symbol, the same way as the parent row.
     */
    @Override
    protected void convert(BaseViewHolder helper, MonthListBean item) {
        // A null or empty name shows a fixed fallback label instead of a blank field.
        if (TextUtils.isEmpty(item.getAll_name())) {
            helper.setText(R.id.tv_house_name, "非关联房产");
        } else {
            helper.setText(R.id.tv_house_name, item.getAll_name());
        }
        helper.setText(R.id.tv_fee, item.getCategory_name());

        // getSymbol must not be null. A "+" symbol uses color_2CB73C, and anything else uses
        // color_FF2626.
        if (item.getSymbol().equals("+")) {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_2CB73C));
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.color_FF2626));
        }
        helper.setText(R.id.tv_money, item.getSymbol() + item.getMoney() + "元");
    }
}
