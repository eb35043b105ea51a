/*
 * Wraps a reply in a code, a message and a data part. The data part carries three counters and a
 * list of houses. Each house holds its own list of LeaseListBean rows, so a single lease is
 * reached through data, then a house entry, then a lease entry. The show flag on a house is not
 * set by anything here and stays false until a caller changes it.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.List;

/**
 * Server reply for the lease list: houses with their leases.
 */
public class LeaseMainBean {

    /**
     * Status code as a string; this class gives it no meaning, so deciding what counts as success
     * is up to the caller.
     */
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
         * The three counts are ints, so they read 0 when never set, which looks the same as a real
         * count of zero.
         */
        private int all;
        private int will_expire;
        private int expire;
        /**
         * Null until set; a caller looping over the houses should guard against null as well as an
         * empty list.
         */
        private List<ListBean> list;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getWill_expire() {
            return will_expire;
        }

        public void setWill_expire(int will_expire) {
            this.will_expire = will_expire;
        }

        public int getExpire() {
            return expire;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One house with its leases; show is set on the phone while the row is expanded.
         */
        public static class ListBean {

            private String house_name;
            private List<LeaseListBean> lease;
            /**
             * A plain boolean that starts false, so every house starts collapsed until
             * setShow(true) is called on it.
             */
            private boolean show;

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public List<LeaseListBean> getLease() {
                return lease;
            }

            public void setLease(List<LeaseListBean> lease) {
                this.lease = lease;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
