/*
 * Holds one month's entries: code and msg as strings and a list of top-level MonthListBean. The
 * year reply's rows keep the same type in monthList, so this list can be handed to setMonthList as
 * is.
 */
package com.norvarix.apartmentsent21.module.other.model;

import java.util.List;

/**
 * Reply of GET /otherBill/month: the entries of one month.
 */
public class OtherBillMonthListBean {

    private String code;
    private String msg;
    private List<MonthListBean> data;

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

    public List<MonthListBean> getData() {
        return data;
    }

    public void setData(List<MonthListBean> data) {
        this.data = data;
    }
}
