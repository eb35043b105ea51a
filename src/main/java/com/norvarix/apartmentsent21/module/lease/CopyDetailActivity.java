/*
 * Shows a single CopyRecordBean.DataBean record, passed in through the launching Intent, together
 * with a house-room label. initView copies the record's fields into text views once. getData is
 * empty, so this screen makes no request of its own.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.model.CopyRecordBean;
import com.norvarix.mylibrary.base.BaseActivity;

public class CopyDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dushu)
    TextView tvDushu;
    @BindView(R.id.tv_yongliang)
    TextView tvYongliang;
    @BindView(R.id.tv_chaobiao_time)
    TextView tvChaobiaoTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_szr)
    TextView tvSzr;
    @BindView(R.id.tv_qi)
    TextView tvQi;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;

    /**
     * initView reads the record with getSerializableExtra under the same "data" key, so it must be
     * put in as a Serializable, and houseRoom must use the matching "houseRoom" key.
     */
    public static void Launch(Context context, CopyRecordBean.DataBean data,String houseRoom){
        Intent intent = new Intent(context,CopyDetailActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("houseRoom",houseRoom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_copy_detail;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("记录详情");

        Intent intent = getIntent();
        CopyRecordBean.DataBean bean = (CopyRecordBean.DataBean) intent.getSerializableExtra("data");
        String houseRoom = intent.getStringExtra("houseRoom");
        // TextUtils.isEmpty covers both null and "", so a missing customer name shows "-" instead
        // of a blank field; the other fields are set exactly as returned.
        if (TextUtils.isEmpty(bean.getCustomer_name())) {
            tvName.setText("-");
        } else {
            tvName.setText(bean.getCustomer_name());
        }
        tvDushu.setText(bean.getNow_read());//这个是本次读数
        tvYongliang.setText(bean.getReal_use());
        tvChaobiaoTime.setText(bean.getRead_time());
        tvMoney.setText(bean.getMoney());

        // tvSzr takes getRent_time and tvQi takes getRead_status_text; the view names do not
        // follow the getters, so check the layout before moving either one.
        tvSzr.setText(bean.getRent_time());
        tvQi.setText(bean.getRead_status_text());

        // The house-room label comes from the Intent, not from the record.
        tvHouseName.setText(houseRoom);
    }
}
