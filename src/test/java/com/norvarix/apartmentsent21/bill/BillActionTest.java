/*
 * Each test gets a logged-in user and the shared test server from setUp, opens a bill's detail
 * screen through BillDetailTest.detail, and taps one action. next() checks which screen that
 * action started and builds it from the parceled Intent. settle() then lets its loading requests
 * finish. The test fills in fields, taps save, and reads the form fields of the latest matching
 * request with server.last. The expected amounts, dates and ids come from the server's replies for
 * bills 101 and 104.
 */
package com.norvarix.apartmentsent21.bill;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillCopyActivity;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.bill.BillModifyActivity;
import com.norvarix.apartmentsent21.module.bill.CheckJiaSiActivity;
import com.norvarix.apartmentsent21.module.bill.ClearingActivity;
import com.norvarix.apartmentsent21.module.bill.ToAccountActivity;
import com.norvarix.mylibrary.utils.TimeUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BillActionTest {

    /**
     * Set anew by setUp before each test.
     */
    private ApiServer server;
    /**
     * Formatted with the same TimeUtil call as the value the screens are expected to send as
     * pay_time and read_time.
     */
    private final String today = TimeUtil.getStrTime3(System.currentTimeMillis() + "");

    @Before
    public void setUp() {
        server = login();
    }

    /** Mark paid; without a payment method the screen refuses. */
    @Test
    public void markPaid() {
        BillDetailActivity detail = detail("101");
        tapAndSettle(detail.findViewById(R.id.tv_daozhang));
        ToAccountActivity activity = next(detail, ToAccountActivity.class);
        // The new screen requests its data as it is created; settle() waits until those replies
        // are shown before the test reads any field.
        settle();
        // The amount is filled in from the server's reply for bill 101.
        assertEquals("2680.00", text(activity, R.id.et_money));
        tapAndSettle(activity.findViewById(R.id.rtv_ok));
        assertEquals("请选择收款方式", ShadowToast.getTextOfLatestToast());

        tapAndSettle(activity.findViewById(R.id.ll_style));
        // The popup is confirmed without changing its choice, so the test relies on its
        // preselected method, which shows as 现金 and is sent as pay_type 1.
        tapAndSettle(dialog().findViewById(R.id.rtv_ok));
        assertEquals("现金", text(activity, R.id.tv_style));
        tapAndSettle(activity.findViewById(R.id.rtv_ok));
        // fields holds the request's form fields by name, with the values as the strings the app
        // sent.
        Map<String, String> sent = server.last("PATCH", "/bill/101/pay").fields;
        assertEquals("1", sent.get("pay_type"));
        assertEquals("2680.00", sent.get("real_money"));
        assertEquals(today, sent.get("pay_time"));
        // The screen finishes itself after the save succeeds.
        assertTrue(activity.isFinishing());
    }

    /** Meter reading; the reading's new bill opens. */
    @Test
    public void meterReading() {
        BillDetailActivity detail = detail("101");
        tapAndSettle(detail.findViewById(R.id.tv_chaobiao));
        BillCopyActivity activity = next(detail, BillCopyActivity.class);
        settle();
        assertEquals("2026-12-01", text(activity, R.id.tv_time_szr));
        RecyclerView rcv = activity.findViewById(R.id.rcv);
        ((EditText) rcv.getChildAt(0).findViewById(R.id.et_now_read)).setText("120");
        tapAndSettle(activity.findViewById(R.id.rtv_save));
        Map<String, String> sent = server.last("PATCH", "/bill/101/read").fields;
        // Only the row's config_fee_id and the typed reading are sent, both as strings inside a
        // JSON array.
        assertEquals("[{\"config_fee_id\":\"71\",\"now_read\":\"120\"}]", sent.get("read_data"));
        assertEquals(today, sent.get("read_time"));
        // After saving, the screen opens the bill that the server's reply names, here 105.
        assertEquals("105", shadowOf(activity).getNextStartedActivity().getStringExtra("billId"));
    }

    /** Furniture check of the bill to clear. */
    @Test
    public void furnitureCheck() {
        BillDetailActivity detail = detail("104");
        tapAndSettle(detail.findViewById(R.id.tv_hedui));
        CheckJiaSiActivity activity = next(detail, CheckJiaSiActivity.class);
        settle();
        // The first furniture row holds its own nested list, and the amount is typed into the
        // first row of that nested list.
        RecyclerView child = ((RecyclerView) activity.findViewById(R.id.rcv)).getChildAt(0).findViewById(R.id.rcv_child);
        ((EditText) child.getChildAt(0).findViewById(R.id.et_money)).setText("80");
        tapAndSettle(activity.findViewById(R.id.rtv_save));
        assertEquals("[{\"id\":51,\"compensate\":[{\"id\":0,\"value\":\"80\"}]}]",
                server.last("PATCH", "/bill/104/equipment").fields.get("data"));
        assertTrue(activity.isFinishing());
    }

    /** Modify a bill: a manual fee and a new temporary income with its amount. */
    @Test
    public void modifyBill() {
        BillModifyActivity activity = modifyWithCleaningIncome();
        assertEquals("3期 阳光公寓-101", text(activity, R.id.tv_qi_house));
        RecyclerView income = activity.findViewById(R.id.rcv_cost);
        // Two income rows: the bill's own row (category 61, 30.00) and the 清洁费 row added by the
        // helper.
        assertEquals(2, income.getChildCount());
        ((EditText) income.getChildAt(1).findViewById(R.id.et_money)).setText("20");
        RecyclerView fees = activity.findViewById(R.id.rcv_fee2_no_editor);
        ((EditText) fees.getChildAt(1).findViewById(R.id.et_money)).setText("120");
        tapAndSettle(activity.findViewById(R.id.rtv_save));
        Map<String, String> sent = server.last("PATCH", "/bill/101").fields;
        // The untouched row keeps its formatted "30.00", while the edited row sends exactly what
        // was typed, "20".
        assertEquals("[{\"config_category_id\":\"61\",\"price\":\"30.00\"},{\"config_category_id\":\"62\",\"price\":\"20\"}]", sent.get("income"));
        assertEquals("[{\"lease_fee_id\":\"14\",\"price\":\"120\"}]", sent.get("write_fee"));
        assertTrue(activity.isFinishing());
    }

    /** An income row deleted from the bill is free in the popup again, so confirming does not add it back. */
    @Test
    public void deletedIncomeStaysDeleted() {
        BillModifyActivity activity = modifyWithCleaningIncome();
        RecyclerView income = activity.findViewById(R.id.rcv_cost);
        // Deletes the row added by the helper.
        tapAndSettle(income.getChildAt(1).findViewById(R.id.iv_delete));
        tapAndSettle(activity.findViewById(R.id.ll_add_linshi));
        // Confirms the popup without touching any checkbox.
        tapAndSettle(dialog().findViewById(R.id.tv_ok));
        assertEquals(1, income.getChildCount());
    }

    /** Bill 101's 修改 from its detail, with the income category 清洁费 added through the popup. */
    private static BillModifyActivity modifyWithCleaningIncome() {
        BillDetailActivity detail = detail("101");
        tapAndSettle(detail.findViewById(R.id.ll_right));
        BillModifyActivity activity = next(detail, BillModifyActivity.class);
        settle();
        tapAndSettle(activity.findViewById(R.id.ll_add_linshi));
        // dialog() is the latest popup, which is the category list just opened by the tap above.
        RecyclerView categories = dialog().findViewById(R.id.rcv);
        // The checkbox of the second category row; the income sent in modifyBill shows that this
        // is category 62.
        tapAndSettle(categories.getChildAt(1).findViewById(R.id.checkbox));
        tapAndSettle(dialog().findViewById(R.id.tv_ok));
        return activity;
    }

    /** Clearing on move-out sends the chosen star rating; with no tag ticked it refuses. */
    @Test
    public void clearing() {
        BillDetailActivity detail = detail("104");
        tapAndSettle(detail.findViewById(R.id.tv_daozhang));
        ClearingActivity activity = next(detail, ClearingActivity.class);
        settle();
        // Both the negative balance and the preselected payment method come from the server's
        // reply for bill 104.
        assertEquals("-350.00元", text(activity, R.id.tv_money));
        assertEquals("现金", text(activity, R.id.tv_style));
        RecyclerView tags = activity.findViewById(R.id.rcv);
        // The save below is expected to be refused for missing tags, so after this tap no tag may
        // count as ticked.
        tapAndSettle(tags.getChildAt(0));
        tapAndSettle(activity.findViewById(R.id.rtv_save));
        assertEquals("请至少选择一个评价标签", ShadowToast.getTextOfLatestToast());

        // After this tap the second tag is expected to be the ticked one, and customer_label is
        // sent as "2".
        tapAndSettle(tags.getChildAt(1));
        ((RatingBar) activity.findViewById(R.id.rotationratingbar_main)).setRating(4);
        tapAndSettle(activity.findViewById(R.id.rtv_save));
        Map<String, String> sent = server.last("PATCH", "/bill/104/clear").fields;
        // The rating is set directly on the bar and sent as a whole number, so 4 gives "4".
        assertEquals("4", sent.get("customer_star"));
        assertEquals("2", sent.get("customer_label"));
        assertEquals("1", sent.get("pay_type"));
        assertTrue(activity.isFinishing());
    }
}
