/*
 * Wraps a paged reply in a status code, a message and a data part. The data part holds the page
 * count and the leases of one page as LeaseListBean rows, the same row type the house-grouped list
 * uses.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.util.List;

/**
 * Server reply for a page of lease history or search results.
 */
public class LeaseRootBean {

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
         * An int, so it is 0 until set, which a caller cannot tell apart from a reply with no
         * pages.
         */
        private int pageTotal;
        private List<LeaseListBean> list;

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public List<LeaseListBean> getList() {
            return list;
        }

        public void setList(List<LeaseListBean> list) {
            this.list = list;
        }
    }
}
