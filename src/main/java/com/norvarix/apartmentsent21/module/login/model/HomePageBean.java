/*
 * Holds the parsed home-page reply: a code and a message at the top and a data object made of
 * seven nested groups. Each group is a plain holder with getters and setters and no logic. Every
 * value, counts and money included, is a String, so callers parse numbers themselves. Any group or
 * value that is never set stays null.
 */
package com.norvarix.apartmentsent21.module.login.model;

/**
 * Server reply for the home page: month totals, bill, reservation and message counters, house and
 * lease counts and the shop.
 */
public class HomePageBean {

    /**
     * Status code, kept as a String and not a number.
     */
    private String code;
    /**
     * Top-level text message. It is not the same as DataBean's msg, which holds message counters.
     */
    private String msg;
    /**
     * Null when never set, so it must be checked before any nested getter is used.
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
     * The payload. Its seven groups are separate objects, so each one can be null on its own.
     */
    public static class DataBean {

        /**
         * Both amounts are Strings, so they are shown as given or parsed by the caller.
         */
        private AmountThisMonthBean amount_this_month;
        private BillBean bill;
        private HouseBean house;
        private LeaseBean lease;
        private ReservationBean reservation;
        /**
         * Same name as the outer msg but a different type: here it carries the unread-message
         * count.
         */
        private MsgBean msg;
        private UserBean user;

        public AmountThisMonthBean getAmount_this_month() {
            return amount_this_month;
        }

        public void setAmount_this_month(AmountThisMonthBean amount_this_month) {
            this.amount_this_month = amount_this_month;
        }

        public BillBean getBill() {
            return bill;
        }

        public void setBill(BillBean bill) {
            this.bill = bill;
        }

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        public LeaseBean getLease() {
            return lease;
        }

        public void setLease(LeaseBean lease) {
            this.lease = lease;
        }

        public ReservationBean getReservation() {
            return reservation;
        }

        public void setReservation(ReservationBean reservation) {
            this.reservation = reservation;
        }

        public MsgBean getMsg() {
            return msg;
        }

        public void setMsg(MsgBean msg) {
            this.msg = msg;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Money received and not yet received this month.
         */
        public static class AmountThisMonthBean {

            private String received;
            /**
             * Amount not yet received, as text; null when unset, like every field here.
             */
            private String not_received;

            public String getReceived() {
                return received;
            }

            public void setReceived(String received) {
                this.received = received;
            }

            public String getNot_received() {
                return not_received;
            }

            public void setNot_received(String not_received) {
                this.not_received = not_received;
            }
        }

        /**
         * Counts of overdue bills and of bills due within seven days.
         */
        public static class BillBean {

            private String overdue;
            private String within_seven_days;

            public String getOverdue() {
                return overdue;
            }

            public void setOverdue(String overdue) {
                this.overdue = overdue;
            }

            public String getWithin_seven_days() {
                return within_seven_days;
            }

            public void setWithin_seven_days(String within_seven_days) {
                this.within_seven_days = within_seven_days;
            }
        }

        /**
         * Wraps a single room count. The group object itself may be null even when other groups
         * are set.
         */
        public static class HouseBean {

            /**
             * Room count as text, so a value such as "12" must be parsed before any arithmetic.
             */
            private String room_count;

            public String getRoom_count() {
                return room_count;
            }

            public void setRoom_count(String room_count) {
                this.room_count = room_count;
            }
        }

        public static class LeaseBean {

            /**
             * Lease count as text, in the same form as room_count.
             */
            private String lease_count;

            public String getLease_count() {
                return lease_count;
            }

            public void setLease_count(String lease_count) {
                this.lease_count = lease_count;
            }
        }

        /**
         * Counts of reservations checking in today and of expired ones.
         */
        public static class ReservationBean {

            /**
             * Today's check-ins, counted as text.
             */
            private String today_check_in;
            private String expired;

            public String getToday_check_in() {
                return today_check_in;
            }

            public void setToday_check_in(String today_check_in) {
                this.today_check_in = today_check_in;
            }

            public String getExpired() {
                return expired;
            }

            public void setExpired(String expired) {
                this.expired = expired;
            }
        }

        public static class MsgBean {

            /**
             * Unread message count as text, the only value inside msg.
             */
            private String unread;

            public String getUnread() {
                return unread;
            }

            public void setUnread(String unread) {
                this.unread = unread;
            }
        }

        /**
         * Shop name and logo url.
         */
        public static class UserBean {

            private String name;
            /**
             * Logo address as a String, passed on unchanged.
             */
            private String shop_logo;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }
        }
    }
}
