/*
 * Holds one bill of a list page: its id, type, status, money, dates, day count, tenant and room,
 * plus a selection flag that only the app sets. Values are kept as text without parsing or checks,
 * and the room is a nested object that may be null.
 */
package com.norvarix.apartmentsent21.module.bill.model;

/**
 * One bill row of a bill list. check is kept by the app for batch selection; diff is the number of
 * days until the rent day (negative when overdue).
 */
public class BillListDataBean {

    /**
     * Text like every other value here, and the only field that identifies the bill.
     */
    private String id;
    private String bill_type;
    private String bill_status;
    private String total_money;
    private String rent_time;
    private String pay_time;
    /**
     * Text, so sorting rows by this count needs parsing: as strings "10" sorts before "9", though
     * 10 days is further away than 9.
     */
    private String diff;
    private String customer_name;
    private RoomBean room;
    /**
     * Defaults to false, so every newly created row starts unselected. The flag lives on the row
     * object, so rows that are built again lose any earlier selection.
     */
    private boolean check;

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

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getRent_time() {
        return rent_time;
    }

    public void setRent_time(String rent_time) {
        this.rent_time = rent_time;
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

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * House and room of the bill.
     */
    public static class RoomBean {

        /**
         * Names only, like the detail bean's room type, but a separate class.
         */
        private String house_name;
        private String room_name;

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }
    }
}
