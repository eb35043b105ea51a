/*
 * Holds the parsed reply of one lease's bill request: a code and message pair plus a DataBean that
 * carries the tenant and the list of that lease's bills. Every value, money and dates included, is
 * a String, so a caller must parse before doing arithmetic or comparing dates. The classes have no
 * annotations, so any mapping from JSON keys by name depends on these exact snake_case field
 * names.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of GET /bill/lease/{id}: the tenant and all bills of one lease.
 */
public class PersonBillListBean {

    /**
     * code and msg are the reply's status pair. Nothing here checks them, so a caller decides
     * whether data can be used.
     */
    private String code;
    private String msg;
    /**
     * Starts as null and stays null unless it is set, so read code before using data.
     */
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
     * The tenant and the lease's bills.
     */
    public static class DataBean {

        /**
         * The user and list fields start as null. Nothing here turns a missing list into an empty
         * one, so callers must check getList for null before looping.
         */
        private UserBean user;
        private List<ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * The tenant.
         */
        public static class UserBean {

            /**
             * Name and phone are kept exactly as received, with no formatting or checks.
             */
            private String customer_name;
            private String customer_phone;

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public void setCustomer_phone(String customer_phone) {
                this.customer_phone = customer_phone;
            }
        }

        /**
         * One bill of the lease. diff is the number of days until the rent day (negative when overdue).
         */
        public static class ListBean {

            /**
             * id identifies one bill and is the value to pass back when the app acts on that bill.
             */
            private String id;
            /**
             * bill_type and bill_status are raw code strings. This class gives them no meaning, so
             * compare them as text.
             */
            private String bill_type;
            private String bill_status;
            private String bill_num;
            private String rent_time;
            private String start_time;
            /**
             * total_money is text. Parse it before summing, because adding two Strings joins them
             * instead.
             */
            private String total_money;
            private String pay_time;
            /**
             * diff is also text, so a caller needs Integer.parseInt to test its sign. For example,
             * "-2" parses to -2, which marks an overdue bill.
             */
            private String diff;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBill_type() {
                return bill_type;
            }

            public void setBill_type(String bill_type) {
                this.bill_type = bill_type;
            }

            public String getBill_status() {
                return bill_status;
            }

            public void setBill_status(String bill_status) {
                this.bill_status = bill_status;
            }

            public String getBill_num() {
                return bill_num;
            }

            public void setBill_num(String bill_num) {
                this.bill_num = bill_num;
            }

            public String getRent_time() {
                return rent_time;
            }

            public void setRent_time(String rent_time) {
                this.rent_time = rent_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getDiff() {
                return diff;
            }

            public void setDiff(String diff) {
                this.diff = diff;
            }
        }
    }
}
