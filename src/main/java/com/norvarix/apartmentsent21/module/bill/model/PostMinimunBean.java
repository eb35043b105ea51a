package com.norvarix.apartmentsent21.module.bill.model;

/**
 * One floor amount sent back to the server (written with Gson, field names are the keys).
 */
public class PostMinimunBean {

    /**
     * There is no constructor, so both fields start null. By default Gson leaves null fields out,
     * so an unset value is sent without its key.
     */
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
