/*
 * Collects the fields of one new lease form as Strings set one by one through setters: tenant
 * details, term, payment and collection settings, rent reminders and water-and-power billing
 * settings. No method reads another field or checks a value, so dates, amounts, day counts and
 * coded choices stay exactly as the caller wrote them, and stay null until set. The class is
 * Serializable with no declared serialVersionUID, so the JVM computes one from its members, and
 * changing any field or method can stop older serialized copies from loading.
 */
package com.norvarix.apartmentsent21.module.lease.model;

import java.io.Serializable;

/**
 * Every field is private and reached only through its public getter and setter pair, which assign
 * or return the value without trimming or converting it.
 */
public class PostLeaseBean implements Serializable {


    private String room_id;//房源ID
    private String customer_name;//租客姓名
    private String customer_phone;//租客电话
    private String cert_no;//租客身份证
    private String cert_img1;//租客身份证正面
    private String cert_img2;//租客身份证反面

    /**
     * These accessors sit above the field they use, which Java allows, so their position has no
     * effect on behaviour.
     */
    public String getLease_remark() {
        return lease_remark;
    }

    public void setLease_remark(String lease_remark) {
        this.lease_remark = lease_remark;
    }

    private String lease_remark;//合同备注 没有可不要
    /**
     * The array text is kept whole, so building it from image entries and splitting it back is
     * left to the caller.
     */
    private String lease_img;//合同图片，字符串数组格式的string类型
    private String lease_user;//签约人
    private String start_time;//起租日
    private String end_time;//结租日
    /**
     * Coded choices arrive as text, so each setter accepts any string, including values outside
     * the listed codes.
     */
    private String pay_num;//付款方式 0：押一付一 1：押二付一 2：押三付一
    private String collect_num;//摘要字段：收款方式 0：月收，1：季收，2半年收，3：年收
    private String cycle_unit;//摘要字段，自定义收取周期单位 0：月 1：天 跟自定义收取周期字段对应使用
    /**
     * This is separate from lease_rent, and no method copies one into the other, so a lease can
     * carry an amount different from this price.
     */
    private String room_rent;//挂牌价格
    private String lease_rent;//合同金额
    private String room_deposit;//合同押金
    private String deposit_bill;//押金生成账单 0 不生成 1 生成
    private String bill_begin;//合同收租方式 0: 起租日当日 1 起租日次日

    /**
     * Its codes are listed in the block comment that follows. hydropower_collection_type below
     * uses the same three codes but is set on its own, so rent and utility billing can follow
     * different schedules.
     */
    private String rent_collection_type;//租金收取类型
    /**
     * 0月度起租日固定账期
     * 1月度自然月账期
     * 2自定义收取周期
     */

    private String advance_day;//提前几天出账 ，摘要字段用于设置是否显示

    /**
     * Nothing here makes sure that fixed_month and fixed_day are filled when rent_collection_type
     * selects the fixed schedule, so a caller must check this before the bean is sent.
     */
    private String fixed_month;//固定账期 隔几个月 固定账期必填
    private String fixed_day;//固定账期 从第几日

    private String rent_remind;//租金到期前提醒 摘要字段 用于显示的
    /**
     * The day, hour and minute are separate Strings, and nothing ties them to rent_remind, so they
     * keep their values when rent_remind changes.
     */
    private String remind_day;//租金到期前提醒 距离到期几天前提醒摘要字段
    private String remind_hour;//租金到期前提醒 几时提醒摘要字段
    private String remind_minute;//租金到期前提醒 几分提醒摘要字段

    /**
     * Five of these six fields mirror rent fields above: bill_begin, the collection type,
     * advance_day, fixed_month and fixed_day. Each has its own setter, and none falls back to its
     * rent counterpart when left null.
     */
    private String hydropower_cycle;//水电抄表周期
    private String hydropower_bill_begin;//水电出账时间
    private String hydropower_collection_type;//水电收取类型 0月度起租日固定账期 1月度自然月账期 2自定义收取周期
    private String hydropower_advance_day;//水电提前几天出账
    private String hydropower_fixed_month;//固定账期 隔几个月
    private String hydropower_fixed_day;//固定账期 从第几日

    private String separate_charge;//水电费分摊规则 摘要字段0均摊 1独立
    private String reserve_id;

    /**
     * Both are single Strings, so any list of fees or equipment must be packed into text before it
     * is set here.
     */
    private String room_fee;
    private String room_equipment;

