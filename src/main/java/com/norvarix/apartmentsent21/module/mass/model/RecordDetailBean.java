/*
 * Holds the reply for one notice send record as plain fields with getters and setters and no logic
 * of its own. The top level carries code and msg as strings plus one DataBean. That DataBean holds
 * the notice text, its times and signature, one ShopTemplateBean for the template type, and a list
 * of ShopTemplateMsgsBean with one send result per recipient. Getters hand back the stored objects
 * themselves, so a caller that edits the returned list edits the bean.
 */
package com.norvarix.apartmentsent21.module.mass.model;

import java.util.List;

/**
 * Reply of GET /record/{id}: one notice send record with the result per recipient.
 */
public class RecordDetailBean {

    /**
     * code is a String, so a success check has to compare strings, not numbers.
     */
    private String code;
    private String msg;
    /**
     * A single DataBean rather than a list, unlike GroupUserListBean; it stays null until setData
     * is called.
     */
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
     * The sent notice.
     */
    public static class DataBean {

        /**
         * object_id_text, like every value in DataBean except the two nested beans, is kept as a
         * string. Times and texts therefore arrive exactly as the reply spells them, and any
         * parsing falls to the caller.
         */
        private String object_id_text;
        private String create_time;
        private String content;
        /**
         * content and main_content are separate fields; nothing here derives one from the other,
         * so each must be set on its own.
         */
        private String main_content;
        private String landlord_signature;
        private String reason;
        /**
         * begin_time and end_time are two independent strings; nothing here checks that begin
         * comes before end.
         */
        private String begin_time;
        private String end_time;
        private ShopTemplateBean shop_template;
        /**
         * One entry per recipient; the list is null until setShop_template_msgs is called, and an
         * empty list means no per-recipient results.
         */
        private List<ShopTemplateMsgsBean> shop_template_msgs;

        public String getObject_id_text() {
            return object_id_text;
        }

        public void setObject_id_text(String object_id_text) {
            this.object_id_text = object_id_text;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMain_content() {
            return main_content;
        }

        public void setMain_content(String main_content) {
            this.main_content = main_content;
        }

        public String getLandlord_signature() {
            return landlord_signature;
        }

        public void setLandlord_signature(String landlord_signature) {
            this.landlord_signature = landlord_signature;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public ShopTemplateBean getShop_template() {
            return shop_template;
        }

        public void setShop_template(ShopTemplateBean shop_template) {
            this.shop_template = shop_template;
        }

        public List<ShopTemplateMsgsBean> getShop_template_msgs() {
            return shop_template_msgs;
        }

        public void setShop_template_msgs(List<ShopTemplateMsgsBean> shop_template_msgs) {
            this.shop_template_msgs = shop_template_msgs;
        }

        /**
         * The template the notice was sent from.
         */
        public static class ShopTemplateBean {

            private String template_type_text;

            public String getTemplate_type_text() {
                return template_type_text;
            }

            public void setTemplate_type_text(String template_type_text) {
                this.template_type_text = template_type_text;
            }
        }

        /**
         * The send result for one recipient.
         */
        public static class ShopTemplateMsgsBean {

            /**
             * customer_id and house_room_customer are separate text fields set independently.
             * send_status is a string too, so any status test is a string comparison.
             */
            private String customer_id;
            private String house_room_customer;
            private String send_status;

            public String getCustomer_id() {
                return customer_id;
            }

            public void setCustomer_id(String customer_id) {
                this.customer_id = customer_id;
            }

            public String getHouse_room_customer() {
                return house_room_customer;
            }

            public void setHouse_room_customer(String house_room_customer) {
                this.house_room_customer = house_room_customer;
            }

            public String getSend_status() {
                return send_status;
            }

            public void setSend_status(String send_status) {
                this.send_status = send_status;
            }
        }
    }
}
