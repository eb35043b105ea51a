package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;

/**
 * One photo or video url in a photo grid, with its selection and edit-mode flags.
 */
public class PhotoBean implements Serializable {

    /**
     * The no-arg constructor leaves check and show false and imageUrl null. No serialVersionUID is
     * declared, so field changes break reading older serialized copies.
     */
    private boolean check;
    private boolean show;
    /** A url, or "-1" for the add button slot. */
    private String imageUrl;

    public PhotoBean() {
    }

    public PhotoBean(boolean check, boolean show, String imageUrl) {
        this.check = check;
        this.show = show;
        this.imageUrl = imageUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
