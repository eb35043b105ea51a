package com.norvarix.apartmentsent21.module.house.event;

/**
 * Carries the begin and end time picked for a room's rent ban, as display strings; both are empty
 * when the ban is lifted.
 */
public class SelectTimeEvent {

    private String beginTime;
    private String endTime;

    /**
     * Neither value is checked or parsed, and nothing here requires begin to come before end.
     */
    public SelectTimeEvent(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
