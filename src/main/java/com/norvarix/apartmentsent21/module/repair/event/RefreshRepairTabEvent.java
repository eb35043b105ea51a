/*
 * Immutable in practice: a list page builds one event with five tab counts and the list it belongs
 * to, and a receiver reads them through the getters. The setters let a receiver change a received
 * event in place.
 */
package com.norvarix.apartmentsent21.module.repair.event;

/**
 * Posted by a repair list page with the counts of its five status tabs; list_tab is the list
 * ("1" 我发起的, "2" 我审批的) the counts belong to.
 */
public class RefreshRepairTabEvent {

    private String list_tab;
    /**
     * The count for the first tab. tab2 to tab5 follow in tab order.
     */
    private int tab1;
    private int tab2;
    private int tab3;
    private int tab4;
    private int tab5;

    /**
     * Takes the counts in tab order, first tab first. No check is made that they are non-negative.
     */
    public RefreshRepairTabEvent(String list_tab, int tab1, int tab2, int tab3, int tab4, int tab5) {
        this.list_tab = list_tab;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
    }

    public String getList_tab() {
        return list_tab;
    }

    public void setList_tab(String list_tab) {
        this.list_tab = list_tab;
    }

    public int getTab1() {
        return tab1;
    }

    public void setTab1(int tab1) {
        this.tab1 = tab1;
    }

    public int getTab2() {
        return tab2;
    }

    public void setTab2(int tab2) {
        this.tab2 = tab2;
    }

    public int getTab3() {
        return tab3;
    }

    public void setTab3(int tab3) {
        this.tab3 = tab3;
    }

    public int getTab4() {
        return tab4;
    }

    public void setTab4(int tab4) {
        this.tab4 = tab4;
    }

    public int getTab5() {
        return tab5;
    }

    public void setTab5(int tab5) {
        this.tab5 = tab5;
    }
}
