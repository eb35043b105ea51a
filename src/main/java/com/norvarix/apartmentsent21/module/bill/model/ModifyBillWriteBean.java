/*
 * Pairs a lease_fee_id with a price, both as strings. The only constructor takes both values, and
 * the setters let either one be replaced afterwards.
 */
package com.norvarix.apartmentsent21.module.bill.model;

public class ModifyBillWriteBean {

    private String lease_fee_id;
    private String price;

    public ModifyBillWriteBean(String lease_fee_id, String price) {
        this.lease_fee_id = lease_fee_id;
        this.price = price;
    }

    public String getLease_fee_id() {
        return lease_fee_id;
    }

    public void setLease_fee_id(String lease_fee_id) {
        this.lease_fee_id = lease_fee_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
