/*
 * Carries one lease id; the appraisal fragment receives it, adopts that id and reloads its data.
 */
package com.norvarix.apartmentsent21.module.lease.event;

public class RefreshNewLeaseEvent {

    private String   lease_id;

    public RefreshNewLeaseEvent(String lease_id) {
        this.lease_id = lease_id;
    }

    public String getLease_id() {
        return lease_id;
    }

    public void setLease_id(String lease_id) {
        this.lease_id = lease_id;
    }
}
