/*
 * Runs one scenario through the whole print path from a bill detail opened off the home screen:
 * Bluetooth off, then location denied, then granted, a scan that finds one printer, connecting to
 * it and the bytes the job writes. Each 打印 tap is answered by the next state of the fakes set up
 * first, so the steps must stay in this order. MainActivity.ISCONNECT is static state shared with
 * the app and the other tests; it is cleared before the scenario and again in @After. The
 * printer's socket sink is drained on its own thread, and Api.await polls for the connection and
 * the byte count.
 */
package com.norvarix.apartmentsent21.bill;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS;
import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.BILL;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.detail;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.home;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;

import net.posprinter.service.PosprinterService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Print a bill: Bluetooth on, location allowed, a printer picked from the scan, the bill image as ESC/POS raster. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillPrintTest {

    /**
     * Address of the one fake printer; the scan popup must list it in tv_mac.
     */
    private static final String MAC = "00:11:22:33:44:55";

    @Test
    public void printsTheBillOnThePickedPrinter() throws Exception {
        // The phone: Android binds the printer service for MainActivity; Bluetooth off; one printer in reach.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not start services on bindService by itself, so the binder from onBind
        // is registered for this intent and MainActivity's bind to PosprinterService succeeds.
        Intent service = new Intent(app, PosprinterService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.getComponent(),
                Robolectric.setupService(PosprinterService.class).onBind(service));
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Off at first, so the first 打印 asks to enable Bluetooth.
        shadowOf(adapter).setEnabled(false);
        BluetoothDevice printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName("票据打印机");
        // One LE scan result (rssi -40) makes the printer the only entry the scan can list.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(printer, null, -40, 0));
        // Earlier tests in the same run may have left the static flag set.
        MainActivity.ISCONNECT = false; // as at the app's start
        BillDetailActivity bill = detail(home());

        print(bill);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(bill).getNextStartedActivity().getAction());
        shadowOf(adapter).setEnabled(true);
        print(bill);
        // A denied answer ends this attempt with a toast and no scan.
        answer(bill, PackageManager.PERMISSION_DENIED);
        assertEquals("未能获取到定位权限", ShadowToast.getTextOfLatestToast());

        print(bill);
        // The permissions are granted in the application before the answer, so any later
        // permission check by the activity also sees them.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_LOCATION_EXTRA_COMMANDS);
        answer(bill, PackageManager.PERMISSION_GRANTED);
        // Advances the main looper's clock by five seconds so the timed scan ends and its results
        // reach the popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the scan's time
        assertEquals(MAC, popupText(R.id.tv_mac));
        tapAndSettle(bill, "票据打印机");
        // The connection finishes off the tapping thread, so the test polls until it sets
        // ISCONNECT.
        Api.await(() -> MainActivity.ISCONNECT);
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast());

        // The printer end of the socket: read while the job writes (the pipe is small).
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
        // Guarded by its own monitor because the reader thread writes to it while the test thread
        // reads its size.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                // The loop stops when read returns -1 at the end of the stream.
                for (int n; (n = sink.read(buf)) > 0; ) {
                    synchronized (written) {
                        written.write(buf, 0, n);
                    }
                }
            } catch (java.io.IOException ignored) {
                // the test has ended
            }
        });
        // As a daemon the reader cannot keep the JVM alive if the sink is never closed.
        reader.setDaemon(true);
        reader.start();
        // sent(..., before) looks only at requests recorded after this count, so the print fetch
        // is told apart from the loads of the detail.
        int before = Api.server().requests().size();
        print(bill);
        assertNotNull(sent("GET", "/bill/" + BILL + "/print", before));
        // bill.png (200x100) widened to 550x275 dots: ESC @, ESC a 1 + GS v 0 (69 bytes x 275 rows), LF.
        int size = 2 + 11 + 69 * 275 + 1;
        Api.await(() -> {
            synchronized (written) {
                return written.size() >= size;
            }
        });
        byte[] bytes = written.toByteArray();
        assertEquals(size, bytes.length);
        // After 0x1D 0x76 0x30 come mode 0, then xL=69, xH=0 for the row width and yL=19, yH=1 for
        // the height, 19 + 1 * 256 = 275 rows.
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x61, 1, 0x1D, 0x76, 0x30, 0, 69, 0, 19, 1}, Arrays.copyOf(bytes, 13));
        assertEquals(0x0A, bytes[size - 1]);
    }

    @After
    public void disconnect() {
        // Static, so it is cleared even when the test fails part-way.
        MainActivity.ISCONNECT = false; // static: other tests start as the app does
    }

    /** The menu's 打印 (更多 -> 打印). */
    private static void print(BillDetailActivity bill) {
        tapAndSettle(bill.findViewById(R.id.tv_more));
        // The menu entry is found by its text in the bill's window after tv_more opens it.
        tapAndSettle(bill, "打印");
    }

    /** The user's answer in Android's permission dialog, handed back as Android does. */
    private static void answer(BillDetailActivity bill, int result) {
        // The permission request shows up as a started activity whose intent lists the permissions
        // asked.
        Intent dialog = shadowOf(bill).getNextStartedActivity();
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[asked.length];
        // Every permission asked gets the same result, so one call answers the whole request.
        Arrays.fill(results, result);
        shadowOf(bill).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle();
    }
}
