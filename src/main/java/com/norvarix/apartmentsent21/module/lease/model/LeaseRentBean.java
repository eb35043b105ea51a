/*
 * Stores one rent adjustment as plain values: a bill number, a start, the old rent, how and by
 * what the rent changes, and the new rent. Nothing here derives new_rent from old_rent,
 * adjust_type and adjust_val, so the four agree only if the caller sets them consistently.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;

public class LeaseRentBean implements Serializable {
    /**
     * A primitive int, so it is 0 when never set, while every other field here is null until set.
     */
    private int bill_num;
    private String bill_start;
    private String old_rent;
    private String adjust_way;//调整方式 0 按月调整 1 按年调整
    private String adjust_type;//调整类型 0上调固定值 1下调固定值 2上调比例 3下调比例
    /**
     * This is text, so whether it holds an amount or a ratio is read from adjust_type by the
     * caller, and no parsing happens in this class.
     */
    private String adjust_val;//内容
    private String new_rent;

    public int getBill_num() {
        return bill_num;
    }

    public void setBill_num(int bill_num) {
        this.bill_num = bill_num;
    }
    public String getBill_start() {
        return bill_start;
    }

    public void setBill_start(String bill_start) {
        this.bill_start = bill_start;
    }


    public String getOld_rent() {
        return old_rent;
    }

    public void setOld_rent(String old_rent) {
        this.old_rent = old_rent;
    }

    public String getAdjust_way() {
        return adjust_way;
    }

    public void setAdjust_way(String adjust_way) {
        this.adjust_way = adjust_way;
    }

    public String getAdjust_type() {
        return adjust_type;
    }

    public void setAdjust_type(String adjust_type) {
        this.adjust_type = adjust_type;
    }

    public String getAdjust_val() {
        return adjust_val;
    }

    public void setAdjust_val(String adjust_val) {
        this.adjust_val = adjust_val;
    }

    public String getNew_rent() {
        return new_rent;
    }

    public void setNew_rent(String new_rent) {
        this.new_rent = new_rent;
    }
}
