/*
 * Renews lease 1 through ReletActivity, opened from 续租 on the detail's first tab. The first test
 * picks a six-month term with a fixed rent increase of 100 and checks the posted fields. The
 * second test checks that an end date before the new term's start is refused and leaves the screen
 * unchanged.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.ReletActivity;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Renew a lease from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LeaseRenewTest {

    @Test
    public void renewSixMonthsWithHigherRent() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        View page = LeaseScreens.fragment(detail, 0).getView();
        tap(page.findViewById(R.id.tv_xuzu));
        ReletActivity relet = next(detail, ReletActivity.class);
        // The current term ends 2030-06-30, so the renewal starts the next day, 2030-07-01.
        assertEquals("2025-07-01至2030-06-30", text(relet, R.id.tv_zuqi));
        assertEquals("2030-07-01", text(relet, R.id.tv_begin_time));

        // rtv_time6 picks six months: 2030-07-01 plus six months less a day gives the end_time
        // 2030-12-31 checked below.
        tap(relet.findViewById(R.id.rtv_time6));
        ((EditText) relet.findViewById(R.id.et_zujin_adjust)).setText("."); // the start of ".5", cutting or adding
        // A lone dot is typed both before and after ll_zu_z switches the adjustment mode. Any
        // exception from parsing it would fail the test before the real amount 100 is entered.
        tap(relet.findViewById(R.id.ll_zu_z));
        ((EditText) relet.findViewById(R.id.et_zujin_adjust)).setText(".");
        ((EditText) relet.findViewById(R.id.et_zujin_adjust)).setText("100");
        // The rent after adjustment reads 1600 once the increase of 100 is applied.
        assertEquals("1600", text(relet, R.id.tv_after_zujin));
        tap(relet.findViewById(R.id.rtv_save));
        Api.await(relet::isFinishing);

        ApiServer.Request post = Api.server().last("POST", "/lease/1/renewal");
        assertEquals("2030-12-31", post.fields.get("end_time"));
        // After ll_zu_z the rent is adjusted by way 3 with value 100. The deposit keeps way 2, and
        // its value key is sent even though no deposit amount was typed.
        assertEquals("3", post.fields.get("rent_adjust_way"));
        assertEquals("100", post.fields.get("rent_adjust_val"));
        assertEquals("2", post.fields.get("deposit_adjust_way"));
        assertTrue(post.fields.containsKey("deposit_adjust_val"));
    }

    /** The date picker opens on today, which is before the renewal's start: the code refuses it. */
    @Test
    public void endDateBeforeTheNewTermIsRefused() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        tap(LeaseScreens.fragment(detail, 0).getView().findViewById(R.id.tv_xuzu));
        ReletActivity relet = next(detail, ReletActivity.class);
        tap(relet.findViewById(R.id.ll_end_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker without changing its date triggers the check.
        tap(picker.findViewById(R.id.rtv_ok));
        assertEquals("到租日期不能小于开始时间", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        // The end date keeps 2031-06-30, a one-year term from 2030-07-01 less a day.
        assertEquals("2031-06-30", text(relet, R.id.tv_end_time));
    }
}
