/*
 * Connects ResetPwdActivity's layout to its view fields and sends taps on ll_left, tv_getcode and
 * rtv_ok to the activity's single onClick. The constructor looks up each view by id under a root
 * view and stores it on the activity. For the three clickable views it also keeps the raw view
 * here. unbind reverses that: it clears the activity's fields and removes the three listeners. It
 * can run only once per binding, because a second call throws.
 */
package com.norvarix.apartmentsent21.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds ResetPwdActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ResetPwdActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the clickable views after
   * those fields are cleared.
   */
  private View viewLlLeft;
  private View viewRtvOk;
  private View viewTvGetcode;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Found untyped first because the same view is cast for the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // The debouncing listener collapses rapid repeat taps, then passes the tapped view on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleMes = Utils.findRequiredViewAsType(source, R.id.tv_title_mes, "field 'tvTitleMes'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.lineMobile = Utils.findRequiredViewAsType(source, R.id.line_mobile, "field 'lineMobile'", View.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    viewTvGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineCode = Utils.findRequiredViewAsType(source, R.id.line_code, "field 'lineCode'", View.class);
    target.llYzm = Utils.findRequiredViewAsType(source, R.id.ll_yzm, "field 'llYzm'", LinearLayout.class);
    target.etPassOld = Utils.findRequiredViewAsType(source, R.id.et_pass_old, "field 'etPassOld'", EditText.class);
    target.lineOld = Utils.findRequiredViewAsType(source, R.id.line_old, "field 'lineOld'", View.class);
    target.llOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'llOldPwd'", LinearLayout.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    viewRtvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tvTitleMes = null;
    target.etAccount = null;
    target.lineMobile = null;
    target.llMobile = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.lineCode = null;
    target.llYzm = null;
    target.etPassOld = null;
    target.lineOld = null;
    target.llOldPwd = null;
    target.etPass = null;
    target.rtvOk = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it.
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewRtvOk.setOnClickListener(null);
    viewRtvOk = null;
    viewTvGetcode.setOnClickListener(null);
    viewTvGetcode = null;
  }
}
