/*
 * Holds a meter-reading reply as a code, a message and a list of fee rows. Each row carries the
 * fee's id, name, unit and last reading, plus a slot for the new reading. All values are text, so
 * readings must be parsed before any arithmetic.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of GET /bill/{id}/read: one row per meter fee of the bill to read.
 */
public class CopyListBean {

    private String code;
    private String msg;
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
     * One meter fee with its last reading; now_read is the new reading the user enters.
     */
    public static class DataBean {

        /**
         * The id that ties a new reading back to its fee; it is text like the rest.
         */
        private String config_fee_id;
        private String fee_name;
        private String fee_unit;
        private String last_read;
        /**
         * Null until the user's reading is stored. Usage is the gap between two parsed readings;
         * for example, last "120" and now "135" give 15 units.
         */
        private String now_read;

        public String getConfig_fee_id() {
            return config_fee_id;
        }

        public void setConfig_fee_id(String config_fee_id) {
            this.config_fee_id = config_fee_id;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getFee_unit() {
            return fee_unit;
        }

        public void setFee_unit(String fee_unit) {
            this.fee_unit = fee_unit;
        }

        public String getLast_read() {
            return last_read;
        }

        public void setLast_read(String last_read) {
            this.last_read = last_read;
        }

        public String getNow_read() {
            return now_read;
        }

        public void setNow_read(String now_read) {
            this.now_read = now_read;
        }
    }
}
