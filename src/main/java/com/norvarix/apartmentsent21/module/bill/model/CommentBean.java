/*
 * Pairs a rating tag's text with a selection flag. The constructor sets both, and setCheck changes
 * the flag in place, so a list of these tags can track which ones the user picked.
 */
package com.norvarix.apartmentsent21.module.bill.model;

/**
 * One tenant rating tag with whether it is chosen.
 */
public class CommentBean {

    private String name;
    private boolean check;

    public CommentBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
