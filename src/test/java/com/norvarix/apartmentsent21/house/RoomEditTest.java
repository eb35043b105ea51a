/*
 * Each test logs in and opens a room's info screen, then drives one edit screen the way a user
 * would: tapping views, typing into fields and turning picker wheels. Saves are checked at the
 * stub server. Each edit sends a PATCH to the room, and its type field tells which part changed: 1
 * for room details, 2 for fees and 3 for furniture. The edited values go as form fields, and the
 * edit screen then closes. rows and Api.await wait for data to reach the screen before a test
 * reads it.
 */
package com.norvarix.apartmentsent21.house;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.house.RoomInfoTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.apartmentsent21.module.house.ModifyFurnitureActivity;
import com.norvarix.apartmentsent21.module.house.ModifyHouseActivity;
import com.norvarix.apartmentsent21.module.house.ModifyListingActivity;
import com.norvarix.apartmentsent21.module.house.fragment.HouseInfoThreeFragment;
import com.norvarix.apartmentsent21.module.house.fragment.HouseInfoTwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** Editing a room, its fees and its furniture from the room's tabs. */
@RunWith(RobolectricTestRunner.class)
public class RoomEditTest {

    /**
     * The room info screen opened in setUp. The edit tests reach their screens from its edit
     * button and its tabs, and find them with next.
     */
    private HouseInfoMainActivity room;

    @Before
    public void setUp() throws Exception {
        // Login runs before the room is opened, and before every test, including the one that
        // opens its edit screen directly.
        login();
        room = openRoom();
    }

    /** Runs until this list under root is on the screen with this many rows, and gives it. */
    private static RecyclerView rows(View root, int id, int rows) {
        // The list's existence and its row count are both checked, since the list may not be found
        // yet or may still hold fewer rows while data loads. getChildCount counts the views
        // attached to the list, not the adapter's items.
        Api.await(() -> root.findViewById(id) != null && ((RecyclerView) root.findViewById(id)).getChildCount() == rows);
        return root.findViewById(id);
    }

    @Test
    public void editRoomWithRentCycle() {
        tap(room.findViewById(R.id.tv_xiugai));
        ModifyHouseActivity edit = next(room, ModifyHouseActivity.class);
        // An empty area field means the room has not been loaded into the form yet. The cycle
        // label is read only after that.
        Api.await(() -> text(edit, R.id.et_area).length() > 0);
        assertEquals("付3月押1月", text(edit, R.id.tv_zhouqi));
        // A deposit typed by hand makes it custom, within the room's own cycle.
        ((EditText) edit.findViewById(R.id.et_yajin)).setText("2000");
        assertEquals("付3月押金自定义", text(edit, R.id.tv_zhouqi));

        onTop(edit);
        tap(edit.findViewById(R.id.ll_zhouqi));
        Dialog cycle = ShadowDialog.getLatestDialog();
        ViewGroup wheels = cycle.findViewById(R.id.pickDate);
        // Child 0 is the pay wheel and child 2 the deposit wheel. Child 1 is left as it is.
        turn((NumberPicker) wheels.getChildAt(0), 2); // 付2
        turn((NumberPicker) wheels.getChildAt(2), 2); // 押2
        cycle.findViewById(R.id.rtv_ok).performClick();
        assertEquals("付2月押2月", text(edit, R.id.tv_zhouqi));
        // The hand-typed 2000 is replaced by 3000 once a fixed cycle is picked, so the deposit
        // follows the cycle again instead of staying custom.
        assertEquals("3000", text(edit, R.id.et_yajin));

        // The request count is taken just before the save tap and passed to sent, so sent is given
        // the point where the save's requests begin.
        int before = Api.server().requests().size();
        tap(edit.findViewById(R.id.rtv_save));
        ApiServer.Request patch = sent("PATCH", "/room/101", before);
        // Type 1 marks a room-details edit. The fees and furniture tests send 2 and 3 to the same
        // path.
        assertEquals("1", patch.fields.get("type"));
        assertEquals("2", patch.fields.get("pay_num"));
        assertEquals("2", patch.fields.get("collect_num"));
        assertEquals("2", patch.fields.get("cycle_unit"));
        assertEquals("3000", patch.fields.get("room_deposit"));
        // Images are sent as a JSON array of full URLs on the stub server.
        assertEquals("[\"" + Api.server().url() + "/files/bill.png\"]", patch.fields.get("room_img"));
        // A successful save closes the edit screen.
        Api.await(edit::isFinishing);
    }

