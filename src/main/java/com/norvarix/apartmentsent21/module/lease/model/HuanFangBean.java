/*
 * Wraps the reply in code, msg and data. data holds just the new lease id, as a string.
 */
package com.norvarix.apartmentsent21.module.lease.model;

/**
 * Server reply to a room change: the id of the new lease.
 */
public class HuanFangBean {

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
         * Null until set. It is read through getData().getLease_id(), which assumes data was
         * filled.
         */
        private String lease_id;

        public String getLease_id() {
            return lease_id;
        }

        public void setLease_id(String lease_id) {
            this.lease_id = lease_id;
        }
    }
}
