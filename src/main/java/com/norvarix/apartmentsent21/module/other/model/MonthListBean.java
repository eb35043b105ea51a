/*
 * One entry in a month's list, shared by OtherBillMonthListBean's data and the monthList of each
 * year row, so one type fills both.
 */
package com.norvarix.apartmentsent21.module.other.model;

/**
 * One other income or expense entry in a month list. symbol is "+" (income) or "-" (expense).
 */
public class MonthListBean {

    private String id;
    private String all_name;
    private String category_name;
    /**
     * The sign sits apart from money, which is a string too, so read both together. For example,
     * symbol "-" with money "50" means an expense of 50.
     */
    private String symbol;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAll_name() {
        return all_name;
    }

    public void setAll_name(String all_name) {
        this.all_name = all_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
