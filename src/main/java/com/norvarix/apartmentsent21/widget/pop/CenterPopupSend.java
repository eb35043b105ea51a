/*
 * Shows a dialog for sending a bill by SMS draft (containing sendBody), as an image in a WeChat
 * chat, or through BillSendActivity for billId. The OK button only dismisses the dialog. The
 * WeChat path is a chain: getPrintImg asks the server for a bill image URL, loadBitmap downloads
 * it with Glide, and shareToWXImage adds a thumbnail and sends the request. The api field is
 * created in onCreate, and the last step of the chain reads it.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillSendActivity;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringUrlBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.DeviceUtil;
import com.norvarix.mylibrary.utils.Utils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CenterPopupSend extends CenterPopupView {
    private String customer_phone;
    private BaseActivity context;
    private String sendBody, billId;
    /**
     * This is the edge length, in pixels, of the square thumbnail attached to the shared image.
     */
    private static final int THUMB_SIZE = 150;
    private IWXAPI api;

    public CenterPopupSend(BaseActivity context, String customer_phone, String sendBody, String billId) {
        super(context);
        this.context = context;
        this.customer_phone = customer_phone;
        this.sendBody = sendBody;
        this.billId = billId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_send_bill;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        // Limits the dialog to 80% of the screen height. For example, a 2000 px screen gives a
        // 1600 px maximum, with any fraction dropped by the int cast.
        return (int) (DeviceUtil.getScreenHeight(context) * 0.8);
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
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        // The same app id is used for both creating and registering the API object.
        api.registerApp("YOUR_WECHAT_APP_ID");
        findViewById(R.id.ll_gzh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGZH();
            }
        });
        findViewById(R.id.ll_wechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getPrintImg();
            }
        });
        findViewById(R.id.ll_msg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This builds the same kind of SMS draft intent as the rent reminder dialog, but
                // its body is the caller's sendBody.
                Uri smsToUri = Uri.parse("smsto:" + customer_phone);
                Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                mIntent.putExtra("sms_body", sendBody);
                context.startActivity(mIntent);
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    //获取账单图片并分享到微信
    private void getPrintImg() {
        new OkgoNetwork(context).sendBill(billId, new BeanCallback<StringUrlBean>(context, StringUrlBean.class, true) {
            @Override
            public void onSuccess(StringUrlBean bean, String url) {
                // The server returns the bill as an image URL. That URL is downloaded before
                // anything is sent to WeChat.
                String sendBill = bean.getData().getUrl();
                loadBitmap(sendBill);
            }
        });
    }
    //  GZH_sendBill
    private void sendGZH() {
        // Sending through the server is handed to a separate screen for this bill, and the dialog
        // itself stays open.
        BillSendActivity.Launch(context, billId);
    }

    //  微信分享
    private void shareToWXImage(int scene, Bitmap bitmap) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showInfo(context, context.getString(R.string.no_install_wechat));
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        //给PicMsg设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);
        //构造请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession 为会话，WXSceneTimeline 为朋友圈
        req.scene = scene == SendMessageToWX.Req.WXSceneTimeline ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void loadBitmap(String shareImg) {
        // Glide.with(this) ties the download to this view. The bitmap is delivered on
        // onResourceReady, and the share starts from there.
        Glide.with(this).asBitmap().load(shareImg)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        KLog.e("活动页面", "下载图片成功");
                        shareToWXImage(SendMessageToWX.Req.WXSceneSession, resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        KLog.e("活动页面", "下载图片成功");
                        ToastUtil.showInfo(context, "图片下载失败");
                    }
                });
    }
}
