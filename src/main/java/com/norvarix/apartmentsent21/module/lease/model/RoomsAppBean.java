/*
 * Models one floor of a room listing: a floor number and the rooms on it. Each RoomListBean
 * carries its own status flags, pricing settings, and nested lease, room type and house objects.
 * Every class here only stores and returns values through getters and setters, and no status is
 * worked out from another, so a caller must set related flags together. The outer class is not
 * Serializable while the nested ones are, so a single room entry can go through Java serialization
 * but a whole RoomsAppBean cannot.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;
import java.util.List;

/**
 * 渲染房源列表返回
 */

public class RoomsAppBean {

    /**
     * This floor number is separate from each entry's own room_floor, and nothing checks that the
     * entries in room_list share it.
     */
    private int room_floor;
    /**
     * Null until setRoom_list is called, and the getter returns the same list reference, so
     * changes made through it reach this bean.
     */
    private List<RoomListBean> room_list;

    public int getRoom_floor() {
        return room_floor;
    }

    public void setRoom_floor(int room_floor) {
        this.room_floor = room_floor;
    }

    public List<RoomListBean> getRoom_list() {
        return room_list;
    }

    public void setRoom_list(List<RoomListBean> room_list) {
        this.room_list = room_list;
    }

    /**
     * One room entry. This class and its nested leaseBean, RoomTypeBean and HouseBean are all
     * Serializable.
     */
    public static class RoomListBean implements Serializable {

        /**
         * Status fields mix int and String types, so an unset int field reads 0 while an unset
         * String field reads null. Code that tests a status must use the matching comparison: ==
         * for rent_ban_status, equals for clean_status.
         */
        private String id;
        /**
         * Kept apart from lease.id, and the two are set separately and never synced. lease can be
         * null while this reads 0.
         */
        private int lease_id;
        private String renovation_status;
        private String rent_not_status;
        private int rent_ban_status;
        /**
         * This is an int here, while PostLeaseBean holds separate_charge as a String, so copying
         * between the two needs a conversion.
         */
        private int separate_charge;
        private int lease_expire;
        private int room_floor;
        private int reserve_status;
        private String room_name;
        private int bill_status;
        /**
         * idle_time is an int and idle_day a String, they are stored separately, and neither is
         * derived from the other.
         */
        private int idle_time;
        private String idle_day;
        /**
         * The three is_bill flags are independent Strings, and nothing here makes them exclusive,
         * so more than one can be set at once.
         */
        private String is_bill_none;
        private String is_bill_collection;
        private String is_bill_overdue;
        private String clean_status;
        private String reserve_id;
        /**
         * The three nested objects are null until set, so callers reading lease, room_type or
         * house must guard against null.
         */
        private leaseBean lease;
        private RoomTypeBean room_type;
        private HouseBean house;
        /**
         * These five pricing fields share names with PostLeaseBean fields, which are Strings there
         * as well, so their values copy across without conversion.
         */
        private String pay_num;
        private String collect_num;
        private String cycle_unit;
        private String room_deposit;
        private String room_rent;
        /**
         * name and room_name are both stored, and each getter returns its own value with no
         * fallback to the other.
         */
        private String name;
        /**
         * Kept separately from room_type.id, with nothing syncing the two.
         */
        private int room_type_id;
        /**
         * This is a String while house.id is an int, so comparing them needs a conversion such as
         * Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        private String house_id;

        public String getReserve_id() {
            return reserve_id;
        }

        public void setReserve_id(String reserve_id) {
            this.reserve_id = reserve_id;
        }

        public String getIs_bill_none() {
            return is_bill_none;
        }

        public void setIs_bill_none(String is_bill_none) {
            this.is_bill_none = is_bill_none;
        }

        public String getIs_bill_collection() {
            return is_bill_collection;
        }

        public void setIs_bill_collection(String is_bill_collection) {
            this.is_bill_collection = is_bill_collection;
        }

        public String getIs_bill_overdue() {
            return is_bill_overdue;
        }

        public void setIs_bill_overdue(String is_bill_overdue) {
            this.is_bill_overdue = is_bill_overdue;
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

        public String getRoom_deposit() {
            return room_deposit;
        }

        public void setRoom_deposit(String room_deposit) {
            this.room_deposit = room_deposit;
        }

        public String getRoom_rent() {
            return room_rent;
        }

        public void setRoom_rent(String room_rent) {
            this.room_rent = room_rent;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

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

        public int getRoom_floor() {
            return room_floor;
        }

        public void setRoom_floor(int room_floor) {
            this.room_floor = room_floor;
        }

        public int getRoom_type_id() {
            return room_type_id;
        }

        public void setRoom_type_id(int room_type_id) {
            this.room_type_id = room_type_id;
        }

        public int getIdle_time() {
            return idle_time;
        }

        public void setIdle_time(int idle_time) {
            this.idle_time = idle_time;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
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

        public int getRent_ban_status() {
            return rent_ban_status;
        }

        public void setRent_ban_status(int rent_ban_status) {
            this.rent_ban_status = rent_ban_status;
        }

        public int getLease_expire() {
            return lease_expire;
        }

        public void setLease_expire(int lease_expire) {
            this.lease_expire = lease_expire;
        }

        public int getReserve_status() {
            return reserve_status;
        }

        public void setReserve_status(int reserve_status) {
            this.reserve_status = reserve_status;
        }

        public int getBill_status() {
            return bill_status;
        }

        public void setBill_status(int bill_status) {
            this.bill_status = bill_status;
        }

        public int getSeparate_charge() {
            return separate_charge;
        }

        public void setSeparate_charge(int separate_charge) {
            this.separate_charge = separate_charge;
        }

        public RoomTypeBean getRoom_type() {
            return room_type;
        }

        public void setRoom_type(RoomTypeBean room_type) {
            this.room_type = room_type;
        }

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        public leaseBean getLease() {
            return lease;
        }

        public void setLease(leaseBean lease) {
            this.lease = lease;
        }

        public String getIdle_day() {
            return idle_day;
        }

        public void setIdle_day(String idle_day) {
            this.idle_day = idle_day;
        }

        /**
         * Holds an int id, tenant name and phone, and an is_bind int that reads 0 when unset.
         */
        public static class leaseBean implements Serializable {

            private String customer_name;
            private String customer_phone;
            private int is_bind;
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

            public int getIs_bind() {
                return is_bind;
            }

            public void setIs_bind(int is_bind) {
                this.is_bind = is_bind;
            }
        }

        /**
         * room, hall and toilet are ints, and room_type_name is stored separately and not built
         * from them, so changing one of the numbers leaves the name as it was.
         */
        public static class RoomTypeBean implements Serializable {

            private int id;
            private int room;
            private int hall;
            private int toilet;
            private String room_type_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRoom() {
                return room;
            }

            public void setRoom(int room) {
                this.room = room;
            }

            public int getHall() {
                return hall;
            }

            public void setHall(int hall) {
                this.hall = hall;
            }

            public int getToilet() {
                return toilet;
            }

            public void setToilet(int toilet) {
                this.toilet = toilet;
            }

            public String getRoom_type_name() {
                return room_type_name;
            }

            public void setRoom_type_name(String room_type_name) {
                this.room_type_name = room_type_name;
            }
        }

        /**
         * prefix and suffix are kept as separate Strings, and nothing here joins them with a room
         * name, so any display text is assembled by the caller.
         */
        public static class HouseBean implements Serializable {

            private int id;
            private String prefix;
            private String suffix;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
