/*
 * Binds the result rows of a batch bill send. Each row shows the amount, a title, a
 * house-room-tenant line, whether sending succeeded (black text) or failed (red text) and the days
 * left to rent day. Checkbox visibility comes from the constructor flag, and check state is not
 * bound here.
 */
package com.norvarix.apartmentsent21.module.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.model.BatchSendBean;

public class BillSendAdapter extends BaseQuickAdapter<BatchSendBean.DataBean, BaseViewHolder> {
    private boolean isShowCheck;
    public BillSendAdapter(boolean isShowCheck) {
        super(R.layout.item_bill_send);
        this.isShowCheck = isShowCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchSendBean.DataBean item) {
        helper.setGone(R.id.checkbox,isShowCheck);
        helper.setText(R.id.tv_money,item.getTotal_money()+"元");
        //账单状态
        if (item.getBill_status().equals("5")){
            // In this adapter, status "5" selects the settlement title. Any other status shows
            // "<rent_time>账单".
            helper.setText(R.id.tv_zd_time,"清算账单");
        }else {
            helper.setText(R.id.tv_zd_time,item.getRent_time()+"账单");
        }

        helper.setText(R.id.tv_house_room,item.getHouse_name()+"-"+item.getRoom_name()+"-"+item.getCustomer_name());

        boolean success = item.isSuccess();
        if (success){
            helper.setText(R.id.tv_send_status,"发送成功");
            helper.setTextColor(R.id.tv_send_status, mContext.getResources().getColor(R.color.color_000000));
        }else {
            helper.setText(R.id.tv_send_status, "发送失败");
            helper.setTextColor(R.id.tv_send_status, mContext.getResources().getColor(R.color.color_FD3131));
        }

        //距收租日天数，负数为逾期
 {
            String time = item.getDiff();
            try {
                // Any positive diff is green here, with no grey range. "12" shows 距收租日12天 and "-1"
                // shows 逾期1天 in red. A bad or null diff is caught and left unchanged.
                Integer integer = Integer.valueOf(time);
                if (integer == 0){
                    helper.setText(R.id.tv_time, "今日收租");
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_00C800));

                }else if (integer>0){
                    helper.setText(R.id.tv_time, "距收租日"+time+"天");
                    helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_00C800));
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
