/*
 * Wraps the reply in code, msg and data. data holds three room counts as strings and the house
 * rows as CommonHouseListBean objects.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.List;

/**
 * Server reply for the house list: the houses and the room counts of the whole list.
 */
public class HouseListBean {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All three counts are strings, so any arithmetic, such as a share of empty rooms, needs
         * each parsed and a null guard first.
         */
        private String total_room_count;
        private String empty_room_count;
        private String lease_room_count;
        /**
         * Null until set. Each element is a row object that also carries the expansion fields kept
         * on the phone.
         */
        private List<CommonHouseListBean> list;

        public String getTotal_room_count() {
            return total_room_count;
        }

        public void setTotal_room_count(String total_room_count) {
            this.total_room_count = total_room_count;
        }

        public String getEmpty_room_count() {
            return empty_room_count;
        }

        public void setEmpty_room_count(String empty_room_count) {
            this.empty_room_count = empty_room_count;
        }

        public String getLease_room_count() {
            return lease_room_count;
        }

        public void setLease_room_count(String lease_room_count) {
            this.lease_room_count = lease_room_count;
        }

        public List<CommonHouseListBean> getList() {
            return list;
        }

        public void setList(List<CommonHouseListBean> list) {
            this.list = list;
        }
    }
}
