/*
 * Binds one tenant's bill rows. Each row shows a status label or voided marker, a type tag, a
 * period title, the amount and a due line. The status code decides the label, whether the marker
 * shows, the title and whether the due line shows pay time or the parsed day difference. The type
 * code decides the tag and, for bills numbered "0", the title. Null status, type or bill_num
 * throws when compared.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.PersonBillListBean;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

public class BillPersonAdapter extends BaseQuickAdapter<PersonBillListBean.DataBean.ListBean, BaseViewHolder> {
    public BillPersonAdapter() {
        super(R.layout.item_zd_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBillListBean.DataBean.ListBean item) {
        String billType = item.getBill_type();
        //1未到账 2 已到账 3延期 4清算 5欠款6作废
        String status = item.getBill_status();
        // The voided marker is hidden first, so a recycled row from a status "6" bill does not
        // keep it. Status "6" turns it back on below.
        helper.setGone(R.id.iv_feiqi,false);
        // tv_status is cleared first, so status "4", status "5" and unknown codes leave it empty.
        helper.setText(R.id.tv_status,"");
        switch (status){
            case "1":
                helper.setText(R.id.tv_status,"未到账");
                break;
            case "2":
                helper.setText(R.id.tv_status,"已到账");
                break;
            case "3":
                helper.setText(R.id.tv_status,"延期");
                break;
            case "6":
                helper.setGone(R.id.iv_feiqi,true);
                break;
        }

        RoundTextView rtvStatus = helper.getView(R.id.rtv_type);
        RoundViewDelegate delegate = rtvStatus.getDelegate();
        // Only "2" and "3" show the tag and recolor it. Every other type hides it, so the colors
        // left from an earlier bind do not matter.
        switch (billType){
            case "1":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("综合");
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
                break;
            case "5":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("欠款");
                break;
            case "6":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("其他应收");
                break;
            case "7":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("其他应付");
                break;
            case "8":
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("定金");
                break;
            default:
                rtvStatus.setVisibility(View.GONE);
                rtvStatus.setText("其他");
                break;
        }

        //账单期数为0时,账单类型为8显示定金账单，否则清算账单
        if (status.equalsIgnoreCase("4")){
            // Status "4" always takes the settlement title, whatever its bill number or type.
            helper.setText(R.id.tv_qi, "清算账单");
        }else if (item.getBill_num().equals("0")){
            if (billType.equalsIgnoreCase("8")){
                helper.setText(R.id.tv_qi,"定金账单");
            }else {
                helper.setText(R.id.tv_qi, "清算账单");
            }
        }else {
            // For numbered bills, rent_time is preferred and start_time is used when rent_time is
            // empty. For example, bill_num "3" gives "3期 <rent_time> 账单".
            if (!TextUtils.isEmpty(item.getRent_time())){
                helper.setText(R.id.tv_qi, item.getBill_num()+"期 "+item.getRent_time()+" 账单");
            }else {
                helper.setText(R.id.tv_qi, item.getBill_num()+"期 "+item.getStart_time()+" 账单");
            }
        }

        helper.setText(R.id.tv_money,item.getTotal_money()+"元");

        //账单状态--已到账或者逾期显示到账时间，未到账显示收租日时间
        if (status.equals("2")||status.equals("5")){
            //已到账或者逾期
            helper.setText(R.id.tv_daozhang, "到账时间:"+item.getPay_time());
            helper.setTextColor(R.id.tv_daozhang, mContext.getResources().getColor(R.color.color_999999));
        }else {
            //其他
            String time = item.getDiff();
            try {
                // The day ranges follow BillAdapter. 0 shows today in green, 1 to 7 green, above 7
                // grey, and negatives red with the minus dropped, so "-2" gives 逾期2天. A null or
                // non-numeric diff is caught, and the previous text stays.
                Integer integer = Integer.valueOf(time);
                if (integer == 0){
                    helper.setText(R.id.tv_daozhang, "今日收租");
                    helper.setTextColor(R.id.tv_daozhang, mContext.getResources().getColor(R.color.color_00C800));
                }else if (integer>0&&integer<8){
                    helper.setText(R.id.tv_daozhang, "距收租日"+time+"天");
                    helper.setTextColor(R.id.tv_daozhang, mContext.getResources().getColor(R.color.color_00C800));
                }
                else if (integer>7){
                    helper.setText(R.id.tv_daozhang, "距收租日"+time+"天");
                    helper.setTextColor(R.id.tv_daozhang, mContext.getResources().getColor(R.color.color_999999));
                }else {
                    helper.setText(R.id.tv_daozhang, "逾期"+time.substring(1)+"天");
                    helper.setTextColor(R.id.tv_daozhang, mContext.getResources().getColor(R.color.color_FE2222));
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
