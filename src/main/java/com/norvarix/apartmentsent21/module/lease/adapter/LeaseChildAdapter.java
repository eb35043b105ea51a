/*
 * Renders one lease row: house and room, tenant name, term, a status line and a one-character
 * avatar. The isHistory flag switches the status line. In history mode it shows the move-out time
 * in a dark color. Otherwise it shows a red overdue warning, visible only when the overdue flag is
 * "1".
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseListBean;
import com.flyco.roundview.RoundTextView;

public class LeaseChildAdapter extends BaseQuickAdapter<LeaseListBean, BaseViewHolder> {

    /**
     * 是否历史
     */
    private boolean isHistory = false;

    public LeaseChildAdapter() {
        super(R.layout.item_lease_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseListBean item) {
        // With no room, the house text is not set, so a reused row keeps its earlier text.
        if (item.getRoom() != null) {
            helper.setText(R.id.tv_house_name, item.getRoom().getHouse_name() + "-" + item.getRoom().getRoom_name());
        }

        helper.setText(R.id.tv_name, item.getCustomer_name());
        helper.setText(R.id.tv_time, item.getStart_time() + " 至 " + item.getEnd_time());

        String is_overdue = item.getIs_overdue();//--是否有逾期：1-有；
        if (isHistory) {
            helper.setText(R.id.tv_status, item.getQuit_time());
            helper.setGone(R.id.tv_status,true);
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_010101));
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FE2828));
            helper.setText(R.id.tv_status, "有逾期账单");
            //--是否有逾期：1-有；
            if(!TextUtils.isEmpty(is_overdue)){
                if(is_overdue.equals("1")){//有逾期
                    helper.setGone(R.id.tv_status,true);
                }else { //无逾期
                    helper.setGone(R.id.tv_status,false);
                }
            }
        }


        //设置头像首字
        RoundTextView roundTextView = helper.getView(R.id.rtv_head);
        // Uses the first character of the name; an empty name leaves the avatar text unchanged.
        if(!TextUtils.isEmpty(item.getCustomer_name())){
            roundTextView.setText(item.getCustomer_name().substring(0, 1));
        }

    }

    /**
     * Affects only rows bound after this call; the adapter is not refreshed here.
     */
    public void setHistory(boolean history) {
        isHistory = history;
    }
}
