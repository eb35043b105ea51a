/*
 * Models one lease reply as a code, msg and data envelope. Its DataBean holds nearly every value
 * as a String, alongside lists of users, images, rent adjustments, fees and furniture.
 * RentAdjustActivity reads only the rent list, through getData().getRent(), when it refreshes.
 * Nested types split the data: RoomBean holds names, UserBean reuses LeaseUserBean unchanged,
 * FeeBean with its ConfigFeeBean describes fees, and EquipmentBean describes furniture. FeeBean
 * and ConfigFeeBean implement Serializable. DataBean, RoomBean and EquipmentBean do not, so the
 * detail as a whole cannot go into an Intent extra as it is.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for one lease.
 */
public class LeaseDetailBean {

    private String code;
    private String msg;
    /**
     * Null until set, so a chain such as getData().getRent() assumes data was filled.
     */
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
     * Every scalar here is a String. A value never set stays null rather than 0, and numbers,
     * dates and flags must be parsed before use.
     */
    public static class DataBean {

        /**
         * The room's id sits here at the top level, while the room's names sit in room. FeeBean
         * rows also carry their own room_id.
         */
        private String room_id;
        private RoomBean room;
        /**
         * The main tenant's fields are held directly on DataBean, apart from the user list.
         */
        private String customer_name;
        private String customer_phone;
        private String cert_no;
        /**
         * Two separate image strings, not a list like lease_img.
         */
        private String cert_img1;
        private String cert_img2;
        /**
         * The element type is UserBean, which adds nothing to LeaseUserBean, so every
         * LeaseUserBean field applies here.
         */
        private List<UserBean> user;
        /**
         * Times are strings throughout this class, so ordering or date arithmetic needs parsing in
         * the reply's format.
         */
        private String start_time;
        private String end_time;
        /**
         * quit_time is a separate value from end_time, and each stays null until set.
         */
        private String quit_time;
        /**
         * RentAdjustActivity.Launch takes parameters named pay_num, cycle_unit and bill_begin as
         * strings, matching these fields' types.
         */
        private String pay_num;
        /**
         * collect_num sits beside pay_num as a separate count; both are text.
         */
        private String collect_num;
        private String cycle_unit;
        /**
         * Money values held as strings. They must be parsed before adding, since "1500" + "200"
         * joined as strings gives "1500200".
         */
        private String room_rent;
        private String room_deposit;
        private String deposit_bill;
        /**
         * bill_begin, rent_collection_type, advance_day, fixed_day and fixed_month share their
         * names with DefaultConfigBean.DataBean, so the shop defaults and a saved lease use the
         * same keys.
         */
        private String bill_begin;
        private String rent_collection_type;
        private String advance_day;
        private String fixed_day;
        private String fixed_month;
        /**
         * The reminder settings are four separate strings. remind_hour and remind_minute are not
         * combined into one time value here.
         */
        private String rent_remind;
        private String remind_day;
        private String remind_hour;
        private String remind_minute;
        private String lease_remark;
        /**
         * Image list. Null until set, unlike the two single-string image fields.
         */
        private List<String> lease_img;
        /**
         * The adjustment list that RentAdjustActivity.reload copies into its own list. The same
         * LeaseRentBean type travels in the Launch extra and in AddAdjustActivity's result.
         */
        private List<LeaseRentBean> rent;
        /**
         * separate_charge and the hydropower_ fields form a second set of billing settings
         * alongside bill_begin through fixed_month. The fixed_month and fixed_day fields come in
         * swapped order here compared with the rent set, so they must be matched by name, not by
         * position.
         */
        private String separate_charge;
        private String hydropower_cycle;
        private String hydropower_bill_begin;
        private String hydropower_collection_type;
        private String hydropower_advance_day;
        private String hydropower_fixed_month;
        private String hydropower_fixed_day;
        /**
         * Fee rows, each with its own config_fee kind.
         */
        private List<FeeBean> fee;
        /**
         * Uses this file's EquipmentBean, keyed by config_equipment_id, not the id field of
         * ExchangeRoomInfoBean's EquipmentBean.
         */
        private List<EquipmentBean> equipment;
        /**
         * is_bind is text, not a boolean, so it is tested by string comparison. lease_bind_url has
         * the same name as the field AddLeaseSuccessBean returns for a new lease.
         */
        private String is_bind;
        private String lease_bind_url;
        private String clear_bill_id;
        /**
         * The rating fields are strings, so customer_star needs parsing before any numeric use.
         */
        private String customer_star;
        private String customer_appraise;
        private String customer_label;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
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

        public String getCert_no() {
            return cert_no;
        }

        public void setCert_no(String cert_no) {
            this.cert_no = cert_no;
        }

        public String getCert_img1() {
            return cert_img1;
        }

        public void setCert_img1(String cert_img1) {
            this.cert_img1 = cert_img1;
        }

        public String getCert_img2() {
            return cert_img2;
        }

