/*
 * Checks the other-income/expense screens after login. These are OtherInOutActivity's year list of
 * months with a month expanded and the year arrows, InOutDetailActivity's remark editing, and
 * TakeNotesActivity adding an expense for a tenant picked in ChooseRoomActivity. Each test builds
 * its own OtherInOutActivity and obtains its list through list(activity, 1). expandMonth is shared
 * by the first two tests: it taps the first month's ll_father and waits until that row's nested
 * rcv holds 2 entries. Year queries are compared with TimeUtil.getYear() at run time, not with a
 * fixed year.
 */
package com.norvarix.apartmentsent21.other;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.other.InOutDetailActivity;
import com.norvarix.apartmentsent21.module.lease.ChooseRoomActivity;
import com.norvarix.apartmentsent21.module.other.OtherInOutActivity;
import com.norvarix.apartmentsent21.module.other.TakeNotesActivity;
import com.norvarix.mylibrary.utils.TimeUtil;

import stubs.server.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherInOutTest {

    @Before
    public void setUp() {
        login();
    }

    /** Taps the first month row and waits for its entries. */
    static RecyclerView expandMonth(RecyclerView rcv) {
        tap(row(rcv, 0).findViewById(R.id.ll_father));
        // The row is looked up again inside the await on each check. The wait ends at exactly 2
        // entries, the count March shows in these tests.
        Api.await(() -> ((RecyclerView) row(rcv, 0).findViewById(R.id.rcv)).getAdapter().getItemCount() == 2);
        return row(rcv, 0).findViewById(R.id.rcv);
    }

    /** The year's months, a month expanded, the year arrows. */
    @Test
    public void yearListMonthAndArrows() {
        OtherInOutActivity a = Robolectric.buildActivity(OtherInOutActivity.class).setup().get();
        RecyclerView rcv = list(a, 1);
        View month = row(rcv, 0);
        assertEquals("3月收支", ((TextView) month.findViewById(R.id.tv_month)).getText().toString());
        // tv_jieyu shows the month's balance with an explicit sign and two decimals, for example
        // +1000.00元.
        assertEquals("+1000.00元", ((TextView) month.findViewById(R.id.tv_jieyu)).getText().toString());
        String year = "" + TimeUtil.getYear();
        assertEquals("year=" + year, Api.server().last("GET", "/otherBill/year").query);

        RecyclerView entries = expandMonth(rcv);
        // Expanding a month sends both the year and the month number, here month=3.
        assertEquals("year=" + year + "&month=3", Api.server().last("GET", "/otherBill/month").query);
        // Row 1 is an entry not tied to a property. Its amount shows a minus sign, -200.00元.
        assertEquals("非关联房产", ((TextView) row(entries, 1).findViewById(R.id.tv_house_name)).getText().toString());
        assertEquals("-200.00元", ((TextView) row(entries, 1).findViewById(R.id.tv_money)).getText().toString());

        TextView tvYear = a.findViewById(R.id.tv_year);
        View next = a.findViewById(R.id.iv_next);
        // At the current year iv_next is not clickable. iv_last moves back one year and makes it
        // clickable, and iv_next then returns to the current year and disables itself again.
        assertFalse(next.isClickable());
        // The await skips the requests counted here, so the first load's /otherBill/year cannot
        // pass for the reload after iv_last.
        int before = Api.server().requests().size();
        tap(a.findViewById(R.id.iv_last));
        assertEquals("" + (TimeUtil.getYear() - 1), tvYear.getText().toString());
        assertTrue(next.isClickable());
        Api.await(() -> Api.server().requests().stream().skip(before).anyMatch(r -> r.path.endsWith("/otherBill/year")));
        assertEquals("year=" + (TimeUtil.getYear() - 1), Api.server().last("GET", "/otherBill/year").query);
        tap(next);
        assertEquals(year, tvYear.getText().toString());
        assertFalse(next.isClickable());
    }

    /** An entry's detail, then its remark edited and saved. */
    @Test
    public void detailAndRemark() {
        OtherInOutActivity list = Robolectric.buildActivity(OtherInOutActivity.class).setup().get();
        tap(row(expandMonth(list(list, 1)), 0));
        InOutDetailActivity a = next(list, InOutDetailActivity.class);
        // The detail's views are read only once tv_money exists.
        Api.await(() -> a.findViewById(R.id.tv_money) != null);
        TextView money = a.findViewById(R.id.tv_money);
        assertEquals("1200.00元", money.getText().toString());
        assertEquals("押金收入", ((TextView) a.findViewById(R.id.tvfee_name)).getText().toString());
        assertEquals("OB20240305001", ((TextView) a.findViewById(R.id.tv_water)).getText().toString());
        EditText remark = a.findViewById(R.id.et_remark);
        // The remark stays disabled until tv_modify is tapped. tv_modify switches to 保存; the
        // second tap posts to /otherBill/51/editRemark, and once the await sees 修改 again the
        // remark is disabled.
        assertFalse(remark.isEnabled());

        TextView modify = a.findViewById(R.id.tv_modify);
        tap(modify);
        assertEquals("保存", modify.getText().toString());
        remark.setText("三月押金");
        tap(modify);
        Api.await(() -> "修改".equals(modify.getText().toString()));
        assertEquals("三月押金", Api.server().last("POST", "/otherBill/51/editRemark").fields.get("remark"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(remark.isEnabled());
    }

    /** An expense tied to a tenant, picked through the room picker; the list reloads. */
    @Test
    public void addExpenseForTenant() {
        OtherInOutActivity list = Robolectric.buildActivity(OtherInOutActivity.class).setup().get();
        list(list, 1);
        tap(list.findViewById(R.id.rtv_add));
        TakeNotesActivity notes = next(list, TakeNotesActivity.class);
        // Tab 1 of tab_apply switches to expenses, which requests /billCategory with bill_type
        // "2".
        tap(((ViewGroup) notes.findViewById(R.id.tab_apply)).getChildAt(1));
        Api.await(() -> "2".equals(Api.server().last("POST", "/billCategory").fields.get("bill_type")));
        // Option 1 of tl_1 ties the entry to a tenant. Saving before one is picked shows 请选择关联租客
        // and stays on the screen.
        tap(((ViewGroup) notes.findViewById(R.id.tl_1)).getChildAt(1));
        tap(notes.findViewById(R.id.rtv_save));
        assertEquals("请选择关联租客", ShadowToast.getTextOfLatestToast());

        tap(notes.findViewById(R.id.ll_one));
        ChooseRoomActivity choose = next(notes, ChooseRoomActivity.class);
        RecyclerView houses = list(choose, 3);
        // House row 2 expands to a nested rcv_child of 2 rooms. Tapping its second room finishes
        // the picker and fills tv_one_select with house, room and tenant.
        tap(row(houses, 2).findViewById(R.id.ll_father));
        Api.await(() -> ((RecyclerView) row(houses, 2).findViewById(R.id.rcv_child)).getAdapter().getItemCount() == 2);
        tap(row(row(houses, 2).findViewById(R.id.rcv_child), 1));
        assertTrue(choose.isFinishing());
        assertEquals("阳光公寓-102-李四", ((TextView) notes.findViewById(R.id.tv_one_select)).getText().toString());

        tap(notes.findViewById(R.id.ll_fee_category));
        // Both pickers are confirmed without a choice. The post below shows the result:
        // category_id "7" (shown as 维修费) and pay_type_id "1".
        tap(dialog().findViewById(R.id.rtv_ok));
        tap(notes.findViewById(R.id.ll_style));
        tap(dialog().findViewById(R.id.rtv_ok));
        ((EditText) notes.findViewById(R.id.et_money)).setText("88");
        int before = Api.server().requests().size();
        tap(notes.findViewById(R.id.rtv_save));
        // skip(before + 1) passes over the first request made after the save tap, so only a later
        // /otherBill/year counts as the list's reload.
        Api.await(() -> notes.isFinishing() && Api.server().requests().stream().skip(before + 1).anyMatch(r -> r.path.endsWith("/otherBill/year")));
        // The POST carries the tenant picked earlier as room_id "102" and customer_name 李四, along
        // with the typed money.
        ApiServer.Request post = Api.server().last("POST", "/otherBill");
        assertEquals("2", post.fields.get("bill_type"));
        assertEquals("7", post.fields.get("category_id"));
        assertEquals("1", post.fields.get("pay_type_id"));
        assertEquals("102", post.fields.get("room_id"));
        assertEquals("李四", post.fields.get("customer_name"));
        assertEquals("88", post.fields.get("money"));
        assertEquals("维修费", ((TextView) notes.findViewById(R.id.tv_fee)).getText().toString());
    }
}
