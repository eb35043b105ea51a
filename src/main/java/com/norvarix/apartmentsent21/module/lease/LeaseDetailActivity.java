/*
 * Shows one lease's details as a tab strip over a ViewPager, loading the lease by the id passed in
 * the launch Intent. getData fetches the lease and rebuilds three or four fragments with matching
 * tab titles, while the tab and page listeners keep the strip and the pager on the same index. The
 * right-hand edit action is visible only while the lease has no quit time and the fourth tab is
 * not selected, and every path that changes tab or reloads data re-applies that rule. Tapping it
 * fetches the user's permissions before opening the editor for the current tab, and event-bus
 * messages refresh the quit time or close the screen.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.lease.event.RefreshNewLeaseEvent;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseFourFragment;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseOneFragment;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseThreeFragment;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseTwoFragment;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.Subscribe;

public class LeaseDetailActivity extends BaseActivity {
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
    /**
     * Rebuilt together with mTitles and mTabEntities on each successful getData; index i of each
     * list belongs to the same tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read from the Intent in initView and replaced by a RefreshNewLeaseEvent; every lease request
     * and every launched editor uses it.
     */
    private String leaseId;
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * Copied from the latest lease response; empty or null means editing stays available. The tab
     * listener, the page listener and both load paths all read it.
     */
    private String quitTime;
    /**
     * Set only by getData and then passed on to the editors for the second and third tabs.
     */
    private String room_id;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Created in initView; switches llRoot between the success, empty and error layouts.
     */
    private StatusLayoutManager statusLayoutManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_lease_detail;
    }

    /**
     * initView reads the id back under the same "leaseId" key, so the two strings must match.
     */
    public static void Launch(Context context, String leaseId) {
        Intent starter = new Intent(context, LeaseDetailActivity.class);
        starter.putExtra("leaseId", leaseId);
        context.startActivity(starter);
    }

    @Override
    protected void getData() {
        // Builds the tabs on each successful load. The fragment and tab lists are cleared first,
        // so a second call (the empty/error retry) rebuilds the tabs instead of adding a duplicate
        // set.
        new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, true) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String msg) {
                // The success layout is shown first, so a retry from the error or empty screen
                // brings the content back.
                statusLayoutManager.showSuccessLayout();
                LeaseDetailBean.DataBean data = bean.getData();
                String customer_star = data.getCustomer_star();
                String customer_appraise = data.getCustomer_appraise();
                data.getCustomer_label();
                room_id = data.getRoom_id();

                mFragments.clear();
                mTabEntities.clear();
                // Each fragment is built with the current leaseId and keeps that id for its
                // lifetime.
                mFragments.add(LeaseOneFragment.newInstance(leaseId));
                mFragments.add(LeaseTwoFragment.newInstance(leaseId));
                mFragments.add(LeaseThreeFragment.newInstance(leaseId));
                // The review tab is only shown once the tenant has been rated
                if (TextUtils.isEmpty(customer_appraise) || TextUtils.isEmpty(customer_star)) {
                    mTitles = new String[]{"租约信息", "费用清单", "家私清单"};
                } else {
                    mFragments.add(LeaseFourFragment.newInstance(leaseId));
                    mTitles = new String[]{"租约信息", "费用清单", "家私清单", "租客评价"};
                }
                // One tab entity per title; with four titles, the fourth fragment added above
                // lines up with index 3.
                for (int i = 0; i < mTitles.length; i++) {
                    mTabEntities.add(new TabNoIconEntity(mTitles[i]));
                }
                tabApply.setTabData(mTabEntities);
                //viewpage+frrgment设置
                FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
                // A limit equal to the tab count keeps every fragment alive while swiping. For
                // example, 4 tabs give a limit of 4, so no page is recreated.
                vpMain.setOffscreenPageLimit(mTitles.length);
                vpMain.setCurrentItem(0);

                // Same rule as the listeners: with quitTime empty the action shows on tabs 0 to 2
                // and hides on tab 3; with any quit time it stays hidden.
                quitTime = data.getQuit_time();
                if (TextUtils.isEmpty(quitTime)) {
                    if (vpMain.getCurrentItem() == 3) {
                        llRight.setVisibility(View.GONE);
                    } else {
                        llRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    llRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDefeat(String code, String title, String msg) {
                // The base handling runs first, then the error layout replaces the content and
                // tvErrorMessage shows the server's message.
                super.onDefeat(code, title, msg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("租约详情");
        // The label inside is prepared here, but its container stays hidden until a lease load
        // decides the visibility. So it can't be tapped before quitTime and room_id are known.
        llRight.setVisibility(View.GONE);
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("修改");
        titleBarRight.setTextColor(Color.WHITE);
        leaseId = getIntent().getStringExtra("leaseId");

        statusLayoutManager = setupStatusLayoutManager(llRoot, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                // Retry goes through the full getData path, which rebuilds the tabs rather than
                // refreshing in place.
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });


        // The tab strip and the pager drive each other: a tap moves the pager here, and a swipe
        // updates the tab in onPageSelected below.
        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpMain.setCurrentItem(position);
                // Index 3 exists only when the review tab was added, and there the action is
                // hidden whatever quitTime holds.
                if (position == 3) {
                    llRight.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(quitTime)) {
                        llRight.setVisibility(View.VISIBLE);
                    } else {
                        llRight.setVisibility(View.GONE);

                    }
                }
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
                // Mirrors onTabSelect, so a swipe applies the same visibility rule as a tap.
                tabApply.setCurrentTab(position);
                if (position == 3) {
                    llRight.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(quitTime)) {
                        llRight.setVisibility(View.VISIBLE);
                    } else {
                        llRight.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.ll_right)
    public void onClick() {
        // Maps pager index 0, 1 and 2 to the codes "1", "2" and "3". Index 3 has no branch, so a
        // tap there does nothing, and the action is hidden on that tab anyway.
        if (vpMain.getCurrentItem() == 0) {
            CheckUserPermission("1");
        } else if (vpMain.getCurrentItem() == 1) {
            CheckUserPermission("2");
        } else if (vpMain.getCurrentItem() == 2) {
            CheckUserPermission("3");
        }
    }

    /**
     * Asks the server for the user's permissions on each tap instead of relying on earlier values,
     * then opens the editor that matches num.
     */
    private void CheckUserPermission(String num) {
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean main, String msg) {
                List<UserRoleBean.DataBean> data = main.getData();
                // Each returned entry is stored in preferences under its unique_auth key with its
                // is_auth value. The loop finishes before the isUserPower checks below, and an
                // empty list stores nothing.
                for (int i = 0; i < data.size(); i++) {
                    PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                }
                switch (num) {
                    case "1":
                        // All three codes check the same lease_update_power key; on a false result
                        // the method returns and nothing is opened.
                        if (!mActivity.isUserPower("lease_update_power")) {
                            return;
                        }
                        AddLeaseActivity.Launch(mActivity, "修改", leaseId);
                        break;
                    case "2":
                        if (!mActivity.isUserPower("lease_update_power")) {
                            return;
                        }
                        // The cost and furniture editors also get the room_id from the last
                        // getData, while the first editor gets only leaseId.
                        LeaseInfoActivity.Launch(mActivity, "修改", null, leaseId, room_id);
                        break;
                    case "3":
                        if (!mActivity.isUserPower("lease_update_power")) {
                            return;
                        }
                        FurnitureMenuActivity.Launch(mActivity, "修改", null, leaseId, room_id);
                        break;
                }
            }
        });
    }


    @Subscribe
    public void onEvent(String what) {
        if (what != null) {
            if (what.equalsIgnoreCase("refresh_Lease")) {
                refresh();
            }
        }
    }

    @Subscribe
    public void onEvent(RefreshNewLeaseEvent event) {
        if (event != null) {
            // Switches this screen to another lease before refreshing, but refresh does not
            // recreate the fragments, so they keep the id they were built with.
            leaseId = event.getLease_id();
            refresh();
        }
    }

    /**
     * Lighter than getData: it re-reads only quitTime and re-applies the edit-action rule for the
     * current page, leaving tabs and fragments untouched. It passes false where getData passes
     * true as the callback's third argument.
     */
    private void refresh() {
        new OkgoNetwork(mActivity).leaseDetail(leaseId, new BeanCallback<LeaseDetailBean>(mActivity, LeaseDetailBean.class, false) {
            @Override
            public void onSuccess(LeaseDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                LeaseDetailBean.DataBean data = bean.getData();
                quitTime = data.getQuit_time();
                if (TextUtils.isEmpty(quitTime)) {
                    if (vpMain.getCurrentItem() == 3) {
                        llRight.setVisibility(View.GONE);
                    } else {
                        llRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    llRight.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDefeat(String code, String title, String msg) {
                super.onDefeat(code, title, msg);
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);
            }
        });
    }

    @Subscribe
    public void onEvent(FinishPageEvent event) {
        if (event != null) {
            if (event.getStatus().equalsIgnoreCase("退租清算")) {
                baseFinish();
            }
        }
    }
}
