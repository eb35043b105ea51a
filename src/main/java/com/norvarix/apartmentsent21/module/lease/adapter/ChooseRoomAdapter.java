/*
 * Lists houses as expandable rows. Each row shows a name, a room count and a nested room list
 * whose visibility follows isShow, with the arrow icon rotated 180 degrees when open. For houses
 * of type "2", all room lists are flattened into one three-column grid handled here. A room tap
 * there is routed by fromType: it opens the house info screen, shows a message, or posts a
 * ChooseRoomEvent through EventBus. Other house types delegate to ChooseRoomChildAdapter.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.model.CommonHouseListBean;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择大房间房间适配器
 */
public class ChooseRoomAdapter extends BaseQuickAdapter<CommonHouseListBean, BaseViewHolder> {

    /**
     * Holds the screen label that the tap handler compares against to decide what a room tap does.
     */
    private String fromType;

    public ChooseRoomAdapter(String fromType) {
        super(R.layout.item_choose_room);
        this.fromType = fromType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommonHouseListBean item) {
        // Clicks on ll_father are reported through the adapter's child click listener; this class
        // does not toggle isShow itself.
        helper.addOnClickListener(R.id.ll_father);
        final String houseType = item.getHouse_type();
        helper.setText(R.id.tv_house_name, item.getHouse_name());
        helper.setText(R.id.tv_number, item.getRooms_count() + "个");
        helper.setGone(R.id.rcv_child, item.isShow());
        ImageView imageView = helper.getView(R.id.iv_type);
        if (item.isShow()) {
            imageView.setRotation(180f);
        } else {
            imageView.setRotation(0f);
        }
        final List<RoomsAppBean> roomListBeans = item.getRoomList();
        RecyclerView rcv_child = helper.getView(R.id.rcv_child);
        // For type "2", each RoomsAppBean's room_list is concatenated. For example, groups of 3
        // and 4 rooms give a 7-cell grid.
        if (houseType.equals("2")) {
            String houseName = item.getHouse_name();
            List<RoomsAppBean.RoomListBean> roomListBeanList = new ArrayList<>();
            for (int j = 0; j < roomListBeans.size(); j++) {
                roomListBeanList.addAll(roomListBeans.get(j).getRoom_list());
            }
            KLog.e("roomListBeanList", roomListBeanList.size() + "s");
            ChooseRoomChild3Adapter roomChild2Adapter = new ChooseRoomChild3Adapter();
            RecycleViewUtil.setGridView(mContext, rcv_child, 3, roomChild2Adapter);
            roomChild2Adapter.setNewData(roomListBeanList);
            roomChild2Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                    final RoomsAppBean.RoomListBean bean = (RoomsAppBean.RoomListBean) adapter.getItem(position);
                    int reserve_status = bean.getReserve_status();
                    int lease_id = bean.getLease_id();
                    // "房产列表" ignores occupancy and opens the house info screen for the room id.
                    if (fromType.equalsIgnoreCase("房产列表")) {
                        HouseInfoMainActivity.Launch(mContext, bean.getId());
                    } else{
                        // "添加租约" and "换房" accept only rooms with lease_id 0; any other room gets a
                        // toast instead of an event.
                        if(fromType.equals("添加租约") || fromType.equals("换房")){
                            if(lease_id==0){
                                EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                            }else{
                                ToastUtil.showInfo(mContext,"该房间已出租");
                            }
                        }else if(fromType.equals("添加预定")){
                            // For "添加预定", a reserve_status of 1 blocks the choice, and any other
                            // status posts the event.
                            if (reserve_status ==1) {
                                ToastUtil.showInfo(mContext, "该房间已被预定");
                            }else{
                                EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                            }
                        }else if (fromType.equalsIgnoreCase("选择租客")) {
                            // For "选择租客" the rule is reversed: the room must have a lease, so
                            // lease_id 0 is rejected.
                            if (lease_id == 0) {
                                ToastUtil.showInfo(mContext, "该房间没有租客");
                            } else {
                                EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                            }
                        }else{
                            // Any other fromType posts the event without checking lease or
                            // reservation.
                            EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                        }
                    }
                }
            });
        } else {
            // Other house types pass the grouped RoomsAppBean list unflattened. The child adapter
            // gets the house name, fromType and houseType to handle taps itself.
            ChooseRoomChildAdapter roomChildAdapter = new ChooseRoomChildAdapter(item.getHouse_name(),fromType, houseType);
            RecycleViewUtil.bindRecycleview(mContext, rcv_child, roomChildAdapter);
            roomChildAdapter.setNewData(roomListBeans);
        }
    }
}
