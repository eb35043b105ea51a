/*
 * Shows the repair-request screen as three swipeable pages under a tab strip. The first two pages
 * are RepairListFragment instances created with "1" and "2", and the third is a
 * RepairRecordFragment created with "3". The tab strip and the ViewPager are kept in step in both
 * directions: choosing a tab moves the pager, and a swipe selects the matching tab.
 */
package com.norvarix.apartmentsent21.module.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.fragment.RepairListFragment;
import com.norvarix.apartmentsent21.module.repair.fragment.RepairRecordFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Description: RepairActivity 维修申请
 */

public class RepairActivity extends BaseActivity {

    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    /**
     * mFragments, mTitles and mTabEntities must keep the same length and order, because index i in
     * each describes the same page.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"我发起的", "我审批的", "维修记录"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Starts this screen with an Intent that carries no extras, so initView reads nothing from it.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, RepairActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The order here sets the page order. The string given to each newInstance is interpreted
        // inside that fragment.
        mFragments.add(RepairListFragment.newInstance("1"));
        mFragments.add(RepairListFragment.newInstance("2"));
        mFragments.add(RepairRecordFragment.newInstance("3"));

        // Builds one text-only tab per title, so the tab count follows mTitles.length, which is 3.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }

        tabApply.setTabData(mTabEntities);
        // FragmentUtil receives the same titles, fragments, pager and tab layout after the tab
        // data is set.
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // The limit counts pages kept on each side of the current one. With 3 pages and a limit of
        // 3, the pages at index 1 and 2 stay alive from page 0, so no fragment is torn down while
        // switching tabs.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);

        // Tab to pager: tapping a tab shows the page with the same index. Reselecting a tab does
        // nothing.
        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Pager to tab: a swipe marks the matching tab. ViewPager reports a selection only when
        // its current item changes, so this listener and the tab listener do not call each other
        // in a loop.
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabApply.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Left empty, so the activity fetches no data of its own.
     */
    @Override
    protected void getData() {

    }
}
