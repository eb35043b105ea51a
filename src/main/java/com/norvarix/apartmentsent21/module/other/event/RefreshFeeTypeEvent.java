/*
 * Event object that carries a bill type string, which NotesFragment uses to reload fee categories
 * and reset the chosen category.
 */
package com.norvarix.apartmentsent21.module.other.event;

public class RefreshFeeTypeEvent {
    private String bill_type;

    public RefreshFeeTypeEvent(String bill_type) {
        this.bill_type = bill_type;
    }

    public String getBill_type() {
        return bill_type;
    }

    public void setBill_type(String bill_type) {
        this.bill_type = bill_type;
    }
}
