/*
 * Models the reply in three levels: the code, msg and data envelope, a DataBean with the room's
 * names, rent, deposit and two lists, and row types for those lists. ReadFeeBean rows pair the
 * server's last reading with new_read. EquipmentBean rows pair the server's furniture with
 * customList. Together, one object carries both the reply and what is entered on the phone. Of the
 * five types here, only EquipmentBean implements Serializable.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import com.norvarix.apartmentsent21.module.bill.model.BillJiaSiBean;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for a room change: the current room, its meters to read and its furniture.
 */
public class ExchangeRoomInfoBean {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds names only. This RoomBean is a different type from
         * LeaseDetailBean.DataBean.RoomBean, although both hold house_name and room_name.
         */
        private RoomBean room;
        /**
         * Rent and deposit are strings, so an unset value is null and any arithmetic needs a parse
         * first.
         */
        private String room_rent;
        private String room_deposit;
        /**
         * Neither list has a default, so both stay null until they are set, and an empty reply
         * list is not the same as a missing one.
         */
        private List<ReadFeeBean> read_fee;
        private List<EquipmentBean> equipment;

        public RoomBean getRoom() {
            return room;
        }

        public void setRoom(RoomBean room) {
            this.room = room;
        }

        public String getRoom_rent() {
            return room_rent;
        }

        public void setRoom_rent(String room_rent) {
            this.room_rent = room_rent;
        }

        public String getRoom_deposit() {
            return room_deposit;
        }

        public void setRoom_deposit(String room_deposit) {
            this.room_deposit = room_deposit;
        }

        public List<ReadFeeBean> getRead_fee() {
            return read_fee;
        }

        public void setRead_fee(List<ReadFeeBean> read_fee) {
            this.read_fee = read_fee;
        }

        public List<EquipmentBean> getEquipment() {
            return equipment;
        }

        public void setEquipment(List<EquipmentBean> equipment) {
            this.equipment = equipment;
        }

        public static class RoomBean {

            private String house_name;
            private String room_name;

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }
        }

        /**
         * One meter of the old room; new_read is typed on the phone.
         */
        public static class ReadFeeBean {

            /**
             * Links the reading to a fee configuration. The same key name is used by
             * LeaseDetailBean's FeeBean rows.
             */
            private String config_fee_id;
            private String config_fee_name;
            /**
             * Both readings are text, so comparing or subtracting them needs both parsed first. As
             * plain strings, "9" sorts after "10".
             */
            private String last_read;
            private String new_read;

            public String getConfig_fee_id() {
                return config_fee_id;
            }

            public void setConfig_fee_id(String config_fee_id) {
                this.config_fee_id = config_fee_id;
            }

            public String getConfig_fee_name() {
                return config_fee_name;
            }

            public void setConfig_fee_name(String config_fee_name) {
                this.config_fee_name = config_fee_name;
            }

            public String getLast_read() {
                return last_read;
            }

            public void setLast_read(String last_read) {
                this.last_read = last_read;
            }

            public String getNew_read() {
                return new_read;
            }

            public void setNew_read(String new_read) {
                this.new_read = new_read;
            }
        }

        /**
         * One furniture item of the old room; customList holds the compensation rows typed on the
         * phone.
         */
        public static class EquipmentBean implements Serializable {

            private String id;
            private String equipment_name;
            /**
             * count and price are separate fields, and nothing in this class ties the length of
             * price to count.
             */
            private String count;
            /**
             * One price string per entry. Null until set.
             */
            private List<String> price;
            /**
             * Rows use a type from the bill module, so changes to BillJiaSiBean.DataBean.ListBean
             * change what this list holds. It stays null until set, so code that adds rows must
             * set a list first.
             */
            private List<BillJiaSiBean.DataBean.ListBean> customList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getEquipment_name() {
                return equipment_name;
            }

            public void setEquipment_name(String equipment_name) {
                this.equipment_name = equipment_name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public List<String> getPrice() {
                return price;
            }

            public void setPrice(List<String> price) {
                this.price = price;
            }

            public List<BillJiaSiBean.DataBean.ListBean> getCustomList() {
                return customList;
            }

            public void setCustomList(List<BillJiaSiBean.DataBean.ListBean> customList) {
                this.customList = customList;
            }
        }
    }
}
