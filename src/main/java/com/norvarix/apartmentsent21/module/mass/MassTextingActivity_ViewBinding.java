/*
 * Binds the views of the MassTextingActivity layout into that activity's fields and sends clicks
 * on five of them to the activity's single onClick method, then undoes both in unbind. The
 * constructor looks up each view by id under the source view, and Utils throws if a required view
 * is missing or has the wrong type. Each clickable view is also stored in a field of this class,
 * so unbind can detach its listener after the activity's own fields have been nulled. unbind is
 * meant to run once, after the constructor, and a second call throws.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

public class MassTextingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MassTextingActivity target;

  /**
   * This field and the four view fields below hold the views that got click listeners, so unbind
   * can reach them after the activity's fields are cleared.
   */
  private View view7f0901c9;

  private View view7f0902ca;

  private View view7f0902d8;

  private View view7f0902d2;

  private View view7f0902d7;

  @UiThread
  public MassTextingActivity_ViewBinding(MassTextingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassTextingActivity_ViewBinding(final MassTextingActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // view, which is then stored and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession and otherwise calls
    // doClick. doClick passes the clicked view to the shared onClick, which tells the buttons
    // apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_manage, "field 'rtvManage' and method 'onClick'");
    target.rtvManage = Utils.castView(view, R.id.rtv_manage, "field 'rtvManage'", RoundTextView.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_setting, "field 'rtvSetting' and method 'onClick'");
    target.rtvSetting = Utils.castView(view, R.id.rtv_setting, "field 'rtvSetting'", RoundTextView.class);
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_record, "field 'rtvRecord' and method 'onClick'");
    target.rtvRecord = Utils.castView(view, R.id.rtv_record, "field 'rtvRecord'", RoundTextView.class);
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_send, "field 'rtvSend' and method 'onClick'");
    target.rtvSend = Utils.castView(view, R.id.rtv_send, "field 'rtvSend'", RoundTextView.class);
    view7f0902d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MassTextingActivity target = this.target;
    // target is null only after a previous unbind, so this check turns a double unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.rtvManage = null;
    target.rtvSetting = null;
    target.rtvRecord = null;
    target.rtvSend = null;

    // Listeners are removed through the stored views, so the views no longer hold the anonymous
    // listeners that capture the activity.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f0902d7.setOnClickListener(null);
    view7f0902d7 = null;
  }
}
