/*
 * Wraps a reply whose data part is a plain list of RoomsAppBean groups rather than an object, so
 * callers iterate getData() directly.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.List;

/**
 * Server reply listing the rooms of one house, grouped.
 */
public class RoomsListBean {

    private String code;
    private String msg;
    /**
     * Null until set; a caller should treat null and an empty list alike.
     */
    private List<RoomsAppBean> data;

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

    public List<RoomsAppBean> getData() {
        return data;
    }

    public void setData(List<RoomsAppBean> data) {
        this.data = data;
    }
}
