/*
 * Drives the bill lists: the two-page BillListActivity with its type and date filters, the batch
 * send and print list, and one tenant's bill list. Each test logs in through login(), opens a
 * screen, taps and settles, then checks the rows shown and the query or fields of the last
 * request. Pages of the ViewPager are BillFragments told apart by their "type" argument, which
 * page() uses to reach the right view.
 */
package com.norvarix.apartmentsent21.bill;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BatchBillListActivity;
import com.norvarix.apartmentsent21.module.bill.BillListActivity;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.bill.fragment.BillFragment;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.mylibrary.utils.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BillListTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // Every test needs a session and the recorded requests, so the server is kept from
        // login().
        server = login();
    }

    /** The 未交 page with its totals and type filter, then the 已交 page with its date filter. */
    @Test
    public void billListTabsFilterAndTotal() {
        // setup() runs the activity through create, start and resume; settle() then lets the first
        // page loads finish before any count is read.
        BillListActivity activity = Robolectric.buildActivity(BillListActivity.class).setup().get();
        settle();
        // Type "1" is the 未交 page and "2" the 已交 page, matching the type value each one sends in
        // its query.
        View unpaid = page(activity, "1");
        assertEquals("共2笔账单", ((TextView) unpaid.findViewById(R.id.tv_bill_total)).getText().toString());
        assertEquals("合计2330.00元", ((TextView) unpaid.findViewById(R.id.tv_total_money)).getText().toString());
        assertEquals(2, ((RecyclerView) unpaid.findViewById(R.id.rcv)).getChildCount());
        // The leading & keeps the match exact: "&type=1&" cannot be found inside "&bill_type=1&".
        assertTrue(server.last("GET", "/bill").query.contains("&type=1&"));

        tapAndSettle(unpaid.findViewById(R.id.ll_type));
        tapAndSettle(dialog(), "租金");
        // Choosing 租金 reloads the page with bill_type=2 and shows the choice in tv_type.
        assertTrue(server.last("GET", "/bill").query.contains("&bill_type=2&"));
        assertEquals("租金", ((TextView) unpaid.findViewById(R.id.tv_type)).getText().toString());

        ((ViewPager) activity.findViewById(R.id.vp_main)).setCurrentItem(1);
        settle();
        // ll_right, the entry to the batch menu, is hidden while the paid page is current.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_right).getVisibility());
        assertTrue(server.last("GET", "/bill").query.contains("&type=2&"));
        View paid = page(activity, "2");
        tapAndSettle(paid.findViewById(R.id.ll_type));
        // Confirming the date popup unchanged picks the 近7天 range, whose end is today.
        tapAndSettle(dialog().findViewById(R.id.rtv_ok));
        String today = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
        // The query ends with the end date followed by paging, so a changed parameter order or
        // page size fails this check.
        assertTrue(server.last("GET", "/bill").query.endsWith("&end_time=" + today + "&page_now=1&page_size=20"));
        assertEquals("近7天", ((TextView) paid.findViewById(R.id.tv_type)).getText().toString());
    }

    /** The batch-send list (nothing checked is refused, select-all sends every bill); the print list asks for Bluetooth. */
    @Test
    public void batchSend() {
        BillListActivity list = Robolectric.buildActivity(BillListActivity.class).setup().get();
        // ll_right opens a popup whose ll_send entry starts BatchBillListActivity.
        tapAndSettle(list.findViewById(R.id.ll_right));
        tapAndSettle(dialog().findViewById(R.id.ll_send));
        BatchBillListActivity activity = next(list, BatchBillListActivity.class);
        settle();
        assertEquals("批量发送", text(activity, R.id.tv_bar_title));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rcv)).getChildCount());

        // With nothing checked, tv_ok only shows 请选择账单.
        tapAndSettle(activity.findViewById(R.id.tv_ok));
        assertEquals("请选择账单", ShadowToast.getTextOfLatestToast());
        tapAndSettle(((RecyclerView) activity.findViewById(R.id.rcv)).getChildAt(0));
        assertEquals("已选1张", text(activity, R.id.tv_total));
        // ll_check selects every row, raising the count from the one tapped row to 2.
        tapAndSettle(activity.findViewById(R.id.ll_check));
        assertEquals("已选2张", text(activity, R.id.tv_total));
        tapAndSettle(activity.findViewById(R.id.tv_ok));
        // bill_ids joins the chosen ids with commas in list order, 104 before 101.
        assertEquals("104,101", server.last("PATCH", "/bill/send").fields.get("bill_ids"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        // The same activity serves printing when started with status 批量打印, which also relabels
        // tv_ok to 打印.
        BatchBillListActivity print = open(BatchBillListActivity.class, new Intent(list, BatchBillListActivity.class).putExtra("status", "批量打印"));
        settle();
        assertEquals("打印", text(print, R.id.tv_ok));
        tapAndSettle(((RecyclerView) print.findViewById(R.id.rcv)).getChildAt(0));
        tapAndSettle(print.findViewById(R.id.tv_ok));
        // Printing a selected bill first asks Android to enable Bluetooth, seen as the next
        // started activity.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(print).getNextStartedActivity().getAction());
    }

    /** A tenant's bills; a bill opens its detail, the lease icon the lease. */
    @Test
    public void tenantBills() {
        // The tenant list is keyed by lease_id; here lease 31 belongs to 张三.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillListPersonActivity.class).putExtra("lease_id", "31");
        BillListPersonActivity activity = open(BillListPersonActivity.class, intent);
        settle();
        assertEquals("张三", text(activity, R.id.tv_name));
        RecyclerView rcv = activity.findViewById(R.id.rcv);
        assertEquals(2, rcv.getChildCount());
        assertEquals("已到账", ((TextView) rcv.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());

        tapAndSettle(rcv.getChildAt(0));
        // Tapping the first row starts a detail for bill 101 under the extra key billId.
        assertEquals("101", shadowOf(activity).getNextStartedActivity().getStringExtra("billId"));
        tapAndSettle(activity.findViewById(R.id.iv_zd));
        Intent lease = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaseDetailActivity.class.getName(), lease.getComponent().getClassName());
        // The lease screen takes its id under leaseId, not the lease_id this list was opened with.
        assertEquals("31", lease.getStringExtra("leaseId"));
    }

    /**
     * Searches the fragments attached to the activity for the BillFragment with the given type
     * argument and returns its view; if none matches it throws AssertionError naming the type, so
     * a missing page fails the test plainly.
     */
    private static View page(BillListActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BillFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }
}
