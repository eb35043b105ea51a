/*
 * Holds the parsed login reply: status code and message, plus data carrying the token and shop id
 * as Strings. Every field stays null until set.
 */
package com.norvarix.apartmentsent21.module.login.model;

/**
 * Server reply to a login or a free trial: the token and shop id to store.
 */
public class LoginBean {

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
         * Session token as text; null when never set.
         */
        private String token;
        /**
         * Shop id, kept as a String and not a number.
         */
        private String shop_id;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }
}
