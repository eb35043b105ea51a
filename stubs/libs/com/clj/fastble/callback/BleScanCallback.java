/* Replacement for FastBle (com.clj.fastble, not served by any reachable registry): the scan
 * callback. */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/** Reports a scan on the main thread. */
public abstract class BleScanCallback {

    /** Called once; false when Bluetooth is off or missing. */
    public abstract void onScanStarted(boolean success);

    /** Called for every scan result, repeated devices included. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** Called once for each device newly found in this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** Called when the scan ends, with every device found. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
