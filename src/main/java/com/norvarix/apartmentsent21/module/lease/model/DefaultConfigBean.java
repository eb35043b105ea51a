/*
 * Wraps the reply in code, msg and data. data holds the shop's defaults as five strings, whose
 * names match the rent-collection fields of LeaseDetailBean.DataBean one for one.
 */
package com.norvarix.apartmentsent21.module.lease.model;

/**
 * Server reply with the shop's default lease settings: first bill day and rent collection day.
 */
public class DefaultConfigBean {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every value is a String. A value never set stays null instead of 0, and numeric values must
     * be parsed before use, e.g. Integer.parseInt("5") for a day count.
     */
    public static class DataBean {

        private String bill_begin;
        /**
         * rent_collection_type, advance_day, fixed_day and fixed_month share their names with the
         * lease detail fields, so a default can be copied across by matching names.
         */
        private String rent_collection_type;
        private String advance_day;
        private String fixed_day;
        private String fixed_month;

        public String getBill_begin() {
            return bill_begin;
        }

        public void setBill_begin(String bill_begin) {
            this.bill_begin = bill_begin;
        }

        public String getRent_collection_type() {
            return rent_collection_type;
        }

        public void setRent_collection_type(String rent_collection_type) {
            this.rent_collection_type = rent_collection_type;
        }

        public String getAdvance_day() {
            return advance_day;
        }

        public void setAdvance_day(String advance_day) {
            this.advance_day = advance_day;
        }

        public String getFixed_day() {
            return fixed_day;
        }

        public void setFixed_day(String fixed_day) {
            this.fixed_day = fixed_day;
        }

        public String getFixed_month() {
            return fixed_month;
        }

        public void setFixed_month(String fixed_month) {
            this.fixed_month = fixed_month;
        }
    }
}
