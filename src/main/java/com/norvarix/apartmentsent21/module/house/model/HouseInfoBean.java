/*
 * Holds a response envelope (code, msg, time) around a single data record, whose fields are named
 * for a room: identity, floor, area, rent and deposit terms, two parallel sets of billing-day
 * settings, status strings, image and video lists, fees, equipment and a small house record. Every
 * member is a plain field with a getter and setter pair. No method computes, checks or converts
 * anything, so each read returns exactly what was last stored: unset fields stay null, and the int
 * ones stay 0. Fee and equipment entries reuse nested types from LeaseDetailBean rather than
 * declaring their own.
 */
package com.norvarix.apartmentsent21.module.house.model;

import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;

import java.util.List;

/**
 * code is kept as a String and time as an int; nothing in this class compares or interprets either
 * of them.
 */
public class HouseInfoBean {

    private String code;
    private String msg;
    /**
     * Unlike the text fields, time is a primitive int, so an unset value reads as 0 and cannot be
     * told apart from a real 0.
     */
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
     * Static nested class, so it can be created and filled without an outer HouseInfoBean
     * instance.
     */
    public static class DataBean {

        /**
         * id and house_id are separate strings, and the nested house record has no id of its own,
         * so house_id is the only link from this record to a house.
         */
        private String id;
        private String house_id;
        private String name;
        private String room_name;
        /**
         * room_floor here and house_floor further down are kept apart; neither is derived from the
         * other.
         */
        private String room_floor;
        private String pass_way;
        private String room_type_id;
        /**
         * Area, payment counts, rent and deposit are held as Strings, so callers must parse them
         * and handle null, empty or non-numeric text themselves.
         */
        private String room_area;
        private String pay_num;
        private String collect_num;
        private String cycle_unit;
        private String room_rent;
        private String room_deposit;
        private String room_remark;
        /**
         * The hydropower_ fields mirror the bill_begin, advance_day, fixed_month and fixed_day
         * fields below with the same suffixes, giving two independent settings groups; setting one
         * group never touches the other.
         */
        private String separate_charge;
        private String hydropower_cycle;
        private String hydropower_bill_begin;
        private String hydropower_collection_type;
        private String hydropower_advance_day;
        private String hydropower_fixed_month;
        private String hydropower_fixed_day;
        /**
         * Null until set, so a chained call such as getHouse().getHouse_name() needs a null check
         * first.
         */
        private HouseBean house;
        private String house_floor;
        private String rent_collection_type;
        private String reserve_id;
        /**
         * reserve_status and lease_id are ints while reserve_id is a String; a missing status or
         * lease reads as 0.
         */
        private int reserve_status;
        private int lease_id;
        /**
         * Each list getter returns the stored list itself, so changes a caller makes to it show up
         * in this bean, and a list that was never set reads as null.
         */
        private List<String> room_img;
        /**
         * Typed with LeaseDetailBean's nested FeeBean and EquipmentBean, so any change to those
         * classes also changes what this record holds.
         */
        private List<LeaseDetailBean.DataBean.FeeBean> fee;
        private List<LeaseDetailBean.DataBean.EquipmentBean> equipment;
        private List<String> room_video;
        private String advance_day;
        private String fixed_day;
        private String fixed_month;
        /**
         * The four status values are plain Strings with no fixed set of allowed values enforced
         * here.
         */
        private String clean_status;
        private String renovation_status;
        private String rent_not_status;
        private String rent_ban_status;
        /**
         * room_type_name sits beside room_type_id, and nothing keeps the two consistent with each
         * other.
         */
        private String room_type_name;

        public List<String> getRoom_video() {
            return room_video;
        }

        public void setRoom_video(List<String> room_video) {
            this.room_video = room_video;
        }

        /**
         * These accessors come before the bill_begin field they use; Java allows this because
         * field order does not matter to methods.
         */
        public String getBill_begin() {
            return bill_begin;
        }

        public void setBill_begin(String bill_begin) {
            this.bill_begin = bill_begin;
        }

        /**
         * Declared after its accessors; it still behaves like every other field and defaults to
         * null.
         */
        private String bill_begin;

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

        public String getRent_collection_type() {
            return rent_collection_type;
        }

        public void setRent_collection_type(String rent_collection_type) {
            this.rent_collection_type = rent_collection_type;
        }

        public String getReserve_id() {
            return reserve_id;
        }

        public void setReserve_id(String reserve_id) {
            this.reserve_id = reserve_id;
        }

        public int getReserve_status() {
            return reserve_status;
        }

        public void setReserve_status(int reserve_status) {
            this.reserve_status = reserve_status;
        }

        public int getLease_id() {
            return lease_id;
        }

        public void setLease_id(int lease_id) {
            this.lease_id = lease_id;
        }

