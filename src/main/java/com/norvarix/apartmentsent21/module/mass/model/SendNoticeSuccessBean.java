/*
 * Holds the reply to a notice send: code and msg as strings and one DataBean whose only value is
 * record_id, the id of the send record just created.
 */
package com.norvarix.apartmentsent21.module.mass.model;

/**
 * Reply of sending a notice: the id of the new send record.
 */
public class SendNoticeSuccessBean {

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
     * The new send record.
     */
    public static class DataBean {

        /**
         * Kept as a string; it names a send record of the kind RecordDetailBean describes.
         */
        private String record_id;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }
    }
}
