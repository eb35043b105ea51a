/*
 * Holds one page of the message list: code and msg as strings and one DataBean with the page count
 * and a list of ListBeans. Each ListBean pairs the receiving entry's id and read state with a
 * nested MsgBean that has the title, type and time. Every value except total_page is a string.
 */
package com.norvarix.apartmentsent21.module.message.model;

import java.util.List;

/**
 * Reply of GET /msg/list: one page of messages.
 */
public class MessageListBean {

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
     * The page and the page count.
     */
    public static class DataBean {

        /**
         * An int, unlike the string values elsewhere here; a bean never given a value reports 0
         * pages.
         */
        private int total_page;
        /**
         * Holds only the current page. The stored list is returned as is, so adding to the
         * returned list changes this bean.
         */
        private List<ListBean> list;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One message received: its receive id, the message id, read status ("1" read) and the message.
         */
        public static class ListBean {

            /**
             * Two distinct ids are kept: id for this receipt and msg_id for the message. Keep them
             * apart when passing one on.
             */
            private String id;
            private String msg_id;
            /**
             * A string, so test it with "1".equals(read_status). That form returns false, not an
             * exception, when the value is null.
             */
            private String read_status;
            private MsgBean msg;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMsg_id() {
                return msg_id;
            }

            public void setMsg_id(String msg_id) {
                this.msg_id = msg_id;
            }

            public String getRead_status() {
                return read_status;
            }

            public void setRead_status(String read_status) {
                this.read_status = read_status;
            }

            public MsgBean getMsg() {
                return msg;
            }

            public void setMsg(MsgBean msg) {
                this.msg = msg;
            }

            /**
             * The message. msg_type: 1 repair application, 2 tenant binding, 3 move-out application.
             */
            public static class MsgBean {

                private String msg_title;
                /**
                 * msg_type is text, compared as "1", "2" or "3"; create_time is kept as a string
                 * exactly as sent.
                 */
                private String msg_type;
                private String create_time;

                public String getMsg_title() {
                    return msg_title;
                }

                public void setMsg_title(String msg_title) {
                    this.msg_title = msg_title;
                }

                public String getMsg_type() {
                    return msg_type;
                }

                public void setMsg_type(String msg_type) {
                    this.msg_type = msg_type;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }
            }
        }
    }
}
