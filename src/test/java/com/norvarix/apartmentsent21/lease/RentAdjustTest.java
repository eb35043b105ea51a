/*
 * Covers the rent adjustment list in two settings. For existing lease 101, an added adjustment is
 * posted to /lease/101/rentAdjust and appears in the reloaded list. For a lease still being added,
 * the adjustment is handed back to the form as an activity result and no POST is sent. add and
 * bill are the shared steps for opening the form and picking a bill; AddLeaseTest.returned is
 * called with the caller and the finished screen after each screen closes.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.lease.AddLeaseTest.returned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.AddAdjustActivity;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.RentAdjustActivity;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseOneFragment;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rent adjustments, listed by RentAdjustActivity and added through AddAdjustActivity. */
@RunWith(RobolectricTestRunner.class)
public class RentAdjustTest {

    @Before
    public void setUp() {
        login();
    }

    /** 添加 on the list opens the form. */
    private static AddAdjustActivity add(RentAdjustActivity adjust) {
        // Waiting for ll_zhangdan makes sure the form's bill selector exists before bill() taps
        // it.
        tap(adjust.findViewById(R.id.rtv_add));
        AddAdjustActivity add = next(adjust, AddAdjustActivity.class);
        Api.await(() -> add.findViewById(R.id.ll_zhangdan) != null);
        return add;
    }

    /** The bill of the popup's given row (row 0 is bill 2) is picked. */
    private static void bill(AddAdjustActivity add, int position) {
        tap(add.findViewById(R.id.ll_zhangdan));
        View popup = dialog();
        RecyclerView bills = popup.findViewById(R.id.rcv);
        // Bill rows in the popup are awaited at the wanted position by their tv_qi view.
        Api.await(() -> row(bills, position, R.id.tv_qi) != null);
        tap(row(bills, position));
        tap(popup.findViewById(R.id.tv_ok));
        // The chosen row's period is its position plus 2: row 0 is 2期账单 and row 2 is 4期账单.
        assertEquals((position + 2) + "期账单", text(add, R.id.tv_zhangdan));
    }

    @Test
    public void addToAnExistingLease() {
        // The detail opened here is the lease whose id, 101, appears in the POST path below.
        LeaseDetailActivity detail = LeaseDetailTest.openDetail();
        tap(page(detail, LeaseOneFragment.class).findViewById(R.id.tv_tiaozheng));
        RentAdjustActivity adjust = next(detail, RentAdjustActivity.class);
        RecyclerView list = adjust.findViewById(R.id.rcv);
        Api.await(() -> row(list, 0, R.id.tv_adjust_new_rent) != null);
        // The existing adjustment shows an increase of 100 taking the rent to 1600.
        assertEquals("100元(涨后为1600元)", text(row(list, 0), R.id.tv_adjust_new_rent));

        // Bill 4 starts from bill 3's 1600; bill 2, chosen instead, from the lease's 1500.
        AddAdjustActivity add = add(adjust);
        bill(add, 2);
        ((EditText) add.findViewById(R.id.et_number)).setText("150");
        // 降租 subtracts the 150 from bill 4's base: 1600 − 150 = 1450.
        tap(find(add, "降租"));
        assertEquals("调整为：1450元", text(add, R.id.tv_tiaozheng));
        // Only the bill changes, while amount and direction stay set: 1500 − 150 = 1350.
        bill(add, 0);
        assertEquals("调整为：1350元", text(add, R.id.tv_tiaozheng));
        tap(add.findViewById(R.id.rtv_save));
        Api.await(add::isFinishing);
        Map<String, String> sent = Api.server().last("POST", "/lease/101/rentAdjust").fields;
        // The POST carries bill 2, the old rent 1500, the new rent 1350 and adjust_way 2 for the
        // cut.
        assertEquals("2", sent.get("bill_num"));
        assertEquals("1500", sent.get("old_rent"));
        assertEquals("1350", sent.get("new_rent"));
        assertEquals("2", sent.get("adjust_way"));
        // Once the form's result is handed back, the list reloads and the new adjustment appears
        // as row 1, after the existing one.
        returned(adjust, add);
        Api.await(() -> row(list, 1, R.id.tv_qi_begin) != null);
        assertEquals("2期账单2024-02-01", text(row(list, 1), R.id.tv_qi_begin));
    }

    @Test
    public void newLeaseGetsTheListBack() {
        // status 添加 with an empty leaseId opens the add-lease form with no lease id yet.
        AddLeaseActivity lease = Robolectric.buildActivity(AddLeaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddLeaseActivity.class).putExtra("status", "添加").putExtra("leaseId", "")).setup().get();
        ((EditText) lease.findViewById(R.id.et_zujin)).setText("2800");
        tap(lease.findViewById(R.id.ll_zujin_tz));
        RentAdjustActivity adjust = next(lease, RentAdjustActivity.class);
        // Requests are counted from here, so only those made after entering the adjustment list
        // are checked for POSTs at the end.
        int before = Api.server().requests().size();
        AddAdjustActivity add = add(adjust);
        bill(add, 0);
        ((EditText) add.findViewById(R.id.et_number)).setText("2.5");
        // ll_percent makes 2.5 a percentage: 2800 × (1 − 0.025) = 2730, shown with three decimals.
        tap(add.findViewById(R.id.ll_percent));
        tap(find(add, "降租"));
        assertEquals("调整为：2730.000元", text(add, R.id.tv_tiaozheng));
        tap(add.findViewById(R.id.rtv_save));
        // Saving closes the form straight away, with no request to wait for.
        assertTrue(add.isFinishing());
        returned(adjust, add);
        RecyclerView list = adjust.findViewById(R.id.rcv);
        Api.await(() -> row(list, 0, R.id.tv_adjust_new_rent) != null);
        assertEquals("降租 2.5%(降后为2730.000元)", text(row(list, 0), R.id.tv_status) + " " + text(row(list, 0), R.id.tv_adjust_new_rent));
        tap(adjust.findViewById(R.id.ll_left));
        // Leaving with ll_left must set RESULT_CODE_ADD_RENT, after which the lease form shows
        // 1个调整.
        assertEquals(AddAdjustActivity.RESULT_CODE_ADD_RENT, shadowOf(adjust).getResultCode());
        returned(lease, adjust);
        assertEquals("1个调整", text(lease, R.id.tv_tiaozheng));
        // Every request since the count taken above must be something other than a POST.
        assertTrue(Api.server().requests().subList(before, Api.server().requests().size()).stream()
                .noneMatch(r -> r.method.equals("POST")));
    }
}
