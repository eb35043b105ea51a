/*
 * Opens lease 101's detail through LeaseDetailTest.openDetail and edits each of the first three
 * tabs in turn from that same screen. For each part the test records the request count, saves,
 * reads the fields of the PATCH /lease/101 sent after that count, and waits for the edit screen to
 * close before moving to the next tab. The type field, 1, 2 or 3, tells the three parts apart.
 */
package com.norvarix.apartmentsent21.lease;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.AddLeaseActivity;
import com.norvarix.apartmentsent21.module.lease.FurnitureMenuActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseDetailActivity;
import com.norvarix.apartmentsent21.module.lease.LeaseInfoActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The detail's 修改 on each of the first three tabs saves its part with PATCH /lease/{id}. */
@RunWith(RobolectricTestRunner.class)
public class EditLeaseTest {

    @Before
    public void setUp() {
        login();
    }

    @Test
    public void editEachPart() {
        LeaseDetailActivity detail = LeaseDetailTest.openDetail();
        // The selected tab, 0 to 2, decides which edit screen ll_right opens.
        ViewGroup tabs = detail.findViewById(R.id.tab_apply);

        tap(detail.findViewById(R.id.ll_right));
        AddLeaseActivity lease = next(detail, AddLeaseActivity.class);
        // The test waits for the loaded remark before typing, so the remark sent is the text it
        // typed.
        Api.await(() -> lease.findViewById(R.id.et_remark) != null
                && "按时交租".equals(((EditText) lease.findViewById(R.id.et_remark)).getText().toString()));
        ((EditText) lease.findViewById(R.id.et_remark)).setText("押金已收");
        int before = Api.server().requests().size();
        tap(lease.findViewById(R.id.rtv_add));
        Map<String, String> one = sent("PATCH", "/lease/101", before).fields;
        assertEquals("1", one.get("type"));
        assertEquals("押金已收", one.get("lease_remark"));
        // The other fields are sent again with their loaded values: rent 1500, roommate 张小三, and a
        // rent change to 1600.
        assertEquals("1500", one.get("room_rent"));
        assertTrue(one.get("lease_user").contains("张小三"));
        assertTrue(one.get("lease_rent").contains("\"new_rent\":\"1600\""));
        Api.await(lease::isFinishing);

        // Selecting tab 1 makes ll_right open the fee screen instead of the lease form.
        tap(tabs.getChildAt(1));
        tap(detail.findViewById(R.id.ll_right));
        LeaseInfoActivity fees = next(detail, LeaseInfoActivity.class);
        Api.await(() -> row(fees.findViewById(R.id.rcv_cost), 0, R.id.ll_chaobiao) != null);
        // A deposit removed and chosen again starts empty and sends what is typed there.
        tap(row(fees.findViewById(R.id.rcv_yajin), 0).findViewById(R.id.iv_money_delete));
        tap(fees.findViewById(R.id.ll_add_yajin));
        // The dialog row is found by its label text, and its checkbox sits in that label's parent.
        View again = (View) find(dialog(), "租金押金").getParent();
        ((CheckBox) again.findViewById(R.id.checkbox)).setChecked(true);
        tap(dialog().findViewById(R.id.tv_ok));
        EditText deposit = row(fees.findViewById(R.id.rcv_yajin), 0).findViewById(R.id.et_money_money);
        assertEquals("", deposit.getText().toString());
        deposit.setText("60");
        before = Api.server().requests().size();
        tap(fees.findViewById(R.id.rtv_next));
        // The loaded hydropower_cycle 2 and begin_amount 120 are sent again, and the deposit's
        // price is the 60 typed here.
        Map<String, String> two = sent("PATCH", "/lease/101", before).fields;
        assertEquals("2", two.get("type"));
        assertEquals("2", two.get("hydropower_cycle"));
        assertTrue(two.get("lease_fee").contains("\"config_fee_id\":\"1\""));
        assertTrue(two.get("lease_fee").contains("\"begin_amount\":\"120\""));
        // The message argument prints the whole lease_fee JSON if the id and price are not next to
        // each other.
        assertTrue(two.get("lease_fee"), two.get("lease_fee").contains("\"config_fee_id\":\"1\",\"price\":\"60\""));
        Api.await(fees::isFinishing);

        tap(tabs.getChildAt(2));
        tap(detail.findViewById(R.id.ll_right));
        FurnitureMenuActivity furniture = next(detail, FurnitureMenuActivity.class);
        Api.await(() -> row(furniture.findViewById(R.id.rcv), 0, R.id.tv_number) != null);
        before = Api.server().requests().size();
        tap(furniture.findViewById(R.id.rtv_finish));
        // Tab 2's furniture screen sends type 3 with the loaded list unchanged: item 21 priced
        // 2000.
        Map<String, String> three = sent("PATCH", "/lease/101", before).fields;
        assertEquals("3", three.get("type"));
        assertEquals("[{\"config_equipment_id\":\"21\",\"price\":[\"2000\"]}]", three.get("lease_equipment"));
        Api.await(furniture::isFinishing);
        // This toast shows after the last save.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
