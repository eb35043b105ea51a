/*
 * Shows a titled screen with two tabs, each backed by a ContractFragment created with a different
 * argument, and a button that opens the add-contract screen. initView builds the fragments and tab
 * entries in the same order as mTitles, and hands them to FragmentUtil together with the pager and
 * the tab bar. Two listeners then keep the tab bar and the ViewPager in step.
 */
package com.norvarix.apartmentsent21.module.contract;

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
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.contract.fragment.ContractFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class ContractActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * Index i in mFragments, mTitles and mTabEntities must refer to the same tab. Index 0 pairs
     * the first title with the fragment made from "1", and index 1 pairs the second title with the
     * fragment made from "2".
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"我的合同", "历史合同"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * 启动Activity的常用方法
     *
     * @param context
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, ContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_contract;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("电子合同");
        mFragments.add(ContractFragment.newInstance("1"));
        mFragments.add(ContractFragment.newInstance("2"));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabApply.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply,
                getSupportFragmentManager());
        // With two titles the limit is 2, which keeps the other page alive as well. Switching tabs
        // therefore does not recreate either fragment.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);
        // A tab tap moves the pager, and the page listener below moves the tab bar. After either a
        // swipe or a tap, both controls show the same index.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabApply.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Bound to the add button; it takes no View because only one view routes here.
     */
    @OnClick(R.id.rtv_add)
    public void onClick() {
        AddContractActivity.Launch(mActivity);
    }
}
