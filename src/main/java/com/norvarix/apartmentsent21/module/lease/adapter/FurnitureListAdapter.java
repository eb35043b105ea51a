/*
 * Shows each equipment entry of a lease detail with its name, its count and every price on its own
 * line.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;

import java.util.List;

public class FurnitureListAdapter extends BaseQuickAdapter<LeaseDetailBean.DataBean.EquipmentBean, BaseViewHolder> {

    public FurnitureListAdapter() {
        super(R.layout.item_lease_furniture_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseDetailBean.DataBean.EquipmentBean item) {
        helper.setText(R.id.tv_name, item.getEquipment_name());
        helper.setText(R.id.tv_number, item.getCount());

        List<String> priceList = item.getPrice();
        StringBuffer stringBuffer = new StringBuffer();
        // An empty price is shown as 0.0, and each entry is followed by a newline. For ["12", ""]
        // the buffer becomes "12\n0.0\n".
        for (int i = 0; i < priceList.size(); i++) {
            if (TextUtils.isEmpty(priceList.get(i))) {
                stringBuffer.append("0.0" + "\n");
            } else {
                stringBuffer.append(priceList.get(i) + "\n");
            }
        }

        // Drops the final newline. With an empty price list nothing is set, and the price view
        // keeps the text it had.
        if (stringBuffer.toString().length() > 0) {
            helper.setText(R.id.tv_price, stringBuffer.substring(0, stringBuffer.length() - 1));
        }

    }
}
