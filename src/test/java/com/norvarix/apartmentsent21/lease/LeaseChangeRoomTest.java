/*
 * One test walks a whole room change for lease 1: a new reading, a furniture check, choosing the
 * new room, adding a fee and submitting. The check and cost screens are built from the intents
 * their caller started. Their results are handed back with giveBack, since these activities are
 * created by hand. The submit is checked through the last PATCH to the lease's exchange path,
 * which carries readings, damages, fees and furniture as JSON fields. The test then checks that
 * the detail screen shows the new room without reloading the old lease.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.ChangeRoomsActivity;
import com.norvarix.apartmentsent21.module.lease.CheckFurnitureActivity;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomToActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseCostActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** Change room — readings, furniture check, new room with deposits, fees and furniture. */
@RunWith(RobolectricTestRunner.class)
public class LeaseChangeRoomTest {

    /** Hands a finished screen's result back to the screen that started it, as Android would. */
    private static void giveBack(Activity caller, Intent request, Activity screen) {
        // Only a finished screen hands back its result, so the test stops here if the screen did
        // not close.
        assertTrue(screen.isFinishing());
        // The result code and intent are read from the screen's shadow and delivered to the
        // caller's onActivityResult for this request.
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void changeToAnEmptyRoom() {
        // Lease 1 is opened, and its first tab holds the change-room button.
        LeaseDetailActivity detail = LeaseScreens.openDetail("1");
        tap(LeaseScreens.fragment(detail, 0).getView().findViewById(R.id.tv_huanfang));
        ChangeRoomsActivity change = next(detail, ChangeRoomsActivity.class);
        // The old room has one reading row, and its new value 160 is later sent as now_read.
        Api.await(() -> LeaseScreens.rows(change.findViewById(R.id.rcv)) == 1);
        assertEquals("阳光公寓-101", text(change, R.id.tv_old_room));
        ((EditText) row(change.findViewById(R.id.rcv), 0).findViewById(R.id.et_new_fee)).setText("160");

        tap(change.findViewById(R.id.ll_check));
        // started gives the intent the change screen launched. The check screen is built from that
        // intent so its result can be returned against the same request.
        Intent checkRequest = started(change, CheckFurnitureActivity.class);
        CheckFurnitureActivity check = open(CheckFurnitureActivity.class, checkRequest);
        View aircon = row(check.findViewById(R.id.rcv), 0);
        ((EditText) row(aircon.findViewById(R.id.rcv_child), 0).findViewById(R.id.et_money)).setText("300");
        tap(check.findViewById(R.id.ll_right));
        giveBack(change, checkRequest, check);

        tap(change.findViewById(R.id.rtv_next));
        ChooseRoomToActivity to = next(change, ChooseRoomToActivity.class);
        Api.await(() -> to.findViewById(R.id.ll_choose_room) != null);
        for (int times = 0; times < 2; times++) { // the room picked, then picked again: its fees show once
            tap(to.findViewById(R.id.ll_choose_room));
            ChooseRoomActivity pick = next(to, ChooseRoomActivity.class);
            // The picker lists three groups. Tapping the first group's header expands it to one
            // floor, and that floor's second room is picked.
            Api.await(() -> LeaseScreens.rows(pick.findViewById(R.id.rcv)) == 3);
            tap(row(pick.findViewById(R.id.rcv), 0).findViewById(R.id.ll_father));
            Api.await(() -> LeaseScreens.rows(row(pick.findViewById(R.id.rcv), 0).findViewById(R.id.rcv_child)) == 1);
            View floor = row(row(pick.findViewById(R.id.rcv), 0).findViewById(R.id.rcv_child), 0);
            tap(row(floor.findViewById(R.id.rcv_child), 1));
            assertTrue(pick.isFinishing());
            settle();
        }
        assertEquals("阳光公寓-102", text(to, R.id.tv_new_room));
        assertEquals(1, LeaseScreens.rows(to.findViewById(R.id.rcv_cost)));

        tap(to.findViewById(R.id.ll_add_cost));
        // The add-cost choice opens as a dialog, found by its cancel button. Its second row opens
        // the cost screen.
        Dialog costs = popup(R.id.tv_cancel);
        tap(row(costs.findViewById(R.id.rcv), 1));
        Intent costRequest = started(to, LeaseCostActivity.class);
        LeaseCostActivity cost = open(LeaseCostActivity.class, costRequest);
        ((EditText) cost.findViewById(R.id.et_cost)).setText("1.2");
        ((EditText) cost.findViewById(R.id.et_beilv)).setText("1");
        tap(cost.findViewById(R.id.rtv_save));
        giveBack(to, costRequest, cost);
        // The returned fee adds a second cost row to the one the room brought.
        assertEquals(2, LeaseScreens.rows(to.findViewById(R.id.rcv_cost)));

        int before = Api.server().requests().size();
        tap(to.findViewById(R.id.rtv_ok));
        // Submitting closes both the new-room screen and the change screen.
        Api.await(() -> to.isFinishing() && change.isFinishing());
        Map<String, String> sent = Api.server().last("PATCH", "/lease/1/exchange").fields;
        // The JSON fields are checked with contains, so key order and other keys do not matter,
        // and each failure prints the whole field.
        assertEquals("12", sent.get("room_id"));
        assertEquals("1600", sent.get("room_rent"));
        assertEquals("1", sent.get("exchange_type"));
        assertEquals("1", sent.get("deposit_bill"));
        assertEquals("[{\"config_fee_id\":\"3\",\"now_read\":\"160\"}]", sent.get("read_data"));
        assertTrue(sent.get("equipment_data"), sent.get("equipment_data").contains("\"id\":5") && sent.get("equipment_data").contains("300"));
        assertTrue(sent.get("lease_fee"), sent.get("lease_fee").contains("\"config_fee_id\":\"4\"") && sent.get("lease_fee").contains("1.2"));
        // The picked room's furniture is carried into the lease as lease_equipment.
        assertTrue(sent.get("lease_equipment"), sent.get("lease_equipment").contains("\"config_equipment_id\":\"21\",\"price\":[\"2000\"]"));

        // the lease screens now show the new lease (9, in room 102)
        View info = LeaseScreens.fragment(detail, 0).getView();
        // The detail tab updates after the change, so the test waits for the label rather than
        // reading it at once.
        Api.await(() -> text(info, R.id.tv_room).equals("阳光公寓-102"));
        // No request after the submit may end with /lease/1, so the new label cannot come from
        // reloading the old lease. The exchange PATCH ends with /exchange and passes.
        for (ApiServer.Request r : Api.server().requests().subList(before, Api.server().requests().size())) {
            assertTrue(r.toString(), !r.path.endsWith("/lease/1"));
        }
    }
}
