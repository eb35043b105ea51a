/*
 * Carries the payment-method reply as plain values: a status code and message as text, and a list
 * of methods, each an id paired with a display name. Nothing is checked or converted, and every
 * field is null until its setter runs.
 */
package com.norvarix.apartmentsent21.module.reserve.model;

import java.util.List;

/**
 * Reply of GET /reserve/payType: the payment methods to choose from.
 */
public class PayTypeBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so check it before iterating.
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
     * One payment method: its id and display name.
     */
    public static class DataBean {

        private String id;
        private String pay_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }
    }
}
