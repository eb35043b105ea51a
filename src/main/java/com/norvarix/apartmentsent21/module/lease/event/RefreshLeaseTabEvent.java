/*
 * Carries three lease counts (all, about to expire and expired), which the lease list posts after
 * each successful load.
 */
package com.norvarix.apartmentsent21.module.lease.event;

//更新租约模块的tab数量
public class RefreshLeaseTabEvent {

    private int  all;                 //(int): 所有租约 ,
    private int  will_expire;         //(int): 即将到期的租约 ,
    private int  expire;              //(int): 已到期租约

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public int getWill_expire() {
        return will_expire;
    }

    public void setWill_expire(int will_expire) {
        this.will_expire = will_expire;
    }

    /**
     * Parameter order is all, will_expire, expire, which differs from the getter order; the list
     * fragment passes them in this order.
     */
    public RefreshLeaseTabEvent(int all, int will_expire, int expire) {
        this.all = all;
        this.will_expire = will_expire;
        this.expire = expire;
    }
}
