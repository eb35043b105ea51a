/*
 * Binds each scanned BLE device to an item_ble_list row that shows its name and MAC address.
 */
package com.norvarix.apartmentsent21.print;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.norvarix.apartmentsent21.R;

public class BleAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
    public BleAdapter() {
        super(R.layout.item_ble_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BleDevice device) {
        // A device that reports a null or empty name is shown as "未知" instead of a blank label,
        // and the MAC is set in both cases.
        if (TextUtils.isEmpty(device.getName())) {
            holder.setText(R.id.tv_name, "未知");
        } else {
            holder.setText(R.id.tv_name, device.getName());
        }
        holder.setText(R.id.tv_mac, device.getMac());
    }
}
