package com.norvarix.apartmentsent21;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.util.Collections;
import java.util.List;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** What the screen tests share: a logged-in user, a user's taps, views and popups looked up, the next screen. */
public final class Screens {

    private Screens() {
    }

    /** The stand-in and what a login stores. */
    public static ApiServer login() {
        ApiServer server = Api.server();
        PreferenceUtil.setPreference_String("token", "t");
        return server;
    }

    /** Waits until no request is in flight and the main looper has handled every reply. */
    public static void settle() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Handling a reply on the main looper can start another request, so the loop runs until a
        // pass leaves no call running.
        do {
            Api.await(() -> d.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (d.runningCallsCount() != 0);
    }

    /**
     * A user's tap, with time passing around it: ButterKnife drops a click that comes before the
     * main looper has run since the previous one (its re-enable is posted there).
     */
    public static void tap(View view) {
        // The first idle runs the click guard's re-enable left over from an earlier tap, so this
        // click is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap, then waits until the replies it asked for are handled (and what those start: a list
     * that asks for its next page on its own reads every page, so paging tests tap and await).
     */
    public static void tapAndSettle(View view) {
        tap(view);
        settle();
    }

    /** Taps the row or button that shows this text (the nearest clickable view holding it), and settles. */
    public static void tapAndSettle(View root, String text) {
        tapAround(find(root, text), text);
    }

    /** As tapAndSettle(root, text), on the screen or else in the latest showing popup that has the text. */
    public static void tapAndSettle(Activity activity, String text) {
        View view = find(activity, text);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The screen is searched first, then showing popups from newest to oldest; dismissed ones
        // are skipped.
        for (int i = dialogs.size() - 1; view == null && i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                view = find(dialogs.get(i).getWindow().getDecorView(), text);
            }
        }
        tapAround(view, text);
    }

    private static void tapAround(View view, String text) {
        assertNotNull("nothing shows " + text, view);
        // Climbs to the first ancestor with a click listener. With none, the top view is tapped
        // and nothing happens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tapAndSettle(view);
    }

    /** The first visible view (depth first) showing exactly this text, or null. */
    public static TextView find(View view, String text) {
        // A hidden or gone view hides its whole subtree. Matching is exact, with no trimming.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The text of this view; "" while it is out of the screen (e.g. under the loading layout). */
    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // A missing view reads as "", so an assert fails on the value rather than with
        // NullPointerException.
        return view == null ? "" : view.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The latest popup's view. */
    public static View dialog() {
        // Latest popup shown, even if it has since been dismissed; throws NullPointerException
        // when none has shown.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits until a popup holding this view shows, and gives the latest such popup. */
    public static Dialog popup(int id) {
        Dialog[] found = new Dialog[1];
        Api.await(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Newest first, and the search stops at the first match, so the latest popup holding
            // the view wins.
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                    found[0] = dialogs.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static String popupText(int id) {
        return text(popup(id).getWindow().getDecorView(), id);
    }

    /** The row at this adapter position as laid out on a screen (taps reach the list's listeners), or null. */
    public static View row(RecyclerView rcv, int position) {
        if (rcv == null) {
            return null;
        }
        // A list with no laid-out parent has no rows. Measuring it 1080 px wide and up to 4000 px
        // high binds the rows that fit; a row below that reads as null.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rcv.layout(0, 0, 1080, rcv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rcv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row at this position once it is a data row holding this view (not the empty view). */
    public static View row(RecyclerView rcv, int position, int id) {
        View row = row(rcv, position);
        // Null for a row without this view, e.g. the empty view.
        return row == null || row.findViewById(id) == null ? null : row;
    }

    /** The list once the screen shows it (a status layout stands in while loading) with at least n rows. */
    public static RecyclerView list(Activity activity, int n) {
        // A null adapter throws NullPointerException here, which holds() treats as not yet.
        Api.await(() -> activity.findViewById(R.id.rcv) != null && ((RecyclerView) activity.findViewById(R.id.rcv)).getAdapter().getItemCount() >= n);
        return activity.findViewById(R.id.rcv);
    }

    /** The view of the screen's page (fragment) of this class, or null. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** Builds the screen from this Intent as Android starts it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start, postCreate, resume and makes the window visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits until the activity has started this screen (some ask GET /config/power first), and
     * gives its Intent as the screen receives it.
     */
    public static Intent started(Activity from, Class<?> cls) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the Intent, so a second started(...) for the same start
        // waits until it times out.
        Api.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails if the screen started some other activity first.
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return parceled(started[0]);
    }

    /** An intent as another activity receives it on a phone: parceled, so its extras are copies. */
    public static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // The round trip makes Parcelable and Serializable extras new objects, and an extra that
        // cannot be parceled throws here.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** As started(...), then opens the screen. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(cls, started(from, cls));
    }

    /** Waits until the stand-in has a request of this method and path after its first `from` ones. */
    public static ApiServer.Request sent(String method, String path, int from) {
        ApiServer.Request[] found = new ApiServer.Request[1];
        Api.await(() -> {
            List<ApiServer.Request> all = Api.server().requests();
            // `from` is the request count taken before the action; only later requests match,
            // newest first.
            for (int i = all.size() - 1; i >= from && found[0] == null; i--) {
                // Paths are given without the "/app_api/v1" prefix.
                if (all.get(i).method.equals(method) && all.get(i).path.equals("/app_api/v1" + path)) {
                    found[0] = all.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity is the one on top of the task, as getRunningTasks reports it on a phone. */
    public static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        // Replaces the reported task list with this single task.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }
}