        public String getClean_status() {
            return clean_status;
        }

        public void setClean_status(String clean_status) {
            this.clean_status = clean_status;
        }

        public String getRenovation_status() {
            return renovation_status;
        }

        public void setRenovation_status(String renovation_status) {
            this.renovation_status = renovation_status;
        }

        public String getRent_not_status() {
            return rent_not_status;
        }

        public void setRent_not_status(String rent_not_status) {
            this.rent_not_status = rent_not_status;
        }

        public String getRent_ban_status() {
            return rent_ban_status;
        }

        public void setRent_ban_status(String rent_ban_status) {
            this.rent_ban_status = rent_ban_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_floor() {
            return room_floor;
        }

        public void setRoom_floor(String room_floor) {
            this.room_floor = room_floor;
        }

        public String getPass_way() {
            return pass_way;
        }

        public void setPass_way(String pass_way) {
            this.pass_way = pass_way;
        }

        public String getRoom_type_id() {
            return room_type_id;
        }

        public void setRoom_type_id(String room_type_id) {
            this.room_type_id = room_type_id;
        }

        public String getRoom_area() {
            return room_area;
        }

        public void setRoom_area(String room_area) {
            this.room_area = room_area;
        }

        public List<String> getRoom_img() {
            return room_img;
        }

        public void setRoom_img(List<String> room_img) {
            this.room_img = room_img;
        }

        public String getPay_num() {
            return pay_num;
        }

        public void setPay_num(String pay_num) {
            this.pay_num = pay_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getCycle_unit() {
            return cycle_unit;
        }

        public void setCycle_unit(String cycle_unit) {
            this.cycle_unit = cycle_unit;
        }

        public String getRoom_rent() {
            return room_rent;
        }

        public void setRoom_rent(String room_rent) {
            this.room_rent = room_rent;
        }

        public String getRoom_deposit() {
            return room_deposit;
        }

        public void setRoom_deposit(String room_deposit) {
            this.room_deposit = room_deposit;
        }

        public String getRoom_remark() {
            return room_remark;
        }

        public void setRoom_remark(String room_remark) {
            this.room_remark = room_remark;
        }

        public String getSeparate_charge() {
            return separate_charge;
        }

        public void setSeparate_charge(String separate_charge) {
            this.separate_charge = separate_charge;
        }

        public String getHydropower_cycle() {
            return hydropower_cycle;
        }

        public void setHydropower_cycle(String hydropower_cycle) {
            this.hydropower_cycle = hydropower_cycle;
        }

        public String getHydropower_bill_begin() {
            return hydropower_bill_begin;
        }

        public void setHydropower_bill_begin(String hydropower_bill_begin) {
            this.hydropower_bill_begin = hydropower_bill_begin;
        }

        public String getHydropower_collection_type() {
            return hydropower_collection_type;
        }

        public void setHydropower_collection_type(String hydropower_collection_type) {
            this.hydropower_collection_type = hydropower_collection_type;
        }

        public String getHydropower_advance_day() {
            return hydropower_advance_day;
        }

        public void setHydropower_advance_day(String hydropower_advance_day) {
            this.hydropower_advance_day = hydropower_advance_day;
        }

        public String getHydropower_fixed_month() {
            return hydropower_fixed_month;
        }

        public void setHydropower_fixed_month(String hydropower_fixed_month) {
            this.hydropower_fixed_month = hydropower_fixed_month;
        }

        public String getHydropower_fixed_day() {
            return hydropower_fixed_day;
        }

        public void setHydropower_fixed_day(String hydropower_fixed_day) {
            this.hydropower_fixed_day = hydropower_fixed_day;
        }

        /**
         * Returns the stored fee list as is, or null if it was never set.
         */
        public List<LeaseDetailBean.DataBean.FeeBean> getFee() {
            return fee;
        }

        public void setFee(List<LeaseDetailBean.DataBean.FeeBean> fee) {
            this.fee = fee;
        }

        public List<LeaseDetailBean.DataBean.EquipmentBean> getEquipment() {
            return equipment;
        }

        public void setEquipment(List<LeaseDetailBean.DataBean.EquipmentBean> equipment) {
            this.equipment = equipment;
        }

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        public String getHouse_floor() {
            return house_floor;
        }

        public void setHouse_floor(String house_floor) {
            this.house_floor = house_floor;
        }

        /**
         * Name counterpart of room_type_id; setting one leaves the other unchanged.
         */
        public String getRoom_type_name() {
            return room_type_name;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name;
        }


        /**
         * Holds three separate strings; house_name, prefix and suffix are never combined here, so
         * any display that joins them does so on its own.
         */
        public static class HouseBean {

            private String house_name;
            private String prefix;
            private String suffix;

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }
        }
    }
}
