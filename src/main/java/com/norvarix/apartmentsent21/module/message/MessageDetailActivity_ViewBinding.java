/*
 * Looks up every view that MessageDetailActivity uses in its layout, stores each one in the
 * activity's fields, and wires eight of them to the activity's single onClick method. The
 * constructor does all lookups and listener setup at once, so the activity's fields are usable
 * only after it has run. unbind reverses this by nulling those fields and detaching the listeners.
 * The eight clickable views are also kept in private fields here, because unbind still needs them
 * after the activity's own fields are cleared. Bind first, then unbind once; a second unbind
 * throws.
 */
package com.norvarix.apartmentsent21.module.message;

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
import com.norvarix.mylibrary.widget.CircleImageView;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private MessageDetailActivity target;

  /**
   * Kept apart from target.llLeft so unbind can still remove its click listener after the
   * activity's field has been nulled. The seven View fields below do the same for the other
   * clickable views.
   */
  private View llLeftView;

  private View rtvNoView;

  private View rtvOkView;

  private View rtvFinishView;

  private View ivCallView;

  private View rllImageView;

  private View tvClearingBillView;

  private View tvReasonTuizuView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
   * when an id is absent from source. A layout missing any of these ids therefore fails here, not
   * later with a null.
   */
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the untyped View is needed both for the cast into
    // the activity's field and for attaching the listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string is used only in the error message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    // castView checks the type separately, so a wrong widget type in the layout is reported
    // against this field.
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    // DebouncingOnClickListener drops further clicks from any bound view until the current one has
    // been handled, so a double tap calls onClick once. The anonymous listener captures target,
    // which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same activity method, so that method must branch on the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine, and lineTop further down, are looked up untyped, so any View subclass in the
    // layout is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'tvTitleType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.rcvApply = Utils.findRequiredViewAsType(source, R.id.rcv_apply, "field 'rcvApply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_no, "field 'rtvNo' and method 'onClick'");
    target.rtvNo = Utils.castView(view, R.id.rtv_no, "field 'rtvNo'", RoundTextView.class);
    rtvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    rtvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_finish, "field 'rtvFinish' and method 'onClick'");
    target.rtvFinish = Utils.castView(view, R.id.rtv_finish, "field 'rtvFinish'", RoundTextView.class);
    rtvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMessageType = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tvMessageType'", TextView.class);
    target.tvHouseAndName = Utils.findRequiredViewAsType(source, R.id.tv_house_and_name, "field 'tvHouseAndName'", TextView.class);
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_content, "field 'tvApplyContent'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.tvImgNumber = Utils.findRequiredViewAsType(source, R.id.tv_img_number, "field 'tvImgNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_image, "field 'rllImage' and method 'onClick'");
    target.rllImage = Utils.castView(view, R.id.rll_image, "field 'rllImage'", RelativeLayout.class);
    rllImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearing_bill, "field 'tvClearingBill' and method 'onClick'");
    target.tvClearingBill = Utils.castView(view, R.id.tv_clearing_bill, "field 'tvClearingBill'", TextView.class);
    tvClearingBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.civStatus = Utils.findRequiredViewAsType(source, R.id.civ_status, "field 'civStatus'", CircleImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTimeTuizu = Utils.findRequiredViewAsType(source, R.id.tv_time_tuizu, "field 'tvTimeTuizu'", TextView.class);
    target.tvNameTuizu = Utils.findRequiredViewAsType(source, R.id.tv_name_tuizu, "field 'tvNameTuizu'", TextView.class);
    target.civStatusNext = Utils.findRequiredViewAsType(source, R.id.civ_status_next, "field 'civStatusNext'", CircleImageView.class);
    target.tvStatusNext = Utils.findRequiredViewAsType(source, R.id.tv_status_next, "field 'tvStatusNext'", TextView.class);
    target.llNextStatus = Utils.findRequiredViewAsType(source, R.id.ll_next_status, "field 'llNextStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reason_tuizu, "field 'tvReasonTuizu' and method 'onClick'");
    target.tvReasonTuizu = Utils.castView(view, R.id.tv_reason_tuizu, "field 'tvReasonTuizu'", TextView.class);
    tvReasonTuizuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReasonTuizu = Utils.findRequiredViewAsType(source, R.id.ll_reason_tuizu, "field 'llReasonTuizu'", LinearLayout.class);
    target.llTuizu = Utils.findRequiredViewAsType(source, R.id.ll_tuizu, "field 'llTuizu'", LinearLayout.class);
    target.tvTimeTuizuNext = Utils.findRequiredViewAsType(source, R.id.tv_time_tuizu_next, "field 'tvTimeTuizuNext'", TextView.class);
  }

  /**
   * Runs at most once per binding; a second call throws because target has already been nulled.
   */
  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here lets the activity be collected once the views below also stop
    // pointing at it.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding.
    // Activity code that reads these fields after unbind gets null.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tvTitleType = null;
    target.tvTime = null;
    target.llContent = null;
    target.llApply = null;
    target.rcvApply = null;
    target.rtvNo = null;
    target.rtvOk = null;
    target.rtvFinish = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.ivCall = null;
    target.llBottom = null;
    target.tvContent = null;
    target.tvMessageType = null;
    target.tvHouseAndName = null;
    target.tvApplyContent = null;
    target.image1 = null;
    target.tvImgNumber = null;
    target.rllImage = null;
    target.tvClearingBill = null;
    target.lineTop = null;
    target.civStatus = null;
    target.tvStatus = null;
    target.tvTimeTuizu = null;
    target.tvNameTuizu = null;
    target.civStatusNext = null;
    target.tvStatusNext = null;
    target.llNextStatus = null;
    target.tvReasonTuizu = null;
    target.llReasonTuizu = null;
    target.llTuizu = null;
    target.tvTimeTuizuNext = null;

    // Removing each listener breaks the path from the view back to the activity captured inside
    // the anonymous listener. The binding's own references are then cleared too.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    rtvNoView.setOnClickListener(null);
    rtvNoView = null;
    rtvOkView.setOnClickListener(null);
    rtvOkView = null;
    rtvFinishView.setOnClickListener(null);
    rtvFinishView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    rllImageView.setOnClickListener(null);
    rllImageView = null;
    tvClearingBillView.setOnClickListener(null);
    tvClearingBillView = null;
    tvReasonTuizuView.setOnClickListener(null);
    tvReasonTuizuView = null;
  }
}
