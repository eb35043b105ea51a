/*
 * Holds the parsed reply for one repair: a status code and message, plus a data object with the
 * repair's status, house, room, customer contact and log entries. The log list is made of
 * RepairLogsBean objects, the same type RepairDetailApplyAdapter displays.
 */
package com.norvarix.apartmentsent21.module.repair.model;

import java.util.List;

/**
 * Reply of GET /repair/{id}: one repair with its log entries.
 */
public class RepairDetailBean {

    /**
     * The reply's status code as a string. It is kept apart from data, which may be absent when
     * the reply carries no repair.
     */
    private String code;
    private String msg;
    /**
     * Stays null unless set, so check it before reading the repair.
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
     * The repair. status: 1 pending, 2 approved, 3 rejected.
     */
    public static class DataBean {

        private String status;
        /**
         * The house and room each come as an id and a display name, and the two are set
         * independently.
         */
        private String house_id;
        private String house_name;
        private String room_id;
        private String room_name;
        private String customer_name;
        /**
         * Kept as the string received, with no format check.
         */
        private String customer_phone;
        /**
         * Log entries in the order received. This may be null or empty when the repair has no
         * logs.
         */
        private List<RepairLogsBean> repair_logs;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public List<RepairLogsBean> getRepair_logs() {
            return repair_logs;
        }

        public void setRepair_logs(List<RepairLogsBean> repair_logs) {
            this.repair_logs = repair_logs;
        }
    }
}
