package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Furniture compensation sent to the server (written with Gson, field names are the keys): the
 * furniture id and the compensated price rows.
 */
public class CheckPatchBean {

    /**
     * Gson always writes this int, as 0 when unset. A null value or compensate list is left out of
     * the JSON under Gson's default settings.
     */
    private int id;
    private List<CompensateBean> compensate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CompensateBean> getCompensate() {
        return compensate;
    }

    public void setCompensate(List<CompensateBean> compensate) {
        this.compensate = compensate;
    }

    /**
     * One compensated price row: its index and the amount.
     */
    public static class CompensateBean {

        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
