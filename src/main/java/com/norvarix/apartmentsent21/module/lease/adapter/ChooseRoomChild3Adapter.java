/*
 * Binds one room cell in the room-picking grid. It shows the room name, the room type name and the
 * tenant name, then a set of icons and coloured round badges built from the room's status strings
 * and ids. Most badges are hidden or shown on every bind, so a recycled cell does not keep a badge
 * from the room it showed before. The cell background is grey when lease_id is 0 and the theme
 * colour otherwise. ChooseRoomChildAdapter creates one instance per floor and handles the taps on
 * its cells.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

public class ChooseRoomChild3Adapter extends BaseQuickAdapter<RoomsAppBean.RoomListBean, BaseViewHolder> {

    /**
     * Uses one layout for every cell; the room list arrives later through setNewData.
     */
    public ChooseRoomChild3Adapter() {
        super(R.layout.item_choose_room_child3);
    }


    /**
     * Called for each bind of a cell, including when a recycled view is reused for another room,
     * so each visibility decision below has to set both states.
     */
    @Override
    protected void convert(BaseViewHolder helper, RoomsAppBean.RoomListBean item) {
        helper.setText(R.id.tv_house_number, item.getRoom_name());
        if (item.getRoom_type() != null) {
            helper.setText(R.id.tv_model, item.getRoom_type().getRoom_type_name());
        }
        //房间租客信息
        RoomsAppBean.RoomListBean.leaseBean lease = item.getLease();
        if (lease != null) {
            helper.setText(R.id.tv_name, lease.getCustomer_name());
        } else {
            // Cleared for a room with no lease object, so a reused cell does not keep an earlier
            // tenant's name.
            helper.setText(R.id.tv_name, "");
        }

        int lease_id = item.getLease_id();
        // The delegate of the rounded container holds the cell background, which is recoloured at
        // the end according to lease_id.
        RoundViewDelegate delegate = ((RoundLinearLayout)helper.getView(R.id.rll_bg)).getDelegate();
        String idle_day = item.getIdle_day();
        RoundTextView rtv_status2 = helper.getView(R.id.rtv_status2);
        RoundTextView rtv_status22 = helper.getView(R.id.rtv_status22);
        RoundTextView rtv_status23 = helper.getView(R.id.rtv_status23);
        RoundTextView rtv_status1 = helper.getView(R.id.rtv_status1);
        RoundTextView rtv_status12 = helper.getView(R.id.rtv_status12);
        // Each badge's fill colour is set through its RoundViewDelegate rather than through the
        // view background.
        RoundViewDelegate delegate1 = rtv_status1.getDelegate();
        RoundViewDelegate delegate2 = rtv_status2.getDelegate();
        RoundViewDelegate delegate3 = rtv_status22.getDelegate();
        RoundViewDelegate delegate4 = rtv_status23.getDelegate();
        RoundViewDelegate delegate5 = rtv_status12.getDelegate();
        //净房状态
        if (item.getClean_status().equals("1")) {//未打扫
            // setGone(id, true) makes the view visible and false makes it GONE, so a clean_status
            // of "1" shows this icon and any other value hides it.
            helper.setGone(R.id.iv_dasao, true);
        } else {//已打扫
            helper.setGone(R.id.iv_dasao, false);
        }
        //装修状态
        if (item.getRenovation_status().equals("1")) {
            helper.setGone(R.id.iv_zx, true);
        } else {
            helper.setGone(R.id.iv_zx, false);
        }
        // Same pattern for rent_not_status: "1" shows the rtv_buxuzu badge and any other value
        // hides it.
        if (item.getRent_not_status().equals("1")) {
            helper.setGone(R.id.rtv_buxuzu,true);
        } else {
            helper.setGone(R.id.rtv_buxuzu, false);
        }
        //预定、合同到期、收租、逾期状态
        rtv_status1.setVisibility(View.GONE);
        // Both badges are hidden first and only switched on below, because a recycled cell may
        // still be showing them.
        rtv_status12.setVisibility(View.GONE);
        String reserve_id = item.getReserve_id();
        // Any reserve_id other than "0" counts as reserved; for example "12" shows the yellow
        // reservation badge.
        if (!reserve_id.equals("0")) {
            //是预定状态
            //有预定信息
            rtv_status1.setVisibility(View.VISIBLE);
            rtv_status1.setText("预定");
            delegate1.setBackgroundColor(mContext.getResources().getColor(R.color.color_F1AA13));

        }
        int lease_expire = item.getLease_expire();//到期为1未到期为0
        if (lease_expire == 1) {
            //是已到合同
            rtv_status12.setVisibility(View.VISIBLE);
            rtv_status12.setText("已到");
            delegate5.setBackgroundColor(mContext.getResources().getColor(R.color.color_C52FEA));
        }

        String is_bill_none = item.getIs_bill_none();//1：无账单
        String is_bill_collection = item.getIs_bill_collection();//收租状态1:收租
        String is_bill_overdue = item.getIs_bill_overdue();//逾期状态1：已逾期
        // Collection and overdue are checked independently, so a room with both flags at "1" shows
        // both the green badge and the red badge.
        if (is_bill_collection.equals("1")) {
            rtv_status2.setVisibility(View.VISIBLE);
            rtv_status2.setText("收租");
            delegate2.setBackgroundColor(mContext.getResources().getColor(R.color.color_47D91F));
        } else {
            rtv_status2.setVisibility(View.GONE);
        }
        if (is_bill_overdue.equals("1")) {
            rtv_status22.setVisibility(View.VISIBLE);
            rtv_status22.setText("逾期");
            delegate3.setBackgroundColor(mContext.getResources().getColor(R.color.color_E62626));
        } else {
            rtv_status22.setVisibility(View.GONE);

        }

        // The idle badge is only shown when there is no tenant; for a leased room it is hidden.
        if (lease_id == 0) {//无租客
            // The day string is inserted between the two literals as it is, so idle_day "5" shows
            // as five days idle; a null or empty idle_day hides the badge.
            if (!TextUtils.isEmpty(idle_day)) {
                delegate4.setBackgroundColor(mContext.getResources().getColor(R.color.color_999999));
                rtv_status23.setVisibility(View.VISIBLE);
                rtv_status23.setText("闲置" + idle_day + "天");
            } else {
                rtv_status23.setVisibility(View.GONE);
            }
        } else {
            rtv_status23.setVisibility(View.GONE);
        }


        // This second test of lease_id picks the cell background: grey for 0 and the theme colour
        // for any other id.
        if (lease_id == 0) {//无租客
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.color_BDBDBD));
        } else {
            delegate.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
        }


    }
}
