/*
 * Sends bill 101 through the three channels of the detail's send popup, in order, from a detail
 * opened off the home screen. The SMS step is checked by the intent handed to Android, the WeChat
 * step by the image request and the toast shown when WeChat is absent, and the official-account
 * step by the /bill/send request and the BillSendActivity it opens.
 */
package com.norvarix.apartmentsent21.bill;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.BILL;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.detail;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.bill.BillSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Send a bill by SMS, as a WeChat image and to the official account (公众号). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillSendTest {

    @Test
    public void sendsByMessageWeChatAndOfficialAccount() {
        BillDetailActivity bill = detail(home());
        // tv_send opens the popup whose 短信, 微信 and 公众号 entries are tapped below.
        tapAndSettle(bill.findViewById(R.id.tv_send));

        tapAndSettle(bill, "短信");
        Intent sms = shadowOf(bill).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000001", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The body starts with the house-room-tenant line, then the date and term; fee lines are
        // name and amount separated by two spaces. The body is passed as the assert message so a
        // failure prints it.
        assertTrue(body, body.startsWith("阳光公寓-101-张三\n2026-12-01  3期账单\n"));
        assertTrue(body, body.contains("租金  2000.00\n押金*1  500.00\n水费  50.00\n") && body.contains("小计:2680.00元"));

        // The bill image comes from the stand-in; with no WeChat on the phone the code says so.
        int before = Api.server().requests().size();
        tapAndSettle(bill, "微信");
        Api.await(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(sent("GET", "/bill/" + BILL + "/sendImg", before));

        tapAndSettle(bill, "公众号");
        BillSendActivity send = next(bill, BillSendActivity.class);
        settle();
        // The official-account send goes through the batch endpoint with a single id.
        assertEquals(BILL, Api.server().last("PATCH", "/bill/send").fields.get("bill_ids"));
        assertEquals("发送成功", text(send, R.id.tv_send_status));
        assertEquals("阳光公寓-101-张三", text(send, R.id.tv_house_room));
        // BillSendActivity shows the bill's overdue time, here 逾期4天 for the bill's due date.
        assertEquals("逾期4天", text(send, R.id.tv_time));
    }
}
