package com.norvarix.apartmentsent21.bill;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** What the bill tests share: a logged-in user, taps, and waiting until the replies are handled. */
final class BillUi {

    private BillUi() {
    }

    static ApiServer login() {
        ApiServer server = Api.server();
        PreferenceUtil.setPreference_String("token", "t");
        return server;
    }

    /** Waits until no request is in flight and the main looper has handled every reply. */
    static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            Api.await(() -> d.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() != 0);
    }

    static void tap(View view) {
        view.performClick();
        settle();
    }

    /** Taps the row or button that shows this text (the nearest clickable view holding it). */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The bill's detail as BillDetailActivity.Launch opens it. */
    static BillDetailActivity detail(String billId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BillDetailActivity.class);
        return open(BillDetailActivity.class, intent.putExtra("billId", billId));
    }

    /** The screen the activity started last, opened with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }
}
