/*
 * Checks MessageDetailActivity for each message type, reached by tapping rows of the list from
 * MessageListTest.open after login with shop_id stored as "1". open taps a row, takes the detail
 * it starts and waits until tv_title_type has text. The tests then check the fields shown per
 * type, and drive the approve, reject and finish dialogs, asserting the POSTs and GETs to the
 * repair and lease-quit paths. Rows 0 to 3 of the first page hold a repair application, a tenant
 * binding, a move-out and an approved repair; row 4 is reached only after settle.
 */
package com.norvarix.apartmentsent21.message;

import static com.norvarix.apartmentsent21.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.BillPreviewActivity;
import com.norvarix.apartmentsent21.module.message.MessageActivity;
import com.norvarix.apartmentsent21.module.message.MessageDetailActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A message's detail by type, opened from the list, which marks it read. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

    @Before
    public void setUp() {
        login();
        PreferenceUtil.setPreference_String("shop_id", "1");
    }

    /** Taps the list's row and opens its detail, once loaded. */
    static MessageDetailActivity open(MessageActivity list, int row) {
        // No wait is needed here: the list comes from MessageListTest.open, which has already
        // waited for the first row's text.
        RecyclerView rows = list.findViewById(R.id.rcv);
        tap(rows.getChildAt(row));
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        Api.await(() -> text(detail, R.id.tv_title_type).length() > 0);
        return detail;
    }

    @Test
    public void repairApplication() {
        MessageActivity list = MessageListTest.open();
        MessageDetailActivity detail = open(list, 0);
        assertEquals("收到申请", ((TextView) detail.findViewById(R.id.tv_title_type)).getText().toString());
        assertEquals("水龙头漏水", ((TextView) detail.findViewById(R.id.tv_apply_content)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.rcv);
        // Opening the detail marks the message read, and the list left open behind it already
        // shows 已查看 on that row.
        assertEquals("已查看", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // Approving (rtv_ok, then 确定) and rejecting (rtv_no with a reason) both post to
        // /repair/11/audit. The awaits tell the two apart by audit_status, "2" for the first and
        // "3" for the second.
        tap(detail.findViewById(R.id.rtv_ok));
        tap(find(dialog(), "确定"));
        Api.await(() -> "2".equals(Api.server().last("POST", "/repair/11/audit").fields.get("audit_status")));
        tap(detail.findViewById(R.id.rtv_no));
        View pop = dialog();
        ((EditText) pop.findViewById(R.id.et_reason)).setText("需租客自行维修");
        tap(pop.findViewById(R.id.rtv_ok));
        Api.await(() -> "3".equals(Api.server().last("POST", "/repair/11/audit").fields.get("audit_status")));

        // Row 3 is an approved repair. It hides rtv_ok and offers rtv_finish, whose dialog posts
        // the explanation as maintain_content to /repair/13/repair.
        MessageDetailActivity approved = open(list, 3);
        assertEquals(View.GONE, approved.findViewById(R.id.rtv_ok).getVisibility());
        tap(approved.findViewById(R.id.rtv_finish));
        pop = dialog();
        ((EditText) pop.findViewById(R.id.et_explain)).setText("已修好");
        tap(pop.findViewById(R.id.rtv_finish));
        Api.await(() -> "已修好".equals(Api.server().last("POST", "/repair/13/repair").fields.get("maintain_content")));
    }

    @Test
    public void tenantBinding() {
        MessageDetailActivity detail = open(MessageListTest.open(), 1);
        assertEquals("租客绑定", ((TextView) detail.findViewById(R.id.tv_title_type)).getText().toString());
        // startsWith is used because tv_content holds more text after the binding line and the
        // house-room-name line.
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("租客微信绑定成功\n阳光公寓-102 李四"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void deletedMessage() {
        MessageActivity list = MessageListTest.open();
        settle(); // the list reads its next page on its own (every row fits)
        // row is used here rather than getChildAt, since row 4 only exists after the next page has
        // arrived.
        tap(row(list.findViewById(R.id.rcv), 4));
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        Api.await(() -> find(detail, "该消息已被删除") != null);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility()); // no 同意/拒绝
    }

    @Test
    public void moveOutAndClearingBill() {
        MessageDetailActivity detail = open(MessageListTest.open(), 2);
        assertEquals("阳光公寓-103\n承租人：王五", ((TextView) detail.findViewById(R.id.tv_house_and_name)).getText().toString());
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.tv_status_next)).getText().toString());
        assertNull(find(detail, "完成")); // a move-out offers only 同意 and 拒绝
        assertNotNull(find(detail, "同意"));
        assertNotNull(find(detail, "拒绝"));

        tap(detail.findViewById(R.id.rtv_no));
        View pop = dialog();
        tap(pop.findViewById(R.id.rtv_ok)); // no reason yet
        // The empty reason is refused with a toast and the dialog stays open, so et_reason can be
        // filled and the same rtv_ok tapped again.
        assertEquals("请输入不通过原因", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.findViewById(R.id.et_reason)).setText("合同未到期");
        tap(pop.findViewById(R.id.rtv_ok));
        // Refusing posts to /msg/lease/quit/3/103 with the reason as content, while approving
        // sends a GET to the same path. The method alone separates the two checks.
        Api.await(() -> Api.server().last("POST", "/msg/lease/quit/3/103") != null);
        assertEquals("合同未到期", Api.server().last("POST", "/msg/lease/quit/3/103").fields.get("content"));
        tap(detail.findViewById(R.id.rtv_ok));
        tap(find(dialog(), "确定"));
        Api.await(() -> Api.server().last("GET", "/msg/lease/quit/3/103") != null);

        // The clearing bill opens BillPreviewActivity, loaded with GET /msg/lease/preview/3/103.
        // Its amounts show two decimals followed by 元.
        tap(detail.findViewById(R.id.tv_clearing_bill));
        BillPreviewActivity bill = next(detail, BillPreviewActivity.class);
        Api.await(() -> find(bill, "阳光公寓-103-王五") != null);
        assertNotNull(Api.server().last("GET", "/msg/lease/preview/3/103"));
        assertNotNull(find(bill, "-1500.00元"));
        assertNotNull(find(bill, "退还押金*1"));
    }
}
