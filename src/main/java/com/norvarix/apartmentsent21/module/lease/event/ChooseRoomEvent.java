package com.norvarix.apartmentsent21.module.lease.event;

import com.norvarix.apartmentsent21.module.lease.model.RoomsAppBean;

/**
 * Hands a room picked in ChooseRoomActivity back to the flow that opened it; status is that
 * flow's name (e.g. "添加租约"), houseName the room's house.
 */
public class ChooseRoomEvent {

    private String status;
    private String houseName;
    private RoomsAppBean.RoomListBean data;

    /**
     * Fields are set only here; the event has no setters. Subscribers compare status as text, so
     * it must be spelled exactly as they expect.
     */
    public ChooseRoomEvent(String status, String houseName, RoomsAppBean.RoomListBean data) {
        this.status = status;
        this.houseName = houseName;
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getHouseName() {
        return houseName;
    }

    public RoomsAppBean.RoomListBean getData() {
        return data;
    }
}
