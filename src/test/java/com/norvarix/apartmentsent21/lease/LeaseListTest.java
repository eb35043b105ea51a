/*
 * Drives the lease list screen against the stub API server, starting logged in from setUp. The
 * first test checks the tab badge counts and expands the first house row to show its leases. It
 * then follows a lease into the tenant's bill list. The second test opens the search and history
 * screens from the title bar and checks both the rows shown and the query strings sent to GET
 * /lease/history.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URLDecoder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseListActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseRecordActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lease list with its tabs and counts, a house expanded, a tenant's bills; search and history. */
@RunWith(RobolectricTestRunner.class)
public class LeaseListTest {

    /**
     * Runs before each test, so both start from a logged-in state.
     */
    @Before
    public void setUp() {
        login();
    }

    @Test
    public void tabsExpandAndOpenBills() {
        // setup() moves the activity through to its resumed state before any of its views are
        // looked up.
        LeaseListActivity list = Robolectric.buildActivity(LeaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseListActivity.class)).setup().get();
        CommonTabLayout tabs = list.findViewById(R.id.tab_apply);
        // Badges are filled from the server response, so the test waits until tab 0's message view
        // exists and reads "2". contentEquals compares the CharSequence returned by getText
        // without converting it first.
        Api.await(() -> tabs.getMsgView(0) != null && "2".contentEquals(tabs.getMsgView(0).getText()));
        // Tab 1's badge is asserted right after, with no separate wait.
        assertEquals("1", tabs.getMsgView(1).getText().toString());
        // Only the parameter name is checked, so the test holds for whichever tab value the list
        // sends first.
        assertTrue(Api.server().last("GET", "/lease").query.startsWith("tab_type="));

        ViewPager pager = list.findViewById(R.id.vp_main);
        // The first pager page is ready once row 0 of its list has the ll_father header, which
        // means the houses have loaded.
        Api.await(() -> row(pager.getChildAt(0).findViewById(R.id.rcv), 0, R.id.ll_father) != null);
        RecyclerView houses = pager.getChildAt(0).findViewById(R.id.rcv);
        View house = row(houses, 0);
        assertEquals("阳光公寓", ((TextView) house.findViewById(R.id.tv_house_name)).getText().toString());
        // The house row shows its lease count with the 个 suffix, here 2.
        assertEquals("2个", ((TextView) house.findViewById(R.id.tv_house_number)).getText().toString());
        // Tapping the header expands the house. Afterwards row 0 is looked up again rather than
        // reusing house, so a rebound row view is picked up.
        tap(house.findViewById(R.id.ll_father));
        Api.await(() -> row(houses, 0) != null && row(row(houses, 0).findViewById(R.id.rcv_child), 0, R.id.tv_name) != null);
        RecyclerView leases = row(houses, 0).findViewById(R.id.rcv_child);
        assertEquals(View.VISIBLE, leases.getVisibility());
        assertEquals("张三", ((TextView) row(leases, 0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping a lease row must start the tenant's bill list with 101 as the lease_id extra.
        // That intent is then opened as a real activity to check that the tenant name loads from
        // it.
        tap(row(leases, 0));
        Intent bills = shadowOf(list).getNextStartedActivity();
        assertEquals(BillListPersonActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals("101", bills.getStringExtra("lease_id"));
        BillListPersonActivity person = open(BillListPersonActivity.class, bills);
        TextView tenant = person.findViewById(R.id.tv_name);
        Api.await(() -> "张三".equals(tenant.getText().toString()));
    }

    @Test
    public void searchAndPagedHistory() {
        LeaseListActivity list = Robolectric.buildActivity(LeaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LeaseListActivity.class)).setup().get();
        tap(list.findViewById(R.id.titleBar_right_img));
        // titleBar_right_img leads to the search screen, and titleBar_right_img2 further down
        // leads to the history screen.
        LeaseSearchActivity search = next(list, LeaseSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView found = search.findViewById(R.id.rcv);
        keyword.setText("王");
        // Firing IME_ACTION_SEARCH on the field is the step that sends the keyword; the text alone
        // is only set just before.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Api.await(() -> row(found, 0, R.id.tv_name) != null);
        assertEquals("王五", ((TextView) row(found, 0).findViewById(R.id.tv_name)).getText().toString());
        // The query is URL-decoded so that the keyword 王 can be matched literally. page_now may be
        // any number, page_size must be 20, and page_type is 0 here against 1 for the history list
        // below.
        assertTrue(URLDecoder.decode(Api.server().last("GET", "/lease/history").query, UTF_8).matches("keyword=王&page_now=\\d+&page_size=20&page_type=0"));

        tap(list.findViewById(R.id.titleBar_right_img2));
        LeaseRecordActivity history = next(list, LeaseRecordActivity.class);
        // Two pages: the list's end asks for page 2, which is appended.
        Api.await(() -> row(history.findViewById(R.id.rcv), 1, R.id.tv_status) != null);
        RecyclerView old = history.findViewById(R.id.rcv);
        // The last history request carries page_now=2 with page_type=1, while row 0 still holds
        // the first page's first record.
        assertTrue(Api.server().last("GET", "/lease/history").query.contains("page_now=2&page_size=20&page_type=1"));
        assertEquals("2022-12-20", ((TextView) row(old, 0).findViewById(R.id.tv_status)).getText().toString());
    }
}
