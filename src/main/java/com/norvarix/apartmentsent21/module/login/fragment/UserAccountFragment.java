/*
 * Runs the staff forgotten-password form. The get-code tap checks account and mobile, asks the
 * server for an SMS code and, on success, locks the button for a 60-second countdown. The confirm
 * tap also checks code and passwords, sends the reset and then calls the host's baseFinish.
 * accountType, account and checkAccount are package-private hooks that MainAccountFragment
 * overrides, along with getLayout, to reuse the whole flow. The countdown timer is the only state
 * kept across taps, and onDestroyView cancels it.
 */
package com.norvarix.apartmentsent21.module.login.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseFragment;
import com.flyco.roundview.RoundTextView;

/**
 * 忘记密码 · 员工账号: a staff account resets its password with an SMS code sent to its bound
 * mobile (account_type "2").
 */
public class UserAccountFragment extends BaseFragment {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_confirm)
    EditText etPassConfirm;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;
    /**
     * Null until the first code request succeeds, and replaced on each later success.
     */
    private CountDownTimer countDownTimer;

    public static UserAccountFragment newInstance() {
        return new UserAccountFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvGetcode.setText("获取验证码");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_getcode, R.id.rtv_ok})
    public void onClick(View view) {
        // Both buttons need a valid account and mobile. Confirm also checks code and passwords,
        // and each check shows its own toast and stops at the first failure.
        switch (view.getId()) {
            case R.id.tv_getcode:
                if (checkAccount()) {
                    sendCode();
                }
                break;
            case R.id.rtv_ok:
                if (checkAccount() && checkPassword()) {
                    resetPwd();
                }
                break;
        }
    }

    /**
     * account_type sent with both requests: "2" for a staff account.
     */
    String accountType() {
        // Package-private rather than private so the subclass in this package can override it;
        // MainAccountFragment returns "1".
        return "2";
    }

    /**
     * The account sent with both requests.
     */
    String account() {
        return etAccount.getText().toString();
    }

    /**
     * Account and mobile are needed for both the code and the reset; a toast names the first
     * missing one.
     */
    boolean checkAccount() {
        // Staff account first, then the mobile, so an empty account shows only the account toast.
        if (TextUtils.isEmpty(account())) {
            ToastUtil.showInfo(mActivity, "请输入员工账号");
            return false;
        }
        return checkMobile();
    }

    boolean checkMobile() {
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            ToastUtil.showInfo(mActivity, "请输入手机号");
            return false;
        }
        // Only the length is tested: 11 characters pass, while 10 or 12 show the "correct number"
        // toast.
        if (etMobile.getText().length() != 11) {
            ToastUtil.showInfo(mActivity, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.showInfo(mActivity, "请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(etPass.getText().toString())) {
            ToastUtil.showInfo(mActivity, "请输入新密码");
            return false;
        }
        // Compared as exact strings, so an empty confirmation against a non-empty password shows
        // the mismatch toast.
        if (!etPass.getText().toString().equals(etPassConfirm.getText().toString())) {
            ToastUtil.showInfo(mActivity, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    private void sendCode() {
        new OkgoNetwork(mActivity).sendMobileSms(etMobile.getText().toString(), accountType(), account(),
                new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(mActivity, bean.getMsg());
                        // The countdown starts only here, so a failed request leaves the button
                        // usable.
                        startCountDown();
                    }
                });
    }

    private void resetPwd() {
        new OkgoNetwork(mActivity).resetForgetPwd(etMobile.getText().toString(), etCode.getText().toString(),
                etPass.getText().toString(), accountType(), account(),
                new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(mActivity, bean.getMsg());
                        // Back to the login screen, where the new password can be used.
                        mActivity.baseFinish();
                    }
                });
    }

    /**
     * Disables 获取验证码 for 60 seconds and shows the seconds left.
     */
    private void startCountDown() {
        // Disabled before the timer starts so the code cannot be requested again during the
        // countdown.
        tvGetcode.setEnabled(false);
        // The timer runs 60,000 ms in total with a tick every 1,000 ms. Integer division shows
        // whole seconds, so 42,300 ms left reads "42s后重新获取".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The view binding's unbind nulls tvGetcode, so a tick after the view is gone must
                // not touch it.
                if (tvGetcode != null) {
                    tvGetcode.setText(millisUntilFinished / 1000 + "s后重新获取");
                }
            }

            @Override
            public void onFinish() {
                if (tvGetcode != null) {
                    tvGetcode.setEnabled(true);
                    tvGetcode.setText("获取验证码");
                }
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending ticks once the view is gone; the timer is null if no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
