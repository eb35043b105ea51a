/*
 * Shows rooms as rounded chips. The checked room gets the theme colour with white text, and the
 * others get bg_color with color_afafaf text.
 */
package com.norvarix.apartmentsent21.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.model.AllHouseBean;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;

public class MessagePopRoomAdapter  extends BaseQuickAdapter<AllHouseBean.DataBean.RoomBean, BaseViewHolder> {
  public MessagePopRoomAdapter() {
    super(R.layout.item_pop_message_room);
  }

  @Override
  protected void convert(BaseViewHolder helper, AllHouseBean.DataBean.RoomBean item) {
    RoundTextView rtvRoom = helper.getView(R.id.rtv_room);
    // The label joins prefix, name and suffix with no separator; for example, prefix "A", name
    // "101" and suffix "" give "A101".
    rtvRoom.setText(item.getPrefix()+""+item.getName()+""+item.getSuffix());
    // The background is set through the RoundTextView delegate, so the rounded shape is kept
    // instead of being replaced by a plain colour.
    RoundViewDelegate mDelegate = rtvRoom.getDelegate();
    if(item.isCheck()){
      mDelegate.setBackgroundColor(mContext.getResources().getColor(R.color.theme_color));
      rtvRoom.setTextColor(mContext.getResources().getColor(R.color.white));
    }else{
      mDelegate.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
      rtvRoom.setTextColor(mContext.getResources().getColor(R.color.color_afafaf));
    }

  }
}
