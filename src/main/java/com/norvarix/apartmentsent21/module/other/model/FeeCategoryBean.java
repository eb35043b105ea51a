/*
 * Holds the fee category reply: code and msg as strings and a list of DataBeans, each a category
 * id and name. The list is the stored reference, so edits through getData change the bean.
 */
package com.norvarix.apartmentsent21.module.other.model;

import java.util.List;

/**
 * Reply of POST /billCategory: the fee categories of one bill type (income or expense).
 */
public class FeeCategoryBean {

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
     * One category: id and display name.
     */
    public static class DataBean {

        /**
         * Both id and name are strings. The entry beans in this package carry category_name, the
         * name, not this id.
         */
        private String id;
        private String name;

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
    }
}
