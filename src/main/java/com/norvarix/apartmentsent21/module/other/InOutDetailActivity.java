/*
 * Shows one other-income/expense bill fetched by its id and lets the user edit the bill's remark.
 * Launch puts the bill id in the intent, initView reads it back and creates the status layout, and
 * getData requests the bill detail and fills the views. getData shows a loading layout only while
 * isFirst is true. The tv_modify button toggles the remark field between read-only and editable; a
 * second press sends the text through editRemark, which on success locks the field again and calls
 * getData to redisplay the saved bill.
 */
package com.norvarix.apartmentsent21.module.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.other.model.OtherBillDetailBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.KeyboardUtil;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class InOutDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_house_and_name)
    TextView tvHouseAndName;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_caozuotime)
    TextView tvCaozuotime;
    @BindView(R.id.tv_dayin)
    TextView tvDayin;
    @BindView(R.id.tvfee_name)
    TextView tvfeeName;
    @BindView(R.id.tv_water)
    TextView tvWater;
    private StatusLayoutManager statusLayoutManager;
    private String other_bill_id;
    /**
     * True until the first successful load. While it is true, getData covers the content with the
     * loading layout; later reloads, such as the one after saving a remark, update the views in
     * place.
     */
    private boolean isFirst = true;


    /**
     * Callers must pass the bill id here, because initView reads it back under the same
     * "other_bill_id" key and every request on this screen uses it.
     */
    public static void Launch(Context context,String other_bill_id) {
        Intent intent= new Intent(context, InOutDetailActivity.class);
        intent.putExtra("other_bill_id",other_bill_id);
        context.startActivity(intent);
    }

    @Override
    protected void getData() {
        if (isFirst) {
            statusLayoutManager.showLoadingLayout();
        }
        // Depends on other_bill_id and statusLayoutManager, both of which are set in initView, so
        // this must not run before that method.
        new OkgoNetwork(this).otherBillDetail(other_bill_id,new BeanCallback<OtherBillDetailBean>(this, OtherBillDetailBean.class,false) {
            @Override
            public void onSuccess(OtherBillDetailBean bean, String msg) {
                statusLayoutManager.showSuccessLayout();
                isFirst=false;
                OtherBillDetailBean.DataBean data = bean.getData();
                tvHouseAndName.setText(data.getAll_name());
                // The amount appears twice: with the yuan suffix in the headline, and as the bare
                // value in the fee row.
                tvMoney.setText(data.getMoney()+"元");
                tvTime.setText(data.getPay_time());
                tvStyle.setText(data.getPay_type_name());
                tvfeeName.setText(data.getCategory_name());
                tvServiceFee.setText(data.getMoney());
                // An empty or null remark leaves the field blank with a placeholder hint, while a
                // present remark is shown in the grey read-only colour. In both cases the field is
                // then disabled until tv_modify is pressed.
                if (TextUtils.isEmpty(data.getRemark())) {
                    etRemark.setHint("暂无备注");
                }else {
                    etRemark.setTextColor(getResources().getColor(R.color.color_afafaf));
                    etRemark.setText(data.getRemark());
                }
                etRemark.setClickable(false);
                etRemark.setEnabled(false);
                tvName.setText(data.getPost_user());
                tvCaozuotime.setText(data.getCreate_time());

                tvWater.setText(data.getWater_num());


            }

            @Override
            public void onDefeat(String code, String errorMsg,String msg) {
                super.onDefeat(code, errorMsg, msg);
                // The error layout's retry child calls getData again, as wired in initView.
                statusLayoutManager.showErrorLayout();
                mActivity.tvErrorMessage.setText(msg);


            }
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("账单明细");
        viewLine.setVisibility(View.GONE);
        other_bill_id = getIntent().getStringExtra("other_bill_id");
        tvDayin.setVisibility(View.GONE);
        // The status layout wraps the scroll view, so the loading, error and empty states replace
        // the bill content. Tapping the empty or error view retries getData.
        statusLayoutManager = mActivity.setupStatusLayoutManager(nsv, new OnStatusChildClickListener() {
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
    }

    @OnClick({R.id.ll_left,  R.id.tv_modify, R.id.tv_dayin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                KeyboardUtil.hideKeyboard(this);
                baseFinish();
                break;
            // The field's enabled state doubles as the edit-mode flag. If it is enabled the user
            // is editing, so this press saves. If it is disabled, this press switches to editing:
            // the label becomes "保存" (save), the keyboard opens, the cursor moves to the end and
            // the text turns dark.
            case R.id.tv_modify:
                if (etRemark.isEnabled()) {
                    KeyboardUtil.hideKeyboard(this);
                    editRemark();
                }else {
                    tvModify.setText("保存");
                    etRemark.setEnabled(true);
                    etRemark.setClickable(true);
                    etRemark.setFocusable(true);
                    etRemark.requestFocus();
                    KeyboardUtil.showKeyboard(this);
                    etRemark.setSelection(etRemark.getText().toString().length());
                    etRemark.setTextColor(getResources().getColor(R.color.color_010101));
                }
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Locks the remark field and hides the keyboard as the screen closes.
        etRemark.setEnabled(false);
        etRemark.setClickable(false);
        etRemark.clearFocus();
        KeyboardUtil.hideKeyboard(this);

    }

    private void editRemark() {

        // Sends the remark text exactly as typed, which may be an empty string, for the bill
        // shown.
        new OkgoNetwork(this).editRemark(other_bill_id, etRemark.getText().toString(), new BeanCallback<StringBean>(this, StringBean.class,true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                // Returns the field to read-only with the label "修改" (modify). getData then
                // reloads the bill, so the field shows the remark as stored.
                tvModify.setText("修改");
                etRemark.setEnabled(false);
                etRemark.setClickable(false);
                etRemark.clearFocus();
                ToastUtil.showSuccess(InOutDetailActivity.this,bean.getMsg() );
                getData();


            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_in_out_detail;
    }
}
