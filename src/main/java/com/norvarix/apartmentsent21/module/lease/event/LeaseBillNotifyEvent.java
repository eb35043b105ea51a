/*
 * Holds a bill reminder setting (days ahead plus hour and minute) together with its display text,
 * as an event object with a getter and setter per field.
 */
package com.norvarix.apartmentsent21.module.lease.event;

public class LeaseBillNotifyEvent {

    /**
     * The only constructor assigns all four fields, so these initial values are always replaced at
     * construction, by null if null is passed.
     */
    private String remind_day="1";//提前多少天
    private String remind_hour = "00";//小时
    private String remind_minute = "00";//分钟
    private String notifyText="提前1天00：00";

    public LeaseBillNotifyEvent(String remind_day, String remind_hour, String remind_minute, String notifyText) {
        this.remind_day = remind_day;
        this.remind_hour = remind_hour;
        this.remind_minute = remind_minute;
        this.notifyText = notifyText;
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

    public String getNotifyText() {
        return notifyText;
    }

    public void setNotifyText(String notifyText) {
        this.notifyText = notifyText;
    }
}
