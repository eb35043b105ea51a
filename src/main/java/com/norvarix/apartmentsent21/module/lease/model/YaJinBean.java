/*
 * Wraps a reply whose data part holds two lists: deposit kinds as DepositBean and fee kinds as
 * HydropowerBean. Each kind mixes fields that describe it, such as id, type, name and unit, with
 * fields the screen edits in place, such as amounts and two flags. That means one object is both
 * read from the reply and then changed by the user. The two kinds implement Serializable while the
 * outer class and DataBean do not, so a single kind can be serialized on its own but the whole
 * reply cannot.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply listing the deposit kinds and the fee kinds a lease can carry.
 */
public class YaJinBean {

    /**
     * Status code as a string; what counts as success is not decided here.
     */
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

    public static class DataBean {

        /**
         * Null until set; the two lists are independent, so one may be empty while the other is
         * filled.
         */
        private List<DepositBean> deposit;
        private List<HydropowerBean> hydropower;

        public List<DepositBean> getDeposit() {
            return deposit;
        }

        public void setDeposit(List<DepositBean> deposit) {
            this.deposit = deposit;
        }

        public List<HydropowerBean> getHydropower() {
            return hydropower;
        }

        public void setHydropower(List<HydropowerBean> hydropower) {
            this.hydropower = hydropower;
        }

        /**
         * One deposit kind; number, money, check and canCheck are edited on the phone.
         */
        public static class DepositBean implements Serializable {

            /**
             * Identifier of the kind as a string; nothing here checks that it is unique within the
             * list.
             */
            private String id;
            /**
             * fee_type, fee_name and fee_unit are plain strings; the class attaches no meaning to
             * any fee_type value.
             */
            private String fee_type;
            private String fee_name;
            private String fee_unit;
            /**
             * number and money are strings, so they can hold whatever the user typed, including
             * empty or non-numeric text; turning them into amounts and checking them is left to
             * the caller.
             */
            private String number;
            private String money;
            /**
             * check and canCheck both start false, and nothing here ties them together, so a
             * caller that allows check only when canCheck is true must enforce that itself.
             */
            private boolean check;
            private boolean canCheck;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFee_type() {
                return fee_type;
            }

            public void setFee_type(String fee_type) {
                this.fee_type = fee_type;
            }

            public String getFee_name() {
                return fee_name;
            }

            public void setFee_name(String fee_name) {
                this.fee_name = fee_name;
            }

            public String getFee_unit() {
                return fee_unit;
            }

            public void setFee_unit(String fee_unit) {
                this.fee_unit = fee_unit;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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
        }

        /**
         * One fee kind (fixed, metered or manual); the amounts, check and canCheck are edited on
         * the phone.
         */
        public static class HydropowerBean implements Serializable {

            /**
             * Identifier of the fee kind as a string; nothing here checks that it is unique within
             * the list.
             */
            private String id;
            /**
             * fee_type is a plain string; which values mean fixed, metered or manual is decided
             * outside this class.
             */
            private String fee_type;
            private String fee_name;
            private String fee_unit;
            /**
             * number and money hold typed values as strings; parsing them is up to the caller.
             */
            private String number;
            private String money;
            /**
             * floor_amount, times, loss and begin_amount are kept as strings with no checks
             * between them, and this class computes no charge from them.
             */
            private String floor_amount;
            private String times;
            private String loss;
            private String begin_amount;
            /**
             * A string whose meaning is not fixed here; it is stored and returned unchanged.
             */
            private String add_bill;
            /**
             * Both flags start false on each new object, whatever the reply contained for the
             * other fields.
             */
            private boolean check;
            private boolean canCheck;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFee_type() {
                return fee_type;
            }

            public void setFee_type(String fee_type) {
                this.fee_type = fee_type;
            }

            public String getFee_name() {
                return fee_name;
            }

            public void setFee_name(String fee_name) {
                this.fee_name = fee_name;
            }

            public String getFee_unit() {
                return fee_unit;
            }

            public void setFee_unit(String fee_unit) {
                this.fee_unit = fee_unit;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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
        }
    }
}
