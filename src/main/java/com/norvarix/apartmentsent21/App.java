package com.norvarix.apartmentsent21;

import android.app.Application;

import com.clj.fastble.BleManager;
import com.norvarix.apartmentsent21.utils.RxToast;
import com.norvarix.mylibrary.utils.PreferenceUtil;

/**
 * Sets up what the screens expect before any of them runs: the context-free preferences, toasts
 * and the Bluetooth manager used for printing.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // These run before any activity is created, so every screen can use the preferences,
        // toasts and Bluetooth manager without passing a context.
        PreferenceUtil.init(this);
        RxToast.init(this);
        BleManager.getInstance().init(this);
    }
}
