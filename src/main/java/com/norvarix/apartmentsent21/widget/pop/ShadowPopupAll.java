/*
 * Shows a drop-down filter with a list of properties on the left and a three-column grid of rooms
 * on the right, so the user can pick one property and any set of its rooms. The selection is
 * stored as check flags written directly on the beans of the passed-in house list. roomsData holds
 * the rooms of the one checked house and backs the room adapter. onCreate wires the buttons,
 * chooses the starting house (the first one already checked, else the first one), fills roomsData
 * and binds both adapters. Confirm and reset both report back through the listener and close the
 * popup.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.adapter.MessagePopHouseAdapter;
import com.norvarix.apartmentsent21.module.message.adapter.MessagePopRoomAdapter;
import com.norvarix.apartmentsent21.module.message.model.AllHouseBean;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：房产、房间筛选下拉框（左侧房产列表，右侧房间列表）
 */
public class ShadowPopupAll extends PartShadowPopupView {
    private Activity context;
    private CheckBox checkbox;

    /**
     * Cleared and refilled in place rather than replaced, so the room adapter and isAllCheck
     * always read the same list object.
     */
    private List<AllHouseBean.DataBean.RoomBean> roomsData = new ArrayList<>();
    /**
     * The caller's list, and the same reference is handed back in every callback, so the flags set
     * here are visible through the caller's own beans; if null it is replaced by an empty list in
     * onCreate.
     */
    private List<AllHouseBean.DataBean> houseData;

    private MessagePopHouseAdapter messagePopHouseAdapter;
    private MessagePopRoomAdapter roomAdapter;

    /**
     * Receives the index of the chosen house, or -1 after a reset or a confirm with no room
     * checked, together with the whole house list.
     */
    public interface OnItemClickListener {
        void onClick(int selectPosition, List<AllHouseBean.DataBean> data);
    }

    private OnItemClickListener onItemClickListener = null;
    /**
     * Index in houseData of the checked house, or -1 when there are no houses.
     */
    private int selectPosition = 0;

