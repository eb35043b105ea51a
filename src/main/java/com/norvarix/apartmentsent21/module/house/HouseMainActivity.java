package com.norvarix.apartmentsent21.module.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.event.RefreshHouseTabEvent;
import com.norvarix.apartmentsent21.module.house.fragment.HouseListFragment;
import com.norvarix.apartmentsent21.utils.FragmentUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.base.TabNoIconEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 房产: the house list in one HouseListFragment per room status, with the room counts (all,
 * empty, leased) of the whole list in the header.
 */
public class HouseMainActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tab_apply)
    CommonTabLayout tabApply;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * mFragments, mTabEntities, mTitles and mStatus share indices: position i is fragment i, tab i
     * and status mStatus[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles and the status sent as lease_status line up by index. "3" lists all houses (as in
     * ChooseRoomActivity) and its tab posts the counts; the others are InterfaceUrl's status
     * values 0 空置, 1 待租, 2 到期, 4 收款中.
     */
    private String[] mTitles = {"全部", "空置", "待租", "到期", "收款中"};
    private String[] mStatus = {"3", "0", "1", "2", "4"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, HouseMainActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_house_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mStatus must be at least as long as mTitles, since the loop indexes both with the same
        // i.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(HouseListFragment.newInstance(mStatus[i]));
            mTabEntities.add(new TabNoIconEntity(mTitles[i]));
        }
        tabApply.setTabData(mTabEntities);
        FragmentUtil.setFrigment(mTitles, mFragments, vpMain, tabApply, getSupportFragmentManager());
        // Every page stays alive, so the "3" page loads (and posts the counts) whichever tab shows.
        vpMain.setOffscreenPageLimit(mTitles.length);
        // The screen opens on 全部, the "3" list.
        vpMain.setCurrentItem(0);
        // This listener and the page listener below keep the strip and the pager in step both
        // ways. A tab tap moves the pager, and a swipe moves the tab.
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

    //更新房间数量
    @Subscribe
    public void onEvent(RefreshHouseTabEvent event) {
        // This runs only while the activity is registered with EventBus. By default it runs on the
        // posting thread, so the counts must be posted from the main thread for tvCount to be set.
        if (event != null) {
            tvCount.setText("全部房间 " + event.getTotal_room_count() + "    空置 " + event.getEmpty_room_count()
                    + "    已租 " + event.getLease_room_count());
        }
    }
}
