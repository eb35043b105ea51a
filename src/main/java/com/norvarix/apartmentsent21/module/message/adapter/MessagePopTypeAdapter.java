/*
 * Lists message types for a filter popup, showing each type name with a check icon and
 * theme-coloured text only on items whose isCheck is true.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.model.MessageTypeBean;

public class MessagePopTypeAdapter   extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {

  public MessagePopTypeAdapter() {
    super(R.layout.item_pop_message_type);
  }

  @Override
  protected void convert(BaseViewHolder helper, MessageTypeBean item) {
    helper.setText(R.id.tv_content,item.getTypeName());
    // setVisible switches between visible and invisible, so the icon keeps its space and names
    // stay aligned in every row.
    helper.setVisible(R.id.iv_check,item.isCheck());
    if(item.isCheck()){
      helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.theme_color));
    }else{
      helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.color_000000));
    }
  }
}