    public ShadowPopupAll(Activity context, List<AllHouseBean.DataBean> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.houseData = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView left_rcv = findViewById(R.id.rcv_left);
        RecyclerView right_rcv = findViewById(R.id.rcv_right);

        LinearLayout ll_check = findViewById(R.id.ll_check);
        checkbox = findViewById(R.id.checkbox);
        TextView tvCheck = findViewById(R.id.tv_check);
        RoundTextView reset = findViewById(R.id.rtv_reset);
        RoundTextView ok = findViewById(R.id.rtv_ok);

        // Toggles select-all based on the box's current state, then isAllCheck re-derives the box
        // from the rooms; roomAdapter is assigned later in onCreate, so this relies on clicks
        // arriving after onCreate returns.
        ll_check.setOnClickListener(v -> {
            if (checkbox.isChecked()) {
                for (int i = 0; i < roomsData.size(); i++) {
                    roomsData.get(i).setCheck(false);
                }
            } else {
                for (int i = 0; i < roomsData.size(); i++) {
                    roomsData.get(i).setCheck(true);
                }
            }
            roomAdapter.notifyDataSetChanged();
            isAllCheck();
        });

        // Clears every house and every room flag, including houses not shown, then reports -1;
        // nothing happens without a listener.
        reset.setOnClickListener(v -> {//重置
            if (onItemClickListener != null) {
                for (int i = 0; i < houseData.size(); i++) {//遍历房产列表，房产及房间全部设置为false
                    List<AllHouseBean.DataBean.RoomBean> rooms = houseData.get(i).getRooms();
                    houseData.get(i).setCheck(false);
                    for (int j = 0; j < rooms.size(); j++) {
                        rooms.get(j).setCheck(false);
                    }
                }
                onItemClickListener.onClick(-1, houseData);
                dismiss();
            }
        });
        ok.setOnClickListener(v -> {//确定，所选房产下没有房间选中时就不算数，全部重置
            if (onItemClickListener != null) {
                boolean hasRoom = false;
                // Only the rooms of the house at selectPosition are checked, and the size guard
                // keeps get(selectPosition) from running when the list is empty.
                if (houseData.size() != 0) {
                    List<AllHouseBean.DataBean.RoomBean> rooms = houseData.get(selectPosition).getRooms();
                    for (int i = 0; i < rooms.size(); i++) {
                        if (rooms.get(i).isCheck()) {//选中房产，检查该房产下有无房间选中
                            hasRoom = true;
                            break;
                        }
                    }
                }
                if (hasRoom) {
                    onItemClickListener.onClick(selectPosition, houseData);
                } else {//该房产下无房间选中，进行全部重置
                    for (int i = 0; i < houseData.size(); i++) {//遍历房产列表，房产及房间全部设置为false
                        List<AllHouseBean.DataBean.RoomBean> rooms = houseData.get(i).getRooms();
                        houseData.get(i).setCheck(false);
                        for (int j = 0; j < rooms.size(); j++) {
                            rooms.get(j).setCheck(false);
                        }
                    }
                    onItemClickListener.onClick(-1, houseData);
                }
                dismiss();
            }
        });

        //之前选中的那个，没有则默认第一个
        if (houseData == null) {
            houseData = new ArrayList<>();
        }
        // With flags [false, true, false], selectPosition becomes 1; with all false, house 0 is
        // marked checked and selectPosition is 0, so exactly one house starts checked.
        if (houseData.size() != 0) {
            boolean hasHouseCheck = false;
            //判断有无当前项
            for (int i = 0; i < houseData.size(); i++) {
                if (houseData.get(i).isCheck()) {
                    hasHouseCheck = true;
                    selectPosition = i;
                    break;
                }
            }
            if (!hasHouseCheck) {
                houseData.get(0).setCheck(true);
                selectPosition = 0;
            }
        } else {//无房产数据
            selectPosition = -1;
        }

        // Loads the rooms of the first checked house into roomsData and copies the house's prefix
        // and suffix onto each room before it is shown.
        for (int i = 0; i < houseData.size(); i++) {
            if (houseData.get(i).isCheck()) {
                roomsData.clear();
                List<AllHouseBean.DataBean.RoomBean> rooms = houseData.get(i).getRooms();
                for (int j = 0; j < rooms.size(); j++) {
                    rooms.get(j).setPrefix(houseData.get(i).getPrefix());
                    rooms.get(j).setSuffix(houseData.get(i).getSuffix());
                }
                roomsData.addAll(rooms);
                break;
            }
        }

        messagePopHouseAdapter = new MessagePopHouseAdapter();
        RecycleViewUtil.bindRecycleview(context, left_rcv, messagePopHouseAdapter);
        messagePopHouseAdapter.setNewData(houseData);
        messagePopHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllHouseBean.DataBean item = (AllHouseBean.DataBean) adapter.getItem(position);
                boolean check = item.isCheck();
                // Tapping the house that is already checked does nothing, so its room choices are
                // kept.
                if (check) {
                    return;
                }
                // Room flags are cleared in every house, not just the old one, so checked rooms
                // can only ever belong to the newly chosen house.
                for (int i = 0; i < houseData.size(); i++) {
                    List<AllHouseBean.DataBean.RoomBean> rooms = houseData.get(i).getRooms();
                    for (int j = 0; j < rooms.size(); j++) {
                        rooms.get(j).setCheck(false);
                    }

                    if (i == position) {
                        // A new house starts with no rooms checked, so the select-all box and its
                        // label are reset to unchecked.
                        checkbox.setChecked(false);
                        tvCheck.setText("全选");
                        houseData.get(i).setCheck(true);

                        roomsData.clear();
                        List<AllHouseBean.DataBean.RoomBean> rooms2 = houseData.get(i).getRooms();
                        for (int j = 0; j < rooms2.size(); j++) {
                            rooms2.get(j).setSuffix(houseData.get(i).getSuffix());
                            rooms2.get(j).setPrefix(houseData.get(i).getPrefix());
                        }
                        roomsData.addAll(rooms2);
                        roomAdapter.setNewData(roomsData);
                        selectPosition = position;
                    } else {
                        houseData.get(i).setCheck(false);
                    }
                }
                messagePopHouseAdapter.notifyDataSetChanged();
                roomAdapter.notifyDataSetChanged();
            }
        });

        // Created after the house adapter's listener is set up, but that listener only runs on a
        // tap, after this assignment.
        roomAdapter = new MessagePopRoomAdapter();
        RecycleViewUtil.setGridView(context, right_rcv, 3, roomAdapter);
        roomAdapter.setNewData(roomsData);
        // Syncs the select-all box with the initial rooms; an empty room list counts as all
        // checked.
        isAllCheck();
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllHouseBean.DataBean.RoomBean item = (AllHouseBean.DataBean.RoomBean) adapter.getItem(position);
                boolean check = item.isCheck();
                // Flips one room's flag; the select-all box follows on the next line.
                item.setCheck(!check);
                roomAdapter.notifyDataSetChanged();
                isAllCheck();
            }
        });
    }

    //判断是否全选
    private void isAllCheck() {
        // Returns true for an empty list, so a house with no rooms shows the box as checked.
        boolean isAll = true;
        for (int i = 0; i < roomsData.size(); i++) {
            if (!roomsData.get(i).isCheck()) {
                isAll = false;
                break;
            }
        }
        checkbox.setChecked(isAll);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout supplies the ids looked up in onCreate.
        return R.layout.pop_shadow_all_fangchan;
    }

}
