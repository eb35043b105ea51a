/*
 * Links VideoActivity's view fields to the views with matching IDs and sends clicks on ll_left,
 * ll_right, rtv_all and rtv_delete to VideoActivity.onClick. The constructor looks up each view
 * and throws if a required one is missing or has the wrong type. It also keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears the activity's fields and those
 * listeners, and it can run only once.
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

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; being null afterwards is how a second unbind is detected.
   */
  private VideoActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for the three views below.
   */
  private View llLeftView;

  private View llRightView;

  private View rtvAllView;

  private View rtvDeleteView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is set
   * or the lookups fail.
   */
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the ID is absent or the view is not an ImageView; the quoted text names the
    // field in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap runs onClick once.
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
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as a plain View, so no type check or cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtvAll' and method 'onClick'");
    target.rtvAll = Utils.castView(view, R.id.rtv_all, "field 'rtvAll'", RoundTextView.class);
    rtvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_delete, "field 'rtvDelete' and method 'onClick'");
    target.rtvDelete = Utils.castView(view, R.id.rtv_delete, "field 'rtvDelete'", RoundTextView.class);
    rtvDeleteView = view;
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
    VideoActivity target = this.target;
    // A second call throws here; the first call nulls target before clearing the fields.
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

    // Removing the listeners drops their references to the activity, which the anonymous listener
    // classes hold.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    rtvAllView.setOnClickListener(null);
    rtvAllView = null;
    rtvDeleteView.setOnClickListener(null);
    rtvDeleteView = null;
  }
}
