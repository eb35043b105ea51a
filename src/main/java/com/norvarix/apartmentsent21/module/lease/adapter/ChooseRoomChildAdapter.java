/*
 * Binds one floor of rooms: a floor label and a nested three-column grid of
 * ChooseRoomChild3Adapter cells. The fromType given to the constructor decides what a tap on a
 * room does. It either opens the room detail screen, refuses with a toast, or posts a
 * ChooseRoomEvent on the default EventBus carrying fromType, houseName and the tapped room.
 * houseName is only passed into that event, and house_type only controls the floor label.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.apartmentsent21.module.lease.event.ChooseRoomEvent;
import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseRoomChildAdapter extends BaseQuickAdapter<RoomsAppBean, BaseViewHolder> {

    /**
     * Mode string compared against fixed labels in the click handler; a value that matches none of
     * them falls through to posting the event without any check.
     */
    private String fromType;
    private String houseName;
    /**
     * "2" hides the floor row; any other value shows it.
     */
    private String house_type;

    public ChooseRoomChildAdapter(String houseName, String fromType,String house_type) {
        super(R.layout.item_choose_room_child2);
        this.houseName = houseName;
        this.fromType = fromType;
        this.house_type = house_type;
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomsAppBean item) {
        int room_floor = item.getRoom_floor();//楼层
        if (house_type.equals("2")) {
            helper.setGone(R.id.ll_floor, false);
        } else {
            helper.setGone(R.id.ll_floor, true);
            // The int floor is joined to the floor suffix, so 3 is shown as "3" followed by that
            // suffix.
            helper.setText(R.id.tv_floor, room_floor + "楼");
        }
        List<RoomsAppBean.RoomListBean> room_list = item.getRoom_list();
        RecyclerView rcv_child = helper.getView(R.id.rcv_child);
        // A new child adapter and grid are set up on every bind, so a recycled row gets this
        // floor's rooms and a fresh click listener.
        ChooseRoomChild3Adapter chooseRoomChild3Adapter = new ChooseRoomChild3Adapter();
        RecycleViewUtil.setGridView(mContext, rcv_child, 3, chooseRoomChild3Adapter);
        chooseRoomChild3Adapter.setNewData(room_list);

        chooseRoomChild3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The room is read back from the child adapter by position, so it matches the
                // tapped cell.
                RoomsAppBean.RoomListBean bean = (RoomsAppBean.RoomListBean) adapter.getItem(position);
                int reserve_status = bean.getReserve_status();
                int lease_id = bean.getLease_id();

                // Checked first and with equalsIgnoreCase; this mode only opens the room detail
                // screen and posts no event.
                if (fromType.equalsIgnoreCase("房产列表")) {
                    //跳转到房间详情
                    HouseInfoMainActivity.Launch(mContext, bean.getId());

                } else if (fromType.equals("添加租约") || fromType.equals("换房")) {
                    // Adding a lease or changing rooms needs a vacant room, meaning lease_id is 0;
                    // any other id shows a toast.
                    if (lease_id == 0) {//房间无租客
                        EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                    } else {//房间有租客
                        ToastUtil.showInfo(mContext, "该房间已出租");
                    }
                } else if (fromType.equals("添加预定")) {//添加预订
                    // A reservation is refused only when reserve_status is exactly 1; any other
                    // value posts the event.
                    if (reserve_status == 1) {//是否预定状态1是预定。0是非预订
                        ToastUtil.showInfo(mContext, "该房间已被预定");
                    } else {
                        EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                    }


                } else if (fromType.equalsIgnoreCase("选择租客")) {//选择租客
                    // Choosing a tenant is the reverse of the lease case: only rooms with a
                    // lease_id other than 0 are passed on.
                    if (lease_id == 0) {//房间无租客
                        ToastUtil.showInfo(mContext, "该房间没有租客");

                    } else {//有租客
                        EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                    }
                } else {
                    // Any other fromType posts the tapped room with no status check.
                    EventBus.getDefault().post(new ChooseRoomEvent(fromType, houseName, (RoomsAppBean.RoomListBean) adapter.getItem(position)));
                }
            }
        });


    }
}
