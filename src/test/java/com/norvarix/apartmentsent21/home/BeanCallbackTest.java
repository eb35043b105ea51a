/*
 * Calls BeanCallback.getResult directly with reply text, skipping the network, and checks what
 * each kind of reply does on a real activity: a refused code shows the server's msg and stays, the
 * token-expired code logs out to LoginActivity, and a reply that is not JSON or does not fit
 * LoginBean shows json_error. A success flag set by the test's onSuccess proves that none of these
 * replies reaches it.
 */
package com.norvarix.apartmentsent21.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.login.LoginActivity;
import com.norvarix.apartmentsent21.module.login.model.LoginBean;
import com.norvarix.apartmentsent21.net.InterfaceUrl;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The reply handling every job rests on: BeanCallback gets the reply text as BaseNetWork hands it
 * on (isSuccess false for a code other than 200, 0 and the login error; true otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class BeanCallbackTest {

    /**
     * Set only by the callback's onSuccess; JUnit builds a new instance per test, so it starts
     * false each time.
     */
    private boolean succeeded;

    @Before
    public void setUp() {
        // The server is set up before any screen is built.
        Api.server();
    }

    private BeanCallback<LoginBean> callback(BaseActivity activity) {
        // Each callback overrides only onSuccess, so every other outcome is handled by
        // BeanCallback itself.
        return new BeanCallback<LoginBean>(activity, LoginBean.class, true) {
            @Override
            public void onSuccess(LoginBean bean, String url) {
                succeeded = true;
            }
        };
    }

    @Test
    public void refusedReplyShowsServerMsgAndStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first argument is isSuccess: false here, as for a code of 400.
        callback(login).getResult(false, InterfaceUrl.login, "{\"code\":400,\"msg\":\"账号或密码错误\"}");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // One assert covers both: onSuccess was not called and the login screen stays open.
        assertFalse(succeeded || login.isFinishing());
    }

    @Test
    public void tokenExpiredReplyLogsOut() {
        PreferenceUtil.setPreference_String("token", "token-login-1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reply carries InterfaceUrl.code_token_out, which must clear the stored token, finish
        // the screen and start LoginActivity.
        callback(home).getResult(true, InterfaceUrl.mainIndex, "{\"code\":" + InterfaceUrl.code_token_out + ",\"msg\":\"登录已过期\"}");
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replyNotInTheBeansShapeShowsJsonError() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // data is an array where LoginBean expects an object, so parsing fails even though the
        // code is 200.
        callback(login).getResult(true, InterfaceUrl.login, "{\"code\":200,\"msg\":\"ok\",\"data\":[1,2]}");
        assertEquals(login.getString(R.string.json_error), ShadowToast.getTextOfLatestToast());
        // Text that is not JSON at all gives the same json_error toast.
        callback(login).getResult(true, InterfaceUrl.login, "<html>502</html>");
        assertEquals(login.getString(R.string.json_error), ShadowToast.getTextOfLatestToast());
        assertFalse(succeeded);
    }
}
