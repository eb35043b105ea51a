package com.norvarix.apartmentsent21.module.mass.model;

import java.util.List;

/**
 * Reply of GET /group/house: the recipient groups a notice can be sent to.
 */
public class GroupUserListBean {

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
     * One recipient group. A type of 0 or more is exclusive; check is kept by the app.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Declared as int, so a group whose reply has no type reads as 0 and therefore counts as
         * exclusive.
         */
        private int type;
        /**
         * Not in the reply. It starts false for every group, so nothing is chosen right after a
         * load.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
