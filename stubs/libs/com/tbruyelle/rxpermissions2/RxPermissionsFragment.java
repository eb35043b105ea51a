/* Replacement for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any reachable
   registry): the headless fragment that makes the permission requests. */
package com.tbruyelle.rxpermissions2;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Headless fragment: asks Android for permissions and hands each answer to the listener of its
 * request.
 */
public class RxPermissionsFragment extends Fragment {

    /** Receives the answer of one request, in the order asked (empty if the request was cancelled). */
    interface ResultListener {
        void onResult(int[] grantResults);
    }

    private final SparseArray<ResultListener> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ResultListener listener) {
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xFFFF + 1;
        pending.put(requestCode, listener);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        ResultListener listener = pending.get(requestCode);
        if (listener != null) {
            pending.remove(requestCode);
            listener.onResult(grantResults);
        }
    }
}
