/* Replacement for FastBle (com.clj.fastble, not served by any reachable registry): a found
 * device. */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/** A device found by a scan. */
public class BleDevice {

    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getName() {
        return device.getName();
    }

    /** The device's Bluetooth address. */
    public String getMac() {
        return device.getAddress();
    }
}
