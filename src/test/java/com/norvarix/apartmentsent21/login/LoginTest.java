/*
 * Runs the login screen against the stub API server, which fills in the platform name and hotline.
 * Tests cover the privacy popup shown until it is agreed, logging in and what it stores, the
 * free-trial popup and the hotline dialer. They also cover the two-tab forgotten-password flow.
 * openLogin waits for the screen's data, and reset runs the code and new-password steps shared by
 * both tabs.
 */
package com.norvarix.apartmentsent21.login;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.WebActivity;
import com.norvarix.apartmentsent21.module.login.ForgetPwdActivity;
import com.norvarix.apartmentsent21.module.login.LoginActivity;
import com.norvarix.apartmentsent21.module.login.fragment.MainAccountFragment;
import com.norvarix.apartmentsent21.module.login.fragment.UserAccountFragment;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** The login page, log in, free trial, hotline and forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set before each test and used to read the last request sent for a given method and path.
     */
    private ApiServer api;

    @Before
    public void setUp() {
        api = Api.server();
    }

    /** Opens the launcher screen and waits for GET /common/main to fill it. */
    private LoginActivity openLogin() {
        // Built without an intent extra, as the launcher would start it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView name = login.findViewById(R.id.tv_name);
        // tv_name stays empty until the main data arrives, so a non-empty name marks the screen as
        // ready.
        Api.await(() -> name.getText().length() > 0);
        return login;
    }

    @Test
    public void loginPageShowsPlatformAndAgreementOnce() {
        LoginActivity first = openLogin();
        assertEquals("诺瓦公寓管理平台", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("热线电话：400-800-1234", ((TextView) first.findViewById(R.id.tv_service_phone)).getText().toString());
        // On first open the privacy popup is shown, and refusing it must finish the login screen.
        tap(dialog().findViewById(R.id.rtv_no_agree));
        assertTrue(first.isFinishing());

        // Since nothing was agreed, a second open shows the popup again.
        LoginActivity login = openLogin();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        TextView agreement = popup.findViewById(R.id.tv_agreement);
        // The agreement text holds clickable spans: span 0 opens the user agreement and span 1 the
        // privacy policy, both under the server's /files path.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        Intent user = shadowOf(login).getNextStartedActivity();
        assertEquals(Api.server().url() + "/files/user.html", user.getStringExtra("url"));
        links[1].onClick(agreement);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        // The privacy intent is opened for real to check that WebActivity loads the url it was
        // given into its WebView.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals(Api.server().url() + "/files/privacy.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        tap(popup.findViewById(R.id.rtv_agree));
        assertFalse(popup.isShowing());
        // Agreeing stores false under SHOW_PRIVACY_1.0.0. The default true passed here would fail
        // the assertion if nothing had been stored.
        assertFalse(PreferenceUtil.getBoolean(login, "SHOW_PRIVACY_1.0.0", true));
        openLogin();
        // The latest dialog is still the earlier popup, so the third open showed no new one.
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void logInStoresSessionOpensHomeAndRefillsAccount() {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_account)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_pass)).setText("secret1");
        // Tapping rtv_login sends POST /common/login with the typed mobile and password.
        tap(login.findViewById(R.id.rtv_login));
        Api.await(login::isFinishing);

        Map<String, String> sent = api.last("POST", "/common/login").fields;
        assertEquals("13800138000", sent.get("mobile"));
        assertEquals("secret1", sent.get("password"));
        // The token and shop id from the login response are saved as preferences.
        assertEquals("token-login-1", PreferenceUtil.getPreference_String("token", ""));
        assertEquals("12", PreferenceUtil.getPreference_String("shop_id", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // A fresh login screen refills the account field from the last login; the password field
        // is not checked.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800138000", ((EditText) again.findViewById(R.id.et_account)).getText().toString());
    }

    @Test
    public void freeTrialPopupLogsInWithMobile() {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_free));
        // The free-trial popup is the latest dialog after tv_free and takes only a mobile number.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.et_mobile)).setText("13900139000");
        tap(popup.findViewById(R.id.rtv_login));
        Api.await(login::isFinishing);

        assertEquals("13900139000", api.last("POST", "/common/trialAccounts").fields.get("mobile"));
        // A trial login stores its own token and opens home like a normal login, and the popup is
        // closed.
        assertEquals("token-trial-1", PreferenceUtil.getPreference_String("token", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void hotlineOpensDialerWithNumber() {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_service_phone));
        // The hotline tap opens the dialer with the displayed number as a tel: URI rather than
        // placing a call.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void forgotPasswordBothTabsSendCodeAndReset() {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_forget));
        Intent forget = started(login, ForgetPwdActivity.class);
        // The same intent is opened twice, once per tab, so each tab is tested on a fresh screen.
        ForgetPwdActivity staff = open(ForgetPwdActivity.class, forget);
        View page = page(staff, UserAccountFragment.class);
        tap(page.findViewById(R.id.tv_getcode));
        // On the staff tab, asking for a code before an account is typed is refused with this
        // toast.
        assertEquals("请输入员工账号", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_account)).setText("staff01");
        reset(staff, page, "13700137000");
        // The staff tab sends account_type 2 and resets the typed staff account.
        assertEquals("2", api.last("POST", "/common/sendMobileSms").fields.get("account_type"));
        assertEquals("staff01", api.last("POST", "/common/resetForgetPwd").fields.get("account"));

        ForgetPwdActivity owner = open(ForgetPwdActivity.class, forget);
        // Tab 1 is the owner page, and tapping it must move the pager to item 1.
        tap(((ViewGroup) owner.findViewById(R.id.tab_apply)).getChildAt(1));
        assertEquals(1, ((ViewPager) owner.findViewById(R.id.vp_main)).getCurrentItem());
        reset(owner, page(owner, MainAccountFragment.class), "13600136000");
        Map<String, String> sent = api.last("POST", "/common/resetForgetPwd").fields;
        // The owner tab sends account_type 1 and uses the mobile number as the account.
        assertEquals("1", sent.get("account_type"));
        assertEquals("13600136000", sent.get("account"));
    }

    /** Sends the SMS code to the mobile, then resets the password with it; the screen closes. */
    private void reset(Activity screen, View page, String mobile) {
        ((EditText) page.findViewById(R.id.et_mobile)).setText(mobile);
        TextView getCode = page.findViewById(R.id.tv_getcode);
        tap(getCode);
        // The code button becomes disabled after the tap, and only then is the SMS request
        // checked.
        Api.await(() -> !getCode.isEnabled());
        assertEquals(mobile, api.last("POST", "/common/sendMobileSms").fields.get("mobile"));
        ((EditText) page.findViewById(R.id.et_code)).setText("123456");
        ((EditText) page.findViewById(R.id.et_pass)).setText("newpass1");
        ((EditText) page.findViewById(R.id.et_pass_confirm)).setText("newpass1");
        tap(page.findViewById(R.id.rtv_ok));
        Api.await(screen::isFinishing);
        Map<String, String> sent = api.last("POST", "/common/resetForgetPwd").fields;
        // The three reset fields are joined into one string so that a single assertion reports
        // them all together.
        assertEquals(mobile + "/123456/newpass1", sent.get("mobile") + "/" + sent.get("code") + "/" + sent.get("new_password"));
    }
}
