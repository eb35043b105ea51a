/*
 * Shows one reservation fetched from the server and lets staff edit its remark, cancel it, start a
 * lease for its room, or print a receipt on a Bluetooth POS printer. getData fills every view and
 * uses reserve_status to choose which status fields and bottom actions are visible;
 * pull-to-refresh, the status layout's retry clicks and a "refresh_ReserveList" event all call it
 * again. Remark editing, printing and lease creation go through CheckUserPermission, which reloads
 * the user's power flags before acting. Printing runs Bluetooth enable, location permission,
 * device pick and connect when needed, receipt URL fetch, image download and scaling, then raster
 * commands, with connection state held in MainActivity's static ISCONNECT flag.
 */
package com.norvarix.apartmentsent21.module.reserve;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.clj.fastble.data.BleDevice;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.module.reserve.model.ReserveDetailBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.StringUrlBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupBleList;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupCancelReserve;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.BitmapProcess;
import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

import org.greenrobot.eventbus.Subscribe;

public class ReserveDetailActivity extends BaseActivity {

    @BindView(R.id.line_bottom)
    View lineBottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.jingbanren)
    TextView jingbanren;
    @BindView(R.id.tv_caozuotime)
    TextView tvCaozuotime;
    @BindView(R.id.tv_liushui)
    TextView tvLiushui;
    @BindView(R.id.tv_rzr)
    TextView tvRzr;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_yuezujin)
    TextView tvYuezujin;
    @BindView(R.id.tv_shoukuanri)
    TextView tvShoukuanri;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_dingjin)
    TextView tvDingjin;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_rzr_yiruzhu)
    TextView tvRzrYiruzhu;
    @BindView(R.id.tv_dayin)
    TextView tvDayin;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_qianyue)
    TextView tvQianyue;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_date_quxiao)
    TextView tvDateQuxiao;
    @BindView(R.id.tv_jingbanren_quxiao)
    TextView tvJingbanrenQuxiao;
    @BindView(R.id.tv_liushui_quxiao)
    TextView tvLiushuiQuxiao;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;

    /**
     * Switches refreshLayout between the loading, success and error views; it is created in
     * initView, so getData must not run before initView.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Read from the "reserve_id" intent extra in initView; the detail, edit, print and cancel
     * requests all use it.
     */
    private String reserve_id;
    /**
     * Set from each successful detail load and passed to AddLeaseActivity when a lease is started.
     */
    private String room_id;
    /**
     * Set from the room's lease id on each successful load; only the value "0" lets the sign
     * button open the lease flow, and any other value shows the occupied-room message.
     */
    private String lease_id;
    /**
     * Only the first load shows the full-screen loading layout, so later refreshes keep the
     * content visible under the pull-to-refresh indicator. It is cleared only on success, so
     * retries after a failed first load still show loading.
     */
    private boolean isFirst = true;

    /**
     * Receipt image already scaled to 550 px wide by loadBitmap; printSample reads it when it
     * builds the printer commands.
     */
    private Bitmap BillBitmap;

    private BluetoothAdapter bluetoothAdapter;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * The argument is named leaseId but is stored under "reserve_id", which is the key initView
     * reads as the reservation id.
     */
    public static void Launch(Context activity, String leaseId) {
        Intent intent = new Intent(activity, ReserveDetailActivity.class);
        intent.putExtra("reserve_id", leaseId);
        activity.startActivity(intent);
    }

    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        new OkgoNetwork(this).reserveDetail(reserve_id, new BeanCallback<ReserveDetailBean>(this, ReserveDetailBean.class, false) {

            @Override
            public void onSuccess(ReserveDetailBean bean, String message) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                ReserveDetailBean.DataBean data = bean.getData();
                final ReserveDetailBean.DataBean.RoomBean room = data.getRoom();
                lease_id = room.getLease_id();
                room_id = data.getRoom_id();
                String reserve_status = data.getReserve_status();
                // The refund, cancel date and cancel operator are filled for every status, but the
                // status branches below make them visible only when reserve_status is "3".
                tvTuikuan.setText("退款金额：" + data.getCancel_money() + "元");
                ReserveDetailBean.DataBean.CancelUserInfoBean cancel_user_info = data.getCancel_user_info();
                if (cancel_user_info != null) {
                    String name = cancel_user_info.getName();
                    String account = cancel_user_info.getAccount();
                    tvJingbanrenQuxiao.setText("取消经办人：" + name);
                }
                String cancel_time = data.getCancel_time();
                tvDateQuxiao.setText("取消日期：" + TimeUtil.getStrTime2(cancel_time));
                ReserveDetailBean.DataBean.CancelFinanceBean cancel_finance = data.getCancel_finance();
                if (cancel_finance != null) {
                    String finance_no = cancel_finance.getFinance_no();
                    tvLiushuiQuxiao.setText("取消流水号：" + finance_no);
                }

                ReserveDetailBean.DataBean.LeaseBean lease = data.getLease();
                if (lease != null) {
                    tvRzrYiruzhu.setText("入住日期：" + lease.getStart_time());
                }

                tvRoom.setText(data.getRoom_info());
                tvYuezujin.setText(data.getRoom_rent());
                String cycle_unit = data.getCycle_unit();
                String pay_num = data.getPay_num();
                String collect_num = data.getCollect_num();
                String danwei = "";
                // Maps the cycle code to a unit word: "1" day, "2" month, "3" year. Any other code
                // leaves the unit empty, so only the bare numbers appear.
                if (cycle_unit.equals("1")) {
                    danwei = "日";
                } else if (cycle_unit.equals("2")) {
                    danwei = "月";
                } else if (cycle_unit.equals("3")) {
                    danwei = "年";
                }
                // For example, collect_num "1", pay_num "3" and cycle_unit "2" display as
                // "押1月付3月".
                tvZhouqi.setText("押" + collect_num + danwei + "付" + pay_num + danwei);
                tvName.setText(data.getReserve_name());
                tvNumber.setText(data.getReserve_phone());
                tvRzr.setText(TimeUtil.getStrTime2(data.getInto_time()));
                tvDingjin.setText(data.getReserve_deposit());
                tvShoukuanri.setText(TimeUtil.getStrTime2(data.getCollect_time()));
                tvStyle.setText(data.getCollect_type_text());

                ReserveDetailBean.DataBean.CreateUserInfoBean create_user_info = data.getCreate_user_info();
                if (create_user_info != null) {
                    jingbanren.setText(create_user_info.getName());
                }
                tvCaozuotime.setText(TimeUtil.getStrTime2(data.getCreate_time()));

                ReserveDetailBean.DataBean.ReserveFinanceBean reserve_finance = data.getReserve_finance();
                if (reserve_finance != null) {
                    tvLiushui.setText(reserve_finance.getFinance_no());
                }

                // An empty remark is shown as a hint, so saving without typing sends an empty
                // remark.
                if (TextUtils.isEmpty(data.getReserve_remark())) {
                    etRemark.setText("");
                    etRemark.setHint("暂无备注");
                } else {
                    etRemark.setText(data.getReserve_remark());
                }
                // The remark stays read-only after every load; it becomes editable only through
                // the modify button's permission path.
                etRemark.setClickable(false);
                etRemark.setEnabled(false);

                // Status "3" (cancelled) shows the cancel date, operator, serial number and refund
                // and hides the check-in date; status "2" (checked in) shows the check-in date
                // instead. Both hide the bottom action bar, so a finished reservation cannot be
                // cancelled, edited or signed from here.
                if (reserve_status.equals("3")) {//已取消
                    tvStatus.setText("已取消");
                    llStatus.setVisibility(View.VISIBLE);
                    tvRzrYiruzhu.setVisibility(View.GONE);
                    tvDateQuxiao.setVisibility(View.VISIBLE);
                    tvJingbanrenQuxiao.setVisibility(View.VISIBLE);
                    tvLiushuiQuxiao.setVisibility(View.VISIBLE);
                    tvTuikuan.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    lineBottom.setVisibility(View.GONE);
                } else if (reserve_status.equals("2")) {//已入住
                    tvStatus.setText("已入住");
                    llStatus.setVisibility(View.VISIBLE);
                    tvRzrYiruzhu.setVisibility(View.VISIBLE);
                    tvDateQuxiao.setVisibility(View.GONE);
                    tvJingbanrenQuxiao.setVisibility(View.GONE);
                    tvLiushuiQuxiao.setVisibility(View.GONE);
                    tvTuikuan.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    lineBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                    lineBottom.setVisibility(View.VISIBLE);
                    llStatus.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDefeat(String code, String message, String errorMessage) {
                super.onDefeat(code, message, errorMessage);
                // The server's error text is placed in the error layout, whose retry click calls
                // getData again.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }

            @Override
            public void onOver() {
                super.onOver();
                // Ends the pull-to-refresh animation that onRefresh's getData call left running.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("预定详情");
        reserve_id = getIntent().getStringExtra("reserve_id");
        // Retry clicks on the empty and error layouts reload the detail; custom child clicks do
        // nothing.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {

            }

            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reserve_detail;
    }

    /**
     * Printing, remark editing and signing go through CheckUserPermission first; the back arrow
     * and cancel do not.
     */
    @OnClick({R.id.ll_left, R.id.tv_dayin, R.id.tv_modify, R.id.tv_qianyue,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.tv_dayin:
                //打印
                CheckUserPermission("reserve_stamp_power");
                break;
            case R.id.tv_cancel:
                //取消
                new XPopup.Builder(this).dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupCancelReserve(mActivity,
                                reserve_id))
                        .show();
                break;
            case R.id.tv_modify:
                //修改备注
                CheckUserPermission("reserve_edit_power");
                break;
            case R.id.tv_qianyue:
                //签约
                if (lease_id.equals("0")){
                    CheckUserPermission("lease_add_power");
                }else{
                    ToastUtil.showInfo(this, "此房间已有租客入住！");
                }
                break;
        }
    }

    /**
     * 修改备注
     */
    private void editRemark() {
        // Sends whatever the remark box holds now. On success it puts the button and box back into
        // read-only mode and reloads the detail, so the saved text comes from the server.
        new OkgoNetwork(this).reserveEditor(reserve_id,etRemark.getText().toString(), new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String message) {
                tvModify.setText("修改");
                etRemark.setEnabled(false);
                etRemark.setClickable(false);
                etRemark.clearFocus();
                ToastUtil.showSuccess(ReserveDetailActivity.this, bean.getMsg());
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disables and unfocuses the remark box and hides the keyboard, so a soft keyboard opened
        // for editing does not stay up after the screen closes.
        etRemark.setEnabled(false);
        etRemark.setClickable(false);
        etRemark.clearFocus();
        KeyboardUtil.hideKeyboard(this);
    }

    private void CheckUserPermission(String status) {
        // Fetches the user's current powers, stores each one in preferences under its unique_auth
        // key, and then runs the requested action only if isUserPower accepts the matching key.
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String message) {
                List<UserRoleBean.DataBean> power = bean.getData();
                for (int i = 0; i < power.size(); i++) {
                    PreferenceUtil.setPreference_String(power.get(i).getUnique_auth(), power.get(i).getIs_auth());
                }
                switch (status) {
                    case "reserve_edit_power":
                        if (!mActivity.isUserPower("reserve_edit_power")) {
                            // A failed check ends the action here; this method itself shows no
                            // message.
                            return;
                        }
                        // One button toggles edit mode: the first allowed press makes the remark
                        // editable and relabels the button "保存", and the second press, with the
                        // box now enabled, hides the keyboard and saves.
                        if (etRemark.isEnabled()) {
                            KeyboardUtil.hideKeyboard(ReserveDetailActivity.this);
                            editRemark();
                        } else {
                            tvModify.setText("保存");
                            etRemark.setEnabled(true);
                            etRemark.setClickable(true);
                            etRemark.setFocusable(true);
                            etRemark.requestFocus();
                            KeyboardUtil.showKeyboard(ReserveDetailActivity.this);
                            // Puts the cursor after the existing text so typing appends to the
                            // current remark.
                            etRemark.setSelection(etRemark.getText().toString().length());
                            etRemark.setTextColor(getResources().getColor(R.color.color_010101));
                        }
                        break;
                    case "reserve_stamp_power":
                        if (!mActivity.isUserPower("reserve_stamp_power")) {
                            return;
                        }
                        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        // If Bluetooth is off, this only asks the system to turn it on with
                        // request code 1; the print flow does not go on until the button is
                        // pressed again.
                        if (!bluetoothAdapter.isEnabled()) {
                            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE); //后面的1为RequestCode
                            startActivityForResult(enableIntent, 1);
                        } else {
                            checkPermission();
                        }
                        break;
                    case "lease_add_power":
                        if (!mActivity.isUserPower("lease_add_power")) {
                            return;
                        }
                        // Starting a lease needs both the lease-add and the house-look powers.
                        if (!mActivity.isUserPower("house_look_power")) {
                            return;
                        }
                        //添加租约
                        AddLeaseActivity.Launch(mActivity, "添加", "", room_id, tvRoom.getText().toString(), reserve_id);
                        break;
                }
            }
        });
    }

    //检查定位权限
    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission, which is granted only if all three
        // location permissions are granted; a single denial gives the toast below.
        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        String name = permission.name;
                        if (permission.granted) {
                            // When a printer is already connected, the receipt is fetched and
                            // printed at once; otherwise the device list opens first.
                            if (MainActivity.ISCONNECT) {
                                getPrintImg();
                            } else {
                                showBleDialog();
                            }
                        } else {
                            ToastUtil.showInfo(ReserveDetailActivity.this, "未能获取到定位权限");
                        }
                    }
                });
    }

    private void showBleDialog() {
        new XPopup.Builder(this).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new CenterPopupBleList(mActivity, new CenterPopupBleList.OnItemClickListener() {
                    @Override
                    public void onClick(int position, BleDevice bleDevice) {
                        // The chosen device's MAC address is passed to connectBT.
                        connectBT(bleDevice.getMac());
                    }
                })).show();
    }

    private void connectBT(String mac) {
        // An empty MAC shows the failure toast without trying to connect.
        if (!mac.equals(null) && !mac.equals("")) {
            showLoadingDialog();
            MainActivity.myBinder.ConnectBtPort(mac, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    // Success records the connection in the shared static flag and relabels the
                    // print button, but does not print; the next press of the button then takes
                    // the connected path through checkPermission to getPrintImg.
                    MainActivity.ISCONNECT = true;
                    ToastUtil.showSuccess(ReserveDetailActivity.this, "连接成功");
                    dismissDialog();
                    tvDayin.setText("开始打印");
                }

                @Override
                public void OnFailed() {
                    // A failed connection clears the flag, so the next print attempt opens the
                    // device list again.
                    MainActivity.ISCONNECT = false;
                    ToastUtil.showInfo(ReserveDetailActivity.this, "连接失败");
                    dismissDialog();
                }
            });
        } else {
            ToastUtil.showInfo(this, "连接失败");
        }
    }

    /**
     * bitmap缩放
     *
     * @param bitmap bitmap
     * @param ratio  长和宽的缩放比例
     * @return 缩放后的bitmap
     */
    public Bitmap setImgSize(Bitmap bitmap, float ratio) {
        // Scales both sides by the same ratio; for example, a 400×200 bitmap with ratio 0.5
        // becomes 200×100.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        KLog.e("图片", width + "");
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio); //长和宽放大缩小的比例
        //图片进行缩放
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    public static Bitmap zoomImg(Bitmap bm) {
        Bitmap newbm;
        if (bm != null) {
            // 获得图片的宽，高
            int width = bm.getWidth();
            int height = bm.getHeight();
            // 计算缩放比例
            float scale = ((float) 550) / width;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // 得到新的图片
            newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        } else {
            // A null input gives a null result instead of an exception.
            newbm = null;
        }
        return newbm;
    }

    private void printSample() {
        // Reads BillBitmap without a null check; it is called only from onResourceReady, after
        // BillBitmap has been set from a non-null resource.
        KLog.e("图片", BillBitmap.getWidth() + "");
        if (MainActivity.ISCONNECT) {
            // The command list is sent in order: printer initialize, one raster command per image
            // segment, then a line feed.
            MainActivity.myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {

                }

                @Override
                public void OnFailed() {
                    // A failed send clears the connection flag, so the next print goes through
                    // device selection again.
                    ToastUtil.showInfo(ReserveDetailActivity.this, "连接失败");
                    MainActivity.ISCONNECT = false;
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    List<byte[]> list = new ArrayList<>();
                    list.add(DataForSendToPrinterPos80.initializePrinter());//打印机初始化
                    List<Bitmap> BilllBitmap = new ArrayList<>();
                    //打印图片前进行预处理，将图片转为可打印的二值化位图类型
                    BilllBitmap = BitmapProcess.cutBitmap(750, BillBitmap);//图片太大打印机无法一次打印，进行切割打印
                    for (int i = 0; i < BilllBitmap.size(); i++) {
                        list.add(DataForSendToPrinterPos80.printRasterBmp(
                                0, BilllBitmap.get(i), BitmapToByteData.
                                        BmpType.Dithering, BitmapToByteData.
                                        AlignType.Center, 0));
                    }
                    // Feeds the paper after the last segment so the printed receipt clears the
                    // print head.
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());//走纸
                    return list;
                }
            });
        } else {
            // If the connection was lost between download and print, the device list opens instead
            // and nothing is printed.
            showBleDialog();
        }
    }

    private void getPrintImg() {
        // The server returns a URL for a receipt image of this reservation, and that image is what
        // gets printed.
        new OkgoNetwork(this).printReserve(reserve_id, new BeanCallback<StringUrlBean>(this, StringUrlBean.class, true) {
            @Override
            public void onSuccess(StringUrlBean bean, String message) {
                final String url = bean.getData().getUrl();
                loadBitmap(url);
            }
        });
    }

    private void loadBitmap(String url) {
        // Glide downloads the image as a Bitmap and hands it to onResourceReady.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                KLog.e("图片下载成功", url);
                // The downloaded receipt is scaled to 550 px wide before printing.
                BillBitmap = zoomImg(resource);
                printSample();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // A failed download is only logged: the user gets no toast and nothing is printed.
                KLog.e("图片下载失败", "errorDrawable.toString()");
            }
        });
    }

    @Subscribe
    public void onEvent(String event) {
        // Any posted String equal to "refresh_ReserveList", compared without regard to case,
        // reloads the detail; a null or any other string is ignored.
        if (event != null && event.equalsIgnoreCase("refresh_ReserveList")) {
            getData();
        }
    }
}
