/*
 * Holds a reply listing floor amounts for a bill's metered fees, one row each with an id, fee
 * name, unit and amount. Values stay as text and are set and read without checks.
 */
package com.norvarix.apartmentsent21.module.bill.model;

import java.util.List;

/**
 * Reply of GET /bill/{id}/floorAmount: the minimum (floor) amounts of a bill's metered fees.
 */
public class FloorAmountBean {

    private String code;
    private String msg;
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

    /**
     * One floor amount entry; calculate_floor is the editable value.
     */
    public static class DataBean {

        /**
         * Identifies the row, so an edited amount is matched back to its fee only through this id.
         */
        private String id;
        private String fee_name;
        private String fee_unit;
        /**
         * Text both as received and after editing; a caller must parse it, for example "5" as 5,
         * and decide what blank input means.
         */
        private String calculate_floor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getFee_unit() {
            return fee_unit;
        }

        public void setFee_unit(String fee_unit) {
            this.fee_unit = fee_unit;
        }

        public String getCalculate_floor() {
            return calculate_floor;
        }

        public void setCalculate_floor(String calculate_floor) {
            this.calculate_floor = calculate_floor;
        }
    }
}
