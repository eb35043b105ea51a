package com.norvarix.apartmentsent21.module.lease.model;

/**
 * Server reply to a move-out or a meter reading: the id of the bill it created.
 */
public class TuizuBean {

    private String code;
    private String msg;
    /**
     * data is null until set; check it before calling getBill_id.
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

    public static class DataBean {

        /**
         * bill_id stays a String and is passed on exactly as sent.
         */
        private String bill_id;

        public String getBill_id() {
            return bill_id;
        }

        public void setBill_id(String bill_id) {
            this.bill_id = bill_id;
        }
    }
}
