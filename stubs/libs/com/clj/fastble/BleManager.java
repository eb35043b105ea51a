/* Replacement for FastBle (com.clj.fastble, not served by any reachable registry): a device
 * stand-in that scans through Android's Bluetooth LE scanner, written from the project's
 * callers. */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for Bluetooth LE devices. A scan runs for the scan rule's timeout, reports each new
 * device and then the whole list. All callbacks run on the main thread.
 */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;
    private BleScanCallback bleScanCallback;
    private final List<BleDevice> found = new ArrayList<>();
    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            finishScan();
        }
    };

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the application, whose Bluetooth adapter the scans use. */
    public void init(Application app) {
        context = app;
    }

    /** Rule for the following scans. */
    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /**
     * Starts a scan; a scan still running is finished first. With Bluetooth off or missing the
     * callback gets onScanStarted(false) and an empty onScanFinished.
     */
    public void scan(final BleScanCallback callback) {
        // A call made while a scan runs finishes that scan, reporting its devices, and then starts
        // the new one. FastBle instead refuses the new scan with onScanStarted(false) and leaves
        // the running one going.
        if (bleScanCallback != null) {
            finishScan();
        }
        BluetoothAdapter adapter = getAdapter();
        final BluetoothLeScanner leScanner = adapter != null && adapter.isEnabled()
                ? adapter.getBluetoothLeScanner() : null;
        if (leScanner == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onScanStarted(false);
                    callback.onScanFinished(new ArrayList<BleDevice>());
                }
            });
            return;
        }
        found.clear();
        scanner = leScanner;
        bleScanCallback = callback;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFound(callback, result);
                    }
                });
            }
        };
        callback.onScanStarted(true);
        leScanner.startScan(scanCallback);
        if (scanRule.getScanTimeOut() > 0) {
            handler.postDelayed(stopRunnable, scanRule.getScanTimeOut());
        }
    }

    private void onFound(BleScanCallback callback, ScanResult result) {
        if (callback != bleScanCallback) {
            return;
        }
        BleDevice device = new BleDevice(result.getDevice());
        callback.onLeScan(device);
        for (BleDevice d : found) {
            if (d.getMac().equals(device.getMac())) {
                return;
            }
        }
        found.add(device);
        callback.onScanning(device);
    }

    /** Stops the running scan and reports what it found. */
    private void finishScan() {
        handler.removeCallbacks(stopRunnable);
        BleScanCallback callback = bleScanCallback;
        scanner.stopScan(scanCallback);
        scanner = null;
        scanCallback = null;
        bleScanCallback = null;
        callback.onScanFinished(new ArrayList<>(found));
    }

    private BluetoothAdapter getAdapter() {
        if (context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }
}
