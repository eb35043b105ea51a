/*
 * Holds one parsed page of send records: status code and message, then the page data. That data
 * holds the total page count and the list of records, and each record points at the template it
 * was sent from.
 */
package com.norvarix.apartmentsent21.module.mass.model;

import java.util.List;

/**
 * Reply of GET /record: one page of notice send records.
 */
public class GroupRecordListBean {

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
         * The only int field here, so if never set it reads 0 rather than null, unlike the String
         * fields.
         */
        private int total_page;
        /**
         * The records of this page only; null when never set.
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
         * One send record.
         */
        public static class ListBean {

            /**
             * Record id as text.
             */
            private String id;
            /**
             * Creation time as an unparsed String.
             */
            private String create_time;
            /**
             * Nested template object; only its type text is kept here, not its id or title.
             */
            private ShopTemplateBean shop_template;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public ShopTemplateBean getShop_template() {
                return shop_template;
            }

            public void setShop_template(ShopTemplateBean shop_template) {
                this.shop_template = shop_template;
            }

            /**
             * The template the notice was sent from.
             */
            public static class ShopTemplateBean {

                /**
                 * A field separate from template_type in the other template beans; both are
                 * Strings.
                 */
                private String template_type_text;

                public String getTemplate_type_text() {
                    return template_type_text;
                }

                public void setTemplate_type_text(String template_type_text) {
                    this.template_type_text = template_type_text;
                }
            }
        }
    }
}
