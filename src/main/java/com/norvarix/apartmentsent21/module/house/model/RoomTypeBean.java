/*
 * Plain holder for a reply made of a code, a message and a list of layouts, each an id plus room,
 * hall and toilet counts. Every field is reached only through its getter and setter, and nothing
 * is checked or converted.
 */
package com.norvarix.apartmentsent21.module.house.model;

import java.util.List;

/**
 * Server reply listing the room layouts a room can take.
 */
public class RoomTypeBean {

    private String code;
    private String msg;
    /**
     * Stays null until setData is called; no empty list is made here.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One layout: counts of rooms, halls and toilets, and its id.
     */
    public static class DataBean {

        private String id;
        /**
         * Counts are kept as strings, so callers parse them before any arithmetic.
         */
        private String room;
        private String hall;
        private String toilet;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getToilet() {
            return toilet;
        }

        public void setToilet(String toilet) {
            this.toilet = toilet;
        }
    }
}
