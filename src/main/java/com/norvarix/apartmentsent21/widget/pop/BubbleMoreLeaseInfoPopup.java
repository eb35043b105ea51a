/*
 * Attached bubble for one lease, offering a bind action and a contract entry. The bind row's label
 * comes from is_bind, and the click checks that label, not the field. When bound, the click sends
 * the unbind request for leaseId; otherwise it opens the invitation screen with lease_bind_url. A
 * successful unbind posts the "refresh_Lease" string on the default EventBus so subscribers can
 * reload, then closes the bubble.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.contract.ContractModuleActivity;
import com.norvarix.apartmentsent21.module.lease.AddLeaseSuccessActivity;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.StringBean;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.lxj.xpopup.core.AttachPopupView;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多租约信息
 */

public class BubbleMoreLeaseInfoPopup extends AttachPopupView {

    private BaseActivity context;
    private OnItemClickListener onItemClickListener = null;
    /**
     * "1" means bound, and any other value is treated as unbound. It must not be null, since
     * onCreate calls equals on it.
     */
    private String is_bind;
    private String lease_bind_url;
    private String leaseId;

    public BubbleMoreLeaseInfoPopup(BaseActivity context, String is_bind, String lease_bind_url, String leaseId) {
        super(context);
        this.context = context;
        this.is_bind = is_bind;
        this.lease_bind_url = lease_bind_url;
        this.leaseId = leaseId;
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.bubble_more_lease_info_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final TextView isBind = findViewById(R.id.tv_isbind);
        if (is_bind.equals("1")) {
            isBind.setText("解除绑定");
        } else {
            isBind.setText("邀请绑定");
        }

        findViewById(R.id.ll_bind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the text set just above, so the label strings must be changed
                // in both places together.
                if (isBind.getText().toString().equals("解除绑定")) {
                    unBound();
                } else {
                    // The invitation path closes the bubble at once, while the unbind path waits
                    // for the server reply.
                    AddLeaseSuccessActivity.Launch(context, "invitation", "",lease_bind_url);
                    dismiss();
                }

            }
        });
        findViewById(R.id.ll_hetong).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractModuleActivity.Launch(context);
                dismiss();
            }
        });
    }

    private void unBound() {

        // The bubble is dismissed only inside onSuccess, so it stays open if that callback is not
        // reached.
        new OkgoNetwork(context).unbound(leaseId, new BeanCallback<StringBean>(context, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean response, String msg) {
                ToastUtil.showSuccess(context, response.getMsg());
                EventBus.getDefault().post("refresh_Lease");
                dismiss();
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position, String data);
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.bg_touming);
    }
}
