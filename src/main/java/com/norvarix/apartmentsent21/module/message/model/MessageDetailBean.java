/*
 * Holds the reply for one message and the record it points to. The top level has code, msg and one
 * DataBean, which holds house, room and customer names. DataBean also holds a single LinkInfoBean
 * that covers both linked record shapes in one class: a repair reply fills id, status and
 * repair_logs, while a move-out reply fills content, end_time, image, the audit fields and lease.
 * Fields the reply does not fill keep Java's default null. Repair logs reuse RepairLogsBean from
 * the repair module, so that class shapes this reply too.
 */
package com.norvarix.apartmentsent21.module.message.model;

import com.norvarix.apartmentsent21.module.repair.model.RepairLogsBean;

import java.util.List;

/**
 * Reply of GET /msg/{type}/{id}: the message and the record it links to.
 */
public class MessageDetailBean {

    /**
     * code and msg are strings; a success test on code is a string comparison.
     */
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

    /**
     * The message. msg_type: 1 repair application, 2 tenant binding, 3 move-out application;
     * create_time is a timestamp.
     */
    public static class DataBean {

        /**
         * msg_type is a string, so choosing the record shape means comparing with "1", "2" or "3"
         * as text. With "1" the repair fields of link_info are the ones to read; with "3" the
         * move-out fields are.
         */
        private String msg_type;
        private String msg_content;
        /**
         * The timestamp arrives as a string and must be parsed as a number before it can be
         * formatted as a date.
         */
        private String create_time;
        private String house_name;
        private String room_name;
        private String customer_name;
        /**
         * Stays null until setLink_info runs, so reading it needs a null check.
         */
        private LinkInfoBean link_info;

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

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

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public LinkInfoBean getLink_info() {
            return link_info;
        }

        public void setLink_info(LinkInfoBean link_info) {
            this.link_info = link_info;
        }

        /**
         * The linked record: a repair (id, status, repair_logs) or a move-out application (content,
         * end_time, image, audit_*, lease). Times are timestamps.
         */
        public static class LinkInfoBean {

            /**
             * id and status belong to the repair shape; status is a string, so compare it as text.
             */
            private String id;
            private String status;
            /**
             * This is the linked record's own time, separate from the message's create_time in
             * DataBean; both are timestamp strings.
             */
            private String create_time;
            private String house_name;
            private String room_name;
            private String customer_name;
            /**
             * The phone appears twice, here and inside lease. The two fields are set
             * independently, and nothing here keeps them equal.
             */
            private String customer_phone;
            /**
             * Left null by a reply that does not fill it, as the move-out shape does not, so
             * iterate only after a null check.
             */
            private List<RepairLogsBean> repair_logs;
            private String content;
            /**
             * end_time is a timestamp string, like audit_time below; each needs parsing before
             * display.
             */
            private String end_time;
            /**
             * Image entries are plain strings, one per picture. getImage returns the stored list,
             * so edits through it change the bean.
             */
            private List<String> image;
            /**
             * audit_status is text, so a check against an audit state compares strings; audit_mark
             * is a separate string set on its own.
             */
            private String audit_status;
            private String audit_time;
            private String audit_mark;
            /**
             * Only the move-out shape fills lease; for a repair it keeps its default null.
             */
            private LeaseBean lease;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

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

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public void setCustomer_phone(String customer_phone) {
                this.customer_phone = customer_phone;
            }

            public List<RepairLogsBean> getRepair_logs() {
                return repair_logs;
            }

            public void setRepair_logs(List<RepairLogsBean> repair_logs) {
                this.repair_logs = repair_logs;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getAudit_status() {
                return audit_status;
            }

            public void setAudit_status(String audit_status) {
                this.audit_status = audit_status;
            }

            public String getAudit_time() {
                return audit_time;
            }

            public void setAudit_time(String audit_time) {
                this.audit_time = audit_time;
            }

            public String getAudit_mark() {
                return audit_mark;
            }

            public void setAudit_mark(String audit_mark) {
                this.audit_mark = audit_mark;
            }

            public LeaseBean getLease() {
                return lease;
            }

            public void setLease(LeaseBean lease) {
                this.lease = lease;
            }

            /**
             * The lease of the move-out application.
             */
            public static class LeaseBean {

                private String customer_phone;

                public String getCustomer_phone() {
                    return customer_phone;
                }

                public void setCustomer_phone(String customer_phone) {
                    this.customer_phone = customer_phone;
                }
            }
        }
    }
}
