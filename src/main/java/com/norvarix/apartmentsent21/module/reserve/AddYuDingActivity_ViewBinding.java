/*
 * Fills AddYuDingActivity's view fields from its layout and wires seven views to the activity's
 * single onClick through debounced listeners. Those seven are llLeft in the title bar, the four
 * rows llRoom, llRzr, llSkrq and llStyle, llSzzq, and the rtvSave button. All other fields,
 * including the edit fields, are only looked up. unbind may run once: it nulls every field and
 * removes the seven listeners.
 */
package com.norvarix.apartmentsent21.module.reserve;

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
 * Binds AddYuDingActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class AddYuDingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null here means unbind has already run.
   */
  private AddYuDingActivity target;

  /**
   * Keeps the seven clickable views, because unbind needs them after it has nulled the activity's
   * copies.
   */
  private View viewLlRoom;
  private View viewLlRzr;
  private View viewLlSkrq;
  private View viewLlStyle;
  private View viewRtvSave;
  private View viewLlLeft;
  private View viewLlSzzq;

  /**
   * Uses the decor view, so the content view must be set before this runs.
   */
  public AddYuDingActivity_ViewBinding(AddYuDingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stops at the first missing id or wrong view type with an exception naming the field. Earlier
   * fields stay bound.
   */
  public AddYuDingActivity_ViewBinding(final AddYuDingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the field, kept for unbind, and then
    // given a listener.
    View view;
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    viewLlLeft = view;
    // The listener passes the clicked view to onClick, which must switch on its id, since all
    // seven views share that handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // The four rows llRoom, llRzr, llSkrq and llStyle are wired one after another. The TextView
    // fields tvRoom to tvStyle are bound only after all four.
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'llRoom' and method 'onClick'");
    target.llRoom = Utils.castView(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    viewLlRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRzr gets the same debounced forwarding as llRoom.
    view = Utils.findRequiredView(source, R.id.ll_rzr, "field 'llRzr' and method 'onClick'");
    target.llRzr = Utils.castView(view, R.id.ll_rzr, "field 'llRzr'", LinearLayout.class);
    viewLlRzr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSkrq is wired identically, and its clicks reach onClick with this view.
    view = Utils.findRequiredView(source, R.id.ll_skrq, "field 'llSkrq' and method 'onClick'");
    target.llSkrq = Utils.castView(view, R.id.ll_skrq, "field 'llSkrq'", LinearLayout.class);
    viewLlSkrq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llStyle is the last of the four rows. A rapid repeat click is ignored until the first one
    // has been handled.
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    viewLlStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvRtr = Utils.findRequiredViewAsType(source, R.id.tv_rtr, "field 'tvRtr'", TextView.class);
    target.tvSkrq = Utils.findRequiredViewAsType(source, R.id.tv_skrq, "field 'tvSkrq'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    // rtvSave must be a RoundTextView in the layout, or the cast throws.
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    viewRtvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    // etDingjin is cast to EditText, so the layout must declare an editable view under et_dingjin.
    target.etDingjin = Utils.findRequiredViewAsType(source, R.id.et_dingjin, "field 'etDingjin'", EditText.class);
    // llSzzq is bound after the edit fields and wired like the rows above.
    view = Utils.findRequiredView(source, R.id.ll_szzq, "field 'llSzzq' and method 'onClick'");
    target.llSzzq = Utils.castView(view, R.id.ll_szzq, "field 'llSzzq'", LinearLayout.class);
    viewLlSzzq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSzzq = Utils.findRequiredViewAsType(source, R.id.tv_szzq, "field 'tvSzzq'", TextView.class);
    // tvMobile is cast to EditText, so the layout must declare an editable view under tv_mobile.
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The last lookup. The binding is complete only if every step above succeeded.
    target.etYzj = Utils.findRequiredViewAsType(source, R.id.et_yzj, "field 'etYzj'", EditText.class);
  }

  @Override
  public void unbind() {
    AddYuDingActivity target = this.target;
    // A second call throws here instead of failing on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder counts as unbound even if a later step fails.
    this.target = null;

    // Nulls all 24 bound fields, so the activity must not use them after unbind.
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llLeft = null;
    target.ivBack = null;
    target.llTool = null;
    target.llRight = null;
    target.llRoom = null;
    target.llRzr = null;
    target.llSkrq = null;
    target.llStyle = null;
    target.tvRoom = null;
    target.tvRtr = null;
    target.tvSkrq = null;
    target.tvStyle = null;
    target.rtvSave = null;
    target.viewLine = null;
    target.etDingjin = null;
    target.llSzzq = null;
    target.tvSzzq = null;
    target.tvMobile = null;
    target.etName = null;
    target.etRemark = null;
    target.etYzj = null;

    // Detaches the seven forwarding listeners, since each holds the activity, and drops the
    // binder's own references.
    viewLlRoom.setOnClickListener(null);
    viewLlRoom = null;
    viewLlRzr.setOnClickListener(null);
    viewLlRzr = null;
    viewLlSkrq.setOnClickListener(null);
    viewLlSkrq = null;
    viewLlStyle.setOnClickListener(null);
    viewLlStyle = null;
    viewRtvSave.setOnClickListener(null);
    viewRtvSave = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlSzzq.setOnClickListener(null);
    viewLlSzzq = null;
  }
}
