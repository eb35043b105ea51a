package com.norvarix.apartmentsent21.module.message.model;

import java.io.Serializable;

/**
 * One choice of a filter list (message type, or meter fee): its name, its value and whether it is
 * chosen. Serializable because lists of it travel in Intents.
 */
public class MessageTypeBean implements Serializable {

    /**
     * Every field is a String or a boolean, so the bean serializes as it is. A field of a
     * non-Serializable type would break passing these lists in Intents.
     */
    private String typeName;
    private String status;
    private boolean check;

    public MessageTypeBean(String typeName, String status, boolean check) {
        this.typeName = typeName;
        this.status = status;
        this.check = check;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
