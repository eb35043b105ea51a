/*
 * Center dialog asking the user to accept the user and privacy agreements. Declining closes it and
 * calls baseFinish on the host activity. Accepting stores false under a fixed preference key and
 * closes it. Taps on the two links in the agreement text open the user or privacy address in
 * WebActivity.
 */
package com.norvarix.apartmentsent21.widget.pop;

import android.view.View;

import com.norvarix.apartmentsent21.R;
import com.norvarix.apartmentsent21.module.WebActivity;
import com.norvarix.mylibrary.base.BaseActivity;
import com.norvarix.mylibrary.utils.PreferenceUtil;
import com.norvarix.mylibrary.widget.AutoLinkStyleTextView;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 使用XPop提供的CenterPopup功能
 */

public class CenterPopupAgreement extends CenterPopupView {

    private BaseActivity context;
    /**
     * Addresses opened for the agreement text's links: user for link 0, privacy for link 1.
     */
    private String privacy, user;

    public CenterPopupAgreement(BaseActivity context, String privacy, String user) {
        super(context);
        this.context = context;
        this.privacy = privacy;
        this.user = user;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_cener_agreement;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rtv_no_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                context.baseFinish();
            }
        });
        findViewById(R.id.rtv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is a constant concatenation, so any code reading this flag must build
                // the same string.
                PreferenceUtil.putBoolean(context, "SHOW_PRIVACY_" + "1.0.0", false);
                dismiss();
            }
        });

        AutoLinkStyleTextView welcome = findViewById(R.id.tv_agreement);
        welcome.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
            @Override
            public void onClick(int position) {
                // Link positions other than 0 and 1 are ignored.
                if (position == 0) {
                    WebActivity.Launch(context, user);
                } else if (position == 1) {
                    WebActivity.Launch(context,privacy);
                }
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }
}
