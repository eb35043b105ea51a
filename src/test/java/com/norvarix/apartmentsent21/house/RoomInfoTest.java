/*
 * Covers one room's info screen. setUp logs in and opens room 101 through openRoom, which
 * RoomMediaTest reuses. The tests read the loaded info tab, tap its buttons to check the intents
 * they start, use the more helper to pick 更多 menu items that send PATCH or DELETE to /room/101,
 * and check the toast on the share path. Each request is found by taking the size of the server's
 * request list before an action and passing it to sent, so only requests made after that action
 * can match.
 */
package com.norvarix.apartmentsent21.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norvarix.apartmentsent21.Screens.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;

import com.norvarix.apartmentsent21.module.house.BeginEndTimeActivity;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.reserve.AddYuDingActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/** A room's info tab, its status menu, deleting and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class RoomInfoTest {

    /**
     * The screen under test, opened again for each test in setUp after login.
     */
    private HouseInfoMainActivity activity;

    @Before
    public void setUp() throws Exception {
        login();
        activity = openRoom();
    }

    /** Room 101's screen as the room grid opens it, once its info tab has loaded. */
    static HouseInfoMainActivity openRoom() {
        // The roomId extra is a string, the same form the house list passes when a room is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseInfoMainActivity.class).putExtra("roomId", "101");
        HouseInfoMainActivity activity = Robolectric.buildActivity(HouseInfoMainActivity.class, intent).setup().get();
        // The house name comes from the server, so the helper returns only once it has text and
        // callers can assert on it straight away.
        Api.await(() -> text(activity, R.id.tv_house).length() > 0);
        return activity;
    }

    /** Taps the menu item at this position of 更多's bubble. */
    private void more(int position) {
        // The bubble opens as a dialog, so its item list is looked up on the latest dialog and not
        // on the activity.
        tap(activity.findViewById(R.id.tv_more));
        RecyclerView items = dialog().findViewById(R.id.rcv);
        // Idling the main looper lets the bubble's list bind and lay out its rows, because
        // getChildAt finds no row before that.
        shadowOf(Looper.getMainLooper()).idle();
        tap(items.getChildAt(position));
    }

    @Test
    public void infoTabShowsRoomAndOpensReserveAndLease() {
        assertEquals("阳光公寓", text(activity, R.id.tv_house));
        assertEquals("2楼", text(activity, R.id.tv_floor));
        assertEquals("付3月押1月", text(activity, R.id.tv_zhouqi));
        assertEquals("每月租金（每期租金4500）", text(activity, R.id.tv_zujin_mes));
        assertEquals("1张", text(activity, R.id.tv_num));
        assertEquals("暂无视频", text(activity, R.id.tv_num_video));
        assertEquals("添加预定", text(activity, R.id.tv_add_yuding));

        tap(activity.findViewById(R.id.tv_add_yuding));
        Intent reserve = started(activity, AddYuDingActivity.class);
        assertEquals(AddYuDingActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals("阳光公寓-201", reserve.getStringExtra("houseroomName"));
        tap(activity.findViewById(R.id.tv_add_zuyue));
        Intent lease = started(activity, AddLeaseActivity.class);
        assertEquals(AddLeaseActivity.class.getName(), lease.getComponent().getClassName());
        assertEquals("101", lease.getStringExtra("roomId"));
        assertEquals("添加", lease.getStringExtra("status"));
    }

    @Test
    public void statusMenuSetsCleaningAndRentBan() {
        // This count is taken after the screen has loaded, so sent skips the loading requests and
        // matches only what the menu sends.
        int before = Api.server().requests().size();
        // Menu position 0 sets the cleaning status: one PATCH with type 4, field clean_status and
        // status 1.
        more(0);
        ApiServer.Request clean = sent("PATCH", "/room/101", before);
        assertEquals("4", clean.fields.get("type"));
        assertEquals("clean_status", clean.fields.get("field"));
        assertEquals("1", clean.fields.get("status"));

        // Menu position 3 opens the rent-ban screen for picking a begin and an end date.
        more(3);
        BeginEndTimeActivity ban = next(activity, BeginEndTimeActivity.class);
        // The year comes from the device clock, and the test moves to the next year so the dates
        // lie in the future whenever it runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // At first only the begin date moves to next year and the end stays earlier, so OK shows
        // the order toast and nothing is sent.
        pickYear(ban, R.id.ll_begin, year + 1);
        tap(ban.findViewById(R.id.rtv_ok));
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        // Once the end year also moves, both rows show the same date string that starts with next
        // year and a dash.
        pickYear(ban, R.id.ll_end, year + 1);
        String begin = text(ban, R.id.tv_begin);
        assertTrue(begin.startsWith(year + 1 + "-"));
        assertEquals(begin, text(ban, R.id.tv_end));
        // The count is taken again so the earlier clean_status PATCH to the same path cannot
        // match.
        int sent = Api.server().requests().size();
        tap(ban.findViewById(R.id.rtv_ok));
        ApiServer.Request req = sent("PATCH", "/room/101", sent);
        assertEquals("rent_ban_status", req.fields.get("field"));
        assertEquals("1", req.fields.get("status"));
        assertEquals(begin, req.fields.get("rent_ban_begin"));
        assertEquals(begin, req.fields.get("rent_ban_end"));
        // After a successful send the rent-ban screen finishes itself.
        assertTrue(ban.isFinishing());
    }

    /** Opens the date popup of this row, turns its year wheel to the year and confirms. */
    private static void pickYear(Activity activity, int row, int year) {
        tap(activity.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The year wheel is the first child of the pickDate group inside the popup.
        NumberPicker years = (NumberPicker) ((ViewGroup) dialog.findViewById(R.id.pickDate)).getChildAt(0);
        int old = years.getValue();
        // NumberPicker.setValue does not notify the change listener, so the test calls the
        // listener itself with the old and new values to update the popup.
        years.setValue(year);
        shadowOf(years).getOnValueChangeListener().onValueChange(years, old, year);
        dialog.findViewById(R.id.rtv_ok).performClick();
    }

    @Test
    public void deleteAsksThenDeletes() {
        // Menu position 4 shows a confirm dialog first, and nothing is deleted until it is
        // confirmed.
        more(4);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        int before = Api.server().requests().size();
        // The confirm button is found by its label in the dialog window's view tree, and the
        // request count is taken before the tap.
        tap(find(confirm.getWindow().getDecorView(), "确定"));
        sent("DELETE", "/room/101", before);
        // The screen closes only after the DELETE answer arrives, so the test waits for that
        // before checking the toast.
        Api.await(() -> activity.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithoutWeChatSaysSo() {
        // With no WeChat app installed, the WeChat item in the share dialog shows the
        // no_install_wechat string as a toast.
        tap(activity.findViewById(R.id.tv_share));
        dialog().findViewById(R.id.ll_weixin).performClick();
        assertEquals(activity.getString(R.string.no_install_wechat), ShadowToast.getTextOfLatestToast());
    }
}
