/*
 * Feedback screen whose confirm button shows a fixed success toast and then closes it. getLayout
 * supplies the layout resource to BaseActivity. FeedBackActivity_ViewBinding fills the annotated
 * view fields and routes clicks on ll_left and rtv_ok to onClick. initView and getData do no work.
 */
package com.norvarix.apartmentsent21.module;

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
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.flyco.roundview.RoundTextView;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * These fields are assigned by FeedBackActivity_ViewBinding's constructor and set back to null
     * by its unbind, so they are usable only between those two calls.
     */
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
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;

    @Override
    protected int getLayout() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void getData() {

    }


    /**
     * Opens this screen with an explicit Intent carrying no extras, so nothing is passed in for
     * initView or getData to read.
     */
    public static void Launch(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    /**
     * Each id listed here must match a view in activity_feed_back, because the binding looks each
     * one up as required and fails if it is absent.
     */
    @OnClick({R.id.ll_left, R.id.rtv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            // The toast takes this activity as its context and is raised before baseFinish closes
            // the screen.
            case R.id.rtv_ok:
                ToastUtil.showInfo(FeedBackActivity.this, "提交成功");
                baseFinish();
                break;
        }
    }
}
