/*
 * Combines the server's furniture types with selection state kept on the phone. Each DataBean row
 * carries check and canCheck flags, both false by default, and a priceBean list that starts empty.
 * PriceBean wraps one price string, so a row's prices are a list of objects, not a List<String>
 * like the price field of LeaseDetailBean.DataBean.EquipmentBean.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Server reply listing the furniture types a room can hold.
 */
public class FurnitureBean {

    private String code;
    private String msg;
    /**
     * Unlike priceBean, this list has no default and stays null until set.
     */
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
     * One furniture type; check marks it chosen, canCheck false locks it, priceBean holds the
     * prices typed on the phone.
     */
    public static class DataBean {

        private String id;
        private String equipment_name;
        private boolean check;
        /**
         * Defaults to false, so a new row is locked until something sets it true.
         */
        private boolean canCheck;
        /**
         * Starts as an empty ArrayList, so prices can be added directly. setPriceBean can still
         * replace it with null.
         */
        private List<PriceBean> priceBean = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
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

        public List<PriceBean> getPriceBean() {
            return priceBean;
        }

        public void setPriceBean(List<PriceBean> priceBean) {
            this.priceBean = priceBean;
        }
    }

    /**
     * One price of a furniture item.
     */
    public static class PriceBean {

        /**
         * Kept as a String, so summing prices needs each one parsed first.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
