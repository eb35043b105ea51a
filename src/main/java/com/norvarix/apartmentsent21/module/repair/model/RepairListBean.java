/*
 * Holds the parsed reply for one page of repairs. The data object combines the page's rows, the
 * total page count and a count per status. The rows feed RepairAdapter, and the five status counts
 * match the five tab counts that RefreshRepairTabEvent carries.
 */
package com.norvarix.apartmentsent21.module.repair.model;

import java.util.List;

/**
 * Reply of GET /repair: one page of repairs with the count per status.
 */
public class RepairListBean {

    /**
     * The reply's status code as a string, with msg beside it as the server's message.
     */
    private String code;
    private String msg;
    /**
     * Stays null unless set, so check it before reading the page.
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
     * The page, its page count and the count per status tab.
     */
    public static class DataBean {

        /**
         * The number of pages in the whole result, not the size of list. It is 0 when unset.
         */
        private int pageTotal;
        /**
         * The counts cover every status and do not depend on the page. They may be null when the
         * reply omits them.
         */
        private StatusNumBean status_num;
        /**
         * Only this page's rows, each shown as one RepairAdapter row. This may be null or empty on
         * an empty result.
         */
        private List<ListBean> list;

        public int getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(int pageTotal) {
            this.pageTotal = pageTotal;
        }

        public StatusNumBean getStatus_num() {
            return status_num;
        }

        public void setStatus_num(StatusNumBean status_num) {
            this.status_num = status_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Number of repairs per status tab (0 全部, 1 待审批, 2 已通过, 3 不通过, 4 已维修).
         */
        public static class StatusNumBean {

            /**
             * Each count defaults to 0 when the reply leaves it out.
             */
            private int status_0;
            private int status_1;
            private int status_2;
            private int status_3;
            private int status_4;

            public int getStatus_0() {
                return status_0;
            }

            public void setStatus_0(int status_0) {
                this.status_0 = status_0;
            }

            public int getStatus_1() {
                return status_1;
            }

            public void setStatus_1(int status_1) {
                this.status_1 = status_1;
            }

            public int getStatus_2() {
                return status_2;
            }

            public void setStatus_2(int status_2) {
                this.status_2 = status_2;
            }

            public int getStatus_3() {
                return status_3;
            }

            public void setStatus_3(int status_3) {
                this.status_3 = status_3;
            }

            public int getStatus_4() {
                return status_4;
            }

            public void setStatus_4(int status_4) {
                this.status_4 = status_4;
            }
        }

        /**
         * One repair row.
         */
        public static class ListBean {

            /**
             * The repair's id, kept as a string and used as the key for its detail reply.
             */
            private String id;
            /**
             * RepairAdapter shows this joined with room_name as house-room.
             */
            private String house_name;
            private String room_name;
            private String content;
            /**
             * Shown as received, with no date parsing or formatting.
             */
            private String create_time;
            /**
             * RepairAdapter compares this string with "1" to "4". Any other value, including null,
             * shows an empty label.
             */
            private String status;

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

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
