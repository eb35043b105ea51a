/*
 * Holds the parsed permission reply: status code and message at the top, then a list of key and
 * flag pairs, both kept as Strings.
 */
package com.norvarix.apartmentsent21.module.login.model;

import java.util.List;

/**
 * Server reply listing the account's permissions; each entry maps a unique_auth key to is_auth
 * ("1" allowed).
 */
public class UserRoleBean {

    private String code;
    private String msg;
    /**
     * A list rather than a map, so finding one key means scanning it. It is null if never set, and
     * nothing here stops the same key from appearing twice.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String unique_auth;
        private String is_auth;

        public String getUnique_auth() {
            return unique_auth;
        }

        public void setUnique_auth(String unique_auth) {
            this.unique_auth = unique_auth;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(String is_auth) {
            this.is_auth = is_auth;
        }
    }
}
