/*
 * Carries a single quit time string as an event object, readable and replaceable through its
 * getter and setter.
 */
package com.norvarix.apartmentsent21.module.lease.event;

public class IsHistoryLeaseEvent {
    private String quitTime;


    public IsHistoryLeaseEvent(String quitTime) {
        this.quitTime = quitTime;
    }

    public String getQuitTime() {
        return quitTime;
    }

    public void setQuitTime(String quitTime) {
        this.quitTime = quitTime;
    }
}
