/*
 * Describes each rent adjustment: whether it is a rise or a cut, whether it is a fixed amount or a
 * percentage, the new rent, and the bill it starts from.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseRentBean;

public class RentAdjustAdapter extends BaseQuickAdapter<LeaseRentBean, BaseViewHolder> {

    public RentAdjustAdapter() {
        super(R.layout.item_rent_adjust);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseRentBean item) {
        String adjust_way=item.getAdjust_way();//--调整方式：1-涨租；其他-降租；
        String adjust_type=item.getAdjust_type();//--调整类型：1-固定值；2-百分比；
        // The way matches as "1" or its label, and anything else counts as a cut. With type "1",
        // value 100 and new rent 2100, a rise reads "100元(涨后为2100元)". Type "2" uses % instead, and
        // any other type leaves the text unset. Both fields must be non-null.
        if(adjust_way.equals("1")||adjust_way.equals("涨租")){
            helper.setText(R.id.tv_status,"涨租");
            if(adjust_type.equals("1")){//固定值
                helper.setText(R.id.tv_adjust_new_rent,item.getAdjust_val()+"元(涨后为"+item.getNew_rent()+"元)");
            }else if(adjust_type.equals("2")){//百分比
                helper.setText(R.id.tv_adjust_new_rent,item.getAdjust_val()+"%(涨后为"+item.getNew_rent()+"元)");

            }
        }else {
            helper.setText(R.id.tv_status,"降租");
            if(adjust_type.equals("1")){//固定值
                helper.setText(R.id.tv_adjust_new_rent,item.getAdjust_val()+"元(降后为"+item.getNew_rent()+"元)");
            }else if(adjust_type.equals("2")){//百分比
                helper.setText(R.id.tv_adjust_new_rent,item.getAdjust_val()+"%(降后为"+item.getNew_rent()+"元)");

            }
        }


        // The bill number and the start text are joined without a separator.
        helper.setText(R.id.tv_qi_begin, item.getBill_num() + "期账单" + item.getBill_start());

    }
}
