/*
 * Holds a bill-list response: a string code and message, an int time, and a data block that splits
 * bills into five groups. Each group carries its own sum_price total and a list of
 * BillListDataBean entries. Every member is a plain field with a getter and setter, and nothing is
 * computed or checked. Every object reference, including each group and its list, stays null until
 * something sets it.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

public class BatchBillBean {

    /**
     * The status code is a String, so comparing it with an expected code needs equals rather than
     * ==.
     */
    private String code;
    private String msg;
    private int time;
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

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds five groups named liquidation, overdue, today, withinSeven and laterSeven. A caller
     * that shows all bills has to read each getter separately and handle any group being null.
     */
    public static class DataBean {

        private LiquidationBean liquidation;
        private OverdueBean overdue;
        private TodayBean today;
        private WithinSevenBean withinSeven;
        private LaterSevenBean laterSeven;

        public LiquidationBean getLiquidation() {
            return liquidation;
        }

        public void setLiquidation(LiquidationBean liquidation) {
            this.liquidation = liquidation;
        }

        public OverdueBean getOverdue() {
            return overdue;
        }

        public void setOverdue(OverdueBean overdue) {
            this.overdue = overdue;
        }

        public TodayBean getToday() {
            return today;
        }

        public void setToday(TodayBean today) {
            this.today = today;
        }

        public WithinSevenBean getWithinSeven() {
            return withinSeven;
        }

        public void setWithinSeven(WithinSevenBean withinSeven) {
            this.withinSeven = withinSeven;
        }

        public LaterSevenBean getLaterSeven() {
            return laterSeven;
        }

        public void setLaterSeven(LaterSevenBean laterSeven) {
            this.laterSeven = laterSeven;
        }

        /**
         * The five group classes have identical fields but are distinct types with no shared
         * supertype. A change to one group's shape has to be repeated in the other four to keep
         * them matching.
         */
        public static class LiquidationBean {

            /**
             * The group total is a String, not a number. Summing or comparing totals needs
             * parsing, and a null or non-numeric value would fail at that point rather than here.
             */
            private String sum_price;
            /**
             * Entries in every group share the BillListDataBean type, so items from any group can
             * go through the same rendering code.
             */
            private List<BillListDataBean> list;

            public List<BillListDataBean> getList() {
                return list;
            }

            public void setList(List<BillListDataBean> list) {
                this.list = list;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }
        }

        public static class OverdueBean {

            private String sum_price;
            private List<BillListDataBean> list;

            public List<BillListDataBean> getList() {
                return list;
            }

            public void setList(List<BillListDataBean> list) {
                this.list = list;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }
        }

        public static class TodayBean {

            private String sum_price;
            private List<BillListDataBean> list;

            public List<BillListDataBean> getList() {
                return list;
            }

            public void setList(List<BillListDataBean> list) {
                this.list = list;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }
        }

        public static class WithinSevenBean {

            private String sum_price;
            private List<BillListDataBean> list;

            public List<BillListDataBean> getList() {
                return list;
            }

            public void setList(List<BillListDataBean> list) {
                this.list = list;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }

        }

        /**
         * Last of the five groups; apart from its type name it matches LiquidationBean field for
         * field.
         */
        public static class LaterSevenBean {

            private String sum_price;
            private List<BillListDataBean> list;

            public List<BillListDataBean> getList() {
                return list;
            }

            public void setList(List<BillListDataBean> list) {
                this.list = list;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }
        }
    }
}
