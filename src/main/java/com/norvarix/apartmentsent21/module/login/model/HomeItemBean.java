/*
 * Mutable holder for one item's data: a title, an int image id, a second title and the two strings
 * is_auth and unique_auth. Each value is set through the constructor and exposed by a plain getter
 * and setter pair with no checks, so any field may be null.
 */
package com.norvarix.apartmentsent21.module.login.model;

public class HomeItemBean {

    private String title;
    private int imgId;
    private String secTitle;
    private String is_auth;
    private String unique_auth;

    /**
     * Arguments are stored as given, in declaration order, and nothing is validated.
     */
    public HomeItemBean(String title, int imgId, String secTitle, String is_auth, String unique_auth) {
        this.title = title;
        this.imgId = imgId;
        this.secTitle = secTitle;
        this.is_auth = is_auth;
        this.unique_auth = unique_auth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public String getUnique_auth() {
        return unique_auth;
    }

    public void setUnique_auth(String unique_auth) {
        this.unique_auth = unique_auth;
    }
}
