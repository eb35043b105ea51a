/*
 * Connects NotesFragment's annotated fields and click handler to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id and assigns it to the matching
 * field. For the five clickable views, it also keeps the view and attaches a listener that
 * forwards to NotesFragment.onClick. unbind reverses this once: it nulls the fields and removes
 * the listeners.
 */
package com.norvarix.apartmentsent21.module.other.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;

public class NotesFragment_ViewBinding implements Unbinder {
  private NotesFragment target;

  /**
   * Clickable views kept here only so that unbind can remove their listeners.
   */
  private View rtvSaveView;
  private View llOneView;
  private View llFeeCategoryView;
  private View llTimeView;
  private View llStyleView;

  /**
   * The required lookups fail with an exception that names the field if an id is missing from the
   * source view or has the wrong type.
   */
  public NotesFragment_ViewBinding(final NotesFragment target, View source) {
    this.target = target;

    View view;
    target.tl1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'tl1'", SegmentTabLayout.class);
    // For clickable views, the view is fetched once and then cast, so the same instance fills the
    // field, is kept for unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    rtvSaveView = view;
    // DebouncingOnClickListener lets a quick repeat tap be ignored before it reaches onClick,
    // which keeps double taps from submitting twice or opening two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOneMessage = Utils.findRequiredViewAsType(source, R.id.tv_one_message, "field 'tvOneMessage'", TextView.class);
    target.tvOneSelect = Utils.findRequiredViewAsType(source, R.id.tv_one_select, "field 'tvOneSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onClick'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_fee_category, "field 'llFeeCategory' and method 'onClick'");
    target.llFeeCategory = Utils.castView(view, R.id.ll_fee_category, "field 'llFeeCategory'", LinearLayout.class);
    llFeeCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
    target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called once per binding; a second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    NotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are released.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment itself may
    // live on.
    target.tl1 = null;
    target.rtvSave = null;
    target.tvOneMessage = null;
    target.tvOneSelect = null;
    target.llOne = null;
    target.tvFee = null;
    target.tvTime = null;
    target.tvStyle = null;
    target.etMoney = null;
    target.etRemark = null;
    target.llFeeCategory = null;
    target.llTime = null;
    target.llStyle = null;

    // Removing the listeners stops late clicks from reaching a fragment whose fields are now null.
    rtvSaveView.setOnClickListener(null);
    rtvSaveView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llFeeCategoryView.setOnClickListener(null);
    llFeeCategoryView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
  }
}