    public String getReserve_id() {
        return reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    public String getFixed_day() {
        return fixed_day;
    }

    public void setFixed_day(String fixed_day) {
        this.fixed_day = fixed_day;
    }

    public String getSeparate_charge() {
        return separate_charge;
    }

    public void setSeparate_charge(String separate_charge) {
        this.separate_charge = separate_charge;
    }

    public String getHydropower_cycle() {
        return hydropower_cycle;
    }

    public void setHydropower_cycle(String hydropower_cycle) {
        this.hydropower_cycle = hydropower_cycle;
    }

    public String getHydropower_bill_begin() {
        return hydropower_bill_begin;
    }

    public void setHydropower_bill_begin(String hydropower_bill_begin) {
        this.hydropower_bill_begin = hydropower_bill_begin;
    }

    public String getHydropower_collection_type() {
        return hydropower_collection_type;
    }

    public void setHydropower_collection_type(String hydropower_collection_type) {
        this.hydropower_collection_type = hydropower_collection_type;
    }

    public String getHydropower_advance_day() {
        return hydropower_advance_day;
    }

    public void setHydropower_advance_day(String hydropower_advance_day) {
        this.hydropower_advance_day = hydropower_advance_day;
    }

    public String getHydropower_fixed_month() {
        return hydropower_fixed_month;
    }

    public void setHydropower_fixed_month(String hydropower_fixed_month) {
        this.hydropower_fixed_month = hydropower_fixed_month;
    }

    public String getHydropower_fixed_day() {
        return hydropower_fixed_day;
    }

    public void setHydropower_fixed_day(String hydropower_fixed_day) {
        this.hydropower_fixed_day = hydropower_fixed_day;
    }

    public String getRent_remind() {
        return rent_remind;
    }

    public void setRent_remind(String rent_remind) {
        this.rent_remind = rent_remind;
    }

    public String getRemind_day() {
        return remind_day;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public String getRemind_hour() {
        return remind_hour;
    }

    public void setRemind_hour(String remind_hour) {
        this.remind_hour = remind_hour;
    }

    public String getRemind_minute() {
        return remind_minute;
    }

    public void setRemind_minute(String remind_minute) {
        this.remind_minute = remind_minute;
    }

    public String getRoom_fee() {
        return room_fee;
    }

    public void setRoom_fee(String room_fee) {
        this.room_fee = room_fee;
    }

    public String getRoom_equipment() {
        return room_equipment;
    }

    public void setRoom_equipment(String room_equipment) {
        this.room_equipment = room_equipment;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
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

    public String getCert_no() {
        return cert_no;
    }

    public void setCert_no(String cert_no) {
        this.cert_no = cert_no;
    }

    public String getCert_img1() {
        return cert_img1;
    }

    public void setCert_img1(String cert_img1) {
        this.cert_img1 = cert_img1;
    }

    public String getCert_img2() {
        return cert_img2;
    }

    public void setCert_img2(String cert_img2) {
        this.cert_img2 = cert_img2;
    }

    public String getLease_img() {
        return lease_img;
    }

    public void setLease_img(String lease_img) {
        this.lease_img = lease_img;
    }

    public String getLease_user() {
        return lease_user;
    }

    public void setLease_user(String lease_user) {
        this.lease_user = lease_user;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getCycle_unit() {
        return cycle_unit;
    }

    public void setCycle_unit(String cycle_unit) {
        this.cycle_unit = cycle_unit;
    }

    public String getRoom_rent() {
        return room_rent;
    }

    public void setRoom_rent(String room_rent) {
        this.room_rent = room_rent;
    }

    public String getLease_rent() {
        return lease_rent;
    }

    public void setLease_rent(String lease_rent) {
        this.lease_rent = lease_rent;
    }

    public String getRoom_deposit() {
        return room_deposit;
    }

    public void setRoom_deposit(String room_deposit) {
        this.room_deposit = room_deposit;
    }

    public String getDeposit_bill() {
        return deposit_bill;
    }

    public void setDeposit_bill(String deposit_bill) {
        this.deposit_bill = deposit_bill;
    }

    public String getBill_begin() {
        return bill_begin;
    }

    public void setBill_begin(String bill_begin) {
        this.bill_begin = bill_begin;
    }

    public String getRent_collection_type() {
        return rent_collection_type;
    }

    public void setRent_collection_type(String rent_collection_type) {
        this.rent_collection_type = rent_collection_type;
    }

    public String getAdvance_day() {
        return advance_day;
    }

    public void setAdvance_day(String advance_day) {
        this.advance_day = advance_day;
    }

    public String getFixed_month() {
        return fixed_month;
    }

    public void setFixed_month(String fixed_month) {
        this.fixed_month = fixed_month;
    }
}
