package com.norvarix.apartmentsent21.module.bill.model;

/**
 * One income or expense row of a modified bill (written with Gson, field names are the keys).
 */
public class ModifyBillIncomeBean {

    /**
     * Gson writes the field names as the JSON keys, so renaming a field changes the key the server
     * receives.
     */
    private String config_category_id;
    /**
     * The amount stays the typed string; nothing here checks that it is a number.
     */
    private String price;

    public ModifyBillIncomeBean(String config_category_id, String price) {
        this.config_category_id = config_category_id;
        this.price = price;
    }

    public String getConfig_category_id() {
        return config_category_id;
    }

    public void setConfig_category_id(String config_category_id) {
        this.config_category_id = config_category_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
