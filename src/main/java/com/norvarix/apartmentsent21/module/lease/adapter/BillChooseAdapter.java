/*
 * Lists bills to pick from, each with a three-state icon, a period number and a start-to-end
 * period label.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseBillChooseBean;

public class BillChooseAdapter extends BaseQuickAdapter<LeaseBillChooseBean, BaseViewHolder> {
    public BillChooseAdapter() {
        super(R.layout.item_lease_choose_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeaseBillChooseBean item) {
        // isChoose takes priority over isCheck: a chosen item shows the icon_danxuanbuxaun image
        // whatever its check flag.
        if (item.isChoose()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.icon_danxuanbuxaun);
        } else {
            if (item.isCheck()) {
                helper.setImageResource(R.id.iv_check, R.mipmap.icon_xuan);
            } else {
                helper.setImageResource(R.id.iv_check, R.mipmap.icon_buxuan);
            }
        }
        // The period number is taken from the row position and stored in the item. Position 0
        // becomes period 2 and position 1 becomes period 3, and the number changes if the row
        // moves.
        item.setQi(helper.getLayoutPosition() + 2);
        helper.setText(R.id.tv_qi, item.getQi() + "期账单");
        helper.setText(R.id.tv_time, "账单周期：" + item.getStartTime() + "至" + item.getEndTime());
    }
}
