package com.norvarix.apartmentsent21.net;

/**
 * Server reply that only carries a status code and a message.
 */
public class StringBean {

    /**
     * code is text, so compare it with equals, not ==.
     */
    private String code;
    private String msg;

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
}
