/*
 * Holds one reservation as plain values: the outer object keeps the status code and message, and
 * DataBean keeps the reservation's own fields plus six nested records for the room, the lease, who
 * created it, the deposit payment, who cancelled it and the refund. Every scalar is text,
 * including amounts, counts and timestamps, so a caller must parse them and handle empty or
 * non-numeric text. Nested records are null until set, so each must be checked before its getter
 * is used.
 */
package com.norvarix.apartmentsent21.module.reserve.model;

/**
 * Reply of GET /reserve/{id}: one reservation with its room, lease, payment and cancel records.
 */
public class ReserveDetailBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs; every reservation getter sits behind it.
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
     * The reservation. Times (into_time, collect_time, create_time, cancel_time) are timestamps;
     * cycle_unit is 1 day, 2 month, 3 year.
     */
    public static class DataBean {

        /**
         * The room is named twice: its id as text here, and lease_id in the nested RoomBean; they
         * are separate fields and nothing here keeps them in step.
         */
        private String room_id;
        /**
         * Text here, while the list row keeps reserve_status as an int, so comparing the two needs
         * a conversion, e.g. "3" here against 3 there.
         */
        private String reserve_status;
        private String room_info;
        /**
         * Amount kept as text; any arithmetic needs a parse, which fails on empty or non-numeric
         * text.
         */
        private String room_rent;
        /**
         * Held as text, so a check reads "2".equals(cycle_unit) for month, which also copes with
         * null.
         */
        private String cycle_unit;
        /**
         * pay_num and collect_num are counts kept as text like the amounts; no relation between
         * them is enforced here.
         */
        private String pay_num;
        private String collect_num;
        /**
         * The reserving person's name and phone; the phone stays text, so leading zeros and a plus
         * sign survive.
         */
        private String reserve_name;
        private String reserve_phone;
        /**
         * Timestamp as text; turning it into a date needs a parse that must handle an empty or
         * missing value.
         */
        private String into_time;
        /**
         * Deposit as text; reserve_finance below holds the finance number of that payment.
         */
        private String reserve_deposit;
        private String collect_time;
        /**
         * A ready display text, unlike the coded fields, so it can be shown without mapping.
         */
        private String collect_type_text;
        private String create_time;
        private String reserve_remark;
        /**
         * cancel_money and cancel_time go with cancel_user_info and cancel_finance; all stay null
         * until set.
         */
        private String cancel_money;
        private String cancel_time;
        /**
         * Any nested record may be null, so read e.g. getLease().getStart_time() only after
         * checking getLease().
         */
        private RoomBean room;
        private LeaseBean lease;
        private CreateUserInfoBean create_user_info;
        private ReserveFinanceBean reserve_finance;
        private CancelUserInfoBean cancel_user_info;
        private CancelFinanceBean cancel_finance;

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getReserve_status() {
            return reserve_status;
        }

        public void setReserve_status(String reserve_status) {
            this.reserve_status = reserve_status;
        }

        public String getRoom_info() {
            return room_info;
        }

        public void setRoom_info(String room_info) {
            this.room_info = room_info;
        }

        public String getRoom_rent() {
            return room_rent;
        }

        public void setRoom_rent(String room_rent) {
            this.room_rent = room_rent;
        }

        public String getCycle_unit() {
            return cycle_unit;
        }

        public void setCycle_unit(String cycle_unit) {
            this.cycle_unit = cycle_unit;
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

        public String getReserve_name() {
            return reserve_name;
        }

        public void setReserve_name(String reserve_name) {
            this.reserve_name = reserve_name;
        }

        public String getReserve_phone() {
            return reserve_phone;
        }

        public void setReserve_phone(String reserve_phone) {
            this.reserve_phone = reserve_phone;
        }

        public String getInto_time() {
            return into_time;
        }

        public void setInto_time(String into_time) {
            this.into_time = into_time;
        }

        public String getReserve_deposit() {
            return reserve_deposit;
        }

        public void setReserve_deposit(String reserve_deposit) {
            this.reserve_deposit = reserve_deposit;
        }

        public String getCollect_time() {
            return collect_time;
        }

        public void setCollect_time(String collect_time) {
            this.collect_time = collect_time;
        }

        public String getCollect_type_text() {
            return collect_type_text;
        }

        public void setCollect_type_text(String collect_type_text) {
            this.collect_type_text = collect_type_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReserve_remark() {
            return reserve_remark;
        }

        public void setReserve_remark(String reserve_remark) {
            this.reserve_remark = reserve_remark;
        }

        public String getCancel_money() {
            return cancel_money;
        }

        public void setCancel_money(String cancel_money) {
            this.cancel_money = cancel_money;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        public LeaseBean getLease() {
            return lease;
        }

        public void setLease(LeaseBean lease) {
            this.lease = lease;
        }

        public CreateUserInfoBean getCreate_user_info() {
            return create_user_info;
        }

        public void setCreate_user_info(CreateUserInfoBean create_user_info) {
            this.create_user_info = create_user_info;
        }

        public ReserveFinanceBean getReserve_finance() {
            return reserve_finance;
        }

        public void setReserve_finance(ReserveFinanceBean reserve_finance) {
            this.reserve_finance = reserve_finance;
        }

        public CancelUserInfoBean getCancel_user_info() {
            return cancel_user_info;
        }

        public void setCancel_user_info(CancelUserInfoBean cancel_user_info) {
            this.cancel_user_info = cancel_user_info;
        }

        public CancelFinanceBean getCancel_finance() {
            return cancel_finance;
        }

        public void setCancel_finance(CancelFinanceBean cancel_finance) {
            this.cancel_finance = cancel_finance;
        }

        /**
         * The reserved room; lease_id is the lease to sign into.
         */
        public static class RoomBean {

            /**
             * The only field of the room record; text, and null until set.
             */
            private String lease_id;

            public String getLease_id() {
                return lease_id;
            }

            public void setLease_id(String lease_id) {
                this.lease_id = lease_id;
            }
        }

        /**
         * The lease signed from this reservation, if any.
         */
        public static class LeaseBean {

            /**
             * Timestamp text for when the signed lease starts.
             */
            private String start_time;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }

        /**
         * Who took the reservation.
         */
        public static class CreateUserInfoBean {

            /**
             * Display name only; unlike CancelUserInfoBean there is no account.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Finance record of the deposit payment.
         */
        public static class ReserveFinanceBean {

            /**
             * Finance number of the deposit record; CancelFinanceBean has the same shape and holds
             * the number for the refund.
             */
            private String finance_no;

            public String getFinance_no() {
                return finance_no;
            }

            public void setFinance_no(String finance_no) {
                this.finance_no = finance_no;
            }
        }

        /**
         * Who cancelled the reservation.
         */
        public static class CancelUserInfoBean {

            private String name;
            /**
             * The canceller's account, kept beside the name; both are text and null until set.
             */
            private String account;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }
        }

        /**
         * Finance record of the refund on cancel.
         */
        public static class CancelFinanceBean {

            /**
             * Same single field as ReserveFinanceBean, but a separate type, so the deposit and
             * refund records cannot be passed for one another.
             */
            private String finance_no;

            public String getFinance_no() {
                return finance_no;
            }

            public void setFinance_no(String finance_no) {
                this.finance_no = finance_no;
            }
        }
    }
}
