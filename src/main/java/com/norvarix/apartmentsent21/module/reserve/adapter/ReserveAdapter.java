/*
 * Binds each reservation entry to one row of a list: it fills the room, booker name, phone,
 * check-in date and deposit texts, then styles a rounded status badge. For a pending reservation
 * (status 1), the badge colour and text depend on the number of days until check-in. Checked-in
 * and cancelled reservations get fixed labels.
 */
package com.norvarix.apartmentsent21.module.reserve.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.reserve.model.ReserveListBean;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

public class ReserveAdapter extends BaseQuickAdapter<ReserveListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Every row inflates the same item layout, so all views looked up in convert must exist in it.
     */
    public ReserveAdapter(){
        super(R.layout.item_resrve_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_house, item.getRoom_info());
        helper.setText(R.id.tv_name, "预定人：" + item.getReserve_name());
        helper.setText(R.id.tv_mobile, "联系号码：" + item.getReserve_phone());
        helper.setText(R.id.tv_time, "入住日期：" + item.getInto_time());
        helper.setText(R.id.tv_money, "定金：" + item.getReserve_deposit() + "元");


        // The border colour is set through the badge's delegate and the text colour on the view
        // itself, so each branch sets both to keep them matching.
        RoundTextView rtvStatus = helper.getView(R.id.rtv_status);
        RoundViewDelegate delegate = rtvStatus.getDelegate();
        int reserveStatus = item.getReserve_status();//1预定 2已入住 3已取消
        int day = item.getTime_lag();//距入住日期的天数
        if (reserveStatus == 1) {
            if (day > 0) {
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_999999));
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                rtvStatus.setText("还差" + day + "天");
            } else if (day == 0) {
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_2CB73C));
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_2CB73C));
                rtvStatus.setText("今天");
            } else {
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FF2C2C));
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF2C2C));
                rtvStatus.setText("已过" + Math.abs(day) + "天");
            }
        } else if (reserveStatus == 2) {
            delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_0BC618));
            rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_0BC618));
            rtvStatus.setText("已入住");
        } else if (reserveStatus == 3) {
            delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_999999));
            rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            rtvStatus.setText("已取消");
        }
    }


}
