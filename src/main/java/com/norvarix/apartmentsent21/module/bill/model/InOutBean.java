/*
 * Holds the category reply: an outer code and message wrap two lists, income and expenses, that
 * share the same top-category type. Each top category carries its sub categories as a list. Both
 * levels add selection flags and a money value that the app fills in. Values are text, getters
 * return the stored references, and nothing keeps a parent's flags in step with its children.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of GET /config/category: the income and expense categories offered when modifying a bill.
 */
public class InOutBean {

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
     * Income and expense categories.
     */
    public static class DataBean {

        private List<IncomeBean> income;
        /**
         * Expenses reuse IncomeBean, so one adapter or loop can read both lists; only the field,
         * not the type, tells them apart.
         */
        private List<IncomeBean> expenses;

        public List<IncomeBean> getIncome() {
            return income;
        }

        public void setIncome(List<IncomeBean> income) {
            this.income = income;
        }

        public List<IncomeBean> getExpenses() {
            return expenses;
        }

        public void setExpenses(List<IncomeBean> expenses) {
            this.expenses = expenses;
        }

        /**
         * One top category with its sub categories. check, canCheck and money are kept by the app.
         */
        public static class IncomeBean {

            private String id;
            private String name;
            /**
             * Sub categories use the ChildBean type declared at the outer level rather than nested
             * here, so outside this file it is written InOutBean.ChildBean.
             */
            private List<ChildBean> child;
            private boolean check;
            /**
             * Both flags default to false, so every category starts unchecked and not checkable
             * until the app sets canCheck.
             */
            private boolean canCheck;
            /**
             * Text amount that the user enters, null until set; summing several needs parsing, for
             * example "30" and "20.5" give 50.5.
             */
            private String money;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isCanCheck() {
                return canCheck;
            }

            public void setCanCheck(boolean canCheck) {
                this.canCheck = canCheck;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }

    /**
     * One sub category. check, canCheck and money are kept by the app.
     */
    public static class ChildBean {

        /**
         * Has the same fields as a top category except the child list, so sub categories nest only
         * one level deep.
         */
        private String id;
        private String name;
        private boolean check;
        private boolean canCheck;
        private String money;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isCanCheck() {
            return canCheck;
        }

        public void setCanCheck(boolean canCheck) {
            this.canCheck = canCheck;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