        public void setCert_img2(String cert_img2) {
            this.cert_img2 = cert_img2;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public void setUser(List<UserBean> user) {
            this.user = user;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getQuit_time() {
            return quit_time;
        }

        public void setQuit_time(String quit_time) {
            this.quit_time = quit_time;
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

        public String getDeposit_bill() {
            return deposit_bill;
        }

        public void setDeposit_bill(String deposit_bill) {
            this.deposit_bill = deposit_bill;
        }

        public String getBill_begin() {
            return bill_begin;
        }

        public void setBill_begin(String bill_begin) {
            this.bill_begin = bill_begin;
        }

        public String getRent_collection_type() {
            return rent_collection_type;
        }

        public void setRent_collection_type(String rent_collection_type) {
            this.rent_collection_type = rent_collection_type;
        }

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

        public String getRent_remind() {
            return rent_remind;
        }

        public void setRent_remind(String rent_remind) {
            this.rent_remind = rent_remind;
        }

        public String getRemind_day() {
            return remind_day;
        }

        public void setRemind_day(String remind_day) {
            this.remind_day = remind_day;
        }

        public String getRemind_hour() {
            return remind_hour;
        }

        public void setRemind_hour(String remind_hour) {
            this.remind_hour = remind_hour;
        }

        public String getRemind_minute() {
            return remind_minute;
        }

        public void setRemind_minute(String remind_minute) {
            this.remind_minute = remind_minute;
        }

        public String getLease_remark() {
            return lease_remark;
        }

        public void setLease_remark(String lease_remark) {
            this.lease_remark = lease_remark;
        }

        public List<String> getLease_img() {
            return lease_img;
        }

        public void setLease_img(List<String> lease_img) {
            this.lease_img = lease_img;
        }

        public List<LeaseRentBean> getRent() {
            return rent;
        }

        public void setRent(List<LeaseRentBean> rent) {
            this.rent = rent;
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

        public List<FeeBean> getFee() {
            return fee;
        }

        public void setFee(List<FeeBean> fee) {
            this.fee = fee;
        }

        public List<EquipmentBean> getEquipment() {
            return equipment;
        }

        public void setEquipment(List<EquipmentBean> equipment) {
            this.equipment = equipment;
        }

        public String getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(String is_bind) {
            this.is_bind = is_bind;
        }

        public String getLease_bind_url() {
            return lease_bind_url;
        }

        public void setLease_bind_url(String lease_bind_url) {
            this.lease_bind_url = lease_bind_url;
        }

        public String getClear_bill_id() {
            return clear_bill_id;
        }

        public void setClear_bill_id(String clear_bill_id) {
            this.clear_bill_id = clear_bill_id;
        }

        public String getCustomer_star() {
            return customer_star;
        }

        public void setCustomer_star(String customer_star) {
            this.customer_star = customer_star;
        }

        public String getCustomer_appraise() {
            return customer_appraise;
        }

        public void setCustomer_appraise(String customer_appraise) {
            this.customer_appraise = customer_appraise;
        }

        public String getCustomer_label() {
            return customer_label;
        }

        public void setCustomer_label(String customer_label) {
            this.customer_label = customer_label;
        }

        /**
         * Holds names only; the room's id is DataBean.room_id.
         */
        public static class RoomBean {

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

        /**
         * A co-tenant (user_type 1) or contact (2); the detail page also shows the main tenant as
         * type 3.
         */
        public static class UserBean extends LeaseUserBean {
        }

        /**
         * One deposit or fee of a lease or room, with its kind in config_fee.
         */
        public static class FeeBean implements Serializable {

            /**
             * Each fee row carries its own room id, so a fee can be matched to a room without its
             * parent DataBean.
             */
            private String room_id;
            private String config_fee_id;
            /**
             * price, deposit_num, floor_amount, times, loss and begin_amount are all strings. This
             * class does not say which of them a given row uses, so any of them may be null.
             */
            private String price;
            private String deposit_num;
            private String floor_amount;
            private String times;
            private String loss;
            private String begin_amount;
            private String add_rent_bill;
            /**
             * The kind of the fee. Reading getConfig_fee().getFee_type() needs config_fee checked
             * for null first.
             */
            private ConfigFeeBean config_fee;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getConfig_fee_id() {
                return config_fee_id;
            }

            public void setConfig_fee_id(String config_fee_id) {
                this.config_fee_id = config_fee_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDeposit_num() {
                return deposit_num;
            }

            public void setDeposit_num(String deposit_num) {
                this.deposit_num = deposit_num;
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

            public String getAdd_rent_bill() {
                return add_rent_bill;
            }

            public void setAdd_rent_bill(String add_rent_bill) {
                this.add_rent_bill = add_rent_bill;
            }

            public ConfigFeeBean getConfig_fee() {
                return config_fee;
            }

            public void setConfig_fee(ConfigFeeBean config_fee) {
                this.config_fee = config_fee;
            }

            /**
             * Fee kind: fee_type 1 and 2 are deposits, 4 is metered.
             */
            public static class ConfigFeeBean implements Serializable {

                /**
                 * As a String, a check needs "4".equals(fee_type) rather than a numeric compare.
                 * Written that way, a null fee_type matches no kind.
                 */
                private String fee_type;
                private String fee_name;
                private String fee_unit;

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
            }
        }

        /**
         * One furniture item with one price per piece.
         */
        public static class EquipmentBean {

            /**
             * Links the item to a furniture type. The room-change reply uses a field named id for
             * this instead.
             */
            private String config_equipment_id;
            private String equipment_name;
            /**
             * Nothing here checks that price.size() matches the parsed count. For example, count
             * "2" with a single price is accepted.
             */
            private String count;
            /**
             * Null until set. Unlike FurnitureBean's priceBean, it is a plain List<String>.
             */
            private List<String> price;

            public String getConfig_equipment_id() {
                return config_equipment_id;
            }

            public void setConfig_equipment_id(String config_equipment_id) {
                this.config_equipment_id = config_equipment_id;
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

            public List<String> getPrice() {
                return price;
            }

            public void setPrice(List<String> price) {
                this.price = price;
            }
        }
    }
}
