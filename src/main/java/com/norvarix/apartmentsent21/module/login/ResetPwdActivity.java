/*
 * One password screen serves two modes, chosen by the "status" extra that Launch puts in the
 * Intent. In "forget" mode the layout keeps its default rows and takes the zhongzhimima title. In
 * "change" mode the mobile and code rows are hidden and the old-password row is shown. There the
 * confirm button sends the old and new passwords through OkgoNetwork.putPwd, showing the server's
 * message and closing on success. Both mode checks ignore case.
 */
package com.norvarix.apartmentsent21.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

public class ResetPwdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title_mes)
    TextView tvTitleMes;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.line_mobile)
    View lineMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.line_code)
    View lineCode;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    @BindView(R.id.et_pass_old)
    EditText etPassOld;
    @BindView(R.id.line_old)
    View lineOld;
    @BindView(R.id.ll_old_pwd)
    LinearLayout llOldPwd;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;
    /**
     * Read once in initView and compared again on every confirm click. A value other than forget
     * or change leaves the default layout and makes confirm do nothing.
     */
    private String status;

    public static void Launch(Context context, String status) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_F4F4F4)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
        // The screen must be started through Launch or with a non-null "status" extra, because the
        // value is dereferenced on the next line.
        status = getIntent().getStringExtra("status");

        // equalsIgnoreCase means "FORGET" or "Forget" select this mode as well.
        if (status.equalsIgnoreCase("forget")) {
            tvTitleMes.setText(getString(R.string.zhongzhimima));
        } else if (status.equalsIgnoreCase("change")) {
            tvTitleMes.setText(getString(R.string.xiugaimima));
            // Each row is hidden together with its separator line, and the old-password pair is
            // revealed. In change mode etAccount and etCode therefore stay unused.
            llYzm.setVisibility(View.GONE);
            lineCode.setVisibility(View.GONE);
            llMobile.setVisibility(View.GONE);
            lineMobile.setVisibility(View.GONE);
            llOldPwd.setVisibility(View.VISIBLE);
            lineOld.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_pwd;
    }

    @OnClick({R.id.ll_left, R.id.rtv_ok, R.id.tv_getcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.tv_getcode:
                break;
            case R.id.rtv_ok:
                if (status.equalsIgnoreCase("forget")) {

                } else if (status.equalsIgnoreCase("change")) {
                    // Only change mode sends a request; putPwd reads etPassOld, which is visible
                    // only in this mode.
                    changePwd();
                }
                break;
        }
    }

    private void changePwd() {
        // Both passwords go to the server as typed. On success the server's message is shown and
        // the screen closes, returning to whatever launched it.
        new OkgoNetwork(ResetPwdActivity.this).putPwd(etPassOld.getText().toString(), etPass.getText().toString(), new BeanCallback<StringBean>(ResetPwdActivity.this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showSuccess(ResetPwdActivity.this, bean.getMsg());
                ResetPwdActivity.this.baseFinish();
            }
        });
    }
}
