/*
 * Fills each item_record_detail row from a ShopTemplateMsgsBean: its house_room_customer text, an
 * icon chosen by customer_id, and a status label whose text and colour follow send_status.
 */
package com.norvarix.apartmentsent21.module.mass.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.model.RecordDetailBean;

public class DetailRecordAdapter extends BaseQuickAdapter<RecordDetailBean.DataBean.ShopTemplateMsgsBean, BaseViewHolder> {

    public DetailRecordAdapter(){
        super(R.layout.item_record_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean.DataBean.ShopTemplateMsgsBean item) {
        helper.setText(R.id.tv_house, item.getHouse_room_customer());
        String status=item.getSend_status();
        String customer_id=item.getCustomer_id();
        // Both getters are dereferenced with equals, so a null customer_id or send_status throws;
        // "0" picks icon_wechat_hui, any other id icon_wechat_lv.
        if (customer_id.equals("0")){
            helper.setImageResource(R.id.iv_wechat,R.mipmap.icon_wechat_hui);
        }else {
            helper.setImageResource(R.id.iv_wechat,R.mipmap.icon_wechat_lv);
        }
        // Codes "1", "2" and "3" show pending, sent and failed in color_000000, color_999999 and
        // color_FF2828; any other code leaves tv_status as the recycled row last set it.
        if (status.equals("1")){
            helper.setText(R.id.tv_status,"待发送");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_000000));
        }else if (status.equals("2")){
            helper.setText(R.id.tv_status,"已发送");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_999999));
        }else if (status.equals("3")){
            helper.setText(R.id.tv_status,"发送失败");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_FF2828));
        }
    }
}
