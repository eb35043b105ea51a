/*
 * Looks up each of ReletActivity's views by id under a source view, casts it to its declared type
 * and stores it in the activity's field. Ten of them also get a debouncing listener that sends the
 * click to the activity's one onClick, which must tell them apart by view id: the save button, the
 * four duration buttons, the end time row and the ll_zu_z, ll_z_j, ll_y_z and ll_y_j rows. The
 * one-argument constructor uses the activity window's decor view as the source. unbind undoes all
 * of this exactly once: it nulls the fields, detaches the ten listeners and drops its own
 * references.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.CheckBox;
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
 * Binds ReletActivity's views and routes its click targets to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class ReletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ReletActivity target;

  /**
   * Raw views that got listeners, kept so unbind can detach them after the activity's fields are
   * nulled.
   */
  private View viewRtvSave;
  private View viewRtvTime3;
  private View viewRtvTime6;
  private View viewRtvTime12;
  private View viewRtvTime24;
  private View viewLlEndTime;
  private View viewLlZuZ;
  private View viewLlZJ;
  private View viewLlYZ;
  private View viewLlYJ;

  public ReletActivity_ViewBinding(ReletActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public ReletActivity_ViewBinding(final ReletActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the field and kept for unbind.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Clickable views are found and cast in two steps because the uncast view is also stored and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    viewRtvSave = view;
    // A debouncing listener ignores a second click arriving right after the first, so a quick
    // double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick branches on its id.
        target.onClick(p0);
      }
    });
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.tvZuqi = Utils.findRequiredViewAsType(source, R.id.tv_zuqi, "field 'tvZuqi'", TextView.class);
    target.tvZujin = Utils.findRequiredViewAsType(source, R.id.tv_zujin, "field 'tvZujin'", TextView.class);
    target.tvYajin = Utils.findRequiredViewAsType(source, R.id.tv_yajin, "field 'tvYajin'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    // The four duration buttons each get their own listener but share onClick.
    view = Utils.findRequiredView(source, R.id.rtv_time3, "field 'rtvTime3' and method 'onClick'");
    target.rtvTime3 = Utils.castView(view, R.id.rtv_time3, "field 'rtvTime3'", RoundTextView.class);
    viewRtvTime3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_time6, "field 'rtvTime6' and method 'onClick'");
    target.rtvTime6 = Utils.castView(view, R.id.rtv_time6, "field 'rtvTime6'", RoundTextView.class);
    viewRtvTime6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_time12, "field 'rtvTime12' and method 'onClick'");
    target.rtvTime12 = Utils.castView(view, R.id.rtv_time12, "field 'rtvTime12'", RoundTextView.class);
    viewRtvTime12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_time24, "field 'rtvTime24' and method 'onClick'");
    target.rtvTime24 = Utils.castView(view, R.id.rtv_time24, "field 'rtvTime24'", RoundTextView.class);
    viewRtvTime24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // The end time row is clickable; its text view above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onClick'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    viewLlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_zu_z, ll_z_j, ll_y_z and ll_y_j rows are wired the same way; the check boxes bound
    // further down get no listener here.
    view = Utils.findRequiredView(source, R.id.ll_zu_z, "field 'llZuZ' and method 'onClick'");
    target.llZuZ = Utils.castView(view, R.id.ll_zu_z, "field 'llZuZ'", LinearLayout.class);
    viewLlZuZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_z_j, "field 'llZJ' and method 'onClick'");
    target.llZJ = Utils.castView(view, R.id.ll_z_j, "field 'llZJ'", LinearLayout.class);
    viewLlZJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_y_z, "field 'llYZ' and method 'onClick'");
    target.llYZ = Utils.castView(view, R.id.ll_y_z, "field 'llYZ'", LinearLayout.class);
    viewLlYZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_y_j, "field 'llYJ' and method 'onClick'");
    target.llYJ = Utils.castView(view, R.id.ll_y_j, "field 'llYJ'", LinearLayout.class);
    viewLlYJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound for reading or updating only, with no click handling.
    target.llBeginTime = Utils.findRequiredViewAsType(source, R.id.ll_begin_time, "field 'llBeginTime'", LinearLayout.class);
    target.etZujinAdjust = Utils.findRequiredViewAsType(source, R.id.et_zujin_adjust, "field 'etZujinAdjust'", EditText.class);
    target.etYajinAdjust = Utils.findRequiredViewAsType(source, R.id.et_yajin_adjust, "field 'etYajinAdjust'", EditText.class);
    target.cbYZ = Utils.findRequiredViewAsType(source, R.id.cb_y_z, "field 'cbYZ'", CheckBox.class);
    target.cbYJ = Utils.findRequiredViewAsType(source, R.id.cb_y_j, "field 'cbYJ'", CheckBox.class);
    target.cbZuZ = Utils.findRequiredViewAsType(source, R.id.cb_zu_z, "field 'cbZuZ'", CheckBox.class);
    target.cbZuJ = Utils.findRequiredViewAsType(source, R.id.cb_zu_j, "field 'cbZuJ'", CheckBox.class);
    target.tvAfterTime = Utils.findRequiredViewAsType(source, R.id.tv_after_time, "field 'tvAfterTime'", TextView.class);
    target.tvAfterZujin = Utils.findRequiredViewAsType(source, R.id.tv_after_zujin, "field 'tvAfterZujin'", TextView.class);
    target.tvAfterYajin = Utils.findRequiredViewAsType(source, R.id.tv_after_yajin, "field 'tvAfterYajin'", TextView.class);
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReletActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    // Nulling every field lets the activity drop its view references; reading one after unbind
    // gives null.
    target.ivBack = null;
    target.rtvSave = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.llRight = null;
    target.viewLine = null;
    target.tvZuqi = null;
    target.tvZujin = null;
    target.tvYajin = null;
    target.tvBeginTime = null;
    target.rtvTime3 = null;
    target.rtvTime6 = null;
    target.rtvTime12 = null;
    target.rtvTime24 = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.llZuZ = null;
    target.llZJ = null;
    target.llYZ = null;
    target.llYJ = null;
    target.llBeginTime = null;
    target.etZujinAdjust = null;
    target.etYajinAdjust = null;
    target.cbYZ = null;
    target.cbYJ = null;
    target.cbZuZ = null;
    target.cbZuJ = null;
    target.tvAfterTime = null;
    target.tvAfterZujin = null;
    target.tvAfterYajin = null;
    target.llTool = null;

    // Listeners are removed through the saved views because the activity fields are already null.
    // Each saved view is set, since the constructor either set all ten or threw.
    viewRtvSave.setOnClickListener(null);
    viewRtvSave = null;
    viewRtvTime3.setOnClickListener(null);
    viewRtvTime3 = null;
    viewRtvTime6.setOnClickListener(null);
    viewRtvTime6 = null;
    viewRtvTime12.setOnClickListener(null);
    viewRtvTime12 = null;
    viewRtvTime24.setOnClickListener(null);
    viewRtvTime24 = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewLlZuZ.setOnClickListener(null);
    viewLlZuZ = null;
    viewLlZJ.setOnClickListener(null);
    viewLlZJ = null;
    viewLlYZ.setOnClickListener(null);
    viewLlYZ = null;
    viewLlYJ.setOnClickListener(null);
    viewLlYJ = null;
  }
}
