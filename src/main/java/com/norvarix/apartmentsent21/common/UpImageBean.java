/*
 * A plain holder for the server's upload reply: code and msg at the top, and the result in a
 * nested DataBean. The accessors only read and write fields, with no checks or conversion, so any
 * value is null when the reply leaves it out.
 */
package com.norvarix.apartmentsent21.common;

/**
 * Server reply to an upload. data.url holds the uploaded file urls joined by commas; an ID card
 * upload also returns the recognised name and number.
 */
public class UpImageBean {

    /**
     * Kept as a String, so callers compare it as text and not as a number.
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

    /**
     * Every field is optional. A caller reading cert_no or cert_name after a plain image upload
     * gets null.
     */
    public static class DataBean {

        private String url;
        private String cert_img1;
        private String cert_no;
        private String cert_name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCert_img1() {
            return cert_img1;
        }

        public void setCert_img1(String cert_img1) {
            this.cert_img1 = cert_img1;
        }

        public String getCert_no() {
            return cert_no;
        }

        public void setCert_no(String cert_no) {
            this.cert_no = cert_no;
        }

        public String getCert_name() {
            return cert_name;
        }

        public void setCert_name(String cert_name) {
            this.cert_name = cert_name;
        }
    }
}
