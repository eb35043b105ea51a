/* Replacement for FlycoTabLayout (not served by any reachable registry): one tab's data. */
package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * Title and icons of one tab of a CommonTabLayout (an icon of 0 means none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
