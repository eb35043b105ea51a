package com.norvarix.apartmentsent21.lease;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the lease jobs' tests: a logged-in user, the lease detail screen, the next screen. */
final class LeaseScreens {

    private LeaseScreens() {
    }

    /** Logs in (what a login stores) and opens the lease detail as LeaseDetailActivity.Launch does. */
    static LeaseDetailActivity openDetail(String leaseId) {
        Api.server();
        PreferenceUtil.setPreference_String("token", "t");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LeaseDetailActivity.class);
        intent.putExtra("leaseId", leaseId);
        LeaseDetailActivity activity = Robolectric.buildActivity(LeaseDetailActivity.class, intent).setup().get();
        Api.await(() -> fragment(activity, 0) != null && text(fragment(activity, 0).getView(), R.id.tv_room).length() > 0);
        return activity;
    }

    /** The detail's page of the given tab position (0 lease info, 1 fees, 2 furniture). */
    static Fragment fragment(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().endsWith(":" + position)) {
                return f;
            }
        }
        return null;
    }

    /** Taps a view as a user would, letting ButterKnife's click debounce settle first. */
    static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (!view.performClick()) {
            throw new AssertionError("no click listener on " + view);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the detail's tab at the given position and returns that tab's page. */
    static View showTab(LeaseDetailActivity detail, int position) {
        tap(((android.view.ViewGroup) detail.findViewById(R.id.tab_apply)).getChildAt(position));
        return fragment(detail, position).getView();
    }

    /** The row at the given adapter position of a list, laid out as on a screen. */
    static View row(View list, int position) {
        RecyclerView rcv = (RecyclerView) list;
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rcv.layout(0, 0, 1080, rcv.getMeasuredHeight());
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at the given adapter position of a list. */
    static void tapRow(View list, int position) {
        tap(row(list, position));
    }

    /** Data rows in a list (not its empty view), or -1 while the list is not on screen (loading). */
    static int rows(View list) {
        return list == null ? -1 : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until a popup holding the given view shows, and returns its dialog. */
    static Dialog popup(int id) {
        Api.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the activity has started another screen (after a permission check or a reply). */
    static Intent started(Activity from, Class<?> cls) {
        Intent[] started = new Intent[1];
        Api.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("started " + started[0]);
        }
        return started[0];
    }

    /** As started(...), then builds the screen from that Intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }
}
