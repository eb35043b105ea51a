/*
 * Hosts a paged list of bills for a batch action, with the bar title chosen by the "status" extra
 * that Launch puts in the intent. initView creates one BatchBillListFragment and one tab entity
 * per entry in mTitles, then hands both, the pager and the tab layout to FragmentUtil. Two
 * listeners keep the tab strip and the pager on the same position. The activity loads no data
 * itself; getData is empty.
 */
package com.norvarix.apartmentsent21.module.bill;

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
import com.norvarix.apartmentsent21.module.bill.fragment.BatchBillListFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class BatchBillListActivity extends BaseActivity{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The length of this array sets how many tab entities are built and the pager's offscreen
     * limit. initView adds one fragment, which matches this one title.
     */
    private String[] mTitles = {"未交"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The status string is compared case-insensitively in initView to pick the bar title.
     */
    public static void Launch(Context context, String status) {
        Intent i = new Intent(context, BatchBillListActivity.class);
        i.putExtra("status", status);
        context.startActivity(i);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_batch_bill_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The default title is set before the status checks, so a status that matches neither
        // branch keeps it.
        tvBarTitle.setText("批量发送");
        Intent intent = getIntent();
        String status = intent.getStringExtra("status");
        if (status.equalsIgnoreCase("批量打印")) {
            tvBarTitle.setText("批量打印");
        } else if (status.equalsIgnoreCase("批量发送")) {
            tvBarTitle.setText("批量发送");
        }


        mFragments.add(BatchBillListFragment.newInstance("1"));

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        // Tab data is set before FragmentUtil wires the pager, so the tab layout already holds its
        // entries when the two are linked.
        tabApply.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // With the limit equal to the title count, every page stays alive off screen. With one
        // title, that is the single fragment.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);

        // Tapping a tab moves the pager. The page listener below moves the tab back when the user
        // swipes, so both always show the same index.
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
}
