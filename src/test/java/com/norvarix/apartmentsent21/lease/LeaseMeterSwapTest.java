/*
 * Opens lease 1's fees tab and taps the first fee row to reach the meter swap screen, then checks
 * what that screen loads. Saving with empty fields must raise the new-meter toast. Saving with
 * both readings must PATCH the fee id, the readings and the shown change time, then close the
 * screen.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.ReplaceTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** Swap a meter from the lease's fees tab. */
@RunWith(RobolectricTestRunner.class)
public class LeaseMeterSwapTest {

    @Test
    public void swapTheWaterMeter() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        View fees = LeaseScreens.showTab(detail, 1);
        // Fee rows are awaited by their tv_2_name view before the first one is tapped.
        Api.await(() -> row(fees.findViewById(R.id.rcv_cost), 0, R.id.tv_2_name) != null);
        tap(row(fees.findViewById(R.id.rcv_cost), 0));
        ReplaceTableActivity swap = next(detail, ReplaceTableActivity.class);
        View screen = swap.getWindow().getDecorView();
        // The old meter's last reading 150 marks the data as loaded; the bill line gives the
        // period count and date.
        Api.await(() -> text(screen, R.id.tv_old_last).equals("150"));
        assertEquals("3期 2026-10-01", text(screen, R.id.tv_bill));
        // The swap screen asks for the fee it was opened on, id 3.
        assertEquals("3", Api.server().last("GET", "/lease/11/change").query.replace("config_fee_id=", ""));

        tap(swap.findViewById(R.id.rtv_save));
        // With no readings entered, the toast asks for the new meter's initial reading, and
        // nothing is sent yet.
        assertEquals("请输入新表初始读数", ShadowToast.getTextOfLatestToast());

        ((EditText) swap.findViewById(R.id.et_old_now)).setText("168");
        ((EditText) swap.findViewById(R.id.et_new_init)).setText("0");
        tap(swap.findViewById(R.id.rtv_save));
        Api.await(swap::isFinishing);
        ApiServer.Request patch = Api.server().last("PATCH", "/lease/11/change");
        assertEquals("3", patch.fields.get("config_fee_id"));
        assertEquals("168", patch.fields.get("now_read"));
        assertEquals("0", patch.fields.get("new_begin"));
        // change_time is sent exactly as tv_time shows it, whatever default date that is.
        assertEquals(text(screen, R.id.tv_time), patch.fields.get("change_time"));
    }
}
