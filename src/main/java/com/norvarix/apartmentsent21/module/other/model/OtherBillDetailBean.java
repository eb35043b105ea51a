/*
 * Holds the reply for one other income or expense entry: code and msg as strings and a single
 * DataBean. Every DataBean value is a string, including money and both times, so any sum or date
 * logic must parse them first. Unlike MonthListBean there is no symbol field, so the entry's sign
 * is not carried here.
 */
package com.norvarix.apartmentsent21.module.other.model;

/**
 * Reply of GET /otherBill/{id}: one other income or expense entry.
 */
public class OtherBillDetailBean {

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
     * The entry: room or tenant name, amount, payment, category, remark and who recorded it.
     */
    public static class DataBean {

        private String all_name;
        /**
         * Amount as text, for example "120.50". Adding two amounts needs a numeric parse, since
         * string + would join "120.50" and "30.00" into "120.5030.00".
         */
        private String money;
        /**
         * pay_time and create_time are separate strings; nothing here relates the two.
         */
        private String pay_time;
        /**
         * pay_type_name and category_name hold names, not ids, so this reply cannot be matched to
         * a FeeCategoryBean id through these fields.
         */
        private String pay_type_name;
        private String category_name;
        private String remark;
        /**
         * post_user is kept as text, separate from the room or tenant name in all_name.
         */
        private String post_user;
        private String create_time;
        private String water_num;

        public String getAll_name() {
            return all_name;
        }

        public void setAll_name(String all_name) {
            this.all_name = all_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPost_user() {
            return post_user;
        }

        public void setPost_user(String post_user) {
            this.post_user = post_user;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getWater_num() {
            return water_num;
        }

        public void setWater_num(String water_num) {
            this.water_num = water_num;
        }
    }
}
