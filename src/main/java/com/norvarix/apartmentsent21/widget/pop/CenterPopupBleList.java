/*
 * Shows a centered popup that lists nearby Bluetooth devices and hands the tapped one to the
 * caller. When the popup is created, and on each scan-button tap, setBluetooth either asks the
 * system to turn Bluetooth on or starts a scan. The scan is a classic discovery plus a five-second
 * BleManager scan. When the scan ends, the named devices replace the list. The host BaseActivity
 * shows the loading dialog and receives the enable request.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.print.BleAdapter;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备列表
 */
public class CenterPopupBleList extends CenterPopupView {
    
    private BaseActivity context;
    private BleAdapter bleAdapter;
    private BluetoothAdapter bluetoothAdapter;
    
    public CenterPopupBleList(BaseActivity context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }
    
    @Override
    protected int getPopupHeight() {
        return 0;
    }
    
    @Override
    protected int getPopupWidth() {
        return 0;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rcv = findViewById(R.id.rcv);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_scan = findViewById(R.id.tv_scan);
        
        bleAdapter = new BleAdapter();
        RecycleViewUtil.bindRecycleview(context, rcv, bleAdapter);
        bleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener a tap is ignored and the popup stays open; otherwise the device
                // and its position go out before the popup closes.
                if (onItemClickListener != null) {
                    BleDevice item = (BleDevice) adapter.getItem(position);
                    onItemClickListener.onClick(position, item);
                    dismiss();
                }
            }
        });
        
        // The first scan starts as soon as the popup is created, with no tap needed.
        setBluetooth();
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_scan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setBluetooth();
            }
        });
    }
    
    public void setBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            //先判断蓝牙是否打开，如果没有打开就提示打开
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The request goes to the host activity with request code 1. Nothing in this class
            // waits for its result, so here a scan starts only when setBluetooth runs again, for
            // example through the scan button.
            context.startActivityForResult(intent, 1);
        } else {
            //蓝牙已打开，开始扫描
            showblueboothlist();
        }
    }
    
    /**
     * 描述:开始搜索并扫描蓝牙设备
     */
    private void showblueboothlist() {
        // Discovery starts only if it is not already running, so repeated scan taps don't restart
        // it. The BLE scan below runs either way.
        if (!bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.startDiscovery();
        }
        //开始扫描蓝牙设备
        setScanRule();
        startScan();
    }
    
    //设置扫描规则
    private void setScanRule() {
        // The rule is set again before every scan: no automatic connection, and the scan ends
        // after 5000 ms, which brings the onScanFinished callback.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
              .setAutoConnect(false)
              // 扫描超时时间
              .setScanTimeOut(5000).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }
    
    //扫描蓝牙设备
    private void startScan() {
        // The loading dialog is dismissed in onScanFinished, or in onScanStarted when the scan
        // cannot start. If a started scan never finishes, the
        // dialog stays up.
        context.showLoadingDialog();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                if (!success) {
                    context.dismissDialog();
                }
            
            }
            
            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }
            
            @Override
            public void onScanning(BleDevice bleDevice) {
            
            }
            
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // A new list is built on every finish, so the new results fully replace the
                // previous ones instead of adding to them.
                List<BleDevice> bleDevices = new ArrayList<>();
                bleDevices.clear();
                for (int i = 0; i < scanResultList.size(); i++) {
                    // Devices whose name is null or empty are dropped, so only devices that report
                    // a name are listed.
                    if (!TextUtils.isEmpty(scanResultList.get(i).getName())) {
                        bleDevices.add(scanResultList.get(i));
                    }
                }
                context.dismissDialog();
                // The dialog is closed before the list is updated, on every finished scan, even
                // one with no named devices.
                bleAdapter.setNewData(bleDevices);
            }
        });
    }
    
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }
    
    @Override
    protected int getMaxHeight() {
        // Capped at 80% of screen height, the same as the other popups here.
        int height = (int) (DeviceUtil.getScreenHeight(context) * 0.8);
        return height;
    }
    
    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ble_list;
    }
    
    /**
     * The initializer runs before the constructor body, so the constructor's listener is the one
     * kept.
     */
    private CenterPopupBleList.OnItemClickListener onItemClickListener = null;
    
    public interface OnItemClickListener {
        void onClick(int position, BleDevice bleDevice);
    }
}
