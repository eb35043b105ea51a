/*
 * Shows each person on a lease with their name, their phone in brackets, a role label and two ID
 * images loaded by URL.
 */
package com.norvarix.apartmentsent21.module.lease.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.LeaseDetailBean;
import com.norvarix.mylibrary.utils.ImageUtil;

public class LeasePeopleAdapter extends BaseQuickAdapter<LeaseDetailBean.DataBean.UserBean, BaseViewHolder> {

    public LeasePeopleAdapter() {
        super(R.layout.item_lease_people);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseDetailBean.DataBean.UserBean item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        helper.setText(R.id.tv_mobile, "(" + item.getUser_phone() + ")");

        // Types "1" and "3" show the ID number with a prefix, and "2" shows the other contact text
        // instead. Any other type leaves the role and ID text unchanged. The type is dereferenced,
        // so it must be non-null.
        if (item.getUser_type().equalsIgnoreCase("1")) {
            helper.setText(R.id.rtv_status, "同住人");
            helper.setText(R.id.tv_id_card, "身份证号：" + item.getUser_cert_no());
        } else if (item.getUser_type().equalsIgnoreCase("2")) {
            helper.setText(R.id.rtv_status, "联系人");
            helper.setText(R.id.tv_id_card, item.getUser_other());
        } else if (item.getUser_type().equals("3")) {
            helper.setText(R.id.rtv_status, "承租人");
            helper.setText(R.id.tv_id_card, "身份证号：" + item.getUser_cert_no());
        }

        ImageView ivLeft = helper.getView(R.id.iv_pic1);
        ImageView ivRight = helper.getView(R.id.iv_pic2);

        // Both images are loaded through ImageUtil on every bind, using the URLs as given.
        ImageUtil.loadImage(item.getUser_cert_img1(), ivLeft);
        ImageUtil.loadImage(item.getUser_cert_img2(), ivRight);
    }
}
