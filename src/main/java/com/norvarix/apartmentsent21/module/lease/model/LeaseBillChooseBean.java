package com.norvarix.apartmentsent21.module.lease.model;

/**
 * One bill period a rent adjustment can start from: its number and span; choose marks a period
 * that already has an adjustment, check the picked one.
 */
public class LeaseBillChooseBean {

    /**
     * qi is the only int field. The span of the period is kept as text.
     */
    private int qi;
    private String startTime;
    private String endTime;
    /**
     * choose and check both start false. A period can be marked as already having an adjustment
     * and still be the picked one, since nothing here keeps the two apart.
     */
    private boolean choose;
    private boolean check;

    public int getQi() {
        return qi;
    }

    public void setQi(int qi) {
        this.qi = qi;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
