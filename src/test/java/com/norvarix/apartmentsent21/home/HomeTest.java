/*
 * Checks the home screen, MainActivity: changing the password, logging out, the dashboard figures
 * and permitted entries, pull-to-refresh, and where each entry leads. setUp stores a token and
 * shop id so MainActivity opens as if logged in, and openHome waits until the entry grid is built
 * and laid out. Requests are read back from the ApiServer, and started screens from the activity's
 * shadow, one intent per tap.
 */
package com.norvarix.apartmentsent21.home;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.Screens;
import com.norvarix.apartmentsent21.module.bill.BillListActivity;
import com.norvarix.apartmentsent21.module.house.HouseMainActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseListActivity;
import com.norvarix.apartmentsent21.module.login.LoginActivity;
import com.norvarix.apartmentsent21.module.login.ResetPwdActivity;
import com.norvarix.apartmentsent21.module.mass.MassTextingActivity;
import com.norvarix.apartmentsent21.module.message.MessageActivity;
import com.norvarix.apartmentsent21.module.other.OtherInOutActivity;
import com.norvarix.apartmentsent21.module.repair.RepairActivity;
import com.norvarix.apartmentsent21.module.reserve.ReserveManageActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Change password, log out, the home dashboard and its navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ApiServer api;

    @Before
    public void setUp() {
        // The token and shop id are stored before any activity is built, so MainActivity starts as
        // logged in.
        api = Api.server();
        PreferenceUtil.setPreference_String("token", "token-login-1");
        PreferenceUtil.setPreference_String("shop_id", "12");
    }

    /** Opens home as login does and waits until GET /config/power has built the grid. */
    private MainActivity openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rcv);
        // Both the adapter count and the laid-out children are needed, because the tests read grid
        // children by index.
        Api.await(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() == grid.getAdapter().getItemCount());
        return home;
    }

    /**
     * Returns the class name of the next started intent, consuming it, so each tap is checked
     * against its own intent.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void changePasswordPutsOldAndNew() {
        MainActivity home = openHome();
        tap(home.findViewById(R.id.ll_pwd_change));
        // Qualified because the local next(Activity) hides the statically imported Screens.next.
        ResetPwdActivity change = Screens.next(home, ResetPwdActivity.class);
        // In change mode the old-password row shows and the verification-code row is hidden.
        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_old_pwd).getVisibility());
        assertEquals(View.GONE, change.findViewById(R.id.ll_yzm).getVisibility());
        ((EditText) change.findViewById(R.id.et_pass_old)).setText("secret1");
        ((EditText) change.findViewById(R.id.et_pass)).setText("secret2");
        tap(change.findViewById(R.id.rtv_ok));
        // Success finishes the screen; waiting on that ensures the PUT has been recorded.
        Api.await(change::isFinishing);
        ApiServer.Request put = api.last("PUT", "/shop/password");
        assertEquals("secret1", put.fields.get("old_password"));
        assertEquals("secret2", put.fields.get("new_password"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOutConfirmedClearsSessionAndOpensLogin() {
        MainActivity home = openHome();
        int before = api.requests().size();
        tap(home.findViewById(R.id.rtv_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // An unchanged count proves the logout request is sent only after 确定.
        assertEquals(before, api.requests().size());
        tap(find(confirm.getWindow().getDecorView(), "确定"));
        Api.await(home::isFinishing);
        assertNotNull(api.last("POST", "/shop/loginOut"));
        assertEquals("", PreferenceUtil.getPreference_String("token", ""));
        assertEquals("", PreferenceUtil.getPreference_String("shop_id", ""));
        assertEquals(LoginActivity.class.getName(), next(home));
    }

    @Test
    public void dashboardShowsCountsAndPermittedEntriesAndRefreshes() {
        MainActivity home = openHome();
        // Advances the main looper's clock two seconds so delayed work posted after the first load
        // runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("诺瓦公寓", text(home, R.id.tv_name));
        assertEquals("12800.50", text(home, R.id.tv_money_yishou));
        assertEquals("3600.00", text(home, R.id.tv_money_weishou));
        // The four counts are joined with / so one assert compares them all.
        assertEquals("5/2/1/3", text(home, R.id.tv_7day) + "/" + text(home, R.id.tv_yuqi) + "/" + text(home, R.id.tv_yd_today) + "/" + text(home, R.id.tv_guqqi));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_red_notify).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_zhangdan).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_yud).getVisibility());
        // The logo came through Glide, fitted to the 40dp view (the layout's own picture is 16dp).
        assertEquals(40, ((ImageView) home.findViewById(R.id.civ_head)).getDrawable().getIntrinsicWidth());
        // The power config is also stored in preferences, here as "1" under house_look_power.
        assertEquals("1", PreferenceUtil.getPreference_String("house_look_power", ""));
        RecyclerView grid = home.findViewById(R.id.rcv);
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            TextView number = item.findViewById(R.id.tv_number);
            entries.append(((TextView) item.findViewById(R.id.tv_title)).getText())
                    .append(number.getVisibility() == View.VISIBLE ? number.getText() : "").append(' ');
        }
        // Each entry is its title followed by its count when tv_number is visible, then a space,
        // so the string keeps a trailing space.
        assertEquals("房产24 租约18 其他收支 报修 群发通知 ", entries.toString());

        // Loads are counted before the pull, so the await below can tell a new load from the first
        // one.
        int loads = count("/app_api/v1/index/main");
        View refresh = home.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // The pull is a synthetic gesture: down at y=20, moves to 60 and 400, and up at 400, a
        // drag of 380 px down.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 60, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        // Child 1 is the view the layout moves down while refreshing.
        View content = ((ViewGroup) refresh).getChildAt(1);
        assertTrue(content.getTranslationY() > 0);
        // The refresh is done when a further /index/main load is recorded and the content is back
        // at translation 0.
        Api.await(() -> count("/app_api/v1/index/main") > loads && content.getTranslationY() == 0);
    }

    /**
     * Counts recorded requests with exactly this path, including its /app_api/v1 prefix.
     */
    private int count(String path) {
        int n = 0;
        for (ApiServer.Request r : api.requests()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void homeEntriesOpenTheirScreensAndBackTwiceExits() {
        MainActivity home = openHome();
        RecyclerView grid = home.findViewById(R.id.rcv);
        // Listed in grid order; the length check makes sure the grid holds these five entries and
        // no others.
        Class<?>[] screens = {HouseMainActivity.class, LeaseListActivity.class, OtherInOutActivity.class,
                RepairActivity.class, MassTextingActivity.class};
        assertEquals(screens.length, grid.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            tap(grid.getChildAt(i));
            assertEquals(screens[i].getName(), next(home));
        }
        tap(home.findViewById(R.id.iv_message));
        assertEquals(MessageActivity.class.getName(), next(home));
        tap(home.findViewById(R.id.ll_zd));
        assertEquals(BillListActivity.class.getName(), next(home));
        tap(home.findViewById(R.id.ll_yuding));
        assertEquals(ReserveManageActivity.class.getName(), next(home));

        // The first back press only shows 再按一次退出, and the second one finishes home.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
