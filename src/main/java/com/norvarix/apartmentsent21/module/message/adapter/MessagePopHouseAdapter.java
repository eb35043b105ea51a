/*
 * Lists houses by name for a picker. The house whose isCheck is true is painted white and the rest
 * use bg_color, so selection lives in the data items and the list must be refreshed after it
 * changes.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.model.AllHouseBean;

public class MessagePopHouseAdapter extends BaseQuickAdapter<AllHouseBean.DataBean, BaseViewHolder> {
  public MessagePopHouseAdapter() {
    super(R.layout.item_pop_message_house);
  }

  @Override
  protected void convert(BaseViewHolder helper, AllHouseBean.DataBean item) {
    helper.setText(R.id.tv_house_name,item.getHouse_name());
    if(item.isCheck()){
      helper.setBackgroundColor(R.id.tv_house_name,Color.parseColor("#FFFFFF"));
    }else{
      helper.setBackgroundColor(R.id.tv_house_name,mContext.getResources().getColor(R.color.bg_color));
    }
  }
}
