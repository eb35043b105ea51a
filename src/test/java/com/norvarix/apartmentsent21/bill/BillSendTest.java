package com.norvarix.apartmentsent21.bill;

import static com.norvarix.apartmentsent21.bill.BillScreens.BILL;
import static com.norvarix.apartmentsent21.bill.BillScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.bill.BillSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** B14: send a bill by SMS, as a WeChat image and to the official account (公众号). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillSendTest {

    @Test
    public void sendsByMessageWeChatAndOfficialAccount() {
        BillDetailActivity bill = BillScreens.detail(BillScreens.home());
        tap(bill.findViewById(R.id.tv_send));

        tap(bill, "短信");
        Intent sms = shadowOf(bill).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000001", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("阳光公寓-101-张三\n2026-12-01  3期账单\n"));
        assertTrue(body, body.contains("租金  2000.00\n押金*1  500.00\n水费  50.00\n") && body.contains("小计:2680.00元"));

        // The bill image comes from the stand-in; with no WeChat on the phone the code says so.
        int before = Api.server().requests().size();
        tap(bill, "微信");
        Api.await(() -> "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BillScreens.requested(before, "GET", "/bill/" + BILL + "/sendImg"));

        tap(bill, "公众号");
        BillSendActivity send = Robolectric.buildActivity(BillSendActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();
        BillScreens.settle();
        assertEquals(BILL, Api.server().last("PATCH", "/bill/send").fields.get("bill_ids"));
        assertEquals("发送成功", BillScreens.text(send, R.id.tv_send_status));
        assertEquals("阳光公寓-101-张三", BillScreens.text(send, R.id.tv_house_room));
        assertEquals("逾期4天", BillScreens.text(send, R.id.tv_time));
    }
}
