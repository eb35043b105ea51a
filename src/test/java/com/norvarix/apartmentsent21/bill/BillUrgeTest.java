/*
 * Goes through the rent-reminder popup of bill 101: its text, then the SMS, call, WeChat and
 * official-account actions, then editing the template and seeing the edit reach both the popup and
 * the next SMS. The template is state shared between the popup, ModifyTemplateActivity and the SMS
 * body, so the last two checks rely on the save having run first.
 */
package com.norvarix.apartmentsent21.bill;

import static com.norvarix.apartmentsent21.Screens.*;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.BILL;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.detail;
import static com.norvarix.apartmentsent21.bill.BillDetailTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.norvarix.apartmentsent21.Api;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillDetailActivity;
import com.norvarix.apartmentsent21.module.bill.ModifyTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Urge the rent by SMS, call, WeChat and the official account; edit the reminder template. */
@RunWith(RobolectricTestRunner.class)
public class BillUrgeTest {

    @Test
    public void urgesAndEditsTheTemplate() {
        BillDetailActivity bill = detail(home());
        // rll_cuizu opens the reminder popup built from the template, the bill amount and the due
        // date.
        tapAndSettle(bill.findViewById(R.id.rll_cuizu));
        assertEquals("您好，本期账单已出，请按时交租。", popupText(R.id.tv_rent_templatet));
        assertEquals("账单金额：￥2680.00", popupText(R.id.tv_money));
        assertEquals("交租日：2026-12-01", popupText(R.id.tv_time));

        tapAndSettle(bill, "短信");
        Intent sms = shadowOf(bill).getNextStartedActivity();
        assertEquals("smsto:13800000001", sms.getDataString());
        // The SMS joins the three popup lines with newlines, and adds 元 after the amount, which
        // the popup line lacks.
        assertEquals("您好，本期账单已出，请按时交租。\n账单金额：￥2680.00元\n交租日：2026-12-01", sms.getStringExtra("sms_body"));
        tapAndSettle(bill, "电话");
        Intent call = shadowOf(bill).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer, so placing the call stays with the user.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
        tapAndSettle(bill, "微信");
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // Counting first lets sent() find the urge request among those made after this point.
        int before = Api.server().requests().size();
        tapAndSettle(bill, "公众号");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(sent("POST", "/bill/" + BILL + "/sendUrgeRent", before));

        tapAndSettle(bill, "修改模板");
        ModifyTemplateActivity modify = next(bill, ModifyTemplateActivity.class);
        EditText template = modify.findViewById(R.id.tv_module);
        assertEquals("您好，本期账单已出，请按时交租。", template.getText().toString());
        template.setText("房租已逾期，请尽快交租。");
        // Saving sends the new text as content to /bill/rent/template.
        tapAndSettle(modify.findViewById(R.id.rtv_save));
        assertEquals("房租已逾期，请尽快交租。", Api.server().last("PATCH", "/bill/rent/template").fields.get("content"));
        // The open popup shows the new template without being reopened.
        assertEquals("房租已逾期，请尽快交租。", popupText(R.id.tv_rent_templatet));
        tapAndSettle(bill, "短信");
        assertEquals("房租已逾期，请尽快交租。\n账单金额：￥2680.00元\n交租日：2026-12-01", shadowOf(bill).getNextStartedActivity().getStringExtra("sms_body"));
    }
}
