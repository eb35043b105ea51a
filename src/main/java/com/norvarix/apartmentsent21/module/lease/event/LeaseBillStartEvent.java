/*
 * Pairs a display text for when billing begins with a day count kept as a string, both set by the
 * constructor and exposed through getters and setters.
 */
package com.norvarix.apartmentsent21.module.lease.event;

public class LeaseBillStartEvent {

    private String bill_begin_Text;//天数文字
    private String day;//距离天数

    public LeaseBillStartEvent(String bill_begin_Text, String day) {
        this.bill_begin_Text = bill_begin_Text;
        this.day = day;
    }

    public String getBill_begin_Text() {
        return bill_begin_Text;
    }

    public void setBill_begin_Text(String bill_begin_Text) {
        this.bill_begin_Text = bill_begin_Text;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
