/*
 * Holds the house list reply as a two-level tree: a list of house DataBeans, each with its own
 * list of RoomBeans. Besides the reply values, both levels carry a check flag that starts false.
 * House and room flags are separate fields, and nothing in this code ties a house's flag to those
 * of its rooms, so any select-all logic lives in the caller. Getters return the stored lists
 * themselves.
 */
package com.norvarix.apartmentsent21.module.message.model;

import java.util.List;

/**
 * Reply of GET /houses/all: every house with its rooms, for the house and room filter.
 */
public class AllHouseBean {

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
     * One house; prefix and suffix wrap its room names. check is kept by the app.
     */
    public static class DataBean {

        private String id;
        private String house_name;
        /**
         * With prefix "B", a room named "12" and suffix "F", the wrapped room name reads "B12F".
         * Either part stays null if it is never set.
         */
        private String prefix;
        private String suffix;
        private List<RoomBean> rooms;
        /**
         * Starts false for every new house; only setCheck changes it.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public List<RoomBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomBean> rooms) {
            this.rooms = rooms;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * One room. prefix and suffix are copied from its house by the app; check is kept by the app.
         */
        public static class RoomBean {

            private String id;
            private String name;
            /**
             * These are separate copies, not links to the house's fields. Setting a new prefix or
             * suffix on the house later does not reach rooms that were already filled, since each
             * room keeps its own String reference.
             */
            private String prefix;
            private String suffix;
            /**
             * Room flag, independent of the house's check; it also starts false.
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

            public String getPrefix() {
                return prefix;
            }

            public void setPrefix(String prefix) {
                this.prefix = prefix;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
