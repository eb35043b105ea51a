/*
 * Holds the reply to a batch bill send as a code, a message and a list of rows, one per bill, each
 * pairing the bill's display fields with a success flag. Instances are filled through the setters
 * and read through the getters, and no accessor checks or converts its value, so every amount,
 * date and day count stays text until a caller parses it.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of sending bills: one row per bill with whether sending it succeeded.
 */
public class BatchSendBean {

    private String code;
    private String msg;
    /**
     * Null until set; the getter hands back the same list it was given, so changes made through it
     * show in this object.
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
     * One sent bill. diff is the number of days until the rent day (negative when overdue).
     */
    public static class DataBean {

        private String bill_status;
        private String total_money;
        private String rent_time;
        /**
         * Kept as text, so a caller that needs the sign must parse it; for example "-3" gives -3,
         * three days past the rent day.
         */
        private String diff;
        private String house_name;
        private String room_name;
        private String customer_name;
        /**
         * A primitive that defaults to false, so a row that was never given a value looks the same
         * as a failed send.
         */
        private boolean success;

        public String getBill_status() {
            return bill_status;
        }

        public void setBill_status(String bill_status) {
            this.bill_status = bill_status;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getRent_time() {
            return rent_time;
        }

        public void setRent_time(String rent_time) {
            this.rent_time = rent_time;
        }

        public String getDiff() {
            return diff;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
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

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
