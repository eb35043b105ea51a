/*
 * Holds the settings for one room fee as eight Strings: a fee id, price, deposit count, floor
 * amount, times, loss, starting amount and the add_bill flag, each passed through its getter and
 * setter untouched. Unlike PostLeaseBean, it does not implement Serializable, so Java object
 * serialization cannot write it.
 */
package com.norvarix.apartmentsent21.module.lease.model;

public class PostRoomFeeBean {


    /**
     * add_bill : 0 无操作 1 立即抄表和生成账单
     */

    private String config_fee_id;
    private String price;
    private String deposit_num;
    private String floor_amount;
    private String times;
    private String loss;
    private String begin_amount;
    /**
     * Any text is accepted here, and the two listed codes are not checked in this class.
     */
    private String add_bill;

    public String getConfig_fee_id() {
        return config_fee_id;
    }

    public void setConfig_fee_id(String config_fee_id) {
        this.config_fee_id = config_fee_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeposit_num() {
        return deposit_num;
    }

    public void setDeposit_num(String deposit_num) {
        this.deposit_num = deposit_num;
    }

    public String getFloor_amount() {
        return floor_amount;
    }

    public void setFloor_amount(String floor_amount) {
        this.floor_amount = floor_amount;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getBegin_amount() {
        return begin_amount;
    }

    public void setBegin_amount(String begin_amount) {
        this.begin_amount = begin_amount;
    }

    public String getAdd_bill() {
        return add_bill;
    }

    public void setAdd_bill(String add_bill) {
        this.add_bill = add_bill;
    }
}
