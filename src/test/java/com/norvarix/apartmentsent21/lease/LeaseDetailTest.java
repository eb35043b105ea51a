/*
 * Opens lease 101's detail from the tenant's bill list and checks what each of its four tabs
 * shows; EditLeaseTest reuses openDetail. Fragment views are reached through page with the
 * fragment's class, and each tab's list is awaited before it is read, since rows bind only after
 * the lease and tab data arrive. A second test opens lease 9 through LeaseScreens.openDetail to
 * check the empty furniture tab.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseFourFragment;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseOneFragment;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseThreeFragment;
import com.norvarix.apartmentsent21.module.lease.fragment.LeaseTwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tenant's bills -> the lease detail with its four tabs (the tenant has been rated). */
@RunWith(RobolectricTestRunner.class)
public class LeaseDetailTest {

    @Before
    public void setUp() {
        login();
    }

    /** The lease detail of lease 101, opened from the tenant's bill list as a user does. */
    static LeaseDetailActivity openDetail() {
        // The bill list takes the lease id as a string extra.
        Intent bills = new Intent(RuntimeEnvironment.getApplication(), BillListPersonActivity.class).putExtra("lease_id", "101");
        BillListPersonActivity person = Robolectric.buildActivity(BillListPersonActivity.class, bills).setup().get();
        // The iv_zd tap on the bill list opens the detail, and next returns the started screen.
        tap(person.findViewById(R.id.iv_zd));
        LeaseDetailActivity detail = next(person, LeaseDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.vp_main);
        // The pager's adapter, its first fragment and that fragment's room text all appear only
        // after the lease loads, so the wait checks each one in order.
        Api.await(() -> pager.getAdapter() != null && page(detail, LeaseOneFragment.class) != null
                && text(page(detail, LeaseOneFragment.class), R.id.tv_room).length() > 0);
        return detail;
    }

    @Test
    public void tabsShowTheLease() {
        LeaseDetailActivity detail = openDetail();
        // last finds the request by a short path, but the recorded path carries the full
        // /app_api/v1 prefix.
        assertEquals("/app_api/v1/lease/101", Api.server().last("GET", "/lease/101").path);
        ViewPager pager = detail.findViewById(R.id.vp_main);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("租客评价", pager.getAdapter().getPageTitle(3));
        // On the first tab the edit button ll_right is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_right).getVisibility());

        View one = page(detail, LeaseOneFragment.class);
        assertEquals("阳光公寓-201", text(one, R.id.tv_room));
        assertEquals("付1月押1月", text(one, R.id.tv_shouzu));
        assertEquals("提前1月25号收租", text(one, R.id.tv_shouzuri));
        RecyclerView people = one.findViewById(R.id.rcv_people);
        // The wait is for row 1, because the checks read both row 0, the 承租人 label, and row 1, the
        // roommate.
        Api.await(() -> row(people, 1, R.id.tv_name) != null);
        assertEquals("承租人", text(row(people, 0), R.id.rtv_status));
        assertEquals("张小三", text(row(people, 1), R.id.tv_name));

        ViewGroup tabs = detail.findViewById(R.id.tab_apply);
        tap(tabs.getChildAt(1));
        View two = page(detail, LeaseTwoFragment.class);
        // The fee list and the deposit list bind separately, so the test waits for both before
        // reading either.
        Api.await(() -> row(two.findViewById(R.id.rcv_cost), 0, R.id.tv_2_name) != null && row(two.findViewById(R.id.rcv_yajin), 0, R.id.tv_name) != null);
        assertEquals("租金押金", text(row(two.findViewById(R.id.rcv_yajin), 0), R.id.tv_name));
        assertEquals("水费", text(row(two.findViewById(R.id.rcv_cost), 0), R.id.tv_2_name));
        assertEquals("提前1月25号收租", text(two, R.id.tv_shouzuri));

        tap(tabs.getChildAt(2));
        View three = page(detail, LeaseThreeFragment.class);
        Api.await(() -> row(three.findViewById(R.id.rcv), 0, R.id.tv_name) != null);
        assertEquals("空调", text(row(three.findViewById(R.id.rcv), 0), R.id.tv_name));

        tap(tabs.getChildAt(3));
        // The rating tab hides the edit button, which is why EditLeaseTest edits only the first
        // three tabs.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_right).getVisibility());
        View four = page(detail, LeaseFourFragment.class);
        Api.await(() -> "租客很守时".equals(text(four, R.id.tv_comment)));
        // The rating must be exactly 4, with a delta of 0.
        assertEquals(4f, ((RatingBar) four.findViewById(R.id.rotationratingbar_main)).getRating(), 0f);
    }

    /** A lease without furniture: its 家私清单 tab shows 暂无数据. */
    @Test
    public void emptyFurnitureListShowsNoData() {
        LeaseDetailActivity detail = LeaseScreens.openDetail("9");
        tap(((ViewGroup) detail.findViewById(R.id.tab_apply)).getChildAt(2));
        // A lease with no furniture still shows one row, which holds the empty hint.
        Api.await(() -> row(page(detail, LeaseThreeFragment.class).findViewById(R.id.rcv), 0, R.id.tvEmtyHit) != null);
        assertEquals("暂无数据", text(row(page(detail, LeaseThreeFragment.class).findViewById(R.id.rcv), 0), R.id.tvEmtyHit));
    }
}
