/*
 * Shows the detail of one repair request and lets the user act on it. The request id and a tab
 * label come from the launching Intent, getData fetches the detail, and the success callback fills
 * the header from the first log entry and the full log history into a RecyclerView. The tab label
 * and the server status together decide which bottom buttons appear and what text they carry.
 * onClick then branches on that same text, so each label set in getData must match a string
 * compared in onClick. Subscriber methods reload the page on a refresh string or close it on a
 * FinishPageEvent.
 */
package com.norvarix.apartmentsent21.module.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.message.event.SelectPhotoEvent;
import com.norvarix.apartmentsent21.module.repair.adapter.RepairDetailApplyAdapter;
import com.norvarix.apartmentsent21.module.repair.model.RepairDetailBean;
import com.norvarix.apartmentsent21.module.repair.model.RepairLogsBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.AccUtils;
import com.norvarix.apartmentsent21.utils.PictureUtils;
import com.norvarix.apartmentsent21.utils.TelPhoneUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupFinishFix;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupNoPass;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for a single repair request; the ButterKnife fields below are bound to views in
 * activity_repair_detail.
 */
public class RepairDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.rtv_no)
    RoundTextView rtvNo;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rcv_apply)
    RecyclerView rcvApply;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rtv_finish)
    RoundTextView rtvFinish;
    @BindView(R.id.rll_image)
    RelativeLayout rllImage;

    /**
     * Replaced on every successful load; the call icon is only made visible when this is
     * non-empty, so tapping it always dials the latest tenant phone.
     */
    private String customer_phone;
    /**
     * Read from the "detailId" extra and passed to every network call, to AddRepairActivity and to
     * the finish popup.
     */
    private String detailId;
    private RepairDetailApplyAdapter messageDetailApplyAdapter;
    /**
     * Backing list for the log adapter; it is cleared and refilled on each successful load so
     * reloads do not duplicate entries.
     */
    private List<RepairLogsBean> mList = new ArrayList<>();
    /**
     * Preview list for the header image; holds every image of the first log entry and is cleared
     * at the start of each successful load.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private StatusLayoutManager statusLayoutManager;
    /**
     * Tab label from the "status" extra; getData calls equals on it, so the Intent has to carry
     * this extra.
     */
    private String statusTab;

    /**
     * The extra keys "detailId" and "status" must stay in step with the keys read in initView.
     */
    public static void Launch(Context context, String detailId, String status) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        intent.putExtra("detailId", detailId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void getData() {
        // The loading layout stays up until the callback switches to the success or error layout.
        statusLayoutManager.showLoadingLayout();
        new OkgoNetwork(this).RepairDetail(detailId, new BeanCallback<RepairDetailBean>(this, RepairDetailBean.class, false) {
            @Override
            public void onSuccess(RepairDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                // Cleared before anything else so a reload does not append to the previous preview
                // images.
                imageInfoList.clear();
                RepairDetailBean.DataBean data = bean.getData();
                String house_name = data.getHouse_name();
                String room_name = data.getRoom_name();
                customer_phone = data.getCustomer_phone();
                if (!TextUtils.isEmpty(customer_phone)) {
                    ivCall.setVisibility(View.VISIBLE);
                } else {
                    ivCall.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getCustomer_name())) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText("承租人：" + data.getCustomer_name());
                } else {
                    tvName.setVisibility(View.GONE);
                }

                // Joins the house and room names with a dash, e.g. house "A" and room "101" give
                // "A-101".
                tvRoom.setText(house_name + "-" + room_name);
                List<RepairLogsBean> repair_logs = data.getRepair_logs();
                // Only the first log entry fills the header text, images and buttons; with no log
                // entries all of that is skipped and the buttons keep their previous state.
                if (repair_logs.size() != 0) {
                    RepairLogsBean repairLogsBean = repair_logs.get(0);
                    String content = repairLogsBean.getContent();
                    tvContent.setText(content);
                    List<String> images = repairLogsBean.getImages();

                    // Without a stored shop_id the user is logged out and the callback returns
                    // early, so the buttons, images and log list are not updated on this path.
                    String shop_id = PreferenceUtil.getPreference_String("shop_id", "");
                    if (TextUtils.isEmpty(shop_id)) {
                        AccUtils.logout(RepairDetailActivity.this);
                        ToastUtil.showInfo(RepairDetailActivity.this, "未能获取shop_Id,请重新登录");
                        return;
                    }

                    String status = data.getStatus();    //报修状态：1待审核  2审核通过  3审核不通过
                    KLog.e("shopId", shop_id);
                    // "我发起的" tab: status 1 shows the "删除"/"修改" pair, status 3 shows only the
                    // finish button as "重新发起", status 2 keeps the bottom bar visible with all
                    // three buttons hidden, and any other status hides the bar.
                    if (statusTab.equals("我发起的")) {
                        if (status.equalsIgnoreCase("1")) {
                            llBottom.setVisibility(View.VISIBLE);
                            rtvNo.setVisibility(View.VISIBLE);
                            rtvNo.setText("删除");
                            rtvOk.setVisibility(View.VISIBLE);
                            rtvOk.setText("修改");
                            rtvFinish.setVisibility(View.GONE);
                        } else if (status.equals("2")) {
                            llBottom.setVisibility(View.VISIBLE);
                            rtvNo.setVisibility(View.GONE);
                            rtvOk.setVisibility(View.GONE);
                            rtvFinish.setVisibility(View.GONE);
                            rtvFinish.setText("完成维修");
                        } else if (status.equals("3")) {
                            llBottom.setVisibility(View.VISIBLE);
                            rtvNo.setVisibility(View.GONE);
                            rtvOk.setVisibility(View.GONE);
                            rtvFinish.setVisibility(View.VISIBLE);
                            rtvFinish.setText("重新发起");
                        } else {
                            llBottom.setVisibility(View.GONE);
                            rtvNo.setVisibility(View.GONE);
                            rtvOk.setVisibility(View.GONE);
                            rtvFinish.setVisibility(View.GONE);
                        }

                    } else if (statusTab.equals("我审批的")) {
                        if (status.equalsIgnoreCase("1")) {
                            llBottom.setVisibility(View.VISIBLE);
                            rtvNo.setVisibility(View.VISIBLE);
                            rtvNo.setText("不通过");
                            rtvOk.setVisibility(View.VISIBLE);
                            rtvOk.setText("通过");
                            rtvFinish.setVisibility(View.GONE);
                        } else if (status.equals("2")) {
                            llBottom.setVisibility(View.VISIBLE);
                            rtvNo.setVisibility(View.GONE);
                            rtvOk.setVisibility(View.GONE);
                            rtvFinish.setVisibility(View.VISIBLE);
                            rtvFinish.setText("完成维修");
                        } else if (status.equals("3")) {
                            llBottom.setVisibility(View.GONE);
                            rtvNo.setVisibility(View.GONE);
                            rtvOk.setVisibility(View.GONE);
                            rtvFinish.setVisibility(View.GONE);
                        } else {
                            llBottom.setVisibility(View.GONE);
                            rtvNo.setVisibility(View.GONE);
                            rtvOk.setVisibility(View.GONE);
                            rtvFinish.setVisibility(View.GONE);
                        }
                    }


                    // With images, e.g. three URLs, the counter shows "3张", the first URL is
                    // loaded into image1 and all three go into the preview list. A single image
                    // hides the counter, and no images hide the whole image block.
                    if (images.size() != 0) {
                        rllImage.setVisibility(View.VISIBLE);
                        if (images.size() == 1) {
                            tvImgNumber.setVisibility(View.GONE);
                        } else {
                            tvImgNumber.setVisibility(View.VISIBLE);
                            tvImgNumber.setText(images.size() + "张");
                        }
                        ImageUtil.loadImage(images.get(0), image1);
                        for (int i = 0; i < images.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(images.get(i));
                            imageInfo.setThumbnailUrl(images.get(i));
                            imageInfoList.add(imageInfo);
                        }
                    } else {
                        rllImage.setVisibility(View.GONE);
                    }

                    // Runs after the header was filled, so the "维修记录" tab ends up showing only the
                    // tenant, room and log list.
                    if (statusTab.equalsIgnoreCase("维修记录")) {
                        tvContent.setVisibility(View.GONE);
                        tvMsg.setVisibility(View.GONE);
                        rllImage.setVisibility(View.GONE);
                    }
                }

                // Copies the server logs into the adapter's list; this runs whenever the shop_id
                // check does not return early, even when there are no logs.
                mList.clear();
                mList.addAll(repair_logs);
                messageDetailApplyAdapter.setNewData(mList);
                messageDetailApplyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String msg, String errorMessage) {
                super.onDefeat(code, msg, errorMessage);
                // Shows the error layout with the failure text; its retry tap calls getData again.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        tvBarTitle.setText("报修详情");
        Intent intent = getIntent();
        // getData reads detailId and statusTab and uses statusLayoutManager, so all three are set
        // here before any load.
        detailId = intent.getStringExtra("detailId");
        statusTab = intent.getStringExtra("status");

        // Both the empty and the error layouts retry by calling getData.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        });

        messageDetailApplyAdapter = new RepairDetailApplyAdapter();
        RecycleViewUtil.bindRecycleview(RepairDetailActivity.this, rcvApply, messageDetailApplyAdapter);
        // Taps inside a log row: the reason view opens that log's content in a dialog, and the
        // image block opens a preview of that log's own images.
        messageDetailApplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_reason) {
                    RepairLogsBean item = (RepairLogsBean) adapter.getItem(position);
                    String reason = item.getContent();
                    showNormalDialog(reason);
                } else if (view.getId() == R.id.rll_image) {
                    RepairLogsBean item = (RepairLogsBean) adapter.getItem(position);
                    List<String> images = item.getImages();
                    // A local list that shadows the field, so previewing a row's images leaves the
                    // header preview list unchanged.
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(images.get(i));
                        imageInfo.setThumbnailUrl(images.get(i));
                        imageInfoList.add(imageInfo);
                    }
                    PictureUtils.showBigPicture(RepairDetailActivity.this, 0, imageInfoList);
                }
            }
        });
        rcvApply.setFocusable(false);
    }

    /**
     * A message-only dialog with no buttons, used to show a log's full content.
     */
    private void showNormalDialog(String reason) {

        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage(reason);
        normalDialog.show();
    }

    /**
     * The rtv_no, rtv_ok and rtv_finish branches compare the button's current text, which getData
     * set from the tab and status; a label that matches none of the strings does nothing.
     */
    @OnClick({R.id.iv_call, R.id.rtv_no, R.id.rtv_ok, R.id.rll_image, R.id.rtv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                TelPhoneUtil.telPhoneInActivity(this, customer_phone);
                break;
            case R.id.rtv_no:
                String no_text = rtvNo.getText().toString();
                // "删除" asks for confirmation, then deletes; "不通过" opens the rejection popup
                // instead.
                if (no_text.equals("删除")) {
                    new NormalDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("确认要删除报修申请吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deleteRepair();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else if (no_text.equals("不通过")) {
                    showNoPassDialog();
                }

                break;
            case R.id.rtv_ok:
                String ok_text = rtvOk.getText().toString();
                if (ok_text.equals("修改")) {
                    // Opens the edit screen with the "修改报修" label; the FinishPageEvent handler
                    // below closes this page when an event with that label arrives.
                    AddRepairActivity.Launch(this, "修改报修", detailId);
                } else if (ok_text.equals("通过")) {
                    new NormalDialog(this).builder()
                            .setTitle("提示")
                            .setMsg("确认通过审批吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Approval sends status "2" with an empty reason, matching
                                    // status 2 in the code comment in getData.
                                    apply("2", "");
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.rll_image:
                // Opens the header images starting at the first one; the list is the one built
                // from the first log entry.
                PictureUtils.showBigPicture(this, 0, imageInfoList);
                break;
            case R.id.rtv_finish:
                String text = rtvFinish.getText().toString();
                if (text.equals("完成维修")) {
                    // "完成维修" opens the finish popup, while "重新发起" reopens the request in
                    // AddRepairActivity under that label.
                    showFixDialog();
                } else if (text.equals("重新发起")) {
                    AddRepairActivity.Launch(this, "重新发起", detailId);
                }
                break;

        }
    }

    /**
     * Deletes the request, toasts the server message, posts "refresh_RepairList" for list screens
     * and closes this page.
     */
    private void deleteRepair() {
        new OkgoNetwork(this).deleteRepair(detailId, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showSuccess(mActivity, bean.getMsg());
                EventBus.getDefault().post("refresh_RepairList");
                baseFinish();
            }
        });
    }

    /**
     * Bottom popup for finishing the repair, given the "报修" label and this request's id.
     */
    private void showFixDialog() {
        new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false)
                .asCustom(new BottomPopupFinishFix(mActivity, "报修", detailId))
                .show();
    }

    //审批未通过
    private void showNoPassDialog() {
        // The text chosen in the popup becomes the rejection reason sent with status "3".
        new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false)
                .asCustom(new BottomPopupNoPass(mActivity, new BottomPopupNoPass.OnOkClickListener() {
                    @Override
                    public void onClick(int position, String text) {
                        apply("3", text);
                    }
                }))
                .show();
    }

    //提交审批结果
    private void apply(String status, String reason) {
        // Sends the decision for detailId; on success it toasts the server message, asks list
        // screens to refresh and reloads this page so the buttons follow the new status.
        new OkgoNetwork(this).applyRepair(detailId, status, reason, new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showToast(mActivity, bean.getMsg());
                EventBus.getDefault().post("refresh_RepairList");
                getData();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 188 with RESULT_OK is handled; the picked media are
        // forwarded on the event bus in a SelectPhotoEvent tagged "1".
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            KLog.e("图片选择", list.size() + "ss");
            EventBus.getDefault().post(new SelectPhotoEvent("1", list));
        }
    }

    @Subscribe
    public void onEvent(String event) {
        // Reloads when some other screen posts "refresh_RepairDetail"; the null check guards the
        // case-insensitive comparison.
        if (event != null && event.equalsIgnoreCase("refresh_RepairDetail")) {
            getData();
        }
    }

    @Subscribe
    public void onEvent(FinishPageEvent event) {
        if (event != null) {
            // Closes this page when the event carries one of the two labels this screen passes to
            // AddRepairActivity, "修改报修" or "重新发起".
            if (event.getStatus().equalsIgnoreCase("修改报修") || event.getStatus().equalsIgnoreCase("重新发起")) {
                baseFinish();
            }
        }
    }

}
