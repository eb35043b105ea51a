/*
 * Binds the views of the ReplaceTableActivity layout into its fields and sends clicks on the
 * reading-time row and the save button to its onClick method. That method tells the two apart by
 * view id. The constructor looks up every required id under a root view and fails if one is absent
 * or of the wrong type. unbind clears the fields and detaches both listeners, and it may be called
 * only once.
 */
package com.norvarix.apartmentsent21.module.lease;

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

@SuppressWarnings("UnnecessaryLocalVariable")
public class ReplaceTableActivity_ViewBinding implements Unbinder {
  private ReplaceTableActivity target;

  /**
   * Saved so unbind can detach the time row's listener after the activity's field has been
   * cleared.
   */
  private View llHuanbiaoTimeView;

  private View rtvSaveView;

  public ReplaceTableActivity_ViewBinding(ReplaceTableActivity target) {
    // Searching from the decor view requires the activity's content view to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceTableActivity_ViewBinding(final ReplaceTableActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // One lookup feeds both the llHuanbiaoTime field and the listener, and the description names
    // both for error reporting.
    view = Utils.findRequiredView(source, R.id.ll_huanbiao_time, "field 'llHuanbiaoTime' and method 'onClick'");
    target.llHuanbiaoTime = Utils.castView(view, R.id.ll_huanbiao_time, "field 'llHuanbiaoTime'", LinearLayout.class);
    llHuanbiaoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOldLast = Utils.findRequiredViewAsType(source, R.id.tv_old_last, "field 'tvOldLast'", TextView.class);
    target.etOldNow = Utils.findRequiredViewAsType(source, R.id.et_old_now, "field 'etOldNow'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etNewInit = Utils.findRequiredViewAsType(source, R.id.et_new_init, "field 'etNewInit'", EditText.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    rtvSaveView = view;
    // Both listeners call the same onClick, which uses the clicked view's id to tell the save
    // button from the time row. Debouncing keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplaceTableActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of writing to a released
    // activity.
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
    target.llHuanbiaoTime = null;
    target.tvOldLast = null;
    target.etOldNow = null;
    target.tvMoney = null;
    target.etNewInit = null;
    target.tvBill = null;
    target.rtvSave = null;
    target.tvTime = null;
    target.llRoot = null;

    // Listeners are detached through the saved view references, because the target's matching
    // fields are already null at this point.
    llHuanbiaoTimeView.setOnClickListener(null);
    llHuanbiaoTimeView = null;
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
  }
}
