/*
 * Menu screen for group notices that sets its bar title and sends each of four buttons to another
 * screen, while the back row closes it. It loads nothing, so getData is empty, and it keeps no
 * state beyond the bound views.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;
import com.flyco.roundview.RoundTextView;

public class MassTextingActivity extends BaseActivity {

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
    @BindView(R.id.rtv_record)
    RoundTextView rtvRecord;
    @BindView(R.id.rtv_send)
    RoundTextView rtvSend;
    @BindView(R.id.rtv_manage)
    RoundTextView rtvManage;
    @BindView(R.id.rtv_setting)
    RoundTextView rtvSetting;

    /**
     * Puts no extras, so the screen needs nothing from its caller.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, MassTextingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_mass_texting;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bar title is fixed in code rather than taken from the launching intent.
        tvBarTitle.setText("群发通知");
    }

    @OnClick({R.id.ll_left, R.id.rtv_record, R.id.rtv_send, R.id.rtv_manage, R.id.rtv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rtv_record:
                SendRecordActivity.Launch(this);
                break;
            case R.id.rtv_send:
                // Send and manage open the same NoticeModuleActivity and differ only in the string
                // passed: "2" for send and "1" for manage.
                NoticeModuleActivity.Launch(this, "2");
                break;
            case R.id.rtv_manage:
                NoticeModuleActivity.Launch(this, "1");
                break;
            case R.id.rtv_setting:
                RenterSetActivity.Launch(this);
                break;
        }
    }
}
