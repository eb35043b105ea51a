/*
 * Holds the year summary: code and msg as strings and one DataBean per month. Each row carries the
 * reply's totals as strings plus two values the reply does not set: a monthList of entries and a
 * check flag. The month's entries are placed into monthList by the caller through setMonthList.
 */
package com.norvarix.apartmentsent21.module.other.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GET /otherBill/year: one summary row per month of the chosen year.
 */
public class OtherBillYearListBean {

    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One month's totals. symbol is "+" or "-" for the balance. monthList and check are kept by the
     * app: the month's entries once expanded, and whether the row is expanded.
     */
    public static class DataBean {

        private String month;
        /**
         * income, spending and balance are strings, so any sum over months has to parse them.
         */
        private String income;
        private String spending;
        private String symbol;
        private String balance;
        /**
         * Starts as an empty list, so a new row returns an empty list rather than null.
         * setMonthList replaces it with whatever it gets, null included, and the getter hands back
         * the list itself.
         */
        private List<MonthListBean> monthList = new ArrayList<>();
        /**
         * Starts false for every row. A row's monthList stays as filled even when check goes back
         * to false, since nothing here clears it.
         */
        private boolean check;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getSpending() {
            return spending;
        }

        public void setSpending(String spending) {
            this.spending = spending;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<MonthListBean> getMonthList() {
            return monthList;
        }

        public void setMonthList(List<MonthListBean> monthList) {
            this.monthList = monthList;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
