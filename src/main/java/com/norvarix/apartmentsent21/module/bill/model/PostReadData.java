/*
 * Pairs a config_fee_id with a now_read value, both strings. With only the default constructor,
 * both stay null until their setters run.
 */
package com.norvarix.apartmentsent21.module.bill.model;

public class PostReadData {

    private String config_fee_id;
    private String now_read;

    public String getConfig_fee_id() {
        return config_fee_id;
    }

    public void setConfig_fee_id(String config_fee_id) {
        this.config_fee_id = config_fee_id;
    }

    public String getNow_read() {
        return now_read;
    }

    public void setNow_read(String now_read) {
        this.now_read = now_read;
    }
}
