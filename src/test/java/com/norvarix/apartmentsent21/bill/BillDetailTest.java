/*
 * Drives the bill detail screen against the ApiServer that login() returns. Each test opens a
 * detail for a bill id, taps through its menus and popups, then checks the shown text and the last
 * request the server recorded for a method and path. The static helpers detail(String), home() and
 * detail(Activity) are shared with the print, send and urge tests, which reach the detail from the
 * home screen through Launch rather than by a hand-built intent. Dates are checked against today,
 * formatted by TimeUtil.getStrTime3 from the current millis passed as a string.
 */
package com.norvarix.apartmentsent21.bill;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.mylibrary.utils.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BillDetailTest {

    private ApiServer server;
    /**
     * Computed when the test instance is built; the date popups are confirmed without changing the
     * picker, so the date they send is expected to equal this value.
     */
    private final String today = TimeUtil.getStrTime3(System.currentTimeMillis() + "");

    @Before
    public void setUp() {
        // Logging in before each test gives the screens a session, and the returned server is kept
        // so requests can be looked up with last(method, path).
        server = login();
    }

    /**
     * Bill id used by detail(Activity) and by the other bill test classes when they build request
     * paths such as /bill/101/print.
     */
    static final String BILL = "101";

    /** The bill's detail as BillDetailActivity.Launch opens it. */
    static BillDetailActivity detail(String billId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class);
        // The id travels under the extra key billId, the same key tenantBills finds when a list
        // row opens a detail.
        BillDetailActivity detail = open(BillDetailActivity.class, intent.putExtra("billId", billId));
        settle();
        return detail;
    }

    /** A logged-in user's home screen. */
    static MainActivity home() {
        // home() logs in itself because the test classes that call it have no @Before of their
        // own.
        login();
        MainActivity home = open(MainActivity.class, null);
        settle();
        return home;
    }

    /** The bill's detail as a list opens it (BillDetailActivity.Launch), loaded. */
    static BillDetailActivity detail(Activity from) {
        // Launch starts the activity from the given screen, and next(from, ...) builds the
        // activity from that started intent, so this helper goes through the real launch path.
        BillDetailActivity.Launch(from, BILL);
        BillDetailActivity bill = next(from, BillDetailActivity.class);
        settle();
        return bill;
    }

    /** The fees of an unpaid bill; a bill to clear shows its furniture block. */
    @Test
    public void detailWithFeesAndFurniture() {
        BillDetailActivity activity = detail("101");
        assertEquals("阳光公寓-101-张三", text(activity, R.id.tv_house_and_name));
        assertEquals("2680.00元", text(activity, R.id.tv_xiaoji));
        RecyclerView fee1 = activity.findViewById(R.id.rcv_fee1);
        assertEquals("押金*1", ((TextView) fee1.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rcv_fee2)).getChildCount());
        // The floor-amount data is fetched while the detail loads, before the 保底设置 popup is ever
        // opened.
        assertNotNull(server.last("GET", "/bill/101/floorAmount"));
        assertTrue(activity.findViewById(R.id.tv_chaobiao).isEnabled());

        // Bill 104 is in the clearing state, which switches the status text to 清算退租 and shows the
        // furniture block ll_jiasi.
        BillDetailActivity clearing = detail("104");
        assertEquals("清算退租", text(clearing, R.id.tv_daozhang));
        assertEquals(View.VISIBLE, clearing.findViewById(R.id.ll_jiasi).getVisibility());
        RecyclerView jiasi = clearing.findViewById(R.id.rcv_jiasi);
        assertEquals("空调*1", ((TextView) jiasi.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Its list of other fees is empty and shows no 暂无数据 block.
        assertEquals(0, ((RecyclerView) clearing.findViewById(R.id.rcv_fee2)).getChildCount());
    }

    /** Delay the bill to a date. */
    @Test
    public void delay() {
        BillDetailActivity activity = detail("101");
        tapAndSettle(activity.findViewById(R.id.tv_tuoqian));
        // The match_parent date popup is as wide as a centre popup may be (86% of the screen).
        View popup = (View) dialog().findViewById(R.id.pickDate).getParent();
        // Example: on a dialog 1080 px wide the popup must be (int)(1080 * 0.86f) = (int)928.8 =
        // 928 px.
        assertEquals((int) (dialog().getWidth() * 0.86f), popup.getWidth());
        tapAndSettle(dialog().findViewById(R.id.rtv_ok));
        assertEquals(today, server.last("PATCH", "/bill/101/delay").fields.get("rent_time"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** Floor amounts from the 更多 menu. */
    @Test
    public void floorAmounts() {
        BillDetailActivity activity = detail("101");
        tapAndSettle(activity.findViewById(R.id.tv_more));
        tapAndSettle(dialog(), "保底设置");
        ((EditText) dialog().findViewById(R.id.et_floor)).setText("8");
        tapAndSettle(dialog().findViewById(R.id.rtv_ok));
        // The entered 8 is sent as a string inside a JSON array of id/value pairs, keyed by the
        // floor item's id 41.
        assertEquals("[{\"id\":\"41\",\"value\":\"8\"}]", server.last("PATCH", "/bill/101/floorAmount").fields.get("floor_data"));
    }

    /** Revoke a paid bill's payment; the detail closes. */
    @Test
    public void revokePayment() {
        BillDetailActivity activity = detail("102");
        assertEquals("微信", text(activity, R.id.tv_shoukuan_fangshi));
        tapAndSettle(activity.findViewById(R.id.tv_more));
        tapAndSettle(dialog(), "撤销到账");
        tapAndSettle(dialog(), "确定");
        assertNotNull(server.last("PATCH", "/bill/102/revoke"));
        // A successful revoke finishes the detail, so the caller's list is left showing.
        assertTrue(activity.isFinishing());
    }

    /** Move out from the bill's menu. */
    @Test
    public void moveOut() {
        BillDetailActivity activity = detail("101");
        tapAndSettle(activity.findViewById(R.id.tv_more));
        tapAndSettle(dialog(), "退租");
        tapAndSettle(dialog().findViewById(R.id.rtv_ok));
        // Moving out posts to the bill's lease (31) rather than to the bill, with today as
        // quit_time because the picker was confirmed unchanged.
        assertEquals(today, server.last("POST", "/lease/31/rentRetreat").fields.get("quit_time"));
    }
}
