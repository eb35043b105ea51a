/*
 * Shows a tab bar with two titles above a ViewPager. FragmentUtil links the tabs and the pages.
 * When the user selects a tab, the activity stores its index and posts a RefreshFeeTypeEvent on
 * the default EventBus with the index plus one as a string. Other components can read the stored
 * index through getCurryPos.
 */
package com.norvarix.apartmentsent21.module.other;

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
import com.norvarix.apartmentsent21.module.other.event.RefreshFeeTypeEvent;
import com.norvarix.apartmentsent21.module.other.fragment.NotesFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TakeNotesActivity extends BaseActivity {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The order of the titles sets the tab order and the event values: the first title posts "1"
     * and the second posts "2".
     */
    private String[] mTitles = {"收入", "支出"};


    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();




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



    /**
     * Zero-based index of the last selected tab. It starts at 0 to match setCurrentItem(0) in
     * initView.
     */
    private int curryPos = 0;


    /**
     * The intent carries no extras, so the screen always opens on the first tab.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, TakeNotesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_take_notes;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        // The fragment gets "1", the same value the first tab posts when selected.
        mFragments.add(NotesFragment.newInstance("1"));


        // One entity per title, in the same order, so tab index i shows mTitles[i].
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabApply.setTabData(mTabEntities);

        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // A limit equal to the number of titles keeps every page alive instead of destroying it
        // when off screen.
        vpMain.setOffscreenPageLimit(mTitles.length);
        vpMain.setCurrentItem(0);

        tabApply.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                curryPos = position;
                // The addition runs before the string concatenation. Position 1 gives 1 + 1 = 2,
                // then "2".
                EventBus.getDefault().post(new RefreshFeeTypeEvent(curryPos + 1 + ""));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void getData() {

    }



    public int getCurryPos() {
        return curryPos;
    }

}
