package com.norvarix.apartmentsent21.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import java.util.List;

/**
 * Fragment paging helpers.
 */
public class FragmentUtil {

    /**
     * Puts the fragments into the pager, one page per title. The tab strip already holds its tabs;
     * callers keep the strip and the pager in step with their own listeners.
     */
    public static void setFrigment(final String[] titles, final List<Fragment> fragments, ViewPager viewPager,
                                   CommonTabLayout tabLayout, FragmentManager fragmentManager) {
        // The pager shows one page per fragment. titles needs at least as many entries as
        // fragments, or getPageTitle throws ArrayIndexOutOfBoundsException.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // The adapter keeps created fragments in the manager, so the list must keep the
                // same fragments in the same order while the pager lives.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
