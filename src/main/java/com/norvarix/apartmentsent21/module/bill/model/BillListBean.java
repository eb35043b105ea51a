package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of GET /bill: one page of bills with the number of pages and the totals of all bills that
 * match the filters.
 */
public class BillListBean {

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

    /**
     * bill_total is the number of matching bills and total_money their sum.
     */
    public static class DataBean {

        /**
         * A primitive int, 0 when unset, so a paging loop guarded by page < total_page fetches
         * nothing more.
         */
        private int total_page;
        /**
         * Both totals cover all matching bills, not just this page. Summing list gives only the
         * page subtotal, so do not recompute them from it.
         */
        private String bill_total;
        private String total_money;
        private List<BillListDataBean> list;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public String getBill_total() {
            return bill_total;
        }

        public void setBill_total(String bill_total) {
            this.bill_total = bill_total;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public List<BillListDataBean> getList() {
            return list;
        }

        public void setList(List<BillListDataBean> list) {
            this.list = list;
        }
    }
}
