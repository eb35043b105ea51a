/* Replacement for the posprinter Bluetooth printer SDK (net.posprinter, not served by any
 * reachable registry): a device stand-in for the printer service, written from the project's
 * callers. */
package net.posprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Bound service whose binder talks to a Bluetooth printer over an RFCOMM (SPP) socket. */
public class PosprinterService extends Service {

    private final MyBinder binder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.close();
        super.onDestroy();
    }

    /**
     * Connects and writes on one background thread, in the order asked; reports on the main
     * thread.
     */
    public class MyBinder extends Binder implements IMyBinder {

        private final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        private final ExecutorService worker = Executors.newSingleThreadExecutor();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private BluetoothSocket socket;

        @Override
        public void ConnectBtPort(final String mac, final TaskCallback callback) {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    closeSocket();
                    BluetoothSocket newSocket = null;
                    try {
                        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
                        BluetoothDevice device = adapter.getRemoteDevice(mac);
                        newSocket = device.createRfcommSocketToServiceRecord(sppUuid);
                        adapter.cancelDiscovery();
                        newSocket.connect();
                        socket = newSocket;
                        report(callback, true);
                    } catch (IOException | RuntimeException e) {
                        if (newSocket != null) {
                            try {
                                newSocket.close();
                            } catch (IOException ignored) {
                                // already failed
                            }
                        }
                        report(callback, false);
                    }
                }
            });
        }

        @Override
        public void WriteSendData(final TaskCallback callback, final ProcessData processData) {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    if (socket == null) {
                        report(callback, false);
                        return;
                    }
                    try {
                        List<byte[]> blocks = processData.processDataBeforeSend();
                        OutputStream out = socket.getOutputStream();
                        for (byte[] block : blocks) {
                            out.write(block);
                        }
                        out.flush();
                        report(callback, true);
                    } catch (IOException e) {
                        closeSocket();
                        report(callback, false);
                    }
                }
            });
        }

        void close() {
            worker.execute(new Runnable() {
                @Override
                public void run() {
                    closeSocket();
                }
            });
            worker.shutdown();
        }

        private void closeSocket() {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // the socket is dropped anyway
                }
                socket = null;
            }
        }

        private void report(final TaskCallback callback, final boolean success) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.OnSucceed();
                    } else {
                        callback.OnFailed();
                    }
                }
            });
        }
    }
}
