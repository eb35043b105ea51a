/*
 * Connects MainAccountFragment's layout to the view fields it inherits from UserAccountFragment
 * and sends get-code and confirm taps to the inherited onClick. Unlike the staff binder, it never
 * looks up etAccount, so that field stays null. MainAccountFragment overrides account and
 * checkAccount, so that field is not read. unbind clears the six fields and both listeners.
 */
package com.norvarix.apartmentsent21.module.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds MainAccountFragment's views and routes the get-code and confirm clicks to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class MainAccountFragment_ViewBinding implements Unbinder {
  private MainAccountFragment target;

  /**
   * Raw click views, kept so unbind can remove their listeners after the fragment's fields are
   * nulled.
   */
  private View viewTvGetcode;
  private View viewRtvOk;

  /**
   * source is the fragment's inflated root, and any of the six ids missing from it makes binding
   * throw.
   */
  public MainAccountFragment_ViewBinding(final MainAccountFragment target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Looked up untyped so the same view serves both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onClick'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    viewTvGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassConfirm = Utils.findRequiredViewAsType(source, R.id.et_pass_confirm, "field 'etPassConfirm'", EditText.class);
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
    MainAccountFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvGetcode = null;
    target.etPass = null;
    target.etPassConfirm = null;
    target.rtvOk = null;

    viewTvGetcode.setOnClickListener(null);
    viewTvGetcode = null;
    viewRtvOk.setOnClickListener(null);
    viewRtvOk = null;
  }
}
