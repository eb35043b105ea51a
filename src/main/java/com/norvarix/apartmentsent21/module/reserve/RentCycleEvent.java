package com.norvarix.apartmentsent21.module.reserve;

/**
 * Carries the rent cycle picked in the cycle popup: its display text and the pay_num,
 * collect_num and cycle_unit codes the forms submit.
 */
public class RentCycleEvent {

    private String cycletext;
    /** Periods paid at a time; "0" means one payment for the whole term. */
    private String pay_num;
    /** Periods of deposit; "0" means a custom deposit. */
    private String collect_num;
    /** 0 one payment, 1 day, 2 month, 3 year. */
    private String cycle_unit;

    public RentCycleEvent(String cycletext, String pay_num, String collect_num, String cycle_unit) {
        this.cycletext = cycletext;
        this.pay_num = pay_num;
        this.collect_num = collect_num;
        this.cycle_unit = cycle_unit;
    }

    public String getCycletext() {
        return cycletext;
    }

    public String getPay_num() {
        return pay_num;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getCycle_unit() {
        return cycle_unit;
    }
}
