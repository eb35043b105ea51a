/*
 * Drives the login screen. initView asks for the two storage permissions and reads whether the
 * privacy agreement popup is due. getData's loginPage fetches the platform name, hotline and
 * protocol texts, and shows the agreement popup when isFirst is set. onResume prefills the account
 * from the last successful login. A login click posts account and password through
 * OkgoNetwork.login; on success it stores the token, shop_id and account, opens MainActivity and
 * finishes. Other clicks open ForgetPwdActivity, show the free-use popup, or dial the hotline
 * loaded by loginPage.
 */
package com.norvarix.apartmentsent21.module.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.login.model.LoginBean;
import com.norvarix.apartmentsent21.module.login.model.LoginPageBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.TelPhoneUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupAgreement;
import com.norvarix.apartmentsent21.widget.pop.CenterPopupFreeUse;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.rtv_login)
    RoundTextView rtvLogin;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    /**
     * 热线电话
     */
    private String service_phone;
    /**
     * Protocol texts from the loginPage response, passed unchanged to CenterPopupAgreement.
     */
    private String privacy, user;
    /**
     * Boxed Boolean read in initView; the loginPage callback unboxes it in an if, so it must be
     * set before that response is handled.
     */
    private Boolean isFirst;

    public static void Launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void getData() {
        loginPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from ForgetPwdActivity, so the account field is
        // reset to the account saved by the last successful login. Focus moves to the password
        // only when such an account exists.
        String account = PreferenceUtil.getString(mActivity, "USER_MOBILE_", "");
        if (!TextUtils.isEmpty(account)) {
            etAccount.setText(account);
            etPass.requestFocus();
        }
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
        //判断是否是首次显示隐私协议
        isFirst = PreferenceUtil.getBoolean(mActivity, "SHOW_PRIVACY_" + "1.0.0", true);

        checkPermission();
    }

    private void checkPermission() {
        RxPermissions permissions = new RxPermissions(LoginActivity.this);
        // requestEachCombined emits one combined Permission for both storage permissions: granted
        // only if both are granted, and the rationale flag is set if either still may be asked
        // again. The outcome is only logged, and login stays usable whatever the answer.
        permissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            KLog.e("权限申请", "权限同意");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            KLog.e("权限申请", "权限拒绝1");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            KLog.e("权限申请", "权限拒绝2");
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.rtv_login, R.id.tv_forget, R.id.tv_free,R.id.tv_service_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_login:
                login();
                break;
            case R.id.tv_forget:
                ForgetPwdActivity.Launch(this);
                break;
            case R.id.tv_free:
                // The free-use popup can be closed by Back or by an outside touch, unlike the
                // agreement popup in loginPage.
                new XPopup.Builder(LoginActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CenterPopupFreeUse(mActivity))
                        .show();
                break;
            case R.id.tv_service_phone:
                TelPhoneUtil.telPhoneInActivity(LoginActivity.this,service_phone);
                break;
        }
    }

    private void login() {
        // Account and password are read from the fields at click time and passed as typed; this
        // method does no empty check.
        new OkgoNetwork(LoginActivity.this).login(etAccount.getText().toString(), etPass.getText().toString(), new BeanCallback<LoginBean>(LoginActivity.this, LoginBean.class, true) {
            @Override
            public void onSuccess(LoginBean bean, String msg) {
                // Token, shop_id and account are all stored before MainActivity is launched. The
                // saved account is what onResume later puts back into etAccount.
                PreferenceUtil.setPreference_String("token", bean.getData().getToken());
                PreferenceUtil.setPreference_String("shop_id", bean.getData().getShop_id());
                PreferenceUtil.putString(LoginActivity.this,"USER_MOBILE_",etAccount.getText().toString());
                MainActivity.Launch(mActivity);
                ToastUtil.showSuccess(LoginActivity.this, bean.getMsg());
                LoginActivity.this.baseFinish();
            }
        });
    }

    private void loginPage() {
        new OkgoNetwork(LoginActivity.this).loginPage(new BeanCallback<LoginPageBean>(LoginActivity.this, LoginPageBean.class, false) {
            @Override
            public void onSuccess(LoginPageBean bean, String msg) {
                LoginPageBean.DataBean data = bean.getData();
                String platform_name = data.getPlatform_name();
                tvName.setText(platform_name);
                service_phone = data.getService_phone();
                tvServicePhone.setText("热线电话："+service_phone);
                LoginPageBean.DataBean.ProtocolBean protocol = data.getProtocol();

                privacy = protocol.getPrivacy();
                user = protocol.getUser();
                // This popup ignores Back and outside touches, so the user can only leave it
                // through CenterPopupAgreement's own controls.
                if (isFirst){
                    new XPopup.Builder(LoginActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new CenterPopupAgreement(mActivity,privacy,user))
                            .show();
                }
            }
        });
    }
}
