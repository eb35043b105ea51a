/*
 * Shows an attached bubble with two rows; each opens the batch bill list with a different title
 * string and then closes the bubble. It also holds a private printer flow. A connection-type
 * picker's Bluetooth choice either asks the system to enable Bluetooth or requests location
 * permissions. After that, a print is sent if MainActivity.ISCONNECT is set, or a device list is
 * shown otherwise. Picking a device connects through MainActivity.myBinder and stores the outcome
 * in that static flag, which the print step reads; a failed print write also clears it.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.clj.fastble.data.BleDevice;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BatchBillListActivity;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.wheel.BottomPopupData;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.StringUtils;

/**
 * 批量发送/打印
 */

public class BubbleBatchPopup extends AttachPopupView {

    /**
     * Host activity, typed as BaseActivity so the listeners can call its loading-dialog helpers
     * and startActivityForResult.
     */
    private BaseActivity context;
    /**
     * Filled from the default adapter only when the Bluetooth option is picked.
     */
    private BluetoothAdapter bluetoothAdapter;


    public BubbleBatchPopup(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.bubble_batch_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The two rows differ only in the title string passed to the launch. Dismiss runs after
        // the launch in both.
        findViewById(R.id.ll_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BatchBillListActivity.Launch(context, "批量发送");
                dismiss();
            }
        });
        findViewById(R.id.ll_print).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BatchBillListActivity.Launch(context, "批量打印");
                dismiss();
            }
        });

    }

    @Override
    protected Drawable getPopupBackground() {
        // Replaces the library's default bubble background with an app drawable.
        return getResources().getDrawable(R.drawable.bg_touming);
    }

    /**
     * Offers three connection types in a bottom list. Only the Bluetooth entry goes further; the
     * other two show an info toast.
     */
    private void PrintStyle() {
        List<String> style = new ArrayList<>();
        style.add("网络");
        style.add("蓝牙");
        style.add("USB");
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new BottomPopupData(context, "连接方式", style, new BottomPopupData.OnItemClickListener() {
                    @Override
                    public void onClick(int position, String data) {

                        // Switches on the displayed string, so these cases must match the labels
                        // added above exactly. A label with no matching case does nothing.
                        switch (data) {
                            case "网络":
                                ToastUtil.showInfo(context, "开发中.");
                                break;
                            case "蓝牙":

                                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                // When Bluetooth is off, the system enable request starts with
                                // request code 1 and the flow stops here. The result goes to the
                                // host activity, and nothing in this class resumes the permission
                                // step.
                                if (!bluetoothAdapter.isEnabled()) {//蓝牙是否打开
                                    Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    context.startActivityForResult(enableIntent, 1);
                                } else {
                                    checkPermission();
                                }
                                break;
                            case "USB":

                                ToastUtil.showInfo(context, "开发中..");

                                break;
                        }
                    }
                }))
                .show();
    }

    /**
     * Center dialog of BLE devices, closable by back press or outside touch. The chosen device's
     * MAC address goes to connectBT.
     */
    private void showBleDialog() {
        new XPopup.Builder(context)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(new CenterPopupBleList(context, new CenterPopupBleList.OnItemClickListener() {
                    @Override
                    public void onClick(int position, BleDevice bleDevice) {
                        connectBT(bleDevice.getMac());
                    }
                }))
                .show();
    }

    private void connectBT(String mac) {

        // A blank address gets a failure toast and no connection attempt.
        if (mac.equals(null) || mac.equals("")) {
            ToastUtil.showInfo(context, "连接失败");
        } else {
            // The loading dialog opened here is closed in both callbacks, so each callback must
            // keep its dismissDialog call.
            context.showLoadingDialog();
            MainActivity.myBinder.ConnectBtPort(mac, new TaskCallback() {
                @Override
                public void OnSucceed() {
                    // The static flag shared through MainActivity. printSample and checkPermission
                    // read it to choose between printing and showing the device list.
                    MainActivity.ISCONNECT = true;
                    ToastUtil.showSuccess(context, "连接成功");
                    context.dismissDialog();
                }

                @Override
                public void OnFailed() {
                    MainActivity.ISCONNECT = false;
                    ToastUtil.showInfo(context, "连接失败");
                    context.dismissDialog();
                }
            });
        }

    }

    /**
     * Writes a fixed test receipt when connected. Otherwise it opens the device list so a
     * connection can be made first.
     */
    private void printSample() {
        if (MainActivity.ISCONNECT) {
            MainActivity.myBinder.WriteSendData(new TaskCallback() {
                @Override
                public void OnSucceed() {

                }

                @Override
                public void OnFailed() {
                    ToastUtil.showInfo(context, "连接失败");
                    // Clearing the flag makes the next print attempt show the device list instead
                    // of writing again.
                    MainActivity.ISCONNECT = false;
                }
            }, new ProcessData() {
                @Override
                public List<byte[]> processDataBeforeSend() {
                    // The commands are sent in list order: initialize, position (30, 0), first
                    // text, position (60, 1), second text, then printAndFeedLine.
                    ArrayList<byte[]> list = new ArrayList<byte[]>();

                    list.add(DataForSendToPrinterPos80.initializePrinter());
                    list.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(30, 0));
                    list.add(StringUtils.strTobytes("住户:测试测试"));
                    list.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(60, 1));
                    list.add(StringUtils.strTobytes("收租日:测试测试"));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    return list;
                }
            });
        } else {
            showBleDialog();
        }

    }

    /**
     * Requests the three location permissions as one combined result. With requestEachCombined,
     * granted is true only when every requested permission is granted.
     */
    @SuppressLint("CheckResult")
    private void checkPermission() {

        RxPermissions rxPermissions = new RxPermissions(context);

        rxPermissions
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        String name = permission.name;
                        if (permission.granted) {
                            // After permission, an existing connection prints right away;
                            // otherwise the user picks a device first.
                            if (MainActivity.ISCONNECT) {
                                printSample();
                            } else {
                                showBleDialog();
                            }
                        } else {
                            // A denial ends the flow with a toast, and nothing re-requests.
                            ToastUtil.showInfo(context, "未能获取到定位权限");
                        }
                    }
                });
    }
}
