/*
 * Screen for adding a contract: Launch starts it, getLayout supplies activity_add_contract, and
 * Butter Knife fills the title-bar fields, the content frame and the four tab labels tv_1 to tv_4.
 * initView, getData and the shared click handler have empty bodies, so opening the screen loads
 * nothing and tapping a tab changes nothing.
 */
package com.norvarix.apartmentsent21.module.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.mylibrary.base.BaseActivity;

/**
 * Adding a contract: four tabs over a content frame. There is no contract endpoint, so the tabs do
 * nothing.
 */
public class AddContractActivity extends BaseActivity {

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
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;

    /**
     * Starts the activity with no extras, so there is no state to restore or pass on.
     */
    public static void Launch(Context context) {
        Intent intent = new Intent(context, AddContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // The bound views below must exist in this layout or binding fails.
        return R.layout.activity_add_contract;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void getData() {

    }

    /**
     * All four tab labels are routed to this one method. Any future behaviour has to switch on
     * view.getId().
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onClick(View view) {

    }
}
