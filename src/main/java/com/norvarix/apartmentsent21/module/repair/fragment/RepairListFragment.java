/*
 * Hosts five RepairListChildFragment pages in a ViewPager kept in step with a CommonTabLayout,
 * plus an add button that opens AddRepairActivity. Its param1 argument becomes mParam1, which
 * decides whether the add button is visible and is handed to every child as its list tab; each
 * child's own param is its position as a string, "0" to "4". The children report counts through
 * RefreshRepairTabEvent, and onEvent turns those counts into numeric badges on the five tabs when
 * the event's list tab matches mParam1. The title array, the fragment list and the badge indexes
 * all assume the same five positions in the same order.
 */
package com.norvarix.apartmentsent21.module.repair.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.AddRepairActivity;
import com.norvarix.apartmentsent21.module.repair.event.RefreshRepairTabEvent;
import com.norvarix.mylibrary.base.BaseFragment;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.socks.library.KLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class RepairListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;

    /**
     * One tab entity per title, in the same order as mFragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private MyPagerAdapter myPagerAdapter;
    private String mParam1;

    public static RepairListFragment newInstance(String param1) {
        RepairListFragment fragment = new RepairListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            // The add button is hidden only when mParam1 equals "2", ignoring case; any other
            // value shows it.
            if (mParam1.equalsIgnoreCase("2")) {
                rtvAdd.setVisibility(View.GONE);
            } else {
                rtvAdd.setVisibility(View.VISIBLE);
            }
        }

        mTitles = new String[]{"全部", "待审批", "已通过", "不通过", "已维修"};


        // Argument order matters here: mParam1 goes in as the child's list tab and the string
        // index as its param1. Child i therefore queries with param i and tags its events with
        // mParam1.
        mFragments.add(RepairListChildFragment.newInstance(mParam1, "0"));
        mFragments.add(RepairListChildFragment.newInstance(mParam1, "1"));
        mFragments.add(RepairListChildFragment.newInstance(mParam1, "2"));
        mFragments.add(RepairListChildFragment.newInstance(mParam1, "3"));
        mFragments.add(RepairListChildFragment.newInstance(mParam1, "4"));

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }

        tabApply.setTabData(mTabEntities);

        // Uses the child fragment manager, so the pages are children of this fragment.
        myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mTitles, mFragments);

        vpMain.setAdapter(myPagerAdapter);
        vpMain.setCurrentItem(0);
        // A limit of 5 covers the four pages beside any page, so the ViewPager keeps all five
        // children created and each one keeps its loaded list while the user switches tabs.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);
        // Tab taps move the pager and pager swipes move the tab; these two listeners keep the two
        // views in step.
        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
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
     * Opens the add-repair screen with a title and an empty second argument.
     */
    @OnClick(R.id.rtv_add)
    public void onClick() {
        AddRepairActivity.Launch(mActivity, "添加报修", "");
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_repair_list;
    }


    /**
     * Serves pages from the fragment list it is given; getPageTitle assumes the titles array is at
     * least as long as that list, which holds here since both have five entries.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private String[] mTitles;
        private ArrayList<Fragment> mFragments;


        public MyPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragmentList) {
            super(fm);
            mFragments = fragmentList;
            mTitles = titles;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    @Subscribe
    public void onEvent(RefreshRepairTabEvent event) {
        if (event != null) {
            int tab1 = event.getTab1();
            int tab2 = event.getTab2();
            int tab3 = event.getTab3();
            int tab4 = event.getTab4();
            int tab5 = event.getTab5();

            KLog.e("更新tab数量", tab1 + "||" + tab2 + "||" + tab3 + "||" + tab4 + "||" + tab5);
            if (event.getList_tab().equalsIgnoreCase(mParam1)) {

                // A nonzero count is shown as a badge on tab 0, and zero hides the badge; the next
                // four blocks repeat this for tabs 1 to 4.
                if (tab1 != 0) {
                    tabApply.showMsg(0, tab1);
                    MsgView tab1Msg = tabApply.getMsgView(0);
                    tabApply.setMsgMargin(0, -3, 5);

                    // getMsgView may return null; styling is then skipped, while showMsg has
                    // already set the count.
                    if (tab1Msg != null) {
                        // "#00ffffff" has zero alpha, so the stroke and background are fully
                        // transparent and the badge shows only its size-9 number in color_010101,
                        // padded 6 dp from the left.
                        tab1Msg.setStrokeColor(Color.parseColor("#00ffffff"));
                        tab1Msg.setStrokeWidth(0);
                        tab1Msg.setBackgroundColor(Color.parseColor("#00ffffff"));
                        tab1Msg.setTextColor(getResources().getColor(R.color.color_010101));
                        tab1Msg.setTextSize(9);
                        tab1Msg.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                    }
                } else {
                    tabApply.hideMsg(0);
                }

                if (tab2 != 0) {
                    tabApply.showMsg(1, tab2);
                    MsgView tab2Msg = tabApply.getMsgView(1);
                    // This tab's badge uses -5 as its first offset, where the other tabs use -3.
                    tabApply.setMsgMargin(1, -5, 5);
                    if (tab2Msg != null) {
                        tab2Msg.setStrokeColor(Color.parseColor("#00ffffff"));
                        tab2Msg.setStrokeWidth(0);
                        tab2Msg.setBackgroundColor(Color.parseColor("#00ffffff"));
                        tab2Msg.setTextColor(getResources().getColor(R.color.color_010101));
                        tab2Msg.setTextSize(9);
                        tab2Msg.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                    }
                } else {
                    tabApply.hideMsg(1);
                }

                if (tab3 != 0) {
                    tabApply.showMsg(2, tab3);
                    MsgView tab3Msg = tabApply.getMsgView(2);
                    tabApply.setMsgMargin(2, -3, 5);
                    if (tab3Msg != null) {
                        tab3Msg.setStrokeColor(Color.parseColor("#00ffffff"));
                        tab3Msg.setStrokeWidth(0);
                        tab3Msg.setBackgroundColor(Color.parseColor("#00ffffff"));
                        tab3Msg.setTextColor(getResources().getColor(R.color.color_010101));
                        tab3Msg.setTextSize(9);
                        tab3Msg.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                    }
                } else {
                    tabApply.hideMsg(2);
                }

                if (tab4 != 0) {
                    tabApply.showMsg(3, tab4);
                    MsgView tab4Msg = tabApply.getMsgView(3);
                    tabApply.setMsgMargin(3, -3, 5);
                    if (tab4Msg != null) {
                        tab4Msg.setStrokeColor(Color.parseColor("#00ffffff"));
                        tab4Msg.setStrokeWidth(0);
                        tab4Msg.setBackgroundColor(Color.parseColor("#00ffffff"));
                        tab4Msg.setTextColor(getResources().getColor(R.color.color_010101));
                        tab4Msg.setTextSize(9);
                        tab4Msg.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                    }
                } else {
                    tabApply.hideMsg(3);
                }

                if (tab5 != 0) {
                    tabApply.showMsg(4, tab5);
                    MsgView tab5Msg = tabApply.getMsgView(4);
                    tabApply.setMsgMargin(4, -3, 5);

                    if (tab5Msg != null) {
                        tab5Msg.setStrokeColor(Color.parseColor("#00ffffff"));
                        tab5Msg.setStrokeWidth(0);
                        tab5Msg.setBackgroundColor(Color.parseColor("#00ffffff"));
                        tab5Msg.setTextColor(getResources().getColor(R.color.color_010101));
                        tab5Msg.setTextSize(9);
                        tab5Msg.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                    }
                } else {
                    tabApply.hideMsg(4);
                }
            }
        }
    }

}
