/*
 * Fills each row of the message list from the entry's nested msg object. It sets the title, the
 * creation time, a category label chosen from msg_type, and a read-state label whose colour also
 * tints the other three texts.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.model.MessageListBean;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.ListBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_msg,item.getMsg().getMsg_title());
        String readStatus = item.getRead_status();
        helper.setText(R.id.tv_time,item.getMsg().getCreate_time());

        // msg_type "1", "2" and "3" map to the repair request, tenant binding and move-out request
        // labels. Other values set no label here.
        String msg_type = item.getMsg().getMsg_type();
        if(msg_type.equals("1")){
            helper.setText(R.id.tv_receive,"维修申请");
        }else if(msg_type.equals("2")){
            helper.setText(R.id.tv_receive,"租客绑定");
        }else if(msg_type.equals("3")){
            helper.setText(R.id.tv_receive,"退租申请");
        }


        //已查看：999999 未查看：1-FD3131 2-000
        if(readStatus.equals("1")){
            // Only "1" counts as viewed; every other value, including an empty string, takes the
            // unread branch. Both branches set all four colours, so a recycled row never keeps the
            // previous item's colours.
            helper.setText(R.id.tv_status,"已查看");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));

            helper.setTextColor(R.id.tv_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_msg, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_receive, Color.parseColor("#999999"));
        }else{
            helper.setText(R.id.tv_status,"未查看");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FD3131"));

            helper.setTextColor(R.id.tv_time, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_msg, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_receive, Color.parseColor("#000000"));
        }



    }
}
