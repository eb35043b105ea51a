/*
 * Pairs a fee configuration id with its fee name as two Strings, which are stored and returned
 * unchanged and are null until set.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;

public class SelectCopyBean implements Serializable {

    private String config_fee_id;
    private String fee_name;

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getConfig_fee_id() {
        return config_fee_id;
    }

    public void setConfig_fee_id(String config_fee_id) {
        this.config_fee_id = config_fee_id;
    }
}
