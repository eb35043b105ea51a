/*
 * Wraps the reply in code, msg and data. data is the list of periods.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.List;

/**
 * Server reply listing the bill periods of a lease span.
 */
public class EffectiveBillBean {

    private String code;
    private String msg;
    /**
     * Has no default, so it stays null until set. The choose and check flags of each period are
     * set outside this class.
     */
    private List<LeaseBillChooseBean> data;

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

    public List<LeaseBillChooseBean> getData() {
        return data;
    }

    public void setData(List<LeaseBillChooseBean> data) {
        this.data = data;
    }
}
