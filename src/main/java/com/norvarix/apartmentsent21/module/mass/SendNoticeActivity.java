/*
 * Lets the user choose recipients for a notice whose template and text were filled in on an
 * earlier screen, then sends it. Launch packs the notice fields into Intent extras, and initView
 * copies them into fields and sets up the status layout and the list adapter. getData loads the
 * recipient list into mList, and the item click handler edits that list in place through each
 * item's check flag. The send button reads the checked items back out of mList, joins their ids
 * and names, and hands them to send together with the stored notice fields. On success, send opens
 * the record detail and posts FinishPageEvent so that pages handling that status close.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.mass.adapter.ChooseHouseAdapter;
import com.norvarix.apartmentsent21.module.mass.model.GroupUserListBean;
import com.norvarix.apartmentsent21.module.mass.model.SendNoticeSuccessBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SendNoticeActivity extends BaseActivity {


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
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rtv_send)
    RoundTextView rtvSend;
    private StatusLayoutManager statusLayoutManager;
    /**
     * The adapter receives this same list through setNewData. Check flags set on its items by the
     * click handler are therefore what the adapter draws and what onClick reads when sending.
     */
    private List<GroupUserListBean.DataBean> mList = new ArrayList<>();

    private ChooseHouseAdapter mAdapter;

    /**
     * While true, getData shows the full loading layout and hides the send button. A load that
     * returns recipients clears it, and an empty result sets it back to true so the next retry
     * shows loading again.
     */
    private boolean isFirst = true;

    /**
     * Notice content from the launching screen, from here down to landlord_signature. Each is set
     * once in initView from the extras and passed unchanged to sendNotice.
     */
    private String template_type;
    private String send_content;
    private String send_main_content;
    private String send_begin_time;
    private String send_end_time;
    private String send_reason;
    private String template_id;
    private String landlord_signature;

    public static void Launch(Context context, String title, String template_type, String send_content,
                              String send_main_content, String send_begin_time, String send_end_time,
                              String send_reason, String template_id, String landlord_signature
    ) {
        // Every argument travels as a String extra under a key equal to its parameter name.
        // initView reads the same keys, so renaming a key on only one side leaves that field null.
        Intent intent = new Intent(context, SendNoticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("template_type", template_type);
        intent.putExtra("send_content", send_content);
        intent.putExtra("send_main_content", send_main_content);
        intent.putExtra("send_begin_time", send_begin_time);
        intent.putExtra("send_end_time", send_end_time);
        intent.putExtra("send_reason", send_reason);
        intent.putExtra("template_id", template_id);
        intent.putExtra("landlord_signature", landlord_signature);

        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_notice;
    }

    @Override
    protected void getData() {

        if (isFirst) {
            statusLayoutManager.showLoadingLayout();

            // The send button stays hidden until a list has loaded, so nothing can be sent from
            // the loading state.
            rtvSend.setVisibility(View.GONE);
        }
        new OkgoNetwork(this).groupUserList(new BeanCallback<GroupUserListBean>(this, GroupUserListBean.class, false) {
            @Override
            public void onSuccess(GroupUserListBean bean, String msg) {

                rtvSend.setVisibility(View.VISIBLE);
                statusLayoutManager.showSuccessLayout();
                // Clearing before refilling makes a retry replace the rows rather than append to
                // them.
                mList.clear();

                isFirst = false;

                List<GroupUserListBean.DataBean> data = bean.getData();
                // With no recipients, load-more is switched off and the adapter's empty view is
                // used. mList stays empty, so a later send tap finds nothing checked.
                if (data.size() == 0) {
                    isFirst = true;
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View emptyView = mAdapter.getEmptyView();
                    ImageView imgEmpty = emptyView.findViewById(R.id.imgEmpty);
                    TextView tvEmpty = emptyView.findViewById(R.id.tvEmtyHit);
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                } else {


                    mList.addAll(data);
                    mAdapter.setNewData(mList);
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onDefeat(String code, String type, String errorMessage) {
                super.onDefeat(code, type, errorMessage);

                // A failed load shows the error layout with the server message and hides the send
                // button again.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(errorMessage);

                rtvSend.setVisibility(View.GONE);

            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        tvBarTitle.setText(title);

        template_type = intent.getStringExtra("template_type");
        send_content = intent.getStringExtra("send_content");
        send_main_content = intent.getStringExtra("send_main_content");
        send_begin_time = intent.getStringExtra("send_begin_time");
        send_end_time = intent.getStringExtra("send_end_time");
        send_reason = intent.getStringExtra("send_reason");
        template_id = intent.getStringExtra("template_id");
        landlord_signature = intent.getStringExtra("landlord_signature");


        // The status layout wraps refreshLayout. Tapping the empty or the error view simply runs
        // getData again, and the custom-view tap does nothing.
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


        mAdapter = new ChooseHouseAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, mAdapter);
        rcv.setFocusable(false);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GroupUserListBean.DataBean item = (GroupUserListBean.DataBean) adapter.getItem(position);


                // An item of type 0 or above is exclusive: tapping it unchecks everything and
                // checks it, even if it was already checked. A negative-type item toggles, and
                // only clears checked items of type 0 or above, so several negative-type items can
                // be combined. Example: with negative items A and B checked, tapping item C of
                // type 1 leaves only C checked.
                if (item.getType() >= 0) {
                    for (int i = 0; i < mList.size(); i++) {

                        mList.get(i).setCheck(false);
                    }

                    item.setCheck(true);


                } else {

                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getType() >= 0) {
                            mList.get(i).setCheck(false);
                        }
                    }

                    item.setCheck(!item.isCheck());
                }

                // The whole list is redrawn because the loops above may change check flags on any
                // row.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.ll_left, R.id.rtv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:

                baseFinish();
                break;
            case R.id.rtv_send:

                // Walks mList in order and appends "id," and "name," for each checked item; type
                // ends up as the type of the last checked item. Example: checked ids 12 and 15
                // build "12,15,", which is trimmed below to "12,15".
                StringBuffer idBuffer = new StringBuffer();
                StringBuffer nameBuffer = new StringBuffer();
                String type = "";

                for (int i = 0; i < mList.size(); i++) {

                    if (mList.get(i).isCheck()) {
                        String id = mList.get(i).getId();
                        String name = mList.get(i).getName();
                        idBuffer.append(id + ",");
                        nameBuffer.append(name + ",");
                        type = mList.get(i).getType() + "";
                    }
                }

                // type stays empty only when no item is checked, so this prompt blocks a send with
                // no recipients.
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showInfo(this, "请选择租客");
                    return;
                }

                // Drops the trailing comma from both buffers. The length check keeps substring
                // from being asked for a negative end.
                if (idBuffer.length() > 0) {
                    send(idBuffer.substring(0, idBuffer.length() - 1), type, nameBuffer.substring(0, nameBuffer.length() - 1));
                }


                break;
        }
    }

    /**
     * ids and names are comma-separated lists in matching order, and type is the single value
     * chosen in onClick. All other request fields come from the values stored in initView.
     */
    private void send(String ids, String type, String names) {

        new OkgoNetwork(this).sendNotice(template_id, ids, type, template_type, send_content, send_main_content,
                send_begin_time, send_end_time, send_reason, names, landlord_signature, new BeanCallback<SendNoticeSuccessBean>(this, SendNoticeSuccessBean.class, true) {
                            @Override
                            public void onSuccess(SendNoticeSuccessBean bean, String msg) {

                                ToastUtil.showSuccess(SendNoticeActivity.this, bean.getMsg());

                                // The detail screen is opened with the record id from the
                                // response. FinishPageEvent is then posted before this page
                                // finishes, so other pages handling the same status close as well.
                                RecordDetailActivity.Launch(SendNoticeActivity.this, bean.getData().getRecord_id());

                                EventBus.getDefault().post(new FinishPageEvent("发送通知成功"));
                                baseFinish();
                            }
                        }
        );
    }

    @Subscribe
    public void onEvent(FinishPageEvent event) {
        if (null != event) {
            if (event.getStatus().equalsIgnoreCase("发送通知成功")) {

                //关闭当前页面
                baseFinish();
            }
        }
    }
}
