/*
 * Base screen for the app's activities, shared by subclasses. onCreate locks portrait, registers
 * the activity on a shared stack, sets the layout, optionally styles the status bar, registers
 * with EventBus, binds views, and then calls the subclass hooks initView and getData in that
 * order. It also supplies a lazily created loading dialog whose cancellation cancels OkGo requests
 * tagged with the activity. It offers a status layout builder that captures error-view references,
 * foreground and top-activity checks, and a permission check against flags stored in preferences.
 * onDestroy undoes what onCreate set up: it pops the stack, dismisses the dialog, unregisters from
 * EventBus and cancels tagged requests.
 */
package com.norvarix.mylibrary.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norvarix.mylibrary.R;
import com.norvarix.mylibrary.utils.ActivityStackManager;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.widget.LoadingDialog;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ToastUtils;
import com.lzy.okgo.OkGo;
import com.socks.library.KLog;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract  class BaseActivity extends AppCompatActivity {


    /**
     * Created on the first showLoadingDialog call and reused afterwards, so it stays null until
     * then; dismissDialog and onDestroy both check for null before touching it.
     */
    protected Dialog loadingDialog;
    /**
     * Set to this at the very start of onCreate and used as the OkGo cancel tag, so only requests
     * tagged with this same object are cancelled when the dialog is cancelled or the screen is
     * destroyed.
     */
    public BaseActivity mActivity;// 当前Activity

    /**
     * Cached by inflate on first use so repeated status-layout setups reuse one inflater.
     */
    private LayoutInflater inflater;
    /**
     * These three views are filled only when setupStatusLayoutManager inflates the error layout,
     * so they are null before that. After repeated setups they point at the most recently inflated
     * error view.
     */
    public TextView tvErrorMessage;
    public ImageView ivError;
    public RoundTextView rtvError;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Pairs with popActivity in onDestroy, which keeps the shared stack used by
        // finishAllActivity in step with live screens.
        ActivityStackManager.getActivityStackManager().pushActivity(this);
        // Goes through the setContentView override below, so the title bar is wired up here. It
        // has to run before ButterKnife.bind and initView, which look up views in this layout.
        setContentView(getLayout());
        if (isImmersionBarEnabled()) {//判断沉浸式状态栏是否可用
            initImmersionBar();
        }
        // Must stay balanced with unregister in onDestroy. Registering succeeds for every subclass
        // because this class already declares an @Subscribe method, and EventBus rejects
        // subscribers that have none.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Runs after binding so that bound fields are already set. savedInstanceState is null on a
        // fresh start and holds saved state after recreation.
        initView(savedInstanceState);
        // Called after initView, so views prepared there are ready to receive loaded data.
        getData();
        // Posts a plain String event on the default bus. Any subscriber to String events that is
        // registered at that moment receives it, including those in other live screens; this class
        // has no String subscriber of its own.
        EventBus.getDefault().post("refresh_UserPermission");
    }

    /**
     * 是否启用沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        // Subclasses return false to skip initImmersionBar during onCreate.
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only layouts set by resource id pass through this extra wiring. Each lookup below is
        // optional: a layout without ll_left or tv_bar_title simply skips that step.
        super.setContentView(layoutResID);
        LinearLayout llLeft = findViewById(R.id.ll_left);
        if (llLeft != null) {
            llLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routed through baseFinish so that a subclass overriding it changes the
                    // title-bar back button as well.
                    baseFinish();
                }
            });
        }
        TextView tvBarTitle = findViewById(R.id.tv_bar_title);
        if (tvBarTitle != null) {
            // getTitle gives the activity's title, for example its label, so screens need no code
            // to fill the bar title.
            tvBarTitle.setText(getTitle());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after the stop, and clears the shared isActive flag only when no process of this
        // package is in the foreground at that moment.
        if(!isAppOnFreground()){
            //app 进入后台
            //全局变量isActive = false 记录当前已经进入后台
            isActive = false;
        }
    }
    /**
     * The process name must equal the package name exactly, so a separate process such as one
     * named with a ":suffix" is not counted. Importance must be exactly IMPORTANCE_FOREGROUND. A
     * null process list is treated as being in the background and returns false.
     */
    public boolean isAppOnFreground(){
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    // 程序在内存中的状态
    static boolean isActive = true;

    //显示等待加载的Dialog
    public void showLoadingDialog() {
        // The dialog is built once with the loading text and icon. Later calls reuse it, and the
        // isShowing check avoids stacking a second show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(R.string.loading), R.mipmap.ic_dialog_loading);
        }
        //判断是否可用
        try {
            // show is wrapped because showing a dialog can throw when the activity's window is no
            // longer valid, for example while the activity is finishing. The error is printed and
            // otherwise ignored.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set again on every call, replacing the previous listener. When the dialog is cancelled,
        // all OkGo requests tagged with mActivity are cancelled, so their callbacks do not arrive
        // after the user backs out of loading.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KLog.e("取消了对话框");
                OkGo.getInstance().cancelTag(mActivity);
            }
        });
    }

    //取消等待加载的Dialog
    public void dismissDialog() {
        // Does nothing if the dialog was never shown. Dismiss failures are printed and swallowed,
        // so callers can invoke this from any callback without guarding.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void finishAllActivity() {
        // Acts on the same stack that onCreate pushes to and onDestroy pops from.
        ActivityStackManager.getActivityStackManager().popAllActivity();
    }

    public void baseFinish() {
        // Single exit path for the title-bar back button. Override it to run extra steps before or
        // instead of finishing.
        this.finish();
    }

        /**
         * 使用EventBus的时，发送消息使用
         *         无论在哪个线程发送消息，都在主线程接收消息
         * @param event
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
            // EventBus delivers this on the main thread whatever thread posted it, so hasNetWork
            // may safely touch views.
            hasNetWork(event.isConnected);
    }

    //当前网络状态
    public void  hasNetWork(boolean isHasWork){

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pops the entry pushed in onCreate so that finishAllActivity does not reach this
        // destroyed screen.
        ActivityStackManager.getActivityStackManager().popActivity(this);
        KeyboardUtil.hideKeyboard(this);
        if (loadingDialog != null) {
            try {
                // A dialog still showing when its activity is destroyed leaks its window, so the
                // dialog is dismissed here, with errors only printed.
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Balances the register in onCreate. Without it the bus would keep delivering events to a
        // destroyed activity and keep it in memory.
        EventBus.getDefault().unregister(this);
        // Cancels pending OkGo requests tagged with mActivity so that none of their callbacks run
        // against this destroyed screen.
        OkGo.getInstance().cancelTag(mActivity);
    }


    /**
     * Layout resource id that onCreate passes to setContentView before views are bound.
     */
    protected abstract int getLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void getData();


    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        // Sets the navigation and status bar colours. statusBarDarkFont(false) keeps light status
        // icons, and fitsSystemWindows(true) pads the content so it does not sit under the status
        // bar. Subclasses may override this method or disable it through isImmersionBarEnabled.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_F4F4F4)
                .statusBarColor(R.color.theme_color)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public boolean moveTaskToBack(final boolean nonRoot) {
        // Ignores the argument and always passes true, so the task moves to the back even when
        // this activity is not the root of its task. With false, Android would do nothing for a
        // non-root activity and return false.
        return super.moveTaskToBack(true);
    }

    public StatusLayoutManager setupStatusLayoutManager(View container, OnStatusChildClickListener onStatusButtonClickListener) {

        // The loading and empty layouts are given as resource ids. The error layout is inflated
        // through inflate, so the error-view fields are filled. Clicks on tv_btn in the empty
        // layout and tv_error in the error layout go to the given listener, and tv_error is the
        // same view later held in rtvError.
        return  new StatusLayoutManager.Builder(container)
                .setLoadingLayout(R.layout.layout_loading)
                .setEmptyLayout(R.layout.layout_empty_)
                .setErrorLayout(inflate(R.layout.layout_error))
                .setEmptyClickViewID(R.id.tv_btn)
                .setErrorClickViewID(R.id.tv_error)
                .setOnStatusChildClickListener(onStatusButtonClickListener)
                .build();
    }

    private View inflate(int layoutId) {
        if (inflater == null) {
            inflater = LayoutInflater.from(this);
        }
        // Inflated with a null parent, so layout attributes on the XML root are not applied at
        // this point. Each call overwrites the three error-view fields with views from the new
        // layout.
        View view = inflater.inflate(layoutId, null);
        tvErrorMessage = view.findViewById(R.id.tv_error_message);//错误信息
        ivError = view.findViewById(R.id.iv_error);
        rtvError = view.findViewById(R.id.tv_error);
        return view;
    }

    /**
     * 判断某activity 是否在栈顶
     *
     * @param cls
     * @param context
     * @return
     */

    public boolean isActivityTop(Class<?> cls, Context context) {
        // Compares the top activity of the first running task with cls.getName(). On recent
        // Android versions getRunningTasks returns only the caller's own tasks, so this reports on
        // this app's task only.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        // Despite its name, this holds the fully qualified class name, which is what cls.getName()
        // returns, so the equals compares like with like; nested classes compare in their
        // $-separated binary form.
        String shortClassName = cn.getClassName();
        String className = cls.getName();
        return shortClassName.equals(className);


    }

    public boolean isUserPower(String power_name) {
        // Starts as granted, so a power_name that matches no case returns true without a toast. A
        // null power_name throws NullPointerException from the string switch.
        boolean isPower = true;
        switch (power_name) {

            // Each case below reads the preference stored under the same key as its label. The
            // result is granted only when that value equals "1", ignoring case; a missing key
            // defaults to "" and is denied. For example, house_add_power stored as "1" returns
            // true, while "0" or absent returns false and shows a toast.
            case "base_setting_power":

                if (!PreferenceUtil.getPreference_String("base_setting_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"管理员功能基础设置权限");
                }
                break;
            case "role_look_power":

                if (!PreferenceUtil.getPreference_String("role_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看权限组权限");
                }
                break;

            case "role_add_power":

                if (!PreferenceUtil.getPreference_String("role_add_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限组添加权限");
                }
                break;

            case "role_edit_power":

                if (!PreferenceUtil.getPreference_String("role_edit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限组编辑权限");
                }
                break;

            case "role_delete_power":

                if (!PreferenceUtil.getPreference_String("role_delete_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限组删除权限");
                }
                break;

            case "shop_look_power":

                if (!PreferenceUtil.getPreference_String("shop_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看员工账号权限");
                }
                break;

            case "shop_add_power":

                if (!PreferenceUtil.getPreference_String("shop_add_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"添加员工账号权限");
                }
                break;

            case "shop_edit_power":

                if (!PreferenceUtil.getPreference_String("shop_edit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"编辑员工账号权限");
                }
                break;

            case "shop_delete_power":

                if (!PreferenceUtil.getPreference_String("shop_delete_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"删除员工账号权限");
                }
                break;

            case "shop_status_power":

                if (!PreferenceUtil.getPreference_String("shop_status_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    // Like bill_pay_power, bill_send_power, bill_edit_power and bill_delay_power,
                    // this case shows only the generic prefix and suffix, not the name of the
                    // missing permission.
                    ToastUtils.s(this, "您还没有"+"权限");
                }
                break;

            case "shop_quit_power":

                if (!PreferenceUtil.getPreference_String("shop_quit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"员工离职权限");
                }
                break;



            case "house_look_power":

                if (!PreferenceUtil.getPreference_String("house_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看房间权限");
                }
                break;

            case "house_add_power":

                if (!PreferenceUtil.getPreference_String("house_add_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"添加房间权限");
                }
                break;

            case "house_edit_power":

                if (!PreferenceUtil.getPreference_String("house_edit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"修改房间权限");
                }
                break;

            case "house_delete_power":

                if (!PreferenceUtil.getPreference_String("house_delete_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"删除房间权限");
                }
                break;

            case "house_export_power":

                if (!PreferenceUtil.getPreference_String("house_export_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"导出房间权限");
                }
                break;

            case "lease_look_power":

                if (!PreferenceUtil.getPreference_String("lease_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看租约权限");
                }
                break;

            case "lease_update_power":

                if (!PreferenceUtil.getPreference_String("lease_update_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"修改租约权限");
                }
                break;

            case "lease_add_power":

                if (!PreferenceUtil.getPreference_String("lease_add_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"添加租约权限");
                }
                break;

            case "lease_delete_power":

                if (!PreferenceUtil.getPreference_String("lease_delete_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"删除租约权限");
                }
                break;

            case "lease_unbound_power":

                if (!PreferenceUtil.getPreference_String("lease_unbound_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"解绑权限");
                }
                break;

            case "lease_rent_adjust_power":

                if (!PreferenceUtil.getPreference_String("lease_rent_adjust_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"调整租金权限");
                }
                break;


            case "lease_retreat_power":

                if (!PreferenceUtil.getPreference_String("lease_retreat_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"退租权限");
                }
                break;

            case "lease_renewal_power":

                if (!PreferenceUtil.getPreference_String("lease_renewal_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"续租权限");
                }
                break;

            case "lease_exchange_power":

                if (!PreferenceUtil.getPreference_String("lease_exchange_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"换房权限");
                }
                break;

            case "lease_export_power":

                if (!PreferenceUtil.getPreference_String("lease_export_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"导出租约权限");
                }
                break;

            case "reserve_look_power":

                if (!PreferenceUtil.getPreference_String("reserve_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看预定权限");
                }
                break;

            case "reserve_add_power":

                if (!PreferenceUtil.getPreference_String("reserve_add_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"添加预定权限");
                }
                break;

            case "reserve_edit_power":

                if (!PreferenceUtil.getPreference_String("reserve_edit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"修改预定权限");
                }
                break;

            case "reserve_cancel_power":

                if (!PreferenceUtil.getPreference_String("reserve_cancel_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"取消预定权限");
                }
                break;

            case "reserve_stamp_power":

                if (!PreferenceUtil.getPreference_String("reserve_stamp_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"打印预定权限");
                }
                break;

            case "bill_look_power":

                if (!PreferenceUtil.getPreference_String("bill_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看账单权限");
                }
                break;

            case "bill_read_power":

                if (!PreferenceUtil.getPreference_String("bill_read_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"账单抄表权限");
                }
                break;

            case "bill_pay_power":

                if (!PreferenceUtil.getPreference_String("bill_pay_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限");
                }
                break;

            case "bill_stamp_power":

                if (!PreferenceUtil.getPreference_String("bill_stamp_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"打印账单权限");
                }
                break;

            case "bill_send_power":

                if (!PreferenceUtil.getPreference_String("bill_send_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限");
                }
                break;

            case "bill_edit_power":

                if (!PreferenceUtil.getPreference_String("bill_edit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限");
                }
                break;

            case "bill_delay_power":

                if (!PreferenceUtil.getPreference_String("bill_delay_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"权限");
                }
                break;

            case "bill_revoke_power":

                if (!PreferenceUtil.getPreference_String("bill_revoke_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"撤销到账权限");
                }
                break;

            case "bill_export_power":

                if (!PreferenceUtil.getPreference_String("bill_export_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"账单导出权限");
                }
                break;

            case "other_bill_look_power":

                if (!PreferenceUtil.getPreference_String("other_bill_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看其他收支权限");
                }
                break;

            case "other_bill_add_power":

                if (!PreferenceUtil.getPreference_String("other_bill_add_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"添加其他收支权限");
                }
                break;


            case "other_read_meter_power":

                if (!PreferenceUtil.getPreference_String("other_read_meter_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"抄表权限");
                }
                break;


            case "other_change_meter_power":

                if (!PreferenceUtil.getPreference_String("other_change_meter_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"换表权限");
                }
                break;


            case "other_repair_audit_power":

                if (!PreferenceUtil.getPreference_String("other_repair_audit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"审核报修权限");
                }
                break;


            case "other_lease_cancel_power":

                if (!PreferenceUtil.getPreference_String("other_lease_cancel_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"审核退租权限");
                }
                break;


            case "other_group_msg_power":

                if (!PreferenceUtil.getPreference_String("other_group_msg_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"群发通知权限");
                }
                break;


            case "finance_audit_power":

                if (!PreferenceUtil.getPreference_String("finance_audit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"流水审核权限");
                }
                break;


            case "finance_look_power":

                if (!PreferenceUtil.getPreference_String("finance_look_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"查看流水权限");
                }
                break;


            case "finance_retrial_power":

                if (!PreferenceUtil.getPreference_String("finance_retrial_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"流水反审权限");
                }
                break;


            case "finance_upstream_power":

                if (!PreferenceUtil.getPreference_String("finance_upstream_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"流水查看上游单据权限");
                }
                break;


            case "finance_delete_power":

                if (!PreferenceUtil.getPreference_String("finance_delete_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"流水删除权限");
                }
                break;


            case "finance_export_power":

                if (!PreferenceUtil.getPreference_String("finance_export_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"流水导出权限");
                }
                break;

            case "table_finance_power":

                if (!PreferenceUtil.getPreference_String("table_finance_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"财务报表权限");
                }
                break;

            case "table_profit_power":

                if (!PreferenceUtil.getPreference_String("table_profit_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"利润报表权限");
                }
                break;


            case "table_export_power":

                if (!PreferenceUtil.getPreference_String("table_export_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"报表导出权限");
                }
                break;


            // To add a permission, the case label and the preference key read inside it must be
            // the same string, or the check silently reads a different flag.
            case "operation_log_power":

                if (!PreferenceUtil.getPreference_String("operation_log_power", "").equalsIgnoreCase("1")) {
                    isPower = false;
                    ToastUtils.s(this, "您还没有"+"管理员功能操作日志权限");
                }
                break;

        }

        // Only one case can run per call, so at most one toast is shown and the result reflects a
        // single flag.
        return isPower;
    }
}
