/*
 * Pairs the house fields read from the server with two fields kept on the phone. roomList starts
 * as an empty ArrayList rather than null. show starts false.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One house row of a house list; roomList and show are filled on the phone when the row expands.
 */
public class CommonHouseListBean {

    private String id;
    private String house_name;
    private String house_type;
    /**
     * A count held as text, so it must be parsed before any arithmetic or comparison.
     */
    private String rooms_count;
    /**
     * Starts empty, so rooms can be added without a null check. setRoomList can still replace it
     * with null.
     */
    private List<RoomsAppBean> roomList = new ArrayList<>();
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getRooms_count() {
        return rooms_count;
    }

    public void setRooms_count(String rooms_count) {
        this.rooms_count = rooms_count;
    }

    public List<RoomsAppBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomsAppBean> roomList) {
        this.roomList = roomList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
