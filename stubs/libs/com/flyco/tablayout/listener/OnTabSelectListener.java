/* Replacement for FlycoTabLayout (not served by any reachable registry): the tab listener. */
package com.flyco.tablayout.listener;

/**
 * Called when the user taps a tab: onTabSelect for another tab, onTabReselect for the current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
