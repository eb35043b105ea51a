/*
 * Shows a centered dialog that takes a mobile number and requests a trial account. On success it
 * saves the returned token and shop_id to preferences, opens MainActivity and finishes the hosting
 * activity. Cancel only dismisses the dialog.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;
import android.widget.EditText;

import com.norvarix.apartmentsent21.MainActivity;
import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.login.model.LoginBean;
import com.norvarix.apartmentsent21.net.OkgoNetwork;
import com.norvarix.apartmentsent21.net.callback.BeanCallback;
import com.norvarix.apartmentsent21.utils.ToastUtil;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterPopupFreeUse extends CenterPopupView {
    /**
     * Needed both to build the network request and to finish the hosting activity after a
     * successful login.
     */
    private BaseActivity context;
    public CenterPopupFreeUse(BaseActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etMobile = findViewById(R.id.et_mobile);
        findViewById(R.id.rtv_cancel).setOnClickListener(v->{
            dismiss();
        });
        findViewById(R.id.rtv_login).setOnClickListener(v->{

            // The number is sent exactly as typed; no format or empty check happens here.
            freeLogin(etMobile.getText().toString());

        });

    }

    /**
     * All success handling runs in onSuccess; this class adds no failure handling of its own.
     */
    private void freeLogin(String mobile){
        OkgoNetwork okgoNetwork = new OkgoNetwork(context);
        okgoNetwork.trialAccounts(mobile, new BeanCallback<LoginBean>(context, LoginBean.class,true) {
            @Override
            public void onSuccess(LoginBean loginBean, String s) {
                // The token and shop_id are written before MainActivity.Launch, so both are
                // already in preferences when the next screen starts.
                PreferenceUtil.setPreference_String("token",loginBean.getData().getToken());
                PreferenceUtil.setPreference_String("shop_id",loginBean.getData().getShop_id());
                ToastUtil.showSuccess(context,loginBean.getMsg());
                MainActivity.Launch(context);
                // Finishing the hosting activity, and not only the dialog, keeps it from staying
                // on the back stack behind MainActivity.
                context.baseFinish();
                dismiss();

            }

        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_free;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
