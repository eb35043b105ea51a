/*
 * Tabbed screen that shows three fragments for one room in a ViewPager under a CommonTabLayout.
 * Each fragment is created from the roomId extra. initView builds the fragment list and the tab
 * entries from mTitles in the same order and passes both to FragmentUtil.setFrigment. Two
 * listeners then keep the tab bar and the pager on the same index. mTitles, mFragments and
 * mTabEntities are matched by position, so adding a page needs a title and a fragment at the same
 * index.
 */
package com.norvarix.apartmentsent21.module.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.fragment.HouseInfoFragment;
import com.norvarix.apartmentsent21.module.house.fragment.HouseInfoThreeFragment;
import com.norvarix.apartmentsent21.module.house.fragment.HouseInfoTwoFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class HouseInfoMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.titleBar_right_img2)
    ImageView titleBarRightImg2;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels. The array length also sets the number of tab entries and the pager's offscreen
     * limit.
     */
    private String[] mTitles = {"房间信息", "费用清单", "家私清单"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    public static void Launch(Context context, String roomId) {
        Intent launch = new Intent(context, HouseInfoMainActivity.class);
        launch.putExtra("roomId", roomId);
        context.startActivity(launch);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_house_info;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("房间信息");
       // roomId is null when the screen is opened without the "roomId" extra. It is passed to all
       // three fragments unchanged.
       String roomId= getIntent().getStringExtra("roomId");
        mFragments.add(HouseInfoFragment.newInstance(roomId));
        mFragments.add(HouseInfoTwoFragment.newInstance(roomId));
        mFragments.add(HouseInfoThreeFragment.newInstance(roomId));
        // One TabNoIconEntity per title, so the entity list always has the same length as mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabApply.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // With three pages and a limit of 3, every page stays within range of the current one, so
        // no page is dropped when switching tabs.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);
        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The two listeners mirror each other: a tab tap moves the pager, and a swipe
                // moves the tab, so both show the same index.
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


    @Override
    protected void getData() {

    }

}
