package com.norvarix.apartmentsent21.module.bill.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /bill/{id}/equipment: the furniture of a bill's room and its compensation prices.
 * Serializable because the price rows travel in Intents inside lease furniture beans.
 */
public class BillJiaSiBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the default one is derived from the class shape and
     * changes whenever fields are added or removed.
     */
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
     * One piece of furniture and its compensation price rows.
     */
    public static class DataBean implements Serializable {

        /**
         * A primitive int, so an id the reply omits reads as 0.
         */
        private int id;
        private String equipment_name;
        private String count;
        /**
         * Serialization also needs the list instance itself to be serializable. List is only an
         * interface; an ArrayList qualifies.
         */
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEquipment_name() {
            return equipment_name;
        }

        public void setEquipment_name(String equipment_name) {
            this.equipment_name = equipment_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One compensation price; newPrice is the amount the user enters.
         */
        public static class ListBean implements Serializable {

            private String price;
            /**
             * Stays null until the user enters an amount. price keeps the value from the reply.
             */
            private String newPrice;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getNewPrice() {
                return newPrice;
            }

            public void setNewPrice(String newPrice) {
                this.newPrice = newPrice;
            }
        }
    }
}
