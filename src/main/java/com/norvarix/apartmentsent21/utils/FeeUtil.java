package com.norvarix.apartmentsent21.utils;

import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.lease.model.PostRoomFeeBean;
import com.norvarix.apartmentsent21.module.lease.model.YaJinBean;

import java.util.List;

/**
 * What the room's and the lease's fee lists (ModifyListingActivity, LeaseInfoActivity) do alike:
 * the saved fees chosen in the catalogue, a removed entry reset, an entry as sent, the rent day.
 */
public class FeeUtil {

    /**
     * The saved fees decide what is chosen: matching catalogue entries (by config fee id) are
     * checked and take the saved amounts; the rest are unchecked.
     */
    public static void chooseSaved(List<YaJinBean.DataBean.DepositBean> deposits, List<YaJinBean.DataBean.HydropowerBean> hydropowers,
                                   List<LeaseDetailBean.DataBean.FeeBean> fee) {
        // Everything is unchecked first, so an entry that was checked but has no saved fee ends up
        // unchecked.
        for (YaJinBean.DataBean.DepositBean deposit : deposits) {
            deposit.setCheck(false);
        }
        for (YaJinBean.DataBean.HydropowerBean hydropower : hydropowers) {
            hydropower.setCheck(false);
        }
        // A null or empty fee list leaves every entry unchecked.
        for (int i = 0; fee != null && i < fee.size(); i++) {
            LeaseDetailBean.DataBean.FeeBean feeBean = fee.get(i);
            for (YaJinBean.DataBean.DepositBean deposit : deposits) {
                // Catalogue ids must not be null, or equals throws. A saved fee whose id matches
                // nothing is skipped without error.
                if (deposit.getId().equals(feeBean.getConfig_fee_id())) {
                    deposit.setCheck(true);
                    // The saved deposit_num is the count for both kinds of entry.
                    deposit.setNumber(feeBean.getDeposit_num());
                    deposit.setMoney(feeBean.getPrice());
                }
            }
            for (YaJinBean.DataBean.HydropowerBean hydropower : hydropowers) {
                if (hydropower.getId().equals(feeBean.getConfig_fee_id())) {
                    hydropower.setCheck(true);
                    hydropower.setNumber(feeBean.getDeposit_num());
                    hydropower.setMoney(feeBean.getPrice());
                    hydropower.setFloor_amount(feeBean.getFloor_amount());
                    hydropower.setTimes(feeBean.getTimes());
                    hydropower.setLoss(feeBean.getLoss());
                    hydropower.setBegin_amount(feeBean.getBegin_amount());
                    hydropower.setAdd_bill(feeBean.getAdd_rent_bill());
                }
            }
        }
    }

    /**
     * A removed deposit can be picked again from the popup, empty and counted 1.
     */
    public static void reset(YaJinBean.DataBean.DepositBean bean) {
        bean.setCheck(false);
        bean.setMoney("");
        bean.setNumber("1");
        // The entry becomes selectable again in the popup.
        bean.setCanCheck(true);
    }

    /**
     * A removed fee can be picked again from the popup, with no amounts.
     */
    public static void reset(YaJinBean.DataBean.HydropowerBean bean) {
        bean.setCheck(false);
        bean.setMoney("");
        bean.setNumber("1");
        bean.setCanCheck(true);
        bean.setFloor_amount("");
        bean.setTimes("");
        bean.setLoss("");
        bean.setBegin_amount("");
    }

    /**
     * A deposit as room_fee / lease_fee holds it.
     */
    public static PostRoomFeeBean fee(YaJinBean.DataBean.DepositBean deposit) {
        PostRoomFeeBean fee = new PostRoomFeeBean();
        fee.setConfig_fee_id(deposit.getId());
        fee.setPrice(deposit.getMoney());
        // Only the deposit form sends a count; fee(HydropowerBean) leaves deposit_num unset.
        fee.setDeposit_num(deposit.getNumber());
        return fee;
    }

    /**
     * A fee as room_fee / lease_fee holds it.
     */
    public static PostRoomFeeBean fee(YaJinBean.DataBean.HydropowerBean hydropower) {
        PostRoomFeeBean fee = new PostRoomFeeBean();
        fee.setConfig_fee_id(hydropower.getId());
        fee.setPrice(hydropower.getMoney());
        fee.setFloor_amount(hydropower.getFloor_amount());
        fee.setAdd_bill(hydropower.getAdd_bill());
        fee.setTimes(hydropower.getTimes());
        fee.setLoss(hydropower.getLoss());
        fee.setBegin_amount(hydropower.getBegin_amount());
        return fee;
    }

    /**
     * E.g. "提前3天", "当月5号", "提前1月5号" or "延后2月5号" (collection type "2" is a fixed day); a
     * fixed month that is not a number reads as the current month.
     */
    public static String rentDayText(String collectionType, String advanceDay, String fixedMonth, String fixedDay) {
        // Any type other than "2", null included, reads as advance days: advanceDay "3" gives
        // "提前3天".
        if (!"2".equals(collectionType)) {
            return "提前" + advanceDay + "天";
        }
        int month;
        try {
            // Integer.parseInt throws NumberFormatException for null, "" and "abc" alike, so all
            // of them become 0, the current month.
            month = Integer.parseInt(fixedMonth);
        } catch (NumberFormatException e) {
            month = 0;
        }
        // Month 2 and day "5" give "延后2月5号"; -1 gives "提前1月5号"; 0 gives "当月5号".
        String monthText = month > 0 ? "延后" + month + "月" : month < 0 ? "提前" + (-month) + "月" : "当月";
        return monthText + fixedDay + "号";
    }
}
