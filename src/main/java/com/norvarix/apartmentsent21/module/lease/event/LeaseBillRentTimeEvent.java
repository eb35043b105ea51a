/*
 * Holds a rent collection time setting, as string fields set through one constructor: its type
 * code, days in advance, fixed month and fixed day, plus the text shown for it.
 */
package com.norvarix.apartmentsent21.module.lease.event;

public class LeaseBillRentTimeEvent {


    /*rent_collection_type 收租时间类型*/
    private String rent_collection_type="1";
    /**
     * As with the type code above, these initial values never survive construction, because the
     * only constructor assigns every field.
     */
    private String  advance_day="0";//提前天数
    private String fixed_month="0";
    private String fixed_day="1";

    private String  RentTimeText;//收租时间文字


    public LeaseBillRentTimeEvent(String rent_collection_type, String advance_day, String fixed_month, String fixed_day, String rentTimeText) {
        this.rent_collection_type = rent_collection_type;
        this.advance_day = advance_day;
        this.fixed_month = fixed_month;
        this.fixed_day = fixed_day;
        // The field starts with an uppercase letter while the parameter does not, so the bare
        // assignment reaches the field without this.
        RentTimeText = rentTimeText;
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

    public String getFixed_day() {
        return fixed_day;
    }

    public void setFixed_day(String fixed_day) {
        this.fixed_day = fixed_day;
    }

    public String getRentTimeText() {
        return RentTimeText;
    }

    public void setRentTimeText(String rentTimeText) {
        RentTimeText = rentTimeText;
    }
}
