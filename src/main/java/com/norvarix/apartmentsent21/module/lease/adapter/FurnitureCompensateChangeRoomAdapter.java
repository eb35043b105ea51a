/*
 * Child rows for the room-change furniture list: one row per placeholder string, inflated from its
 * layout with nothing bound, so only the number of rows matters.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;

public class FurnitureCompensateChangeRoomAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FurnitureCompensateChangeRoomAdapter() {
        super(R.layout.item_choose_room_furniture_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {




    }
}
