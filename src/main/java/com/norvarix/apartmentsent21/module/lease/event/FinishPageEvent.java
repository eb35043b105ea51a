package com.norvarix.apartmentsent21.module.lease.event;

/**
 * Asks open screens to close after a flow ends; status names the flow (e.g. "换房成功") and each
 * subscriber closes only for the statuses it knows.
 */
public class FinishPageEvent {

    private String status;

    /**
     * Subscribers match status as text, so it must equal the string they check.
     */
    public FinishPageEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
