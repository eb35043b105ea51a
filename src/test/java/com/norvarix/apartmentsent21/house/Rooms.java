package com.norvarix.apartmentsent21.house;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.module.house.HouseInfoMainActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** What the house tests share: a logged-in user, room 101's screen, and a few view look-ups. */
final class Rooms {

    private Rooms() {
    }

    /** The stand-in and a login. */
    static void login() {
        Api.server();
        PreferenceUtil.setPreference_String("token", "t");
    }

    /** A user's tap: the main loop has run since the last one. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Room 101's screen as the room grid opens it, once its info tab has loaded. */
    static HouseInfoMainActivity openRoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseInfoMainActivity.class).putExtra("roomId", "101");
        HouseInfoMainActivity activity = Robolectric.buildActivity(HouseInfoMainActivity.class, intent).setup().get();
        Api.await(() -> text(activity, com.norvarix.apartmentsent21.R.id.tv_house).length() > 0);
        return activity;
    }

    /** The text of this view; "" while it is out of the screen (the status layout's loading view shows). */
    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Clicks a view and runs until a next screen has been started (some ask GET /config/power first). */
    static Intent clickToNext(Activity activity, View view) {
        click(view);
        Intent[] next = new Intent[1];
        Api.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs until this list under root is on the screen with this many rows, and gives it. */
    static RecyclerView rows(View root, int id, int rows) {
        Api.await(() -> root.findViewById(id) != null && ((RecyclerView) root.findViewById(id)).getChildCount() == rows);
        return root.findViewById(id);
    }

    /** Runs until the stand-in has a request of this method and path after the first `from` ones. */
    static ApiServer.Request sent(String method, String path, int from) {
        ApiServer.Request[] found = new ApiServer.Request[1];
        Api.await(() -> {
            List<ApiServer.Request> all = Api.server().requests();
            for (int i = all.size() - 1; i >= from && found[0] == null; i--) {
                if (all.get(i).method.equals(method) && all.get(i).path.equals("/app_api/v1" + path)) {
                    found[0] = all.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks the first view under root showing this text. */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
