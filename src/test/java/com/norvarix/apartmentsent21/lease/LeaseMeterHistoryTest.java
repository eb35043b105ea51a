/*
 * Opens the meter reading history twice: from lease 1's fees tab and from room 11's screen. Each
 * path waits for exactly one record and checks the default fee id 3 in the query. The lease path
 * then switches the fee type through a popup, which must re-request with id 4, and opens that
 * record's detail.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.apartmentsent21.module.lease.CopyDetailActivity;
import com.norvarix.apartmentsent21.module.lease.CopyRecordActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Meter reading history from a lease and from a room, filtered by type, and one record. */
@RunWith(RobolectricTestRunner.class)
public class LeaseMeterHistoryTest {

    @Test
    public void fromALeaseFilterByTypeAndOpenARecord() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        tap(LeaseScreens.showTab(detail, 1).findViewById(R.id.tv_copy));
        CopyRecordActivity history = next(detail, CopyRecordActivity.class);
        // LeaseScreens.rows is -1 until the list view exists and 0 while the adapter is empty.
        // Waiting for 1 therefore covers both the screen and its data.
        Api.await(() -> LeaseScreens.rows(history.findViewById(R.id.rcv)) == 1);
        View screen = history.getWindow().getDecorView();
        assertEquals("阳光公寓-101-水费", text(screen, R.id.tv_message));
        // With no type chosen, the request filters on config_fee_id 3, the type named in the
        // header as 水费.
        assertEquals("config_fee_id=3", Api.server().last("GET", "/lease/1/read").query);

        tap(history.findViewById(R.id.ll_select));
        Dialog types = popup(R.id.rcv_type);
        // Row 1 of the type popup is the second type. Picking it must refetch with config_fee_id=4
        // and put its name 电费 in tv_staus.
        tap(row(types.findViewById(R.id.rcv_type), 1));
        Api.await(() -> Api.server().last("GET", "/lease/1/read").query.equals("config_fee_id=4"));
        assertEquals("电费", text(screen, R.id.tv_staus));

        // The single record of the new type opens CopyDetailActivity. Its header repeats house,
        // room and 电费, with reading 150 in period 2.
        tap(row(history.findViewById(R.id.rcv), 0));
        CopyDetailActivity record = next(history, CopyDetailActivity.class);
        View shown = record.getWindow().getDecorView();
        assertEquals("阳光公寓-101-电费", text(shown, R.id.tv_house_name));
        assertEquals("150", text(shown, R.id.tv_dushu));
        assertEquals("第2期", text(shown, R.id.tv_qi));
    }

    @Test
    public void fromARoom() {
        // This path does not go through LeaseScreens.openDetail, so it logs in itself.
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseInfoMainActivity.class).putExtra("roomId", "11");
        HouseInfoMainActivity room = Robolectric.buildActivity(HouseInfoMainActivity.class, intent).setup().get();
        // fragment(room, 1) finds the page whose tag ends in ":1", as it does on the lease detail.
        // The copy button is awaited until VISIBLE before it is tapped.
        Api.await(() -> LeaseScreens.fragment(room, 1).getView().findViewById(R.id.tv_copy).getVisibility() == View.VISIBLE);
        tap(LeaseScreens.fragment(room, 1).getView().findViewById(R.id.tv_copy));
        CopyRecordActivity history = next(room, CopyRecordActivity.class);
        Api.await(() -> LeaseScreens.rows(history.findViewById(R.id.rcv)) == 1);
        // A room's history comes from /room/11/read rather than a lease path, with the same
        // default fee id 3.
        assertEquals("config_fee_id=3", Api.server().last("GET", "/room/11/read").query);
        assertEquals("阳光公寓-101-水费", text(history, R.id.tv_message));
    }
}
