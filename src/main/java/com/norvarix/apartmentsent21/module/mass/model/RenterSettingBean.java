package com.norvarix.apartmentsent21.module.mass.model;

import java.util.List;

/**
 * Reply of GET /group: the renter groups and their day values. The data rows are also sent back
 * with Gson, so field names are the keys.
 */
public class RenterSettingBean {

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
     * One renter group. type: 1 rent due within value days, 2 rent day passed value days ago, 3 lease
     * ends within value days. name is rebuilt from value; show is the expanded state.
     */
    public static class DataBean {

        /**
         * Declared as int, so a missing type or value reads as 0. Type 0 matches none of the types
         * 1 to 3.
         */
        private int type;
        private int value;
        /**
         * There is only a setter here. Gson serializes fields, not getters, so the name set here
         * still goes out when the row is sent back.
         */
        private String name;
        /**
         * show is also written out when the row is sent back with Gson.
         */
        private boolean show;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
