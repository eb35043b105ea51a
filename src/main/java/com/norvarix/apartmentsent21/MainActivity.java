/*
 * Home dashboard screen. Each time the screen resumes, is pulled to refresh, or receives a
 * "refresh_UserPermission" string event, it requests the home-page summary. That summary fills in
 * the monthly received and unreceived amounts, the bill and reservation counters, the unread dot,
 * and the user's name and logo. Only after that response arrives does it request the user's
 * permission list, store each flag in preferences, and rebuild the entry grid and the bill and
 * reservation sections from those stored flags. Grid clicks dispatch on each item's unique_auth
 * key. Setup also binds a printer service into a public static binder, requests storage
 * permissions, and handles logout and double-back exit.
 */
package com.norvarix.apartmentsent21;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.module.bill.BillListActivity;
import com.norvarix.apartmentsent21.module.house.HouseMainActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseListActivity;
import com.norvarix.apartmentsent21.module.login.ResetPwdActivity;
import com.norvarix.apartmentsent21.module.login.adapter.HomePageAdapter;
import com.norvarix.apartmentsent21.module.login.model.HomeItemBean;
import com.norvarix.apartmentsent21.module.login.model.HomePageBean;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.mass.MassTextingActivity;
import com.norvarix.apartmentsent21.module.message.MessageActivity;
import com.norvarix.apartmentsent21.module.other.OtherInOutActivity;
import com.norvarix.apartmentsent21.module.repair.RepairActivity;
import com.norvarix.apartmentsent21.module.reserve.ReserveManageActivity;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.AccUtils;
import com.norvarix.apartmentsent21.utils.RxToast;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.widget.CircleImageView;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.norvarix.mylibrary.widget.NumberAnimTextView;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    /**
     * These views are injected by ButterKnife from the ids in activity_main. The click handler and
     * the network callbacks read them directly, and only onOver checks one of them for null.
     */
    @BindView(R.id.ll_weishou)
    LinearLayout llWeishou;
    @BindView(R.id.ll_yishou)
    LinearLayout llYishou;
    @BindView(R.id.ll_zd_7day)
    LinearLayout llZd7day;
    @BindView(R.id.ll_yd_guoqi)
    LinearLayout llYdGuoqi;
    @BindView(R.id.ll_yd_today)
    LinearLayout llYdToday;
    @BindView(R.id.ll_zd_yuqi)
    LinearLayout llZdYuqi;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rtv_logout)
    RoundTextView rtvLogout;
    @BindView(R.id.ll_pwd_change)
    LinearLayout llPwdChange;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_yd_today)
    TextView tvYdToday;
    @BindView(R.id.tv_guqqi)
    TextView tvGuqqi;
    @BindView(R.id.tv_7day)
    TextView tv7day;
    @BindView(R.id.tv_yuqi)
    TextView tvYuqi;
    @BindView(R.id.tv_money_yishou)
    NumberAnimTextView tvMoneyYishou;
    @BindView(R.id.tv_money_weishou)
    NumberAnimTextView tvMoneyWeishou;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.ll_zd)
    LinearLayout llZd;
    @BindView(R.id.ll_zhangdan)
    LinearLayout llZhangdan;
    @BindView(R.id.ll_yud)
    LinearLayout llYud;
    @BindView(R.id.ll_yuding)
    LinearLayout llYuding;
    @BindView(R.id.line_one)
    View lineOne;
    @BindView(R.id.iv_red_notify)
    ImageView ivRedNotify;

    /**
     * Created in getData. getUserPermission calls setNewData on it, so that callback depends on
     * getData having run first.
     */
    private HomePageAdapter homePageAdapter;
    /**
     * One list is reused for every refresh. It is cleared and refilled in each permission response
     * before being handed to the adapter again.
     */
    private List<HomeItemBean> list = new ArrayList<>();

    /**
     * Plain explicit-intent start with no extras, so the screen takes no input from its caller.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    //绑定服务时用到的服务连接
    ServiceConnection mSerconnection = new ServiceConnection() {
        //开启链接上服务，调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //获取到IMyBinder对象，保存为全局变量
            myBinder = (IMyBinder) service;
            KLog.e("打印服务", "connect");
        }

        // Only logs the disconnect. myBinder is not reset here, so it keeps the last binder it was
        // given.
        @Override
        public void onServiceDisconnected(ComponentName name) {

            KLog.e("打印服务", "disconnect");
        }
    };
    public static boolean ISCONNECT;
    /**
     * Set in onServiceConnected and null until the first connection arrives. Being static, it is
     * reachable through the class rather than through this instance.
     */
    public static IMyBinder myBinder;
    @Override
    protected void getData() {
        // BIND_AUTO_CREATE starts the service if it is not running. The binder arrives later,
        // asynchronously, through mSerconnection, not before this call returns.
        bindService(new Intent(this, PosprinterService.class), mSerconnection, BIND_AUTO_CREATE);
        homePageAdapter = new HomePageAdapter();
        // Lays the entries out as a two-column grid, so five entries fill three rows with the last
        // one alone.
        RecycleViewUtil.setGridView(this, rcv, 2, homePageAdapter);
        homePageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items come from the list built in getUserPermission. A key that matches none of
                // the branches below does nothing when clicked.
                HomeItemBean item = (HomeItemBean) adapter.getItem(position);
                String auth = item.getUnique_auth();
                if (auth.equalsIgnoreCase("house_look_power")) {
                    HouseMainActivity.Launch(MainActivity.this);

                } else if (auth.equalsIgnoreCase("lease_look_power")) {
                    LeaseListActivity.Launch(MainActivity.this);

                } else if (auth.equalsIgnoreCase("other_bill_look_power")) {
                    OtherInOutActivity.Launch(MainActivity.this);
                } else if (auth.equalsIgnoreCase("报修")) {
                    RepairActivity.Launch(MainActivity.this);
                } else if (auth.equalsIgnoreCase("other_group_msg_power")) {
                    //群发通知
                    MassTextingActivity.Launch(MainActivity.this);
                }
            }
        });
    }

    /**
     * house and lease come from the home-page response and supply only the counts shown on those
     * two tiles. Either may be null, and then that tile shows an empty count. Which tiles exist
     * depends solely on the flags stored in preferences.
     */
    private void getUserPermission(HomePageBean.DataBean.HouseBean house, HomePageBean.DataBean.LeaseBean lease) {
        new OkgoNetwork(this)
                .power(new BeanCallback<UserRoleBean>(this, UserRoleBean.class, false) {
                    @Override
                    public void onSuccess(UserRoleBean bean, String message) {
                        // Each returned entry is written to preferences as unique_auth to is_auth.
                        // Keys the server leaves out keep whatever value was stored before,
                        // because nothing here clears them.
                        List<UserRoleBean.DataBean> data = bean.getData();
                        KLog.e("data", "" + data.size());
                        for (int i = 0; i < data.size(); i++) {
                            PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                        }
                        // Clearing first keeps repeated refreshes from stacking duplicate tiles.
                        list.clear();
                        HomeItemBean houseItem;

                        // A tile appears only when its stored flag equals "1", compared
                        // case-insensitively. For example, house_look_power "1" with a room_count
                        // of "12" gives a 房产 tile showing "12". A flag of "0", or no stored value
                        // (read as the default ""), gives no tile.
                        if (PreferenceUtil.getPreference_String("house_look_power", "").equalsIgnoreCase("1")) {
                            if (house != null) {
                                houseItem = new HomeItemBean("房产", R.mipmap.icon_fangchan, house.getRoom_count(), PreferenceUtil.getPreference_String("house_look_power", ""), "house_look_power");
                            } else {
                                houseItem = new HomeItemBean("房产", R.mipmap.icon_fangchan, "", PreferenceUtil.getPreference_String("house_look_power", ""), "house_look_power");
                            }
                            list.add(houseItem);
                        }
                        if (PreferenceUtil.getPreference_String("lease_look_power", "").equalsIgnoreCase("1")) {

                            HomeItemBean leaseItem;
                            if (lease != null) {
                                leaseItem = new HomeItemBean("租约", R.mipmap.icon_zuyue, lease.getLease_count(), PreferenceUtil.getPreference_String("lease_look_power", ""), "lease_look_power");
                            } else {
                                leaseItem = new HomeItemBean("租约", R.mipmap.icon_zuyue, "", PreferenceUtil.getPreference_String("lease_look_power", ""), "lease_look_power");
                            }
                            list.add(leaseItem);
                        }
                        if (PreferenceUtil.getPreference_String("other_bill_look_power", "").equalsIgnoreCase("1")) {
                            HomeItemBean otherIOItem = new HomeItemBean("其他收支", R.mipmap.icon_shouzhi, "", PreferenceUtil.getPreference_String("other_bill_look_power", ""), "other_bill_look_power");
                            list.add(otherIOItem);
                        }
                        // Added on every rebuild with a fixed flag of "1", so the repair tile
                        // shows regardless of the stored permissions.
                        HomeItemBean repairItem = new HomeItemBean("报修", R.mipmap.icon_baoxiu, "", "1", "报修");
                        list.add(repairItem);
                        if (PreferenceUtil.getPreference_String("other_group_msg_power", "").equalsIgnoreCase("1")) {
                            HomeItemBean tongzhiItem = new HomeItemBean("群发通知", R.mipmap.icon_tongzhi, "", PreferenceUtil.getPreference_String("other_group_msg_power", ""), "other_group_msg_power");
                            list.add(tongzhiItem);
                        }
                        // The grid order is fixed by the steps above: house, lease, other income
                        // and expense, repair, then group notice, each present only if allowed.
                        homePageAdapter.setNewData(list);

                        // The bill section is two views, and both are toggled together from one
                        // flag. GONE removes them from the layout entirely.
                        if (PreferenceUtil.getPreference_String("bill_look_power", "").equalsIgnoreCase("1")) {
                            llZhangdan.setVisibility(View.VISIBLE);
                            llZd.setVisibility(View.VISIBLE);
                        } else {
                            llZhangdan.setVisibility(View.GONE);
                            llZd.setVisibility(View.GONE);
                        }

                        if (PreferenceUtil.getPreference_String("reserve_look_power", "").equalsIgnoreCase("1")) {
                            llYud.setVisibility(View.VISIBLE);
                            llYuding.setVisibility(View.VISIBLE);

                        } else {
                            llYud.setVisibility(View.GONE);
                            llYuding.setVisibility(View.GONE);
                        }

                        // The divider is visible when at least one of the bill or reservation
                        // sections is visible, and hidden only when both are hidden.
                        if (PreferenceUtil.getPreference_String("bill_look_power", "").equalsIgnoreCase("1") || PreferenceUtil.getPreference_String("reserve_look_power", "").equalsIgnoreCase("1")) {
                            lineOne.setVisibility(View.VISIBLE);
                        } else {
                            lineOne.setVisibility(View.GONE);
                        }


                    }
                });
    }


    /**
     * One request supplies every dashboard figure. Each sub-object is checked for null before use,
     * so a missing section leaves that part of the screen showing its previous text.
     */
    private void getHomePage() {
        new OkgoNetwork(this)
                .homePage(new BeanCallback<HomePageBean>(this, HomePageBean.class, false) {
                    @Override
                    public void onSuccess(HomePageBean bean, String message) {
                        HomePageBean.DataBean data = bean.getData();
                        HomePageBean.DataBean.AmountThisMonthBean amount_this_month = data.getAmount_this_month();
                        if (amount_this_month != null) {
                            //自动动画变动
                            startMoneyAnimation(amount_this_month.getReceived(), amount_this_month.getNot_received());
                        }
                        HomePageBean.DataBean.BillBean bill = data.getBill();
                        if (bill != null) {
                            String overdue = bill.getOverdue();
                            String within_seven_days = bill.getWithin_seven_days();
                            // The seven-day and overdue counts are shown exactly as the server's
                            // strings, with no formatting.
                            tv7day.setText(within_seven_days);
                            tvYuqi.setText(overdue);
                        }
                        HomePageBean.DataBean.HouseBean house = data.getHouse();
                        HomePageBean.DataBean.LeaseBean lease = data.getLease();
                        //按权限生成首页入口
                        getUserPermission(house, lease);
                        HomePageBean.DataBean.ReservationBean reservation = data.getReservation();
                        if (reservation != null) {
                            String today_check_in = reservation.getToday_check_in();
                            String expired = reservation.getExpired();
                            tvYdToday.setText(today_check_in);
                            tvGuqqi.setText(expired);
                        }

                        HomePageBean.DataBean.MsgBean msg = data.getMsg();
                        if (msg != null) {
                            // Only the exact string "0" hides the dot, and any other value shows
                            // it. INVISIBLE keeps the dot's space in the layout, so surrounding
                            // views do not shift.
                            if (msg.getUnread().equals("0")) {
                                ivRedNotify.setVisibility(View.INVISIBLE);
                            } else {
                                ivRedNotify.setVisibility(View.VISIBLE);
                            }
                        }
                        HomePageBean.DataBean.UserBean user = data.getUser();
                        if (user != null) {
                            tvName.setText(user.getName());
                            // The shop logo, not a personal photo, is loaded into the round head
                            // image.
                            ImageUtil.loadImage(user.getShop_logo(), civHead);

                        }
                    }

                    @Override
                    public void onOver() {
                        // Stops the pull-to-refresh animation when the request ends. It runs for
                        // loads started from onResume and events as well as for swipes.
                        super.onOver();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from any sub-screen refreshes counts, the
        // unread dot and the permission-based layout.
        getHomePage();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //申请读写权限
        checkPermission();
        // A swipe runs the same full reload as onResume, and its spinner is ended by onOver.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getHomePage();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }


    /**
     * Reloads only for the string "refresh_UserPermission", compared case-insensitively. Any other
     * String event, or null, is ignored.
     */
    @Subscribe
    public void onEvent(String u) {
        if (u != null && u.equalsIgnoreCase("refresh_UserPermission")) {
            getHomePage();
        }
    }


    /**
     * huishou is the received amount and weishou the unreceived amount. Both count up from "0"
     * over 1500 ms.
     */
    public void startMoneyAnimation(String huishou, String weishou) {
        tvMoneyYishou.setDuration(1500L);
        tvMoneyYishou.setNumberString("0", huishou);
        tvMoneyWeishou.setDuration(1500L);
        tvMoneyWeishou.setNumberString("0", weishou);
    }


    /**
     * Only the ids that have a case in the switch below open a screen or dialog. Any other bound
     * id reaches the switch and does nothing.
     */
    @OnClick({R.id.iv_message, R.id.rtv_logout, R.id.ll_pwd_change, R.id.ll_yuding, R.id.ll_zd, R.id.line_one, 2131296407, 2131296781})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                MessageActivity.Launch(this);
                break;

            case R.id.rtv_logout:
                //退出登录
                new NormalDialog(this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("确认退出登录？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logout();
                            }
                        }).setNegativeButton("取消", null)
                        .show();

                break;
            case R.id.ll_pwd_change:
                // "change" is passed as the mode string to the password screen.
                ResetPwdActivity.Launch(this, "change");
                break;
            case R.id.ll_yuding://预定管理
                ReserveManageActivity.Launch(this);
                break;
            case R.id.ll_zd:
                BillListActivity.Launch(this);
                break;
        }
    }

    /**
     * Local sign-out through AccUtils happens only in onSuccess. That means it runs only once the
     * server has answered the logout request successfully.
     */
    private void logout() {
        new OkgoNetwork(this)
                .loginOut(new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String message) {
                        AccUtils.logout(mActivity);
                    }
                });
    }

    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one Permission that sums up both storage permissions. granted
        // is true only if both were granted, and shouldShowRequestPermissionRationale is true if
        // either was denied without "don't ask again".
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The result is only logged. Nothing on this screen changes based on
                        // whether storage access was granted.
                        if (permission.granted) {
                            KLog.e("权限申请", "权限同意");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            KLog.e("权限申请", "权限拒绝1");
                        } else {
                            KLog.e("权限申请", "权限拒绝2");
                        }
                    }
                });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. The activity finishes only when RxToast.doubleClickExit
        // returns true, and otherwise the press is swallowed and the screen stays.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (RxToast.doubleClickExit()) {
                baseFinish();
            }

            return true;
        }

        // Any other key, or a back event that is not ACTION_DOWN, goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs the same permission request and preference writes as getUserPermission, but rebuilds
     * neither the grid nor the section visibility.
     */
    private void CheckUserPermission() {
        new OkgoNetwork(this)
                .power(new BeanCallback<UserRoleBean>(this, UserRoleBean.class, false) {
                    @Override
                    public void onSuccess(UserRoleBean bean, String message) {
                        List<UserRoleBean.DataBean> data = bean.getData();
                        KLog.e("data", "" + data.size());
                        for (int i = 0; i < data.size(); i++) {
                            PreferenceUtil.setPreference_String(data.get(i).getUnique_auth(), data.get(i).getIs_auth());
                        }
                    }
                });
    }
}
