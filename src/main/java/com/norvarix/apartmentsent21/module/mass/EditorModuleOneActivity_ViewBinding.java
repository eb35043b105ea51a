/*
 * Connects EditorModuleOneActivity's fields to views looked up by id under a root view, and routes
 * taps on the back, start-time, end-time and confirm views to the activity's onClick. Each lookup
 * fails at bind time with an error naming the field if the id is missing or the view has the wrong
 * type. The four clickable views are also held here so that unbind can detach their listeners
 * after clearing every bound field. unbind may run only once.
 */
package com.norvarix.apartmentsent21.module.mass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

/**
 * 编辑模版
 */
public class EditorModuleOneActivity_ViewBinding implements Unbinder {
  private EditorModuleOneActivity target;

  /**
   * The four view7f… fields keep the views that received click listeners, and they are used only
   * so unbind can remove those listeners.
   */
  private View view7f0901c9;

  private View view7f0901f5;

  private View view7f0901b6;

  private View view7f0902d1;

  public EditorModuleOneActivity_ViewBinding(EditorModuleOneActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EditorModuleOneActivity_ViewBinding(final EditorModuleOneActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled,
    // then forwards the view to onClick, which switches on its id.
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
    // viewLine is a plain View, so no typed cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onClick'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onClick'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etZhengwen = Utils.findRequiredViewAsType(source, R.id.et_zhengwen, "field 'etZhengwen'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EditorModuleOneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field and listener drops the references running both ways between the
    // activity and its views.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvStart = null;
    target.llStartTime = null;
    target.llReason = null;
    target.tvEnd = null;
    target.llEndTime = null;
    target.tvReason = null;
    target.etZhengwen = null;
    target.etName = null;
    target.etReason = null;
    target.rtvOk = null;
    target.nsv = null;

    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
  }
}
