/*
 * Lists the people added to a lease. Each row has a role label, the name with the phone, an ID
 * text, and a delete icon whose clicks go to the owner as child clicks.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseUserBean;
import com.flyco.roundview.RoundTextView;

public class RoommateAdapter extends BaseQuickAdapter<LeaseUserBean, BaseViewHolder> {

    public RoommateAdapter() {
        super(R.layout.item_roommate);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseUserBean item) {
        helper.addOnClickListener(R.id.iv_delete);

        RoundTextView rtvStatus = helper.getView(R.id.rtv_status);
        // Only "1" is labeled as a roommate; every other value falls to contact. A null type would
        // throw.
        if (item.getUser_type().equals("1")) {
            rtvStatus.setText("同住人");
        } else {
            rtvStatus.setText("联系人");
        }

        helper.setText(R.id.tv_name_mobile, item.getUser_name() + "（" + item.getUser_phone() + "）");

        // The ID number is shown when present; otherwise the other contact text is shown.
        if (!TextUtils.isEmpty(item.getUser_cert_no())) {
            helper.setText(R.id.tv_id_card, item.getUser_cert_no());
        } else {
            helper.setText(R.id.tv_id_card, item.getUser_other());
        }
    }
}
