/*
 * Holds the parsed template-list reply: status code and message, then a list whose entries carry
 * only id, title and type, all as Strings.
 */
package com.norvarix.apartmentsent21.module.mass.model;

import java.util.List;

/**
 * Reply of GET /groupMsg: the notice templates.
 */
public class GroupListBean {

    private String code;
    private String msg;
    /**
     * Null when never set; a null list and an empty one are different here.
     */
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
     * One notice template.
     */
    public static class DataBean {

        /**
         * Template id, kept as text and not a number.
         */
        private String id;
        private String title;
        /**
         * The same field as template_type in the detail reply.
         */
        private String template_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTemplate_type() {
            return template_type;
        }

        public void setTemplate_type(String template_type) {
            this.template_type = template_type;
        }
    }
}
