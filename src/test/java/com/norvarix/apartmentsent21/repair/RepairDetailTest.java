/*
 * Robolectric tests for the repair detail screen, run against the stub API server after a login.
 * Each test opens the detail with an id and a list tab, taps the screen's buttons and the dialogs
 * they open, and then checks the request the screen sent (method, path and form fields) through
 * Api.server().last. The toast checks show that a dialog refuses to submit while a required text
 * is empty.
 */
package com.norvarix.apartmentsent21.repair;

import static com.norvarix.apartmentsent21.repair.AddRepairTest.pickPhoto;
import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.repair.RepairDetailActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The repair detail: delete, approve or reject, finish the repair with photos. */
@RunWith(RobolectricTestRunner.class)
public class RepairDetailTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts logged in with shop_id set to 1 in the
        // preferences.
        login();
        PreferenceUtil.setPreference_String("shop_id", "1");
    }

    /** The detail as a list tab opens it (RepairDetailActivity.Launch), once loaded. */
    static RepairDetailActivity detail(String id, String tab) {
        // The detail is opened with the record id and the list tab it came from, both as intent
        // extras; the tab decides which buttons the tests find (删除 under 我发起的, 通过 and 完成维修 under
        // 我审批的).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class)
                .putExtra("detailId", id).putExtra("status", tab);
        RepairDetailActivity detail = Robolectric.buildActivity(RepairDetailActivity.class, intent).setup().get();
        // setup() returns before the detail arrives, so the helper waits until the room text is
        // filled in before handing the screen to a test.
        Api.await(() -> text(detail, R.id.tv_room).length() > 0);
        return detail;
    }

    @Test
    public void delete() {
        RepairDetailActivity detail = detail("11", "我发起的");
        assertEquals("阳光公寓-101", ((TextView) detail.findViewById(R.id.tv_room)).getText().toString());
        tap(find(detail, "删除"));
        tap(find(dialog(), "确定"));
        // Waits for the activity to finish before checking for the DELETE request, so the request
        // is only looked for after the confirm has been handled.
        Api.await(detail::isFinishing);
        assertTrue(Api.server().last("DELETE", "/repair/11") != null);
    }

    @Test
    public void approveAndReject() {
        RepairDetailActivity detail = detail("11", "我审批的");
        assertEquals("承租人：张三", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        tap(find(detail, "通过"));
        tap(find(dialog(), "确定"));
        Api.await(() -> Api.server().last("POST", "/repair/11/audit") != null);
        // Approving is sent as audit_status 2; the rejection below is sent as 3 on the same path.
        assertEquals("2", Api.server().last("POST", "/repair/11/audit").fields.get("audit_status"));

        tap(find(detail, "不通过"));
        View pop = dialog();
        // With the reason field still empty, the dialog shows a toast instead of posting.
        tap(pop.findViewById(R.id.rtv_ok)); // no reason yet
        assertEquals("请输入不通过原因", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_reason)).setText("非人为损坏");
        tap(pop.findViewById(R.id.rtv_ok));
        // Waits for the latest audit post to carry 3, because the approval from above already
        // matches the path.
        Api.await(() -> "3".equals(Api.server().last("POST", "/repair/11/audit").fields.get("audit_status")));
        assertEquals("非人为损坏", Api.server().last("POST", "/repair/11/audit").fields.get("audit_content"));
    }

    @Test
    public void finishWithPhoto() throws Exception {
        RepairDetailActivity detail = detail("13", "我审批的");
        tap(find(detail, "完成维修"));
        View pop = dialog();
        tap(pop.findViewById(R.id.rtv_finish)); // no explanation yet
        assertEquals("请输入维修说明", ShadowToast.getTextOfLatestToast());
        RecyclerView images = pop.findViewById(R.id.rcv);
        // pickPhoto comes from AddRepairTest; after one photo the image list is expected to hold
        // two adapter items.
        pickPhoto(detail, images, 1);
        Api.await(() -> images.getAdapter().getItemCount() == 2);
        ((EditText) pop.findViewById(R.id.et_explain)).setText("已更换门锁");
        tap(pop.findViewById(R.id.rtv_finish));
        Api.await(() -> Api.server().last("POST", "/repair/13/repair") != null);
        Map<String, String> sent = Api.server().last("POST", "/repair/13/repair").fields;
        assertEquals("已更换门锁", sent.get("maintain_content"));
        assertTrue(sent.get("images").contains("/files/"));
        // repair_time is never typed in by the test, yet it must be sent non-empty.
        assertTrue(sent.get("repair_time").length() > 0);
    }
}
