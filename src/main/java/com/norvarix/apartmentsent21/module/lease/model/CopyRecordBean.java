/*
 * Holds one response with a status code, a message, an int time and a list of DataBean rows, each
 * row made only of Strings. Both classes store what their setters receive and return it from the
 * getters, so readings, amounts and times stay text for the caller to parse. Both are Serializable
 * with no declared serialVersionUID, so the JVM derives one from the class shape, and changing any
 * member can stop older serialized copies from loading.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;
import java.util.List;

public class CopyRecordBean implements Serializable {

    private String code;
    private String msg;
    /**
     * A primitive int, so it reads 0 when never set, unlike the String fields here, which read
     * null.
     */
    private int time;
    /**
     * Null until setData is called, and the getter returns the same list reference, so a caller
     * that edits the returned list edits this bean's contents.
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so rows can be built without an outer instance. It must be Serializable too, because
     * serializing the outer bean also writes every element of data, and an element that is not
     * serializable raises NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * All thirteen fields are Strings with no defaults, so each is null until set, and empty
         * or non-numeric text passes through as given.
         */
        private String id;
        private String lease_fee_id;
        private String customer_name;
        private String now_read;
        private String last_read;
        private String read_time;
        private String read_status;
        private String rent_time;
        private String read_use;
        private String real_use;
        private String money;
        private String lease_fee;
        /**
         * Held apart from read_status, and setting one never updates the other, so a caller that
         * changes read_status must also set this text to keep the two in step.
         */
        private String read_status_text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLease_fee_id() {
            return lease_fee_id;
        }

        public void setLease_fee_id(String lease_fee_id) {
            this.lease_fee_id = lease_fee_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getNow_read() {
            return now_read;
        }

        public void setNow_read(String now_read) {
            this.now_read = now_read;
        }

        public String getLast_read() {
            return last_read;
        }

        public void setLast_read(String last_read) {
            this.last_read = last_read;
        }

        public String getRead_time() {
            return read_time;
        }

        public void setRead_time(String read_time) {
            this.read_time = read_time;
        }

        public String getRead_status() {
            return read_status;
        }

        public void setRead_status(String read_status) {
            this.read_status = read_status;
        }

        public String getRent_time() {
            return rent_time;
        }

        public void setRent_time(String rent_time) {
            this.rent_time = rent_time;
        }

        public String getRead_use() {
            return read_use;
        }

        public void setRead_use(String read_use) {
            this.read_use = read_use;
        }

        public String getReal_use() {
            return real_use;
        }

        public void setReal_use(String real_use) {
            this.real_use = real_use;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getLease_fee() {
            return lease_fee;
        }

        public void setLease_fee(String lease_fee) {
            this.lease_fee = lease_fee;
        }

        public String getRead_status_text() {
            return read_status_text;
        }

        public void setRead_status_text(String read_status_text) {
            this.read_status_text = read_status_text;
        }
    }
}
