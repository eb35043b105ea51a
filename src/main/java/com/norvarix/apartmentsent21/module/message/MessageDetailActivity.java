/*
 * Builds the detail screen for one message. initView reads msg_id and receive_id from the
 * launching intent and sets up the status layout, pull-to-refresh and the repair-log list. getData
 * then fetches the message through OkgoNetwork.msgDetail and lays out the page by msg_type: "1" is
 * a repair application, "2" a tenant binding and "3" a move-out application. The bottom buttons
 * open approve, reject or finish dialogs; a decision goes through apply(), which posts it to the
 * server and calls getData() again. getData also reruns on pull-to-refresh, on status-layout
 * retries and on a "refresh_RepairDetail" EventBus string, so each successful load overwrites the
 * screen's shared fields.
 */
package com.norvarix.apartmentsent21.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.message.event.SelectPhotoEvent;
import com.norvarix.apartmentsent21.module.message.model.MessageDetailBean;
import com.norvarix.apartmentsent21.module.repair.adapter.RepairDetailApplyAdapter;
import com.norvarix.apartmentsent21.module.repair.model.RepairLogsBean;
import com.norvarix.apartmentsent21.net.InterfaceUrl;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.PictureUtils;
import com.norvarix.apartmentsent21.utils.TelPhoneUtil;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupFinishFix;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupNoPass;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.ImageUtil;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.norvarix.mylibrary.widget.CircleImageView;
import com.norvarix.mylibrary.widget.NormalDialog;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @BindView(R.id.civ_status)
    CircleImageView civStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.civ_status_next)
    CircleImageView civStatusNext;
    @BindView(R.id.tv_status_next)
    TextView tvStatusNext;
    @BindView(R.id.ll_next_status)
    LinearLayout llNextStatus;
    @BindView(R.id.line_top)
    View lineTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_message_type)
    TextView tvMessageType;
    @BindView(R.id.tv_house_and_name)
    TextView tvHouseAndName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_apply_content)
    TextView tvApplyContent;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.tv_img_number)
    TextView tvImgNumber;
    @BindView(R.id.rll_image)
    RelativeLayout rllImage;
    @BindView(R.id.rcv_apply)
    RecyclerView rcvApply;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.tv_time_tuizu)
    TextView tvTimeTuizu;
    @BindView(R.id.tv_name_tuizu)
    TextView tvNameTuizu;
    @BindView(R.id.tv_reason_tuizu)
    TextView tvReasonTuizu;
    @BindView(R.id.ll_reason_tuizu)
    LinearLayout llReasonTuizu;
    @BindView(R.id.ll_tuizu)
    LinearLayout llTuizu;
    /**
     * Backing list for the repair-log adapter. It is cleared and refilled on each msg_type "1"
     * load, then handed to setNewData, so the adapter always shows the latest log set.
     */
    private List<RepairLogsBean> mList = new ArrayList<>();
    private RepairDetailApplyAdapter messageDetailApplyAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_tool)
    LinearLayout llTool;
    @BindView(R.id.tv_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rtv_no)
    RoundTextView rtvNo;
    @BindView(R.id.rtv_ok)
    RoundTextView rtvOk;

    /**
     * Created in initView around refreshLayout. getData switches it between the loading, success
     * and error layouts, so getData relies on initView having run first.
     */
    private StatusLayoutManager statusLayoutManager;
    /**
     * Taken from link_info.getId() on msg_type "1" loads. apply() sends it to applyRepair, and the
     * finish popup receives it. It stays null until such a load succeeds.
     */
    private String repair_id;
    /**
     * Controls whether getData shows the full-screen loading layout. It is cleared only in
     * onSuccess, so after a failed first load each retry shows the loading layout again.
     */
    private boolean isFirst = true;
    /**
     * Preview list for the top image tile (rll_image). It is cleared at the start of every
     * successful load and then filled only by msg_type "1" or "3" data.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    @BindView(R.id.rtv_finish)
    RoundTextView rtvFinish;
    private String receive_id;
    private String msg_id;
    /**
     * Set from each successful response. apply() picks the repair endpoint or the move-out
     * endpoints from it, and values other than "1" and "3" make apply() do nothing.
     */
    private String msg_type;
    @BindView(R.id.tv_time_tuizu_next)
    TextView tvTimeTuizuNext;
    /**
     * Audit remark from a move-out message. It decides whether the reason row is shown, and the
     * tv_reason_tuizu click shows it in a dialog.
     */
    private String audit_mark;
    @BindView(R.id.tv_clearing_bill)
    TextView tvClearingBill;
    /**
     * Number dialled by iv_call. On msg_type "1" loads it is always overwritten. On msg_type "3"
     * loads it changes only when the lease carries a non-empty phone, and the call icon is hidden
     * otherwise.
     */
    private String customer_phone;


    /**
     * Both ids travel as intent extras under the keys that initView reads back. The same pair is
     * later sent to msgDetail, to the move-out endpoints and on to BillPreviewActivity.
     */
    public static void Launch(Context context, String msg_id, String receive_id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("msg_id", msg_id);
        intent.putExtra("receive_id", receive_id);

        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message_detail;
    }


    @Override
    protected void getData() {
        // Only the first load covers the page with the loading layout, so a pull-to-refresh keeps
        // the current content visible while the request runs.
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }

        new OkgoNetwork(this).msgDetail(msg_id, receive_id, new BeanCallback<MessageDetailBean>(this, MessageDetailBean.class, false) {
            @Override
            public void onSuccess(MessageDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                // The list is rebuilt on every load. Without this clear, refreshing a message with
                // 3 images twice would leave 6 previews.
                imageInfoList.clear();
                MessageDetailBean.DataBean data = bean.getData();
                tvTime.setText(TimeUtil.getStrTime4(data.getCreate_time()));
                msg_type = data.getMsg_type();
                // Repair-application branch. All of its layout work is skipped when link_info is
                // null or has no repair logs, which leaves the views as the previous load set
                // them.
                if (msg_type.equals("1")) {
                    tvTitleType.setText("收到申请");
                    //维修申请
                    MessageDetailBean.DataBean.LinkInfoBean link_info = data.getLink_info();
                    if (link_info != null) {
                        llApply.setVisibility(View.VISIBLE);
                        rcvApply.setVisibility(View.VISIBLE);
                        llTuizu.setVisibility(View.GONE);
                        String create_time = link_info.getCreate_time();
                        tvContent.setText(data.getMsg_content() + "\n" + "申请发送时间：" + create_time);
                        List<RepairLogsBean> repair_logs = link_info.getRepair_logs();
                        // Entry 0 of the repair logs supplies the headline content, tenant line
                        // and images, while the whole list feeds the log RecyclerView below.
                        if (repair_logs.size() != 0) {
                            RepairLogsBean repairLogsBean = repair_logs.get(0);
                            String content = repairLogsBean.getContent();
                            tvApplyContent.setText(content);
                            tvMessageType.setText("申请详情：");
                            tvHouseAndName.setText(link_info.getHouse_name() + "-" + link_info.getRoom_name()
                                    + "\n" + "承租人：" + link_info.getCustomer_name());
                            customer_phone = link_info.getCustomer_phone();
                            tvClearingBill.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(customer_phone)) {
                                ivCall.setVisibility(View.GONE);
                            } else {
                                ivCall.setVisibility(View.VISIBLE);
                            }
                            List<String> images = repairLogsBean.getImages();
                            // Image tile rule. With 3 URLs the badge reads "3张", the first URL is
                            // loaded as the thumbnail and all three become previews. With 1 URL
                            // the badge is hidden, and with none the tile is hidden.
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

                            // Copies the logs into the adapter's own backing list instead of
                            // passing repair_logs directly, so mList stays the single list the
                            // adapter holds.
                            mList.clear();
                            mList.addAll(repair_logs);
                            messageDetailApplyAdapter.setNewData(mList);
                            messageDetailApplyAdapter.notifyDataSetChanged();
                            String status = link_info.getStatus();
                            repair_id = link_info.getId();
                            // Repair status "1" offers reject and approve, status "2" offers only
                            // finish, and any other status hides the whole bottom bar.
                            if (status.equalsIgnoreCase("1")) {
                                //显示底部按钮
                                llBottom.setVisibility(View.VISIBLE);
                                rtvNo.setVisibility(View.VISIBLE);
                                rtvOk.setVisibility(View.VISIBLE);
                                rtvFinish.setVisibility(View.GONE);
                            } else if (status.equalsIgnoreCase("2")) {
                                llBottom.setVisibility(View.VISIBLE);
                                rtvNo.setVisibility(View.GONE);
                                rtvOk.setVisibility(View.GONE);
                                rtvFinish.setVisibility(View.VISIBLE);
                            } else {
                                llBottom.setVisibility(View.GONE);
                            }
                        }

                    }


                } else if (msg_type.equals("2")) {
                    // 2，租客绑定；
                    tvTitleType.setText("租客绑定");
                    // Tenant-binding messages show only the text block, so the application, log,
                    // move-out and bottom-bar sections are all hidden.
                    llApply.setVisibility(View.GONE);
                    rcvApply.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    llTuizu.setVisibility(View.GONE);
                    tvContent.setText("租客微信绑定成功" + "\n" + data.getMsg_content() + "\n绑定日期：" + TimeUtil.getStrTime4(data.getCreate_time()));
                } else if (msg_type.equals("3")) {
                    //退租申请
                    tvTitleType.setText("收到申请");
                    // Move-out branch. The bottom bar is made visible here first, and the
                    // audit_status check further down may hide it again.
                    MessageDetailBean.DataBean.LinkInfoBean link_info = data.getLink_info();
                    if (link_info != null) {
                        tvMessageType.setText("退租详情：");
                        llApply.setVisibility(View.VISIBLE);
                        rcvApply.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                        llTuizu.setVisibility(View.VISIBLE);

                        MessageDetailBean.DataBean.LinkInfoBean.LeaseBean lease = link_info.getLease();
                        // The call icon appears only when the lease exists and has a non-empty
                        // phone. A null lease or an empty phone hides the icon.
                        if (lease != null) {
                            String customer_phone1 = lease.getCustomer_phone();
                            if (!TextUtils.isEmpty(customer_phone1)) {
                                ivCall.setVisibility(View.VISIBLE);
                                customer_phone = lease.getCustomer_phone();
                            } else {
                                ivCall.setVisibility(View.GONE);
                            }

                        } else {
                            ivCall.setVisibility(View.GONE);
                        }
                        tvContent.setText(data.getMsg_content() + "\n" + "申请发送时间：" + TimeUtil.getStrTime4(link_info.getCreate_time()));
                        // Unlike the repair branch, house, room and tenant name come from the
                        // message data itself rather than from link_info.
                        tvHouseAndName.setText(data.getHouse_name() + "-" + data.getRoom_name()
                                + "\n" + "承租人：" + data.getCustomer_name());
                        tvApplyContent.setText(link_info.getContent() + "\n" + "退租时间：" + TimeUtil.getStrTime4(link_info.getEnd_time()));
                        // Same image-tile rule as the repair branch, but the URLs come from
                        // link_info.getImage().
                        List<String> images = link_info.getImage();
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

                        // The first timeline row shows when the move-out application was created.
                        // The second row's time is filled only after an audit.
                        tvTimeTuizu.setText(TimeUtil.getStrTime4(link_info.getCreate_time()));
                        tvNameTuizu.setText(data.getCustomer_name());

                        String audit_status = link_info.getAudit_status();
                        // Audit status "1" (pending) keeps the approve/reject bar and shows the
                        // settlement-bill link. Status "2" (passed) hides the bar, shows the audit
                        // time and keeps the link. Status "3" (rejected) hides the bar and the
                        // link. Any other value keeps the earlier settings.
                        if (audit_status.equals("1")) {
                            civStatusNext.setImageResource(R.color.color_999999);
                            tvStatusNext.setText("待审核");
                            llBottom.setVisibility(View.VISIBLE);
                            tvClearingBill.setVisibility(View.VISIBLE);
                        } else if (audit_status.equals("2")) {
                            civStatusNext.setImageResource(R.color.color_18DA58);
                            tvStatusNext.setText("审核通过");
                            llBottom.setVisibility(View.GONE);
                            tvTimeTuizuNext.setText(TimeUtil.getStrTime4(link_info.getAudit_time()));
                            tvClearingBill.setVisibility(View.VISIBLE);
                        } else if (audit_status.equals("3")) {
                            civStatusNext.setImageResource(R.color.color_FD3131);
                            tvStatusNext.setText("审核不通过");
                            llBottom.setVisibility(View.GONE);
                            tvTimeTuizuNext.setText(TimeUtil.getStrTime4(link_info.getAudit_time()));
                            tvClearingBill.setVisibility(View.GONE);
                        }
                        // The reason row is shown only for a non-empty remark. A null or "" remark
                        // hides the row.
                        audit_mark = link_info.getAudit_mark();
                        if (TextUtils.isEmpty(audit_mark)) {
                            llReasonTuizu.setVisibility(View.GONE);
                        } else {
                            llReasonTuizu.setVisibility(View.VISIBLE);
                            tvReasonTuizu.setVisibility(View.VISIBLE);
                            tvReasonTuizu.setText(audit_mark);
                        }


                    }

                }

            }

            // When the error body parses and its code equals InterfaceUrl.delete_code, the retry
            // button is hidden so the user cannot retry. An unparsable body is only logged, and
            // the error layout with the server message is shown in every case.
            @Override
            public void onDefeat(String response, String errorCode, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == InterfaceUrl.delete_code) {
                        rtvError.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                statusLayoutManager.showErrorLayout();

                tvErrorMessage.setText(message);
            }

            // After the request completes, posts "refresh_MessageRead" for other subscribers and
            // stops any running pull-to-refresh animation. The null check covers a layout that is
            // no longer bound.
            @Override
            public void onOver() {
                super.onOver();
                EventBus.getDefault().post("refresh_MessageRead");
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText(R.string.xiaoxixiangqing);
        Intent intent = getIntent();
        // Both ids are read here and nowhere else. getData, apply and the bill link all reuse
        // these fields.
        receive_id = intent.getStringExtra("receive_id");
        msg_id = intent.getStringExtra("msg_id");
        // The empty and error layouts retry by calling getData again. The custom-child click does
        // nothing.
        statusLayoutManager = setupStatusLayoutManager(refreshLayout, new OnStatusChildClickListener() {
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


        //下拉刷新时重新加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // The log list lives inside a NestedScrollView. Making it non-focusable keeps it from
        // taking focus and scrolling the page to itself when data arrives.
        messageDetailApplyAdapter = new RepairDetailApplyAdapter();
        RecycleViewUtil.bindRecycleview(this, rcvApply, messageDetailApplyAdapter);
        rcvApply.setFocusable(false);
        messageDetailApplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A log's reason text opens in a plain dialog. A log's image tile builds a fresh
                // preview list from that log's own images and opens it at index 0, separate from
                // the top tile's imageInfoList.
                if (view.getId() == R.id.tv_reason) {
                    RepairLogsBean item = (RepairLogsBean) adapter.getItem(position);
                    showNormalDialog(item.getContent());

                } else if (view.getId() == R.id.rll_image) {
                    RepairLogsBean item = (RepairLogsBean) adapter.getItem(position);
                    List<String> images = item.getImages();
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(images.get(i));
                        imageInfo.setThumbnailUrl(images.get(i));
                        imageInfos.add(imageInfo);
                    }
                    PictureUtils.showBigPicture(MessageDetailActivity.this, 0, imageInfos);
                }

            }
        });

    }


    /**
     * The reject popup passes the typed reason to apply("3", content). The popup keeps its
     * position when the soft keyboard opens.
     */
    private void showNoPassDialog() {
        BasePopupView normalDialog = new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .asCustom(new BottomPopupNoPass(mActivity, new BottomPopupNoPass.OnOkClickListener() {
                    @Override
                    public void onClick(int position, String content) {
                        apply("3", content);

                    }
                }));
        normalDialog.show();
    }

    /**
     * The finish popup receives the current repair_id. Its button is shown only after a msg_type
     * "1" load with status "2", which is also when repair_id is set.
     */
    private void showFixDialog() {
        BasePopupView normalDialog = new XPopup.Builder(mActivity)
                .moveUpToKeyboard(false) //弹窗不随软键盘上移
                .asCustom(new BottomPopupFinishFix(mActivity, "报修", repair_id));
        normalDialog.show();
    }


    /**
     * Message-only dialog with no buttons, used for log reasons and the audit remark.
     */
    private void showNormalDialog(String content) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setMessage(content);
        // 显示
        normalDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 188 are handled. The picked media are posted on
        // EventBus as a SelectPhotoEvent tagged "1", and other results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                KLog.e("图片选择", list.size() + "ss");
                EventBus.getDefault().post(new SelectPhotoEvent("1", list));
            }
        }

    }


    /**
     * One handler for all bound clicks. Approve goes through a confirmation dialog, while reject
     * and finish open bottom popups.
     */
    @OnClick({R.id.ll_left, R.id.rll_image, R.id.rtv_finish, R.id.rtv_no, R.id.rtv_ok, R.id.iv_call, R.id.tv_clearing_bill, R.id.tv_reason_tuizu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rll_image:
                PictureUtils.showBigPicture(this, 0, imageInfoList);
                break;
            case R.id.rtv_finish:
                showFixDialog();
                break;
            case R.id.rtv_no:
                showNoPassDialog();
                break;
            case R.id.rtv_ok:
                // Approval sends apply("2", "") only after the user confirms. Cancel dismisses the
                // dialog with no request.
                NormalDialog normalDialog = new NormalDialog(this);
                normalDialog.builder().setTitle("提示").setMsg("确认通过审批吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                apply("2", "");
                            }
                        }).setNegativeButton("取消", null)
                        .show();

                break;
            case R.id.iv_call:
                // Dials whatever the last load stored in customer_phone. The icon is hidden when
                // no phone was found.
                TelPhoneUtil.telPhoneInActivity(this, customer_phone);
                break;
            case R.id.tv_clearing_bill:
                //跳转到结算单预览
                BillPreviewActivity.Launch(this, msg_id, receive_id);
                break;
            case R.id.tv_reason_tuizu:
                // Guards against opening an empty dialog when the message has no audit remark.
                if (!TextUtils.isEmpty(audit_mark)) {
                    showNormalDialog(audit_mark);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Callers pass type "2" for approve and "3" for reject, with content as the reason. For
     * msg_type "1" the decision goes to applyRepair with repair_id. For msg_type "3" it goes to
     * quitNoPass or quitPass keyed by msg_id and receive_id. Each success toasts the server
     * message and reloads so the buttons match the new status.
     */
    private void apply(String type, String content) {
        if (msg_type.equals("1")) {
            new OkgoNetwork(this).applyRepair(repair_id, type, content, new BeanCallback<StringBean>(this, StringBean.class, true) {
                @Override
                public void onSuccess(StringBean bean, String msg) {
                    ToastUtil.showToast(mActivity, bean.getMsg());

                    getData();
                }
            });
        } else if (msg_type.equals("3")) {
            //审批退租
            if (type.equals("3")) {
                //拒绝申请
                new OkgoNetwork(this).quitNoPass(msg_id, receive_id, content, new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showToast(mActivity, bean.getMsg());

                        getData();
                    }
                });
            } else if (type.equals("2")) {
                //允许退租
                new OkgoNetwork(this).quitPass(msg_id, receive_id, new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showToast(mActivity, bean.getMsg());

                        getData();
                    }
                });
            }


        }


    }

    /**
     * Only the "refresh_RepairDetail" string triggers a reload. Null and every other string posted
     * on the bus are ignored.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (msg != null) {
            if (msg.equalsIgnoreCase("refresh_RepairDetail")) {
                getData();
            }
        }
    }


}
