/*
 * Shows the result screen after a lease is added or a tenant invitation is issued. Launch packs a
 * mode string, a lease id and a QR image URL into the intent, and initView reads them back into
 * fields and adjusts the title bar and buttons by mode. Taps arrive in onClick. Sharing downloads
 * the QR bitmap with Glide and passes it to shareToWXImage, which sends it to a WeChat chat. The
 * bill button first refreshes permission flags over the network and opens the bill list only if
 * bill viewing is allowed.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.BillListPersonActivity;
import com.norvarix.apartmentsent21.module.login.model.UserRoleBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.Utils;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class AddLeaseSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.rll_share)
    RoundLinearLayout rllShare;
    @BindView(R.id.rtc_hetong)
    RoundTextView rtcHetong;
    @BindView(R.id.rtv_rent)
    RoundTextView rtvRent;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    /**
     * Keys must match those read in initView; type must not be null there, since equalsIgnoreCase
     * is called on it, and a value other than "addSuccess" or "invitation" leaves the layout as
     * inflated.
     */
    public static void Launch(Context context, String type, String lease_id, String qrCode) {
        Intent intent = new Intent(context, AddLeaseSuccessActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lease_id", lease_id);
        intent.putExtra("qrCode", qrCode);
        context.startActivity(intent);
    }

    /**
     * Created and registered in initView before any share can be tapped; shareToWXImage relies on
     * it being set.
     */
    private IWXAPI api;
    /**
     * Kept from the intent so the share tap can download the same image shown in ivQr.
     */
    private String qrCode;
    private String lease_id;
    /**
     * Thumbnail edge in pixels; the shared thumbnail is always 150x150, whatever the source aspect
     * ratio.
     */
    private static final int THUMB_SIZE = 150;
    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        lease_id = intent.getStringExtra("lease_id");
        qrCode = intent.getStringExtra("qrCode");
        //初始化微信分享
        api = WXAPIFactory.createWXAPI(this.mActivity, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Add mode shows a right bar button, which onClick treats like back and finishes the
        // screen.
        if (type.equalsIgnoreCase("addSuccess")) {
            tvBarTitle.setText("添加成功");
            llRight.setVisibility(View.VISIBLE);
            titleBarRight.setVisibility(View.VISIBLE);
            titleBarRight.setTextColor(Color.WHITE);
            titleBarRight.setText("完成");
        }
        else if (type.equalsIgnoreCase("invitation")){
            // Invitation mode hides the right button, contract and bill buttons; the success text
            // uses INVISIBLE, so it still takes its space in the layout.
            llRight.setVisibility(View.GONE);
            tvBarTitle.setText("邀请绑定");
            tvSuccess.setVisibility(View.INVISIBLE);
            rtcHetong.setVisibility(View.GONE);
            rtvRent.setVisibility(View.GONE);
        }
        // With no URL the image view keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(qrCode)) {
            ImageUtil.loadImage(qrCode, ivQr);
        }
    }
    @Override
    protected void getData() {

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_add_lease_success;
    }

    @OnClick({R.id.ll_left, R.id.rll_share, R.id.rtc_hetong, R.id.ll_right,R.id.rtv_rent})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and the add-mode right button both just close the screen.
            case R.id.ll_left:
            case R.id.ll_right:
                baseFinish();
                break;
            case R.id.rll_share:
                // Without a QR URL the share tap does nothing.
                if (qrCode != null) {
                    loadBitmap(qrCode);
                }
                break;
            case R.id.rtc_hetong:
                break;
            case R.id.rtv_rent://跳转账单
                //账单权限判断
                CheckUserPermission();
                break;
            default:
                break;
        }
    }


    //权限
    private void CheckUserPermission() {
        // The request callback stores each returned role entry in preferences, keyed by its
        // unique_auth with its is_auth value, and only then asks isUserPower about bill viewing.
        new OkgoNetwork(mActivity).power(new BeanCallback<UserRoleBean>(mActivity, UserRoleBean.class, true) {
            @Override
            public void onSuccess(UserRoleBean bean, String message) {
                List<UserRoleBean.DataBean> dataBeans = bean.getData();
                for (int i = 0; i < dataBeans.size(); i++) {
                    PreferenceUtil.setPreference_String(dataBeans.get(i).getUnique_auth(), dataBeans.get(i).getIs_auth());
                }
                boolean isPower = mActivity.isUserPower("bill_look_power");
                // When bill viewing is not allowed the screen stays open and nothing is shown to
                // the user.
                if (!isPower) {
                    return;
                } else {
                    // Opens the bill list for this lease, then closes this screen so back does not
                    // return here.
                    BillListPersonActivity.Launch(mActivity, lease_id);
                    baseFinish();
                }
            }
        });
    }

    /**
     * 分享图片
     *
     * @param scene 0-会话   1-朋友圈
     */
    private void shareToWXImage(int scene, Bitmap bitmap) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.showInfo(mActivity, getString(R.string.no_install_wechat));
        }
        WXImageObject imgObj;
        imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scaled copy for the message preview; the full bitmap still goes in the image object.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = Utils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // Scene 1 posts to the timeline and any other value to a chat; loadBitmap always passes 0,
        // so shares go to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Builds an id such as "img" followed by the current milliseconds, so each request gets a
        // distinct id unless two are made within the same millisecond.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 下载图片
     * glide下载图片代码
     *
     * @param mUrl
     */
    private void loadBitmap(String mUrl) {
        //使用Glide下载资源Bitmap
        Glide.with(this)
                .asBitmap()
                .load(mUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        KLog.e("活动页面", "下载图片成功");
                        shareToWXImage(0, resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure nothing is shared; the user only sees a toast.
                        super.onLoadFailed(errorDrawable);
                        KLog.e("活动页面", "下载图片失败");
                        ToastUtil.showInfo(AddLeaseSuccessActivity.this, "图片下载失败");
                    }
                });
    }

}
