/*
 * Shows the details of one sent notice record, loaded from the server by the id passed in when the
 * page is launched. initView reads record_id, puts the status layout around the scroll view and
 * binds the adapter, which is then empty. getData fetches the record and fills the text views, an
 * optional reason block and the list of template messages. getData depends on initView having run
 * first, because it uses record_id, statusLayoutManager and detailRecordAdapter.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.mass.adapter.DetailRecordAdapter;
import com.norvarix.apartmentsent21.module.mass.model.RecordDetailBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class RecordDetailActivity extends BaseActivity {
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
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send_object)
    TextView tvSendObject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_main)
    TextView tvContentMain;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    private StatusLayoutManager statusLayoutManager;
    /**
     * Read from the "record_id" extra in initView and sent with every recordDetail request. It is
     * null if the page was started without that extra.
     */
    private String record_id;
    private DetailRecordAdapter detailRecordAdapter;
    private List<RecordDetailBean.DataBean.ShopTemplateMsgsBean> mList = new ArrayList<>();

    /**
     * Shows the loading layout only until the first successful load. Unlike the template list, it
     * is never set back to true.
     */
    private boolean isFirst = true;

    public static void Launch(Context mContext, String record_id) {
        Intent intent = new Intent(mContext, RecordDetailActivity.class);
        intent.putExtra("record_id", record_id);
        mContext.startActivity(intent);
    }


    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        OkgoNetwork okgoNetwork = new OkgoNetwork(this);
        okgoNetwork.recordDetail(record_id, new BeanCallback<RecordDetailBean>(this, RecordDetailBean.class, false) {
            @Override
            public void onSuccess(RecordDetailBean response, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst = false;
                RecordDetailBean.DataBean data = response.getData();
                // When the record has no shop template, the title keeps whatever text the layout
                // gave it.
                RecordDetailBean.DataBean.ShopTemplateBean shop_template = data.getShop_template();
                if (shop_template != null) {
                    tvTitle.setText(shop_template.getTemplate_type_text());
                }

                // The recipient text is prefixed with "发送给：". For example, an object_id_text of
                // "A1" is shown as "发送给：A1".
                tvSendObject.setText("发送给：" + data.getObject_id_text());
                tvTime.setText(data.getCreate_time());
                // The same create_time fills both the header time and the time next to the
                // signature.
                tvTime2.setText(data.getCreate_time());
                tvContent.setText(data.getContent());
                tvContentMain.setText(data.getMain_content());
                String landlord_signature = data.getLandlord_signature();
                tvName.setText(landlord_signature);
                // The reason block is hidden when the reason is empty or is exactly "：". Any other
                // value shows the reason along with labelled begin and end times. For example, "："
                // hides the block, while "：x" shows it.
                if (TextUtils.isEmpty(data.getReason())) {
                    llReason.setVisibility(View.GONE);
                } else if (data.getReason().equals("：")) {
                    llReason.setVisibility(View.GONE);
                } else {
                    llReason.setVisibility(View.VISIBLE);
                    tvReason.setText(data.getReason());
                    tvBeginTime.setText("开始时间：" + data.getBegin_time());
                    tvEndTime.setText("结束时间：" + data.getEnd_time());
                }
                List<RecordDetailBean.DataBean.ShopTemplateMsgsBean> shop_template_msgs = data.getShop_template_msgs();
                // The list is cleared and refilled so that a retry replaces the messages instead
                // of appending to them.
                mList.clear();
                mList.addAll(shop_template_msgs);
                detailRecordAdapter.setNewData(mList);
                detailRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDefeat(String code, String tag, String msg) {
                super.onDefeat(code, tag, msg);
                // Shows the error layout with the server message. Tapping it calls getData again
                // through the listener below.
                statusLayoutManager.showErrorLayout();
                tvErrorMessage.setText(msg);

            }

        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("记录详情");
        record_id = getIntent().getStringExtra("record_id");
        // The status layout wraps the NestedScrollView, so loading, error and empty states replace
        // the whole detail page.
        statusLayoutManager = setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {

            }

            @Override
            public void onEmptyChildClick(View view) {
                getData();
            }

            @Override
            public void onErrorChildClick(View view) {
                getData();
            }

        });
        detailRecordAdapter = new DetailRecordAdapter();
        RecycleViewUtil.bindRecycleview(this, rcv, detailRecordAdapter);
        // Keeps the nested RecyclerView from taking focus, which inside a NestedScrollView could
        // scroll the page down to the list when it loads.
        rcv.setFocusable(false);

    }


    @Override
    protected int getLayout() {
        // Layout that must provide every id bound to this activity's fields.
        return R.layout.activity_record_detail;
    }
}
