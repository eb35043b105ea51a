package com.norvarix.apartmentsent21.module.lease.model;

import java.util.List;

/**
 * One furniture row sent to the server; written with Gson, so the field names are the JSON keys.
 */
public class PostRoomEquipmentBean {

    private String config_equipment_id;
    /**
     * price is a list, so one equipment row can carry several price strings. Gson writes them as a
     * JSON array in list order.
     */
    private List<String> price;

    public String getConfig_equipment_id() {
        return config_equipment_id;
    }

    public void setConfig_equipment_id(String config_equipment_id) {
        this.config_equipment_id = config_equipment_id;
    }

    public List<String> getPrice() {
        return price;
    }

    public void setPrice(List<String> price) {
        this.price = price;
    }
}
