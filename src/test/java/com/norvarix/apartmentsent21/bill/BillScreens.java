package com.norvarix.apartmentsent21.bill;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** Shared by the send, urge and print tests: the bill's detail opened from home, taps on texts. */
final class BillScreens {

    static final String BILL = "101";

    private BillScreens() {
    }

    /** A logged-in user's home screen. */
    static MainActivity home() {
        Api.server();
        PreferenceUtil.setPreference_String("token", "t");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return home;
    }

    /** The bill's detail as a list opens it (BillDetailActivity.Launch), loaded. */
    static BillDetailActivity detail(Activity from) {
        BillDetailActivity.Launch(from, BILL);
        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        return bill;
    }

    /** Waits until no request is in flight and its reply has been handled. */
    static void settle() {
        Api.await(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the nearest clickable view around the text, on the screen or in a showing popup. */
    static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; view == null && i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                view = find(dialogs.get(i).getWindow().getDecorView(), text);
            }
        }
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The text of a popup's view (the latest showing popup that has the id). */
    static String popupText(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view.getText().toString();
            }
        }
        return null;
    }

    /** Whether the stand-in got this request after its first {@code from} requests. */
    static boolean requested(int from, String method, String path) {
        List<ApiServer.Request> all = Api.server().requests();
        for (ApiServer.Request r : all.subList(from, all.size())) {
            if (r.method.equals(method) && r.path.equals("/app_api/v1" + path)) {
                return true;
            }
        }
        return false;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
