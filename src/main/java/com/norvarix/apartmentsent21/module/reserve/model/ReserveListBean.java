/*
 * Holds one page of the reservation list: a status code and message as text, then DataBean with
 * the page count and the rows on this page. Each row sums up one reservation with its id, room,
 * contact, move-in time, deposit, status and day gap. Unlike the detail reply, status and day gap
 * are ints here, so they read 0 when never set.
 */
package com.norvarix.apartmentsent21.module.reserve.model;

import java.util.List;

/**
 * Reply of GET /reserve: one page of reservations (list_type 1 = current, 2 = history).
 */
public class ReserveListBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so check it before reading the page.
     */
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

    /**
     * The page: total page count and the reservations on this page.
     */
    public static class DataBean {

        /**
         * An int, so it reads 0 when never set, the same as an empty result.
         */
        private int totalPage;
        /**
         * Null until set; a page never set and a page with no rows differ only in null versus
         * empty.
         */
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reservation row. reserve_status: 1 reserved, 2 moved in, 3 cancelled; time_lag is the
         * number of days left until the move-in date (negative once it has passed).
         */
        public static class ListBean {

            /**
             * The row's id as text; name, phone, move-in time and deposit are text as in the
             * detail reply, while the status and day gap below are ints.
             */
            private String id;
            private String room_info;
            private String reserve_name;
            private String reserve_phone;
            private String into_time;
            private String reserve_deposit;
            /**
             * 0 when never set, which is none of the statuses 1, 2 or 3.
             */
            private int reserve_status;
            /**
             * Signed, so two days after move-in reads -2; an unset value reads 0, the same as a
             * real 0.
             */
            private int time_lag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRoom_info() {
                return room_info;
            }

            public void setRoom_info(String room_info) {
                this.room_info = room_info;
            }

            public String getReserve_name() {
                return reserve_name;
            }

            public void setReserve_name(String reserve_name) {
                this.reserve_name = reserve_name;
            }

            public String getReserve_phone() {
                return reserve_phone;
            }

            public void setReserve_phone(String reserve_phone) {
                this.reserve_phone = reserve_phone;
            }

            public String getInto_time() {
                return into_time;
            }

            public void setInto_time(String into_time) {
                this.into_time = into_time;
            }

            public String getReserve_deposit() {
                return reserve_deposit;
            }

            public void setReserve_deposit(String reserve_deposit) {
                this.reserve_deposit = reserve_deposit;
            }

            public int getReserve_status() {
                return reserve_status;
            }

            public void setReserve_status(int reserve_status) {
                this.reserve_status = reserve_status;
            }

            public int getTime_lag() {
                return time_lag;
            }

            public void setTime_lag(int time_lag) {
                this.time_lag = time_lag;
            }
        }
    }
}
