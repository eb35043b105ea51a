/*
 * Shows the forgot-password screen as two tabs, each backed by a fragment in a ViewPager, with a
 * CommonTabLayout kept in step with the pager. initView sets the bar title and builds the fragment
 * list and the tab entity list in matching order from mTitles. It passes all of these to
 * FragmentUtil.setFrigment, then installs two listeners so a tab tap moves the pager and a swipe
 * moves the tab highlight. getData does nothing, and getLayout supplies the layout whose ids the
 * bound fields are looked up from.
 */
package com.norvarix.apartmentsent21.module.login;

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
import com.norvarix.apartmentsent21.module.login.fragment.MainAccountFragment;
import com.norvarix.apartmentsent21.module.login.fragment.UserAccountFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class ForgetPwdActivity extends BaseActivity {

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
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * mFragments, mTitles and mTabEntities are parallel by index: position 0 pairs the first title
     * with UserAccountFragment, and position 1 pairs the second with MainAccountFragment. A new
     * tab must be appended to both the title array and the fragment list at the same index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = new String[]{"员工账号", "主账号"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("忘记密码");

        mFragments.add(UserAccountFragment.newInstance());
        mFragments.add(MainAccountFragment.newInstance());

        // One tab entity is created per title, so the tab count follows mTitles.length, which is 2
        // here.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabApply.setTabData(mTabEntities);

        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // A limit equal to the page count (2) lets the pager keep every page attached while
        // switching tabs instead of tearing down and recreating the other fragment.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);

        /**
         * tablayout 切换事件
         */
        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab-to-pager direction; onPageSelected below handles pager-to-tab, and
                // together they keep both widgets on the same index whichever one the user
                // touches.
                vpMain.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        /**
         * Viewpager事件
         */
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe updates the highlighted tab so it matches the page now shown.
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

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd;
    }
}
