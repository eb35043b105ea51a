/*
 * Shows a rent reminder dialog in the middle of the screen with the template text, the tenant's
 * name, the amount and the due day. It offers five actions: open the template editor, draft an
 * SMS, place a call, ask the server to send a reminder for billId, or share a text to a WeChat
 * chat. The dialog registers on the default EventBus in onCreate and unregisters in onDismiss.
 * While it is shown, a RefreshModuleEvent swaps in a new template, and the SMS and WeChat texts
 * are then built from that updated template.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.ModifyTemplateActivity;
import com.norvarix.apartmentsent21.module.bill.event.RefreshModuleEvent;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.TelPhoneUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CenterPopupRush extends CenterPopupView {


    /**
     * These values come from the caller. Only rent_templatet changes later, when onEvent receives
     * a RefreshModuleEvent.
     */
    private String rent_templatet, name, money, time, customer_phone, billId;
    private BaseActivity context;
    private TextView tvTemp;
    /**
     * This is created in onCreate, so shareTextToWX can only be used after onCreate has run.
     */
    private IWXAPI api;

    public CenterPopupRush(BaseActivity context,String rent_templatet, String name, String money, String time, String customer_phone, String billId) {
        super(context);
        this.context = context;
        this.rent_templatet = rent_templatet;
        this.name = name;
        this.money = money;
        this.time = time;
        this.customer_phone = customer_phone;
        this.billId = billId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_rush_rent;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registering here lets onEvent receive template updates while the dialog is open. It must
        // stay paired with the unregister in onDismiss.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        tvTemp = findViewById(R.id.tv_rent_templatet);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvMoney = findViewById(R.id.tv_money);
        TextView tvTime = findViewById(R.id.tv_time);
        tvTemp.setText(rent_templatet);
        tvName.setText(name);
        // A trailing 元 is stripped so that only the ￥ sign shows. For example, "1200元" displays as
        // "账单金额：￥1200", and "1200" is shown unchanged. The SMS and WeChat texts use money exactly
        // as given.
        if (money.endsWith("元")) {
            tvMoney.setText("账单金额：￥" + money.substring(0, money.length() - 1));
        }else {
            tvMoney.setText("账单金额：￥" + money);

        }
        tvTime.setText("交租日：" + time);
        findViewById(R.id.ll_modify).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the template as it currently stands, which may already have been replaced
                // by onEvent.
                ModifyTemplateActivity.Launch(context, rent_templatet);
            }
        });
        findViewById(R.id.ll_msg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An smsto: URI with ACTION_SENDTO opens a messaging app with the recipient filled
                // in. The sms_body extra prefills the text, and the user still has to send it.
                Uri smsToUri = Uri.parse("smsto:" + customer_phone);
                Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                mIntent.putExtra("sms_body", rent_templatet + "\n账单金额：￥" + money + "\n交租日：" + time);
                context.startActivity(mIntent);
            }
        });
        findViewById(R.id.ll_phone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TelPhoneUtil.telPhoneInActivity(context, customer_phone);
            }
        });
        findViewById(R.id.ll_gzh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGZH();
            }
        });
        findViewById(R.id.ll_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = rent_templatet + "\n账单金额：￥" + money + "\n交租日：" + time;
                shareTextToWX(msg);
            }
        });

    }

    /**
     * Makes a request id from a prefix plus the current time in milliseconds. For example, "text"
     * at 123 ms gives "text123". A null prefix yields only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //  微信分享
    private void shareTextToWX(String text) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showInfo(context, context.getString(R.string.no_install_wechat));
        }
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");// transaction字段用于唯一标识一个请求
        req.message = msg;
        // WXSceneSession sends the message to a chat chosen by the user, not to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    //  GZH_sendRent
    private void sendGZH() {
        // Only the success path is handled here, and it shows the message returned by the server.
        new OkgoNetwork(context).sendUrgeRent(billId, new BeanCallback<StringBean>(context, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String url) {
                ToastUtil.showSuccess(context, bean.getMsg());
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Unregistering stops the bus from holding on to a dismissed dialog and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshModuleEvent event) {// 能接收到事件
        // This relies on tvTemp having been set in onCreate. Registration happens there before
        // tvTemp is assigned, but an event arriving between those two lines is not expected.
        if (event != null) {
            rent_templatet = event.getRent_templatet();
            tvTemp.setText(rent_templatet);
        }
    }
}
