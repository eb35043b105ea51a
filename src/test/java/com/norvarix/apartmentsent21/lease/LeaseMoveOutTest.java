/*
 * Taps 退租 on the lease detail's first tab. For lease 1, a date picker titled 退租时间 appears, and
 * confirming its default date posts rentRetreat and opens clearing bill 31. For lease 9, which
 * already has bill 32, that bill opens directly and nothing is posted.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.mylibrary.utils.TimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Move out on a picked date; the clearing bill opens. */
@RunWith(RobolectricTestRunner.class)
public class LeaseMoveOutTest {

    @Test
    public void moveOutOpensTheClearingBill() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        tap(LeaseScreens.fragment(detail, 0).getView().findViewById(R.id.tv_tuizu));
        Dialog picker = popup(R.id.rtv_ok);
        assertEquals("退租时间", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        // The picker is confirmed without choosing a date, so it submits its default date.
        tap(picker.findViewById(R.id.rtv_ok));

        Intent bill = started(detail, BillDetailActivity.class);
        assertEquals("31", bill.getStringExtra("billId"));
        assertEquals("退租成功", ShadowToast.getTextOfLatestToast());
        // The expected quit_time is the current millisecond string formatted by
        // TimeUtil.getStrTime3, the format the request must carry.
        String today = TimeUtil.getStrTime3("" + System.currentTimeMillis());
        assertEquals(today, Api.server().last("POST", "/lease/1/rentRetreat").fields.get("quit_time"));
    }

    /** A lease that already has a clearing bill opens that bill instead of moving out again. */
    @Test
    public void existingClearingBillOpensWithoutASecondMoveOut() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("9");
        tap(LeaseScreens.fragment(detail, 0).getView().findViewById(R.id.tv_tuizu));
        assertEquals("32", started(detail, BillDetailActivity.class).getStringExtra("billId"));
        // last returns null when no matching request exists, so this shows that no move-out was
        // posted for lease 9.
        assertNull(Api.server().last("POST", "/lease/9/rentRetreat"));
    }
}
