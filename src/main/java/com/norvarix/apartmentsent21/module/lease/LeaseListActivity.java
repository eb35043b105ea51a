/*
 * Shows leases in a three-tab pager, with the tab strip and the ViewPager kept in step by two
 * listeners, one for each direction. initView pairs each title with a LeaseListFragment built from
 * 1, 2 or 3 by index, so the title array and the fragment list must stay the same length. The
 * title-bar icons open the search and record screens. The add button first fetches the user's role
 * flags and stores them in preferences, then opens AddLeaseActivity only if both power checks
 * pass. A RefreshLeaseTabEvent puts a numeric badge on each tab and hides the badge when its count
 * is zero.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.norvarix.apartmentsent21.module.lease.event.RefreshLeaseTabEvent;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseListFragment;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LeaseListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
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
    @BindView(R.id.titleBar_right_img2)
    ImageView titleBarRightImg2;
    @BindView(R.id.rtv_add)
    RoundTextView rtvAdd;
    /**
     * Pages of the pager in tab order; index i must match mTitles[i] and tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels; their count drives the tab entities and the offscreen page limit.
     */
    private String[] mTitles = {"全部", "31天内到期","已到期"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void Launch(Context mContext) {
        Intent intent = new Intent(mContext, LeaseListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_lease_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("租约");
        // Arguments 1, 2 and 3 go to tabs 0, 1 and 2, in the same order as mTitles.
        mFragments.add(LeaseListFragment.newInstance(1));
        mFragments.add(LeaseListFragment.newInstance(2));
        mFragments.add(LeaseListFragment.newInstance(3));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }

        tabApply.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // A limit of 3 with 3 pages keeps every page alive, so switching tabs does not rebuild a
        // fragment.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);
        // Tab taps move the pager, and the page listener below moves the tab when the user swipes,
        // so either control drives the other.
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

    @Override
    protected void getData() {

    }

    @OnClick({R.id.titleBar_right_img, R.id.titleBar_right_img2, R.id.rtv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.titleBar_right_img:
                // Search is opened with "0" here, whereas the history screen opens it with "1".
                LeaseSearchActivity.Launch(LeaseListActivity.this, "0");
                break;
            case R.id.titleBar_right_img2:
                LeaseRecordActivity.Launch(LeaseListActivity.this);
                break;
            case R.id.rtv_add:
                CheckUserPermission();
                break;
        }
    }

    /**
     * Fetches role flags from the server on each tap and saves each returned entry with
     * unique_auth as key and is_auth as value. Then lease_add_power and house_look_power are
     * checked in that order, and the method returns without opening the add screen if either
     * fails.
     */
    private void CheckUserPermission() {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String msg) {
                List<UserRoleBean.DataBean> user = bean.getData();
                for (int i = 0; i < user.size(); i++) {
                    PreferenceUtil.setPreference_String(user.get(i).getUnique_auth(), user.get(i).getIs_auth());
                }
                if (!mActivity.isUserPower("lease_add_power")) {
                    return;
                }
                if (!mActivity.isUserPower("house_look_power")) {
                    return;
                }
                AddLeaseActivity.Launch(mActivity, "添加", "");
            }
        });

    }

    //更新租约tab租约数量
    @Subscribe
    public void onEvent(RefreshLeaseTabEvent event) {
        // A null event is ignored. Badge indices 0, 1 and 2 carry all, will_expire and expire. A
        // zero count hides that tab's badge and any other count shows it; for example, will_expire
        // = 4 shows 4 on the second tab.
        if (event != null) {
            int all = event.getAll();
            int will_expire = event.getWill_expire();
            int expire = event.getExpire();
            KLog.e("更新tab数量", all + "||" + will_expire + "||" + expire);
            if (all != 0) {
                tabApply.showMsg(0, all);
                MsgView msgView = tabApply.getMsgView(0);
                // The margin is set before the null check, so it applies even when no MsgView is
                // returned.
                tabApply.setMsgMargin(0, -3, 5);
                if (msgView != null) {
                    // #00ffffff has alpha 0, so the stroke and background are transparent and only
                    // the number shows, in color_010101 at size 9 with 6dp of left padding.
                    msgView.setStrokeColor(Color.parseColor("#00ffffff"));
                    msgView.setStrokeWidth(0);
                    msgView.setBackgroundColor(Color.parseColor("#00ffffff"));
                    msgView.setTextColor(getResources().getColor(R.color.color_010101));
                    msgView.setTextSize(9);
                    msgView.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                }
            } else {
                // Hiding on a zero count also clears a badge left over from an earlier event.
                tabApply.hideMsg(0);
            }
            if (will_expire != 0) {
                tabApply.showMsg(1, will_expire);
                MsgView msgView = tabApply.getMsgView(1);
                tabApply.setMsgMargin(1, -3, 5);
                if (msgView != null) {
                    msgView.setStrokeColor(Color.parseColor("#00ffffff"));
                    msgView.setStrokeWidth(0);
                    msgView.setBackgroundColor(Color.parseColor("#00ffffff"));
                    msgView.setTextColor(getResources().getColor(R.color.color_010101));
                    msgView.setTextSize(9);
                    msgView.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                }
            } else {
                tabApply.hideMsg(1);
            }
            if (expire != 0) {
                tabApply.showMsg(2, expire);
                MsgView msgView = tabApply.getMsgView(2);
                tabApply.setMsgMargin(2, -3, 5);
                if (msgView != null) {
                    msgView.setStrokeColor(Color.parseColor("#00ffffff"));
                    msgView.setStrokeWidth(0);
                    msgView.setBackgroundColor(Color.parseColor("#00ffffff"));
                    msgView.setTextColor(getResources().getColor(R.color.color_010101));
                    msgView.setTextSize(9);
                    msgView.setPadding(DensityUtil.dp2px(6), 0, 0, 0);
                }
            } else {
                tabApply.hideMsg(2);
            }
        }
    }


}
