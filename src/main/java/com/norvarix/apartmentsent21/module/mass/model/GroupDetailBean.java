/*
 * Holds the parsed single-template reply: status code and message, then a data object with the
 * template's title, content, reason, signature and type. All of these are Strings read and set
 * through plain accessors.
 */
package com.norvarix.apartmentsent21.module.mass.model;

/**
 * Reply of GET /groupMsg/{id}: one notice template.
 */
public class GroupDetailBean {

    private String code;
    private String msg;
    /**
     * Null when never set, so check it before reading any template part.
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
     * The template text parts.
     */
    public static class DataBean {

        private String title;
        private String content;
        /**
         * Reason part of the template, kept apart from content.
         */
        private String reason;
        /**
         * Landlord signature text, kept separate from content.
         */
        private String landlord_signature;
        /**
         * Template type as text, the same field the list reply carries for each template.
         */
        private String template_type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getLandlord_signature() {
            return landlord_signature;
        }

        public void setLandlord_signature(String landlord_signature) {
            this.landlord_signature = landlord_signature;
        }

        public String getTemplate_type() {
            return template_type;
        }

        public void setTemplate_type(String template_type) {
            this.template_type = template_type;
        }
    }
}
