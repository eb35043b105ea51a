package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;

import org.robolectric.Robolectric;

/** Shared steps of the lease jobs' tests: the lease detail screen and its tab pages. */
final class LeaseScreens {

    private LeaseScreens() {
    }

    /** Logs in (what a login stores) and opens the lease detail as LeaseDetailActivity.Launch does. */
    static LeaseDetailActivity openDetail(String leaseId) {
        login();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LeaseDetailActivity.class);
        intent.putExtra("leaseId", leaseId);
        LeaseDetailActivity activity = Robolectric.buildActivity(LeaseDetailActivity.class, intent).setup().get();
        // The detail loads its data after setup, so wait until page 0 exists and its room field
        // has text; reading it earlier would find empty views.
        Api.await(() -> fragment(activity, 0) != null && text(fragment(activity, 0).getView(), R.id.tv_room).length() > 0);
        return activity;
    }

    /** The detail's page of the given tab position (0 lease info, 1 fees, 2 furniture). */
    static Fragment fragment(FragmentActivity activity, int position) {
        // Only pages the pager has already built are in the fragment manager, so a page never
        // shown or created yet is not found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Pager pages are tagged with a name ending in ":" and their position, as
            // FragmentPagerAdapter names them; untagged fragments are skipped.
            if (f.getTag() != null && f.getTag().endsWith(":" + position)) {
                return f;
            }
        }
        return null;
    }

    /** Taps the detail's tab at the given position and returns that tab's page. */
    static View showTab(LeaseDetailActivity detail, int position) {
        // The tab strip's children are taken to be in tab order, so child n is tab n.
        tap(((android.view.ViewGroup) detail.findViewById(R.id.tab_apply)).getChildAt(position));
        // This throws if tapping the tab did not create that page.
        return fragment(detail, position).getView();
    }

    /** Data rows in a list (not its empty view), or -1 while the list is not on screen (loading). */
    static int rows(View list) {
        // Counts the BaseQuickAdapter's data, so headers and the empty view never add to the
        // total.
        return list == null ? -1 : ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData().size();
    }
}
