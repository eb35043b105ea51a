/*
 * Binds LoginActivity's eight view fields and routes clicks on four of them (forgot, free use,
 * login, hotline) into LoginActivity.onClick, which tells them apart by view id. Each clickable
 * view is also kept in its own field so unbind can later detach its listener. unbind clears the
 * activity fields, removes the four listeners and drops the kept views; a second call throws.
 */
package com.norvarix.apartmentsent21.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View forgetClickView;
  private View freeClickView;
  private View loginClickView;
  private View servicePhoneClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: found once, cast into the typed field,
    // remembered for unbind, and given its listener.
    View view;
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    // The description names both the field and the onClick method, so a missing view's error
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    forgetClickView = view;
    // DebouncingOnClickListener drops a click that follows another bound click too closely, so a
    // quick double tap on login sends one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick with the clicked view, and
        // LoginActivity's switch on getId picks the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'onClick'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    freeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_login, "field 'rtvLogin' and method 'onClick'");
    target.rtvLogin = Utils.castView(view, R.id.rtv_login, "field 'rtvLogin'", RoundTextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRoot and tvName are bound without listeners because onClick does not list their ids.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone' and method 'onClick'");
    target.tvServicePhone = Utils.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    servicePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled before the listeners are removed; the kept click views below are
    // separate references and are unaffected.
    target.etAccount = null;
    target.etPass = null;
    target.tvForget = null;
    target.tvFree = null;
    target.rtvLogin = null;
    target.llRoot = null;
    target.tvName = null;
    target.tvServicePhone = null;

    // Removing each listener stops the views from holding callbacks that reference the activity
    // once the binding is released.
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
    freeClickView.setOnClickListener(null);
    freeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    servicePhoneClickView.setOnClickListener(null);
    servicePhoneClickView = null;
  }
}
