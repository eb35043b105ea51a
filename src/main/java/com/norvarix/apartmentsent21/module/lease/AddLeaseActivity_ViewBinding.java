/*
 * Connects an AddLeaseActivity to the views of its layout and sends clicks on eighteen of those
 * views to the activity's single onClick method. The constructor looks up each view by resource id
 * under a source view and stores it in the matching activity field. For each clickable view it
 * also keeps the view in a private field here and attaches a debouncing listener that forwards the
 * click. unbind reverses this once: it sets every bound activity field to null, detaches the
 * listeners and drops the kept views, so it must follow construction and may not be called twice.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.EditText;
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
import com.kyleduo.switchbutton.SwitchButton;

public class AddLeaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and cleared; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private AddLeaseActivity target;

  /**
   * Each clickable view is also kept here, because unbind sets the activity's own fields to null
   * first and still needs these references to remove the listeners.
   */
  private View llLeftClickView;
  private View ivZmClickView;
  private View ivFmClickView;
  private View llAddTzrClickView;
  private View rlPhotoClickView;
  private View llRoomClickView;
  private View llBeginTimeClickView;
  private View llEndTimeClickView;
  private View rtvTime3ClickView;
  private View rtvTime6ClickView;
  private View rtvTime12ClickView;
  private View rtvTime24ClickView;
  private View llZhouqiClickView;
  private View llZdQsrClickView;
  private View llSzrClickView;
  private View llZujinTzClickView;
  private View llNotifyClickView;
  private View rtvAddClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * hold every id below, or the required lookups fail while the object is being built.
   */
  public AddLeaseActivity_ViewBinding(AddLeaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree holds all the ids; every lookup is required, so one
   * missing id stops construction and leaves the activity partly bound.
   */
  public AddLeaseActivity_ViewBinding(final AddLeaseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View between the lookup, the cast, the kept
    // reference and the listener attachment.
    View view;
    // Looks up and casts in one call; the quoted description names the field in the error raised
    // when the id is absent or the view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Lookup and cast are separate here because the uncast View is also needed for the kept
    // reference and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClickView = view;
    // The debouncing listener drops a repeat click that arrives before an earlier click has
    // finished being dispatched, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same method with itself as the argument, so the
        // activity has to tell the sources apart from the view it receives, for example by id.
        target.onClick(v);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Bound as a plain View with no type check, so any kind of view under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // The two image views bound next have their own click routing, unlike the tool bar views
    // above, which are only looked up.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onClick'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    ivZmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onClick'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    ivFmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three text inputs are bound without listeners; reading or watching their text is left to
    // the activity.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobie = Utils.findRequiredViewAsType(source, R.id.et_mobie, "field 'etMobie'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add_tzr, "field 'llAddTzr' and method 'onClick'");
    target.llAddTzr = Utils.castView(view, R.id.ll_add_tzr, "field 'llAddTzr'", LinearLayout.class);
    llAddTzrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view is only looked up here; its adapter and layout manager, if any, have to be set
    // by the activity after binding.
    target.rcvTzr = Utils.findRequiredViewAsType(source, R.id.rcv_tzr, "field 'rcvTzr'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onClick'");
    target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    rlPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room, "field 'llRoom' and method 'onClick'");
    target.llRoom = Utils.castView(view, R.id.ll_room, "field 'llRoom'", LinearLayout.class);
    llRoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_begin_time, "field 'llBeginTime' and method 'onClick'");
    target.llBeginTime = Utils.castView(view, R.id.ll_begin_time, "field 'llBeginTime'", LinearLayout.class);
    llBeginTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onClick'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Four round text buttons are each bound and wired the same way; all four reach the same
    // onClick, which receives the pressed button.
    view = Utils.findRequiredView(source, R.id.rtv_time3, "field 'rtvTime3' and method 'onClick'");
    target.rtvTime3 = Utils.castView(view, R.id.rtv_time3, "field 'rtvTime3'", RoundTextView.class);
    rtvTime3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_time6, "field 'rtvTime6' and method 'onClick'");
    target.rtvTime6 = Utils.castView(view, R.id.rtv_time6, "field 'rtvTime6'", RoundTextView.class);
    rtvTime6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_time12, "field 'rtvTime12' and method 'onClick'");
    target.rtvTime12 = Utils.castView(view, R.id.rtv_time12, "field 'rtvTime12'", RoundTextView.class);
    rtvTime12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_time24, "field 'rtvTime24' and method 'onClick'");
    target.rtvTime24 = Utils.castView(view, R.id.rtv_time24, "field 'rtvTime24'", RoundTextView.class);
    rtvTime24ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhouqi, "field 'llZhouqi' and method 'onClick'");
    target.llZhouqi = Utils.castView(view, R.id.ll_zhouqi, "field 'llZhouqi'", LinearLayout.class);
    llZhouqiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, like the other inputs; only the row layouts around such fields
    // take clicks in this class.
    target.etZujin = Utils.findRequiredViewAsType(source, R.id.et_zujin, "field 'etZujin'", EditText.class);
    target.tvQsr = Utils.findRequiredViewAsType(source, R.id.tv_qsr, "field 'tvQsr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zd_qsr, "field 'llZdQsr' and method 'onClick'");
    target.llZdQsr = Utils.castView(view, R.id.ll_zd_qsr, "field 'llZdQsr'", LinearLayout.class);
    llZdQsrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSzr = Utils.findRequiredViewAsType(source, R.id.tv_szr, "field 'tvSzr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_szr, "field 'llSzr' and method 'onClick'");
    target.llSzr = Utils.castView(view, R.id.ll_szr, "field 'llSzr'", LinearLayout.class);
    llSzrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTiaozheng = Utils.findRequiredViewAsType(source, R.id.tv_tiaozheng, "field 'tvTiaozheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zujin_tz, "field 'llZujinTz' and method 'onClick'");
    target.llZujinTz = Utils.castView(view, R.id.ll_zujin_tz, "field 'llZujinTz'", LinearLayout.class);
    llZujinTzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch is bound but gets no listener here, so its checked changes reach the activity
    // only through whatever listener the activity adds itself.
    target.sbNotify = Utils.findRequiredViewAsType(source, R.id.sb_notify, "field 'sbNotify'", SwitchButton.class);
    target.tvNotifyTime = Utils.findRequiredViewAsType(source, R.id.tv_notify_time, "field 'tvNotifyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onClick'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    llNotifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The round text button is the last view wired for clicks; after it come only plain lookups.
    view = Utils.findRequiredView(source, R.id.rtv_add, "field 'rtvAdd' and method 'onClick'");
    target.rtvAdd = Utils.castView(view, R.id.rtv_add, "field 'rtvAdd'", RoundTextView.class);
    rtvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The divider lines and the remaining containers are bound as plain lookups. Each lookup is
    // independent, so their order relative to the earlier bindings has no effect.
    target.lineRoom = Utils.findRequiredView(source, R.id.line_room, "field 'lineRoom'");
    target.lineBegin = Utils.findRequiredView(source, R.id.line_begin, "field 'lineBegin'");
    target.lineEnd = Utils.findRequiredView(source, R.id.line_end, "field 'lineEnd'");
    target.lineZhouqi = Utils.findRequiredView(source, R.id.line_zhouqi, "field 'lineZhouqi'");
    target.llZujin = Utils.findRequiredViewAsType(source, R.id.ll_zujin, "field 'llZujin'", LinearLayout.class);
    target.lineZujin = Utils.findRequiredView(source, R.id.line_zujin, "field 'lineZujin'");
    target.lineQsr = Utils.findRequiredView(source, R.id.line_qsr, "field 'lineQsr'");
    target.lineZujinTz = Utils.findRequiredView(source, R.id.line_zujin_tz, "field 'lineZujinTz'");
    target.ll4btn = Utils.findRequiredViewAsType(source, R.id.ll_4btn, "field 'll4btn'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.etYajin = Utils.findRequiredViewAsType(source, R.id.et_yajin, "field 'etYajin'", EditText.class);
    target.llYajin = Utils.findRequiredViewAsType(source, R.id.ll_yajin, "field 'llYajin'", LinearLayout.class);
    target.lineYajin = Utils.findRequiredView(source, R.id.line_yajin, "field 'lineYajin'");
    // Second switch, also bound without a listener, like the notify switch above.
    target.sbDuli = Utils.findRequiredViewAsType(source, R.id.sb_duli, "field 'sbDuli'", SwitchButton.class);
    target.lineDuli = Utils.findRequiredView(source, R.id.line_duli, "field 'lineDuli'");
    target.tvZujinMes = Utils.findRequiredViewAsType(source, R.id.tv_zujin_mes, "field 'tvZujinMes'", TextView.class);
    // The scroll view is only looked up; scrolling it, if needed, is left to the activity.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  /**
   * Clears the bindings made by the constructor. It may run only once; afterwards the activity's
   * view fields are null, so activity code that still uses them fails with a null dereference.
   */
  @Override
  public void unbind() {
    // The field is copied to a local so that it can be set to null before the per-field clearing
    // while the activity is still reachable.
    AddLeaseActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call is rejected even if this call fails
    // partway through.
    this.target = null;

    // Dropping these references keeps the activity from holding its old view tree after unbinding;
    // the views themselves are not changed by this step.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.ivZm = null;
    target.ivFm = null;
    target.etName = null;
    target.etMobie = null;
    target.etIdCard = null;
    target.llAddTzr = null;
    target.rcvTzr = null;
    target.tvNum = null;
    target.rlPhoto = null;
    target.tvRoom = null;
    target.llRoom = null;
    target.tvBeginTime = null;
    target.llBeginTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.rtvTime3 = null;
    target.rtvTime6 = null;
    target.rtvTime12 = null;
    target.rtvTime24 = null;
    target.tvZhouqi = null;
    target.llZhouqi = null;
    target.etZujin = null;
    target.tvQsr = null;
    target.llZdQsr = null;
    target.tvSzr = null;
    target.llSzr = null;
    target.tvTiaozheng = null;
    target.llZujinTz = null;
    target.sbNotify = null;
    target.tvNotifyTime = null;
    target.llNotify = null;
    target.etRemark = null;
    target.rtvAdd = null;
    target.lineRoom = null;
    target.lineBegin = null;
    target.lineEnd = null;
    target.lineZhouqi = null;
    target.llZujin = null;
    target.lineZujin = null;
    target.lineQsr = null;
    target.lineZujinTz = null;
    target.ll4btn = null;
    target.ivPhoto = null;
    target.etYajin = null;
    target.llYajin = null;
    target.lineYajin = null;
    target.sbDuli = null;
    target.lineDuli = null;
    target.tvZujinMes = null;
    target.nsv = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // kept reference is dropped. These fields are never null here, because construction sets all
    // of them or fails.
    llLeftClickView.setOnClickListener(null);
    llLeftClickView = null;
    ivZmClickView.setOnClickListener(null);
    ivZmClickView = null;
    ivFmClickView.setOnClickListener(null);
    ivFmClickView = null;
    llAddTzrClickView.setOnClickListener(null);
    llAddTzrClickView = null;
    rlPhotoClickView.setOnClickListener(null);
    rlPhotoClickView = null;
    llRoomClickView.setOnClickListener(null);
    llRoomClickView = null;
    llBeginTimeClickView.setOnClickListener(null);
    llBeginTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    rtvTime3ClickView.setOnClickListener(null);
    rtvTime3ClickView = null;
    rtvTime6ClickView.setOnClickListener(null);
    rtvTime6ClickView = null;
    rtvTime12ClickView.setOnClickListener(null);
    rtvTime12ClickView = null;
    rtvTime24ClickView.setOnClickListener(null);
    rtvTime24ClickView = null;
    llZhouqiClickView.setOnClickListener(null);
    llZhouqiClickView = null;
    llZdQsrClickView.setOnClickListener(null);
    llZdQsrClickView = null;
    llSzrClickView.setOnClickListener(null);
    llSzrClickView = null;
    llZujinTzClickView.setOnClickListener(null);
    llZujinTzClickView = null;
    llNotifyClickView.setOnClickListener(null);
    llNotifyClickView = null;
    // The add button is the last kept view; once it is cleared, no reference from this object to
    // the view tree or the activity remains.
    rtvAddClickView.setOnClickListener(null);
    rtvAddClickView = null;
  }
}
