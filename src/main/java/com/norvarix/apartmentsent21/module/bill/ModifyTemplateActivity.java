/*
 * Lets the user edit the text of the rent reminder notice template and save it to the server. The
 * current template arrives as an Intent extra and is shown in an editable field with the cursor at
 * its end. Tapping save sends the edited text; on success it shows the server's message, finishes
 * the screen, and posts two EventBus events so other screens can refresh.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.bill.event.RefreshModuleEvent;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.flyco.roundview.RoundTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 修改催租通知模板
 */
public class ModifyTemplateActivity extends BaseActivity {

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
    @BindView(R.id.tv_module)
    EditText tvModule;
    @BindView(R.id.rtv_save)
    RoundTextView rtvSave;

    /**
     * The extra key "rent_templatet" must stay spelled exactly as read in initView, or the
     * template arrives empty.
     */
    public static void Launch(Context context, String rent_template) {
        Intent intent = new Intent(context, ModifyTemplateActivity.class);
        intent.putExtra("rent_templatet", rent_template);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modify_template;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvBarTitle.setText("修改催租通知模板");
        String rent_template = getIntent().getStringExtra("rent_templatet");
        // A null or empty extra leaves the field blank; otherwise the cursor goes after the last
        // character, for example index 12 for a 12-character template.
        if (!TextUtils.isEmpty(rent_template)) {
            tvModule.setText(rent_template);
            tvModule.setSelection(rent_template.length());
        }
    }

    @Override
    protected void getData() {

    }

    @OnClick(R.id.rtv_save)
    public void onClick() {
        // Sends the field text exactly as typed, including an empty string, because nothing here
        // checks it before the request.
        new OkgoNetwork(this).ModifyTemplate(tvModule.getText().toString(), new BeanCallback<StringBean>(this, StringBean.class, true) {

            @Override
            public void onSuccess(StringBean bean, String serviceTime) {
                ToastUtil.showSuccess(ModifyTemplateActivity.this,bean.getMsg());
                baseFinish();
                // "refresh_Lease" is the same event string that ToAccountActivity posts after
                // recording a payment, so one subscriber can handle both.
                EventBus.getDefault().post("refresh_Lease");
                // Carries the saved text, so listeners can show the new template without fetching
                // it again.
                EventBus.getDefault().post(new RefreshModuleEvent(tvModule.getText().toString()));
            }
        });
    }
}
