/*
 * Binds bill list rows. Each row shows the amount in yuan, a title, a house-room-tenant line, a
 * colored type tag and a due line. The checkbox is shown or hidden by the flag passed to the
 * constructor. Status and type are read as strings: status picks the title and the due line, and
 * type picks the tag and can replace the title. Both are compared by calling methods on them, so a
 * null status or bill type throws.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.BillListDataBean;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

public class BillAdapter extends BaseQuickAdapter<BillListDataBean,BaseViewHolder> {
    /**
     * Fixed at construction. It controls both whether the checkbox is shown and whether its
     * checked state is restored.
     */
    private boolean isShowCheck;//显示不显示

    public BillAdapter( boolean isShowCheck) {
        super(R.layout.item_bill);
        this.isShowCheck = isShowCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListDataBean item) {
        // The boolean is the visible flag: true shows the checkbox and false makes it GONE.
        helper.setGone(R.id.checkbox,isShowCheck);
        if (isShowCheck){
            // This only restores the item's flag. The adapter sets no listener, so taps on the
            // checkbox are not written back to the item here.
            helper.setChecked(R.id.checkbox,item.isCheck());
        }
        helper.setText(R.id.tv_money,item.getTotal_money()+"元");
        //账单状态
        String status = item.getBill_status();
        // Status "4" gives the settlement title. Any other status uses rent_time, for example
        // "<rent_time>账单". Type "8" further down can still replace either one.
        if (status.equals("4")){
            helper.setText(R.id.tv_zd_time,"清算账单");
        }else {
            helper.setText(R.id.tv_zd_time,item.getRent_time()+"账单");
        }
        BillListDataBean.RoomBean room =  item.getRoom();
        // The house-room-customer text is written when a room is present, and cleared otherwise.
        if (room!=null){
            helper.setText(R.id.tv_house_room,room.getHouse_name()+"-"+room.getRoom_name()+"-"+item.getCustomer_name());
        }else {
            helper.setText(R.id.tv_house_room,"");
        }
        //账单类型
        String billType = item.getBill_type();
        RoundTextView rtvStatus = helper.getView(R.id.rtv_status);
        RoundViewDelegate delegate = rtvStatus.getDelegate();
        // Only types "2" and "3" make the tag visible. The other types hide it but still set its
        // text and colors. Type "8" sets no tag text and instead overwrites the title with the
        // deposit title.
        switch (billType){
            case "1":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("综合");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            case "2":
                rtvStatus.setVisibility(View.VISIBLE);
                rtvStatus.setText("租金");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_317FFF));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_317FFF));
                break;
            case "3":
                rtvStatus.setVisibility(View.VISIBLE);
                rtvStatus.setText("水电");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            case "4":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("押金");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            case "5":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("欠款");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            case "6":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("应收");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            case "7":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("应付");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            case "8":
                rtvStatus.setVisibility(View.GONE);
                helper.setText(R.id.tv_zd_time,"定金账单");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
            default:
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("其他");
                rtvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFAA31));
                delegate.setStrokeColor(mContext.getResources().getColor(R.color.color_FFAA31));
                break;
        }

        //账单状态--已到账或者逾期显示到账时间，未到账显示收租日时间
        if (status.equals("2")||status.equals("5")){
            //已到账或者逾期
            helper.setText(R.id.tv_time, "到账时间:"+item.getPay_time());
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_999999));
        }else {
            //其他
            String time = item.getDiff();
            // diff is the day count to rent day. "0" shows 今日收租 in green, "3" shows 距收租日3天 in
            // green, and "10" shows it in grey. "-5" loses its sign through substring(1) and shows
            // 逾期5天 in red. A null or non-numeric diff is caught, and tv_time keeps whatever the
            // recycled row last showed.
            try {
                Integer integer = Integer.valueOf(time);
                if (integer == 0){
                    helper.setText(R.id.tv_time, "今日收租");
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_00C800));

                }else if (integer>0&&integer<8){
                    helper.setText(R.id.tv_time, "距收租日"+time+"天");
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_00C800));
                }
                else if (integer>7){
                    helper.setText(R.id.tv_time, "距收租日"+time+"天");
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_999999));
                }else {
                    helper.setText(R.id.tv_time, "逾期"+time.substring(1)+"天");
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_FE2222));
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
