/*
 * Shows bills in two swipeable pages, each a BillFragment, with a tab strip and a title-bar action
 * that opens a batch popup. initView builds the fragments and tab entries in matching order and
 * hands both to FragmentUtil with the ViewPager and tab layout. It then installs two listeners
 * that keep the tab, the page and the right title-bar button in step. The right button is shown on
 * page 0 and hidden on page 1, whether the change comes from a tab tap or a swipe.
 */
package com.norvarix.apartmentsent21.module.bill;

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
import com.norvarix.apartmentsent21.module.bill.fragment.BillFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.apartmentsent21.widget.pop.BubbleBatchPopup;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

public class BillListActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;


    /**
     * mFragments, mTitles and mTabEntities are parallel: index i in each describes the same page,
     * so adding a page means extending all three.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles = {"未交", "已交"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Starts the activity with no extras, so the screen takes nothing from its Intent.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, BillListActivity.class));
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        llRight.setVisibility(View.VISIBLE);
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("批量操作");

        // The argument order matches mTitles: "1" goes with index 0 and "2" with index 1.
        mFragments.add(BillFragment.newInstance("1"));
        mFragments.add(BillFragment.newInstance("2"));

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabApply.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // A limit equal to the page count (2) keeps both fragments alive, so the off-screen one is
        // not recreated.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);
        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                vpMain.setCurrentItem(position);
                // Hides the batch-action button on the second page. The page listener below
                // repeats this rule for swipes, so the two must change together.
                if (position == 1) {
                    llRight.setVisibility(View.GONE);
                } else {
                    llRight.setVisibility(View.VISIBLE);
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
                // Moves the tab highlight when the user swipes; after a tab tap this runs again
                // with the same position, so the result is unchanged.
                tabApply.setCurrentTab(position);
                if (position == 1) {
                    llRight.setVisibility(View.GONE);
                } else {
                    llRight.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.ll_right:
                // Anchors the popup to the title text rather than to the tapped container.
                showMore(titleBarRight);
                break;
            default:
        }
    }

    private void showMore(View view) {
        // hasShadowBg(false) leaves the screen behind the bubble undimmed.
        new XPopup.Builder(this)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(new BubbleBatchPopup(this))
                .show();
    }
}