    @Test
    public void oneTimePaymentRoomKeepsRentDepositAndRemark() {
        // Opening the edit screen directly with a roomId extra skips the room info screen, so that
        // room 13's one-time cycle can be checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyHouseActivity.class).putExtra("roomId", "13");
        ModifyHouseActivity edit = open(ModifyHouseActivity.class, intent);
        Api.await(() -> text(edit, R.id.et_area).length() > 0);
        // Room 13 loads as a one-time payment with a custom deposit, and the rent label switches
        // to total rent.
        assertEquals("1次付清押金自定义", text(edit, R.id.tv_zhouqi));
        assertEquals("总租金", text(edit, R.id.tv_zujin_mes));

        int before = Api.server().requests().size();
        tap(edit.findViewById(R.id.rtv_save));
        ApiServer.Request patch = sent("PATCH", "/room/13", before);
        // Saving without edits sends back the loaded rent, deposit and remark unchanged.
        assertEquals("9000", patch.fields.get("room_rent"));
        assertEquals("1000", patch.fields.get("room_deposit"));
        assertEquals("一次付清", patch.fields.get("room_remark"));
    }

    /**
     * NumberPicker.setValue does not call the value-change listener. The helper therefore calls
     * the listener itself through the Robolectric shadow, with the old and new values, as a scroll
     * by the user would.
     */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    @Test
    public void feesTabAndEditingFees() {
        View fees = page(room, HouseInfoTwoFragment.class);
        // The deposit list holds one row, and that same row is edited on the next screen.
        rows(fees, R.id.rcv_yajin, 1);
        assertEquals("提前3天收租", ((TextView) fees.findViewById(R.id.tv_shouzuri)).getText().toString());
        assertEquals(View.VISIBLE, fees.findViewById(R.id.tv_copy).getVisibility());

        tap(fees.findViewById(R.id.rtv_editor));
        ModifyListingActivity edit = next(room, ModifyListingActivity.class);
        // The edit screen's views are searched from the window's decor view, since rows takes a
        // View.
        RecyclerView deposits = rows(edit.getWindow().getDecorView(), R.id.rcv_yajin, 1);
        assertEquals("提前3天收租", text(edit, R.id.tv_szr));
        ((EditText) deposits.getChildAt(0).findViewById(R.id.et_money_money)).setText("800");

        int before = Api.server().requests().size();
        tap(edit.findViewById(R.id.rtv_save));
        ApiServer.Request patch = sent("PATCH", "/room/101", before);
        assertEquals("2", patch.fields.get("type"));
        assertEquals("1", patch.fields.get("separate_charge"));
        // The 3 matches the three days shown on both the tab and the edit screen.
        assertEquals("3", patch.fields.get("hydropower_advance_day"));
        String fee = patch.fields.get("room_fee");
        // contains, rather than equals, leaves key order and other keys free. The edited deposit
        // goes as fee 1 at 800, while fee 4 keeps 1.5. The full JSON is the failure message.
        assertTrue(fee, fee.contains("\"config_fee_id\":\"1\",\"price\":\"800\""));
        assertTrue(fee, fee.contains("\"config_fee_id\":\"4\",\"price\":\"1.5\""));
        Api.await(edit::isFinishing);
    }

    @Test
    public void furnitureTabAndEditingFurniture() {
        View furniture = page(room, HouseInfoThreeFragment.class);
        RecyclerView list = rows(furniture, R.id.rcv, 1);
        assertEquals("2000", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        tap(furniture.findViewById(R.id.rtv_editor));
        ModifyFurnitureActivity edit = next(room, ModifyFurnitureActivity.class);
        RecyclerView rows = rows(edit.getWindow().getDecorView(), R.id.rcv, 2); // 空调 and the 添加 footer
        // The footer's first child is the add button, and tapping it opens the choice dialog.
        tap(((ViewGroup) rows.getChildAt(1)).getChildAt(0));
        RecyclerView choices = dialog().findViewById(R.id.rcv);
        // Idling the main looper lets the dialog's list lay out, so its rows exist before one is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) choices.getChildAt(2).findViewById(R.id.checkbox)).setChecked(true); // 冰箱
        dialog().findViewById(R.id.tv_ok).performClick();
        // Idling again lets the list bind the new fridge row. That row now sits at index 1, ahead
        // of the footer, with its own inner price list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fridge = rows.getChildAt(1).findViewById(R.id.rcv);
        ((EditText) fridge.getChildAt(0).findViewById(R.id.et_price)).setText("1200");

        int before = Api.server().requests().size();
        tap(edit.findViewById(R.id.rtv_finish));
        ApiServer.Request patch = sent("PATCH", "/room/101", before);
        assertEquals("3", patch.fields.get("type"));
        // Items are sent in list order, air conditioner (21) then fridge (23), each with its
        // prices as an array.
        assertEquals("[{\"config_equipment_id\":\"21\",\"price\":[\"2000\"]},{\"config_equipment_id\":\"23\",\"price\":[\"1200\"]}]",
                patch.fields.get("room_equipment"));
        Api.await(edit::isFinishing);
    }
}
