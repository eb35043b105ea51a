package com.norvarix.apartmentsent21.module.bill.event;

/**
 * Posted after the urge-rent template is saved; carries the new template text.
 */
public class RefreshModuleEvent {

    /**
     * The getter and setter names are built from this field name, so renaming one means renaming
     * all three.
     */
    private String rent_templatet;

    public RefreshModuleEvent(String rent_templatet) {
        this.rent_templatet = rent_templatet;
    }

    public String getRent_templatet() {
        return rent_templatet;
    }

    public void setRent_templatet(String rent_templatet) {
        this.rent_templatet = rent_templatet;
    }
}
