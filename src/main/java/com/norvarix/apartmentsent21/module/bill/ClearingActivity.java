/*
 * Collects the settlement details for ending the lease on one bill and submits them. initView
 * shows the subtotal passed in by Launch and seeds five evaluation tags with the first one
 * pre-checked. It also fills the arrival date with the current time and fetches payment types once
 * to pick a default. Later taps on the payment row fetch the list again and open a bottom picker;
 * the date row opens a centre picker. On save, the payment type and date are checked, then
 * clearWithout sends rating, comment and checked tags, posts refresh and finish events, and
 * closes.
 */
package com.norvarix.apartmentsent21.module.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.adapter.CommentAdapter;
import com.norvarix.apartmentsent21.module.bill.model.CommentBean;
import com.norvarix.apartmentsent21.module.lease.event.FinishPageEvent;
import com.norvarix.apartmentsent21.module.reserve.model.PayTypeBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.apartmentsent21.widget.pop.BottomPopupStyle;
import com.norvarix.apartmentsent21.widget.pop.wheel.CenterPopupTime;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.RecycleViewUtil;
import com.norvarix.mylibrary.utils.TimeUtil;
import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;
import com.willy.ratingbar.RotationRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClearingActivity extends BaseActivity {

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
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.rotationratingbar_main)
    RotationRatingBar rotationratingbarMain;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Evaluation tags shown in a three-column grid; a tag's 1-based position is the code sent in
     * classifyStr.
     */
    private List<CommentBean> mList = new ArrayList<>();
    /**
     * Chooses how payType uses its response: true picks the first type silently, false opens the
     * picker.
     */
    private boolean isFirst = true;
    /**
     * Id of the chosen payment type; it stays null until a response or a pick sets it, and saving
     * is refused while it is empty.
     */
    private String payTypeId;
    private String billId;
    /**
     * The subtotal travels under the key "xiaoji" and is shown as-is, never parsed.
     */
    public static void Launch(Context mActivity, String billId,String subtotal) {
        Intent intent = new Intent(mActivity, ClearingActivity.class);
        intent.putExtra("billId", billId);
        intent.putExtra("xiaoji", subtotal);

        mActivity.startActivity(intent);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_clearing;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("清算退租");

        Intent intent = getIntent();
        billId = intent.getStringExtra("billId");
        String xiaoji = intent.getStringExtra("xiaoji");
        tvMoney.setText(xiaoji);


        mList.add(new CommentBean("交租及时", true));
        mList.add(new CommentBean("职业正当", false));
        mList.add(new CommentBean("邻居投诉", false));
        mList.add(new CommentBean("损坏家具", false));
        mList.add(new CommentBean("逃租", false));

        String strTime3 = TimeUtil.getStrTime3(System.currentTimeMillis() + "");
        tvTime.setText(strTime3);


        // Set explicitly so this first payType call takes the default-selection branch.
        isFirst = true;
        payType();


        CommentAdapter commentAdapter = new CommentAdapter();
        RecycleViewUtil.setGridView(this, rcv, 3, commentAdapter);
        commentAdapter.setNewData(mList);
        // Tapping toggles the tapped CommentBean, which is the same object held in mList, so
        // clearWithout sees the change.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter sub, View view, int position) {
                CommentBean item = (CommentBean) sub.getItem(position);
                item.setCheck(!item.isCheck());
                commentAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.ll_left, R.id.ll_style, R.id.ll_time, R.id.rtv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();

                break;
            case R.id.ll_style:
                payType();

                break;
            case R.id.ll_time:

                XPopup.Builder builder = new XPopup.Builder(this).dismissOnBackPressed(
                        true).dismissOnTouchOutside(true);


                CenterPopupTime centerPopupTime = new CenterPopupTime(this, "到账日期", new CenterPopupTime.OnItemClickListener() {

                    @Override
                    public void onClick(int position, String s) {
                        tvTime.setText(s);


                    }
                });


                builder.asCustom(centerPopupTime).show();


                break;
            case R.id.rtv_save:
                // The checks stop at the first missing value, so each tap shows at most one hint.
                if (TextUtils.isEmpty(payTypeId)) {
                    ToastUtil.showInfo(this, "请选择收款方式");
                } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtil.showInfo(this, "请选择到账日期");
                } else {

                    clearWithout();
                }
                break;
        }
    }

    /**
     * 显示付款方式
     */
    private void payType() {
        new OkgoNetwork(this).payType(new BeanCallback<PayTypeBean>(this, PayTypeBean.class, true) {
            @Override
            public void onSuccess(PayTypeBean bean, String msg) {

                List<PayTypeBean.DataBean> dataBeans = bean.getData();

                if (isFirst) {
                    // An empty list leaves payTypeId null and the label unchanged, so save is
                    // refused until a type is picked.
                    if (dataBeans.size() != 0) {
                        PayTypeBean.DataBean dataBean = dataBeans.get(0);
                        tvStyle.setText(dataBean.getPay_name());

                        payTypeId = dataBean.getId();
                    }
                } else {

                    showStyle(dataBeans);
                }

                // Cleared after any successful response, so every later call, such as a tap on
                // ll_style, shows the picker instead.
                isFirst = false;


            }
        });
    }

    private void showStyle(List<PayTypeBean.DataBean> list) {
        // Picking only updates the label and payTypeId; nothing is sent until save.
        XPopup.Builder builder = new XPopup.Builder(mActivity).moveUpToKeyboard(false);
        BottomPopupStyle bottomPopupStart = new BottomPopupStyle(mActivity, "收款方式", list, new BottomPopupStyle.OnItemClickListener() {

            @Override
            public void onClick(int position, PayTypeBean.DataBean dataBean) {

                tvStyle.setText(dataBean.getPay_name());

                payTypeId = dataBean.getId();
            }
        });
        builder
                .asCustom(bottomPopupStart).show();
    }

    private void clearWithout() {
        // The rating the user chose (getNumStars() would be the bar's maximum).
        int numStars = (int) rotationratingbarMain.getRating();


        StringBuffer stringBuffer = new StringBuffer();


        for (int i = 0; i < mList.size(); i++) {
            CommentBean commentBean = mList.get(i);
            boolean check = commentBean.isCheck();
            if (check) {
                // Positions are appended 1-based with a trailing comma: checking the first and
                // third tags gives "1,3,".
                stringBuffer.append((i + 1) + ",");
            }

        }
        String classifyStr = "";
        if (stringBuffer.length() > 0) {
            // Drops that trailing comma, turning "1,3," into "1,3".
            classifyStr = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        // An empty buffer means no tag is checked, so the request is not sent.
        if (TextUtils.isEmpty(stringBuffer)) {
            ToastUtil.showInfo(this,"请至少选择一个评价标签");
            return;

        }


        // The int cast above truncates the float rating, so 3.5 stars is sent as "3".
        new OkgoNetwork(this).clear(billId, payTypeId, tvTime.getText().toString(), numStars + "",
                etComment.getText().toString(), classifyStr, new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        ToastUtil.showSuccess(ClearingActivity.this,bean.getMsg());
                        EventBus.getDefault().post("refresh_Lease");
                        // Besides the refresh string, a FinishPageEvent carrying this title goes
                        // to subscribers of that event type.
                        EventBus.getDefault().post(new FinishPageEvent("退租清算"));

                        baseFinish();

                    }
                });

    }
}
