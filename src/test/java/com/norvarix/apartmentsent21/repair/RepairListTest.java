/*
 * One Robolectric test covers the repair screen's two fragments against the stub API server. The
 * list fragment's rows and the counts on its status-tab badges are checked first, then the record
 * tab is opened and scrolled to its end. Each step is checked through the query strings of the
 * recorded requests, which carry list_tab, list_status and page_now in that order.
 */
package com.norvarix.apartmentsent21.repair;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.flyco.tablayout.CommonTabLayout;
import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.RepairActivity;
import com.norvarix.apartmentsent21.module.repair.fragment.RepairListFragment;
import com.norvarix.apartmentsent21.module.repair.fragment.RepairRecordFragment;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The repair lists, their status tabs with counts, and the paged 维修记录. */
@RunWith(RobolectricTestRunner.class)
public class RepairListTest {

    @Before
    public void setUp() {
        login();
        PreferenceUtil.setPreference_String("shop_id", "1");
    }

    @Test
    public void listsWithCountsAndPagedRecords() {
        ApiServer api = Api.server();
        RepairActivity activity = Robolectric.buildActivity(RepairActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The two lists live in separate fragments, so each one is found by type in the fragment
        // manager rather than by a view id on the activity.
        View mine = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RepairListFragment).findFirst().get().getView();
        // The recycler may not exist yet when the fragment view is first created, so the wait
        // checks for null before counting its children.
        Api.await(() -> mine.findViewById(R.id.rcv) != null && ((RecyclerView) mine.findViewById(R.id.rcv)).getChildCount() > 0);
        // startsWith is used because further parameters may follow page_now in the query; the
        // first list is asked for with list_tab=1, status 0 and page 1.
        assertTrue(api.requests().stream().anyMatch(r -> r.query.startsWith("list_tab=1&list_status=0&page_now=1")));
        RecyclerView rows = mine.findViewById(R.id.rcv);
        assertEquals("阳光公寓-101", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_room)).getText().toString());
        assertEquals("待审批", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        CommonTabLayout tabs = mine.findViewById(R.id.tab_apply);
        // The badge counts arrive after the rows, so the first one is awaited: tab 0 shows 3 and
        // tab 1 shows 1, while tab 4's badge stays hidden.
        Api.await(() -> "3".contentEquals(tabs.getMsgView(0).getText()));
        assertEquals("1", tabs.getMsgView(1).getText().toString());
        assertEquals(View.GONE, tabs.getMsgView(4).getVisibility());

        // find returns the title's TextView, and the clickable tab sits two parents above it.
        tap((View) find(root, "维修记录").getParent().getParent()); // the tab holds the title
        View record = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RepairRecordFragment).findFirst().get().getView();
        Api.await(() -> record.findViewById(R.id.rcv) != null && ((RecyclerView) record.findViewById(R.id.rcv)).getChildCount() > 0);
        RecyclerView records = record.findViewById(R.id.rcv);
        // The record tab sends list_tab=3 with the same status and first page.
        assertTrue(api.requests().stream().anyMatch(r -> r.query.startsWith("list_tab=3&list_status=0&page_now=1")));
        // Record rows hide the status label that the list rows showed as 待审批.
        assertEquals(View.GONE, records.getChildAt(0).findViewById(R.id.tv_status).getVisibility());
        records.scrollToPosition(records.getAdapter().getItemCount() - 1); // the user scrolls to the end
        // Scrolling to the last row must make the list ask for page_now=2 with the same tab and
        // status.
        Api.await(() -> api.requests().stream().anyMatch(r -> r.query.startsWith("list_tab=3&list_status=0&page_now=2")));
    }
}
