/*
 * Holds the reply for a single bill as nested objects: the outer code and message wrap a data
 * object that carries the bill and, optionally, the old room's bill. The bill links to its fee
 * rows, its room, its lease with any reservation, and its finance record. The old bill repeats a
 * smaller set of the same fields and has its own room type. Every value is stored as given with no
 * parsing, and each getter returns the stored reference, so nested objects and lists are shared
 * with whoever holds them. Readers walk down from data and must expect null at any level that was
 * never set.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of GET /bill/{id} (also of GET /msg/lease/preview/...): the bill and, after a
 * room change, the bill of the old room.
 */
public class BillDetailBean {

    /**
     * Kept only as text, so whoever reads it compares strings; two numbers written differently do
     * not match as strings.
     */
    private String code;
    private String msg;
    /**
     * Null when no data was set; every path to the bill starts here, so check it before calling
     * getBill.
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
     * The bill and the optional bill of the room left by a room change (null otherwise).
     */
    public static class DataBean {

        private BillBean bill;
        /**
         * Code that shows the old room's bill must treat null as the normal case.
         */
        private LastBillBean last_bill;

        public BillBean getBill() {
            return bill;
        }

        public void setBill(BillBean bill) {
            this.bill = bill;
        }

        public LastBillBean getLast_bill() {
            return last_bill;
        }

        public void setLast_bill(LastBillBean last_bill) {
            this.last_bill = last_bill;
        }

        /**
         * One bill. bill_type: 2 rent, 3 water and power, 8 reservation deposit; bill_status: 2 paid,
         * 4 to clear, 5 cleared. rent_templatet is the urge-rent text template.
         */
        public static class BillBean {

            /**
             * Codes are text, so a type check compares strings; for example
             * "8".equals(getBill_type()) picks the reservation deposit bill.
             */
            private String bill_type;
            /**
             * Compared as a string as well; a value other than the three listed codes is stored
             * unchanged, and the reader must handle it.
             */
            private String bill_status;
            private String bill_num;
            private String bill_remark;
            private String lease_id;
            private String customer_name;
            private String customer_phone;
            /**
             * Amounts are text, so adding or comparing them needs parsing: string order puts
             * "1000" before "200", while 1000 is the larger number once parsed.
             */
            private String total_money;
            private String real_money;
            /**
             * The period, rent and pay times are strings, and no format is fixed here, so any date
             * arithmetic needs parsing by the caller.
             */
            private String start_time;
            private String end_time;
            private String rent_time;
            private String pay_time;
            private String pay_type_text;
            /**
             * Null unless set, so code that fills in the template must check it before using the
             * text.
             */
            private String rent_templatet;
            /**
             * Uses the same FeeBean element type as the old bill's fee list, so the fee rows of
             * both bills can go through one display path.
             */
            private List<FeeBean> fee;
            /**
             * Typed as the nested BillBean.RoomBean below. That is a different class from the old
             * bill's RoomBean, even though both hold the same two names, so values cannot be
             * passed between them without copying.
             */
            private RoomBean room;
            /**
             * Read only for its reservation; a bill with no lease or no reservation gives null
             * here or one level down.
             */
            private LeaseBean lease;
            /**
             * Null unless set, so calling its getters without a null check throws a
             * NullPointerException.
             */
            private FinanceBean finance;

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

            public String getBill_num() {
                return bill_num;
            }

            public void setBill_num(String bill_num) {
                this.bill_num = bill_num;
            }

            public String getBill_remark() {
                return bill_remark;
            }

            public void setBill_remark(String bill_remark) {
                this.bill_remark = bill_remark;
            }

            public String getLease_id() {
                return lease_id;
            }

            public void setLease_id(String lease_id) {
                this.lease_id = lease_id;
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

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getReal_money() {
                return real_money;
            }

            public void setReal_money(String real_money) {
                this.real_money = real_money;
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

            public String getPay_type_text() {
                return pay_type_text;
            }

            public void setPay_type_text(String pay_type_text) {
                this.pay_type_text = pay_type_text;
            }

            public String getRent_templatet() {
                return rent_templatet;
            }

            public void setRent_templatet(String rent_templatet) {
                this.rent_templatet = rent_templatet;
            }

            public List<FeeBean> getFee() {
                return fee;
            }

            public void setFee(List<FeeBean> fee) {
                this.fee = fee;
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

            public FinanceBean getFinance() {
                return finance;
            }

            public void setFinance(FinanceBean finance) {
                this.finance = finance;
            }

            /**
             * House and room of the bill.
             */
            public static class RoomBean {

                /**
                 * Names only, with no ids, so this bean can show a room but cannot point to its
                 * record.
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

            /**
             * The bill's lease; only its reservation is read.
             */
            public static class LeaseBean {

                /**
                 * The only field of the lease; a lease with no reservation leaves it null.
                 */
                private ReserveBean reserve;

                public ReserveBean getReserve() {
                    return reserve;
                }

                public void setReserve(ReserveBean reserve) {
                    this.reserve = reserve;
                }

                /**
                 * The reservation a reservation bill comes from; into_time is in Unix seconds.
                 */
                public static class ReserveBean {

                    private String reserve_name;
                    /**
                     * Seconds, not milliseconds: making a Java time from it means parsing and
                     * multiplying by 1000, so "60" becomes 60000 ms.
                     */
                    private String into_time;

                    public String getReserve_name() {
                        return reserve_name;
                    }

                    public void setReserve_name(String reserve_name) {
                        this.reserve_name = reserve_name;
                    }

                    public String getInto_time() {
                        return into_time;
                    }

                    public void setInto_time(String into_time) {
                        this.into_time = into_time;
                    }
                }
            }

            /**
             * Finance record of the payment.
             */
            public static class FinanceBean {

                /**
                 * Text fields as received; unlike into_time, create_time has no stated unit or
                 * format here.
                 */
                private String finance_no;
                private String create_time;
                private String post_user_name;

                public String getFinance_no() {
                    return finance_no;
                }

                public void setFinance_no(String finance_no) {
                    this.finance_no = finance_no;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getPost_user_name() {
                    return post_user_name;
                }

                public void setPost_user_name(String post_user_name) {
                    this.post_user_name = post_user_name;
                }
            }
        }

        /**
         * Bill of the old room after a room change.
         */
        public static class LastBillBean {

            /**
             * A reduced set of the bill's fields with no type, status, pay data, lease or finance,
             * so code shared by both bills may read only these six.
             */
            private String customer_name;
            private String total_money;
            private String start_time;
            private String end_time;
            private List<FeeBean> fee;
            /**
             * Typed as LastBillBean.RoomBean, not BillBean.RoomBean, so a method that takes one
             * room type does not accept the other.
             */
            private RoomBean room;

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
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

            public List<FeeBean> getFee() {
                return fee;
            }

            public void setFee(List<FeeBean> fee) {
                this.fee = fee;
            }

            public RoomBean getRoom() {
                return room;
            }

            public void setRoom(RoomBean room) {
                this.room = room;
            }

            /**
             * House and room of the old bill.
             */
            public static class RoomBean {

                /**
                 * Has the same two names as the current bill's room type but is a separate class,
                 * so a change to one room class is not carried to the other.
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
    }
}
