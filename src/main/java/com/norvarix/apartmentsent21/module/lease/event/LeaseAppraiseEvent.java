/*
 * Carries a customer's star rating, appraisal text and label string as one event object, all set
 * together through the single constructor.
 */
package com.norvarix.apartmentsent21.module.lease.event;

public class LeaseAppraiseEvent {

    /**
     * Every field is a String, so numeric values such as the star count stay unparsed here and any
     * conversion is up to the receiver.
     */
    private String customer_star;
    private String customer_appraise;

    private String customer_label;

    public LeaseAppraiseEvent(String customer_star, String customer_appraise, String customer_label) {
        this.customer_star = customer_star;
        this.customer_appraise = customer_appraise;
        this.customer_label = customer_label;
    }

    public String getCustomer_star() {
        return customer_star;
    }

    public void setCustomer_star(String customer_star) {
        this.customer_star = customer_star;
    }

    public String getCustomer_appraise() {
        return customer_appraise;
    }

    public void setCustomer_appraise(String customer_appraise) {
        this.customer_appraise = customer_appraise;
    }

    public String getCustomer_label() {
        return customer_label;
    }

    public void setCustomer_label(String customer_label) {
        this.customer_label = customer_label;
    }
}
