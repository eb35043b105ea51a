/*
 * Wraps a reply in a code, a message and a data part. The data part gives the last meter reading
 * and a nested bill with its number and start time, so a caller reads getData() and then getBill()
 * to place the swap within its bill.
 */
package com.norvarix.apartmentsent21.module.lease.model;

/**
 * Server reply for a meter swap page.
 */
public class RepaceTabPageBean {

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
         * Kept as a string, so turning it into a number before comparing it with a new reading is
         * up to the caller.
         */
        private String last_read;
        /**
         * Null until set; a caller must check it before reading the bill number or start time.
         */
        private BillBean bill;

        public String getLast_read() {
            return last_read;
        }

        public void setLast_read(String last_read) {
            this.last_read = last_read;
        }

        public BillBean getBill() {
            return bill;
        }

        public void setBill(BillBean bill) {
            this.bill = bill;
        }

        /**
         * The bill the swap falls in.
         */
        public static class BillBean {

            private String bill_num;
            /**
             * A string, not a date; this class does not fix its format.
             */
            private String start_time;

            public String getBill_num() {
                return bill_num;
            }

            public void setBill_num(String bill_num) {
                this.bill_num = bill_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }
    }
}
