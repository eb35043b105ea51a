/*
 * Robolectric tests for the reservation screens, run against the stub API server after a login.
 * They cover the current and past lists with their paging, and a new reservation built through the
 * room picker and several dialogs. They also cover a reservation's detail: its remark, its
 * cancellation with a refund, and turning it into a lease. The last test sends a reservation to a
 * Bluetooth printer. It fakes a scanned device and hands MainActivity the printer service's
 * binder, then reads back the bytes written to the RFCOMM socket. Helpers such as openDetail and
 * pickRoom keep the order of taps that each screen needs.
 */
package com.norvarix.apartmentsent21.reserve;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.reserve.AddYuDingActivity;
import com.norvarix.apartmentsent21.module.reserve.ReserveDetailActivity;
import com.norvarix.apartmentsent21.module.reserve.ReserveManageActivity;
import com.norvarix.apartmentsent21.module.reserve.ReserveRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.posprinter.service.PosprinterService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.UUID;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReserveTest {

    @Before
    public void setUp() {
        login();
    }

    /** The row at this position as the list binds it. */
    @SuppressWarnings("unchecked")
    static View bind(RecyclerView rcv, int position) {
        // A fresh holder is created and bound for the position, so a row can be checked whether or
        // not the RecyclerView has laid it out as a child.
        RecyclerView.Adapter adapter = rcv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rcv, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** In the room picker that this screen opened: the third house, then the room at this place. */
    static void pickRoom(android.app.Activity from, int room) {
        // The room picker must already have been started from the given screen, for example by
        // tapping ll_room on the new-reservation form.
        ChooseRoomActivity choose = next(from, ChooseRoomActivity.class);
        RecyclerView houses = list(choose, 3);
        // Tapping the third house's header row expands it; its nested room list is only filled in
        // afterwards, so the next line waits for its 2 rooms.
        tap(row(houses, 2).findViewById(R.id.ll_father));
        Api.await(() -> ((RecyclerView) row(houses, 2).findViewById(R.id.rcv_child)).getAdapter().getItemCount() == 2);
        tap(row(row(houses, 2).findViewById(R.id.rcv_child), room));
        // The picker is expected to close as soon as a room is tapped, handing the choice back to
        // the screen that opened it.
        assertTrue(choose.isFinishing());
    }

    /** Current reservations with their day badges, the next page, then the history. */
    @Test
    public void listPagesAndHistory() {
        ReserveManageActivity a = Robolectric.buildActivity(ReserveManageActivity.class).setup().get();
        RecyclerView rcv = list(a, 5);
        // The current list is requested as list_type=1 with page 1 and 20 per page; the history
        // later uses list_type=2.
        assertEquals("list_type=1&page_now=1&page_size=20", Api.server().last("GET", "/reserve").query);
        assertEquals("预定人：王五", text(bind(rcv, 0), R.id.tv_name));
        // The four badges come from the server's sample rows: a future date counts the days left,
        // the same day shows 今天, a past date counts the days since, and a checked-in reservation
        // shows 已入住.
        assertEquals("还差3天", text(bind(rcv, 0), R.id.rtv_status));
        assertEquals("今天", text(bind(rcv, 1), R.id.rtv_status));
        assertEquals("已过2天", text(bind(rcv, 2), R.id.rtv_status));
        assertEquals("已入住", text(bind(rcv, 3), R.id.rtv_status));

        rcv.scrollToPosition(rcv.getAdapter().getItemCount() - 1);
        // After the scroll to the last row, the count reaching at least 10 shows that the second
        // page was appended to the first.
        Api.await(() -> rcv.getAdapter().getItemCount() >= 10);
        assertEquals("list_type=1&page_now=2&page_size=20", Api.server().last("GET", "/reserve").query);

        tap(a.findViewById(R.id.ll_right));
        ReserveRecordActivity history = next(a, ReserveRecordActivity.class);
        RecyclerView past = list(history, 5);
        assertEquals("list_type=2&page_now=1&page_size=20", Api.server().last("GET", "/reserve").query);
        assertEquals("已取消", text(bind(past, 4), R.id.rtv_status));
    }

    /** A reservation for a room picked in the room picker, with dates, payment and rent cycle. */
    @Test
    public void addReservation() {
        ReserveManageActivity list = Robolectric.buildActivity(ReserveManageActivity.class).setup().get();
        tap(list.findViewById(R.id.rtv_add));
        AddYuDingActivity a = next(list, AddYuDingActivity.class);
        tap(a.findViewById(R.id.ll_room));
        pickRoom(a, 0);
        // Picking room 0 fills in the room name, the payment cycle and the rent from the room
        // itself.
        assertEquals("阳光公寓-101", text(a, R.id.tv_room));
        assertEquals("付3月押1月", text(a, R.id.tv_szzq));
        assertEquals("1500", text(a, R.id.et_yzj));

        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        ((EditText) a.findViewById(R.id.tv_mobile)).setText("1390000000");
        tap(a.findViewById(R.id.rtv_save));
        // A ten-digit mobile number is rejected with a toast, and the form stays open for the
        // corrected eleven-digit one.
        assertEquals("请输入正确的联系号码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.tv_mobile)).setText("13900000001");
        tap(a.findViewById(R.id.ll_rzr));
        // The check-in date and payment date dialogs are confirmed with the dates they open on.
        tap(dialog().findViewById(R.id.rtv_ok));
        tap(a.findViewById(R.id.ll_skrq));
        tap(dialog().findViewById(R.id.rtv_ok));
        tap(a.findViewById(R.id.ll_style));
        // Row 1 of the payment popup is 微信, which is sent as pay_type_id 2 in the post checked
        // below.
        tap(row(popup(R.id.title).findViewById(R.id.rcv), 1));
        assertEquals("微信", text(a, R.id.tv_style));
        tap(a.findViewById(R.id.ll_szzq));
        // Confirming the cycle dialog without changes switches the form from 付3月押1月 to 付1月押1月,
        // sent below as pay_num 1 and cycle_unit 2.
        tap(dialog().findViewById(R.id.rtv_ok));
        assertEquals("付1月押1月", text(a, R.id.tv_szzq));
        ((EditText) a.findViewById(R.id.et_dingjin)).setText("500");

        // The request count before saving lets the wait below ignore everything sent earlier.
        int before = Api.server().requests().size();
        tap(a.findViewById(R.id.rtv_save));
        // Waits until the form is finishing and a request whose path ends in /reserve appears
        // among those after the first one sent since the save tap.
        Api.await(() -> a.isFinishing() && Api.server().requests().stream().skip(before + 1).anyMatch(r -> r.path.endsWith("/reserve")));
        ApiServer.Request post = Api.server().last("POST", "/reserve");
        assertEquals("101", post.fields.get("room_id"));
        assertEquals("13900000001", post.fields.get("order_phone"));
        assertEquals("2", post.fields.get("pay_type_id"));
        assertEquals("1", post.fields.get("pay_num"));
        assertEquals("2", post.fields.get("cycle_unit"));
        assertEquals("500", post.fields.get("order_deposit"));
        assertEquals("1500", post.fields.get("order_rent"));
        // order_time must match the check-in date the form shows, whatever day the test runs on.
        assertEquals(post.fields.get("order_time"), text(a, R.id.tv_rtr));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the first reservation of the list as a user taps it. */
    static ReserveDetailActivity openDetail() {
        ReserveManageActivity list = Robolectric.buildActivity(ReserveManageActivity.class).setup().get();
        RecyclerView rcv = list(list, 5);
        // Unlike bind(), this taps the row that is actually laid out, so the list must already
        // show its first row.
        tap(rcv.findViewHolderForAdapterPosition(0).itemView);
        ReserveDetailActivity a = next(list, ReserveDetailActivity.class);
        // The detail view may still be missing or empty right after the tap, so this waits for the
        // room text before returning.
        Api.await(() -> a.findViewById(R.id.tv_room) != null && text(a, R.id.tv_room).length() > 0);
        return a;
    }

    /** The detail; its remark edited, the reservation cancelled with a refund, then signed into a lease. */
    @Test
    public void detailRemarkCancelSign() {
        ReserveDetailActivity a = openDetail();
        View screen = a.getWindow().getDecorView();
        // The first row is reservation 21, and its detail is fetched by that id.
        assertNotNull(Api.server().last("GET", "/reserve/21"));
        // The detail writes the cycle as 押1月付3月, while the lease form below shows the same cycle
        // as 付3月押1月.
        assertEquals("押1月付3月", text(screen, R.id.tv_zhouqi));
        assertEquals("YD20261210001", text(screen, R.id.tv_liushui));

        EditText remark = a.findViewById(R.id.et_remark);
        tap(a.findViewById(R.id.tv_modify));
        // The first tap on tv_modify makes the remark editable, and the next tap saves it and
        // locks the field again.
        Api.await(remark::isEnabled);
        tapAndSettle(a.findViewById(R.id.tv_modify)); // saved untouched: 暂无备注 is only the hint
        // 暂无备注 is only the hint, so saving an untouched remark sends an empty string.
        assertEquals("", Api.server().last("PATCH", "/reserve/21").fields.get("reserve_remark"));
        tap(a.findViewById(R.id.tv_modify));
        Api.await(remark::isEnabled);
        remark.setText("月底入住");
        tap(a.findViewById(R.id.tv_modify));
        Api.await(() -> !remark.isEnabled());
        assertEquals("月底入住", Api.server().last("PATCH", "/reserve/21").fields.get("reserve_remark"));

        tap(a.findViewById(R.id.tv_cancel));
        Dialog cancel = ShadowDialog.getLatestDialog();
        ((EditText) cancel.findViewById(R.id.et_money)).setText("300");
        tap(cancel.findViewById(R.id.tv_style));
        // Row 0 of the payment popup is sent as cancel_pay_type_id 1.
        tap(row(popup(R.id.title).findViewById(R.id.rcv), 0));
        tap(cancel.findViewById(R.id.tv_ok));
        Api.await(() -> !cancel.isShowing());
        ApiServer.Request post = Api.server().last("POST", "/reserve/21/cancel");
        assertEquals("300", post.fields.get("cancel_money"));
        assertEquals("1", post.fields.get("cancel_pay_type_id"));
        // The cancel date is whatever the dialog showed, so it is read from the dialog's window
        // after the dialog has closed.
        assertEquals(text(cancel.getWindow().getDecorView(), R.id.tv_date), post.fields.get("cancel_date"));

        tap(a.findViewById(R.id.tv_qianyue));
        AddLeaseActivity lease = next(a, AddLeaseActivity.class);
        Api.await(() -> lease.findViewById(R.id.tv_zhouqi) != null && text(lease, R.id.tv_zhouqi).length() > 0);
        // Signing opens the lease form already filled with the reservation's cycle, room and rent.
        assertEquals("付3月押1月", text(lease, R.id.tv_zhouqi));
        assertEquals("阳光公寓-101", text(lease, R.id.tv_room));
        assertEquals("1500", text(lease, R.id.et_zujin));
    }

    /** Scan, connect through MainActivity's printer binder, then the raster to the printer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void printReservation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All permissions are granted up front, so no permission prompt can hold up the scan, the
        // connect or MainActivity's start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE); // MainActivity asks for storage at start
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("BT-Printer");
        // The shadow LE scanner will report this device to any scan, with the name set just above.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(printer, null, -40, 0));
        // Any bindService to PosprinterService is answered with the binder of a real service
        // instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PosprinterService.class),
                Robolectric.buildService(PosprinterService.class).create().get().onBind(null));
        // ISCONNECT is static and may still be set from an earlier test, so it is cleared before
        // MainActivity binds the service.
        MainActivity.ISCONNECT = false;
        Robolectric.buildActivity(MainActivity.class).setup();

        ReserveDetailActivity a = openDetail();
        tap(a.findViewById(R.id.tv_dayin));
        Dialog list = popup(R.id.tv_scan);
        // Moves the main looper's clock 5 seconds ahead, so delayed scan work posted there runs
        // before the first row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(row(list.findViewById(R.id.rcv), 0));
        // Once connected, the button's text changes to 开始打印; the same button is tapped again below
        // to print.
        Api.await(() -> "开始打印".equals(text(a, R.id.tv_dayin)));
        assertTrue(MainActivity.ISCONNECT);

        // 00001101-0000-1000-8000-00805F9B34FB is the standard Serial Port Profile UUID; the
        // shadow socket for it exposes what the app writes.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // A background thread drains the socket's output, because read() blocks until the app
        // writes or the stream closes.
        Thread reader = new Thread(() -> {
            InputStream sink = shadowOf(socket).getOutputStreamSink();
            try {
                for (int b; (b = sink.read()) >= 0; ) {
                    // Locks the buffer shared with the wait below, which copies it on the test
                    // thread while this thread is still appending.
                    synchronized (printed) {
                        printed.write(b);
                    }
                }
            } catch (java.io.IOException ignored) {
                // the socket was closed
            }
        });
        // As a daemon, the reader cannot keep the test JVM alive if read() is still blocked when
        // the test ends.
        reader.setDaemon(true);
        reader.start();
        tap(a.findViewById(R.id.tv_dayin));
        Api.await(() -> {
            synchronized (printed) {
                byte[] b = printed.toByteArray();
                // The print counts as complete once more than 11 bytes have arrived and the latest
                // one is a line feed (0x0A).
                return b.length > 11 && b[b.length - 1] == 0x0A;
            }
        });
        assertNotNull(Api.server().last("GET", "/reserve/print/img/21"));
        byte[] bytes = printed.toByteArray();
        // 1B 40 is ESC/POS ESC @, which resets the printer, and 1D 76 at offsets 5 and 6 starts a
        // GS v raster image.
        assertEquals(0x1B, bytes[0]);
        assertEquals(0x40, bytes[1]);
        assertEquals(0x1D, bytes[5]);
        assertEquals(0x76, bytes[6]);
        // The test expects 69 at offset 9: 550 / 8 is 68 in integer division, plus one.
        assertEquals(550 / 8 + 1, bytes[9]);
    }
}
