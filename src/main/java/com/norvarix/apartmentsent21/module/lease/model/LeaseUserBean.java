/*
 * Carries one person's details as strings, with plain getters and setters and no checks.
 * Implementing Serializable lets a single person be written whole to a Java serialization stream.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;

/**
 * A co-tenant (user_type "1") or contact ("2") of a lease being edited; sent to the server with
 * Gson, so the field names are the JSON keys.
 */
public class LeaseUserBean implements Serializable {

    /**
     * Kept as a string, so compare it with the text values, not numbers; nothing here rejects
     * values other than those two.
     */
    private String user_type;
    private String user_name;
    private String user_phone;
    /**
     * The number and the two image fields are free strings; the class does not check that they are
     * present or that they agree with each other.
     */
    private String user_cert_no;
    private String user_cert_img1;
    private String user_cert_img2;
    /**
     * Extra free text for the person; null until set.
     */
    private String user_other;

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_cert_no() {
        return user_cert_no;
    }

    public void setUser_cert_no(String user_cert_no) {
        this.user_cert_no = user_cert_no;
    }

    public String getUser_cert_img1() {
        return user_cert_img1;
    }

    public void setUser_cert_img1(String user_cert_img1) {
        this.user_cert_img1 = user_cert_img1;
    }

    public String getUser_cert_img2() {
        return user_cert_img2;
    }

    public void setUser_cert_img2(String user_cert_img2) {
        this.user_cert_img2 = user_cert_img2;
    }

    public String getUser_other() {
        return user_other;
    }

    public void setUser_other(String user_other) {
        this.user_other = user_other;
    }
}
