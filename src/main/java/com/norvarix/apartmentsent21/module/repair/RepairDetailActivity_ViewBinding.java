/*
 * Binds the repair detail screen by looking up each view by id and storing it in a field of
 * RepairDetailActivity. Five of those views (ivCall, rtvNo, rtvOk, rtvFinish and rllImage) get
 * debounced listeners that all call the activity's single onClick, so onClick must tell them apart
 * by the clicked view. The constructor does all the binding in one pass. unbind may run only once,
 * and it reverses the binding by nulling the activity's fields and detaching the five listeners.
 */
package com.norvarix.apartmentsent21.module.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;

/**
 * Binds RepairDetailActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RepairDetailActivity target;

  /**
   * The clickable views are also kept here because unbind nulls the activity's fields before it
   * removes the listeners, and it still needs a handle on each view.
   */
  private View viewIvCall;
  private View viewRtvNo;
  private View viewRtvOk;
  private View viewRllImage;
  private View viewRtvFinish;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup throws.
   */
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws at once, with an error that names the field
   * from the description string. Fields bound before the failing one stay set.
   */
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast for the activity's field,
    // kept in this binder for unbind, and then given its listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    viewIvCall = view;
    // The debounced listener ignores further clicks until the current one has been handled. p0 is
    // the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    // rtvNo is wired to the same onClick as ivCall, so its id is the only thing that tells the two
    // apart.
    view = Utils.findRequiredView(source, R.id.rtv_no, "field 'rtvNo' and method 'onClick'");
    target.rtvNo = Utils.castView(view, R.id.rtv_no, "field 'rtvNo'", RoundTextView.class);
    viewRtvNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rtvOk follows the same four steps as rtvNo: find, cast, keep and listen.
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    viewRtvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rcvApply = Utils.findRequiredViewAsType(source, R.id.rcv_apply, "field 'rcvApply'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // rtvFinish is bound after the list and scroll fields but is wired exactly like the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.rtv_finish, "field 'rtvFinish' and method 'onClick'");
    target.rtvFinish = Utils.castView(view, R.id.rtv_finish, "field 'rtvFinish'", RoundTextView.class);
    viewRtvFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rllImage is bound last here but is detached fourth in unbind. The steps are independent, so
    // their order does not matter.
    view = Utils.findRequiredView(source, R.id.rll_image, "field 'rllImage' and method 'onClick'");
    target.rllImage = Utils.castView(view, R.id.rll_image, "field 'rllImage'", RelativeLayout.class);
    viewRllImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // A second call throws here instead of failing later on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binder counts as unbound even if a later step fails.
    this.target = null;

    // Drops the activity's references to the old layout's views. The activity must not use these
    // fields after unbind.
    target.ivBack = null;
    target.tvBarTitle = null;
    target.viewLine = null;
    target.llLeft = null;
    target.llRight = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llTool = null;
    target.ivCall = null;
    target.tvName = null;
    target.tvMsg = null;
    target.tvRoom = null;
    target.tvImgNumber = null;
    target.tvContent = null;
    target.image1 = null;
    target.rtvNo = null;
    target.rtvOk = null;
    target.llBottom = null;
    target.rcvApply = null;
    target.nsv = null;
    target.rtvFinish = null;
    target.rllImage = null;

    // Removes each forwarding listener, because it holds the activity and would otherwise keep the
    // activity reachable from the view.
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewRtvNo.setOnClickListener(null);
    viewRtvNo = null;
    viewRtvOk.setOnClickListener(null);
    viewRtvOk = null;
    viewRllImage.setOnClickListener(null);
    viewRllImage = null;
    viewRtvFinish.setOnClickListener(null);
    viewRtvFinish = null;
  }
}
