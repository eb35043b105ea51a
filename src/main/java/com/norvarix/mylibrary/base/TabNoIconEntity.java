package com.norvarix.mylibrary.base;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of CommonTabLayout that has a title and no icon.
 */
public class TabNoIconEntity implements CustomTabEntity {

    private final String title;

    public TabNoIconEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is no resource id for either icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
