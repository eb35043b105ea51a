/*
 * Wires PhotoActivity's views and click handling through ButterKnife. The constructor looks up
 * each view by id in the source view and stores it in the activity's package-visible fields. For
 * llLeft, llRight, rtvAll and rtvDelete it also sets a debouncing listener that forwards to
 * target.onClick. unbind reverses this exactly once, nulling the fields and detaching those four
 * listeners, so it must follow the constructor and cannot be called twice.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here is how a second unbind call is detected.
   */
  private PhotoActivity target;

  /**
   * These are the four views that get click listeners, kept only so unbind can remove those
   * listeners; views bound without a listener need no reference here.
   */
  private View llLeftViewRef;
  private View llRightViewRef;
  private View rtvAllViewRef;
  private View rtvDeleteViewRef;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
   * quoted field if the id is absent or the view is of another class.
   */
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Views with a click handler are first found untyped, so the same reference can be cast into
    // the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftViewRef = view;
    // The debouncing listener filters out rapid repeated clicks, then hands the clicked view to
    // the activity's onClick, which all four views share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtvAll' and method 'onClick'");
    target.rtvAll = Utils.castView(view, R.id.rtv_all, "field 'rtvAll'", RoundTextView.class);
    rtvAllViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_delete, "field 'rtvDelete' and method 'onClick'");
    target.rtvDelete = Utils.castView(view, R.id.rtv_delete, "field 'rtvDelete'", RoundTextView.class);
    rtvDeleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // Clearing target first makes any later call fail here instead of nulling the fields a second
    // time.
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
    target.rcv = null;
    target.refreshLayout = null;
    target.rtvAll = null;
    target.rtvDelete = null;
    target.llBottom = null;

    // Listeners are detached so the views stop calling into the released activity.
    llLeftViewRef.setOnClickListener(null);
    llLeftViewRef = null;
    llRightViewRef.setOnClickListener(null);
    llRightViewRef = null;
    rtvAllViewRef.setOnClickListener(null);
    rtvAllViewRef = null;
    rtvDeleteViewRef.setOnClickListener(null);
    rtvDeleteViewRef = null;
  }
}
