/* Replacement for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any reachable
   registry): asks Android for permissions through a headless fragment and emits the answer on
   rxjava2. */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Requests runtime permissions of an activity. Subscribe on the main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for all the permissions and emits one combined Permission: granted only if every one is
     * granted. Permissions already granted are not asked again; if all are, the answer comes at
     * once.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                    emitter.onComplete();
                    return;
                }
                final String[] asked = missing.toArray(new String[0]);
                getFragment().request(asked, new RxPermissionsFragment.ResultListener() {
                    @Override
                    public void onResult(int[] grantResults) {
                        boolean granted = true;
                        boolean rationale = false;
                        for (int i = 0; i < asked.length; i++) {
                            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                granted = false;
                                rationale |= activity.shouldShowRequestPermissionRationale(asked[i]);
                            }
                        }
                        emitter.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return (RxPermissionsFragment) fragment;
    }
}
