/*
 * Describes one fee item as plain string fields, such as name, price, type, unit, deposit count
 * and totals, plus an optional nested ReadBean for a reading record. No field is parsed or
 * validated here. Numeric-looking values stay as text for the caller to convert.
 */
package com.norvarix.apartmentsent21.module.bill.model;

public class FeeBean {

    private String id;
    private String fee_name;
    private String price;
    /**
     * read_id and read are independent fields, so setting one does not update the other. ReadBean
     * also carries its own separate id field.
     */
    private String read_id;
    private String fee_type;
    private String deposit_num;
    private String fee_unit;
    private String floor_amount;
    private String times;
    private String total_fee;
    private String loss;
    private ReadBean read;
    /**
     * Only this field starts as an empty string, so its getter returns "" rather than null until a
     * setter replaces it. Every other reference field starts as null.
     */
    private String config_category_id = "";

    public String getConfig_category_id() {
        return config_category_id;
    }

    public void setConfig_category_id(String config_category_id) {
        this.config_category_id = config_category_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getFee_type() {
        return fee_type;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    public String getDeposit_num() {
        return deposit_num;
    }

    public void setDeposit_num(String deposit_num) {
        this.deposit_num = deposit_num;
    }

    public String getFee_unit() {
        return fee_unit;
    }

    public void setFee_unit(String fee_unit) {
        this.fee_unit = fee_unit;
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

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getRead_id() {
        return read_id;
    }

    public void setRead_id(String read_id) {
        this.read_id = read_id;
    }

    public ReadBean getRead() {
        return read;
    }

    public void setRead(ReadBean read) {
        this.read = read;
    }

    /**
     * Groups a last and a current reading with a status, a money value and a read_use value. All
     * are strings, and nothing here derives read_use or money from the readings, so whoever fills
     * the bean has to keep them consistent.
     */
    public static class ReadBean {

        private String id;
        /**
         * Readings are text, so any arithmetic on them needs both strings parsed first. For
         * example, 120 minus 100 can only be worked out after parsing, and a null reading would
         * fail at that step.
         */
        private String last_read;
        private String now_read;
        private String read_status;
        private String money;
        private String read_use;


        public String getRead_use() {
            return read_use;
        }

        public void setRead_use(String read_use) {
            this.read_use = read_use;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLast_read() {
            return last_read;
        }

        public void setLast_read(String last_read) {
            this.last_read = last_read;
        }

        public String getNow_read() {
            return now_read;
        }

        public void setNow_read(String now_read) {
            this.now_read = now_read;
        }

        public String getRead_status() {
            return read_status;
        }

        public void setRead_status(String read_status) {
            this.read_status = read_status;
        }

    }
}
