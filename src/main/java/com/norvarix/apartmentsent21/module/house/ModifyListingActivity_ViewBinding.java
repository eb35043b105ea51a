/*
 * Wires ModifyListingActivity's views to the activity and undoes that wiring later. The
 * constructor finds each view by id under a root view, casts it, and stores it in the activity's
 * field. Six of those views also get a click listener that sends the clicked view to the
 * activity's single onClick. References to those six views are kept here, so unbind can detach the
 * listeners after it has cleared the activity's fields; unbind must run at most once.
 */
package com.norvarix.apartmentsent21.module.house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.flyco.roundview.RoundTextView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binds ModifyListingActivity's views and routes the add, picker and save clicks to onClick.
 * Written by hand in the shape of the generated binders.
 */
public class ModifyListingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; setting it to null is how unbind detects a second call.
   */
  private ModifyListingActivity target;

  /**
   * These keep their own references because unbind nulls the target's fields before it removes the
   * listeners, and still needs the views then.
   */
  private View viewLlAddYajin;
  private View viewLlAddCost;
  private View viewLlZhoqi;
  private View viewLlQsr;
  private View viewLlSzr;
  private View viewRtvSave;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the lookups find nothing.
   */
  public ModifyListingActivity_ViewBinding(ModifyListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's required lookups throw IllegalStateException when an id is missing or the view
   * has the wrong class. The quoted string names the field in that message, so a layout mismatch
   * fails here rather than later as a null field.
   */
  public ModifyListingActivity_ViewBinding(final ModifyListingActivity target, View source) {
    this.target = target;

    View view;
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // A click target is found as a plain View first, because that View is needed both to attach
    // the listener and to keep for unbind; the cast to the field's type comes after.
    view = Utils.findRequiredView(source, R.id.ll_add_yajin, "field 'llAddYajin' and method 'onClick'");
    target.llAddYajin = Utils.castView(view, R.id.ll_add_yajin, "field 'llAddYajin'", LinearLayout.class);
    viewLlAddYajin = view;
    // Every listener calls the same onClick with the clicked view, so onClick has to tell the six
    // sources apart by their ids. The debouncing base class ignores a click that closely follows
    // one already being handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvYajin = Utils.findRequiredViewAsType(source, R.id.rcv_yajin, "field 'rcvYajin'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_cost, "field 'llAddCost' and method 'onClick'");
    target.llAddCost = Utils.castView(view, R.id.ll_add_cost, "field 'llAddCost'", LinearLayout.class);
    viewLlAddCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost, "field 'rcvCost'", RecyclerView.class);
    // sb and llFenkai are only stored, with no click handling set here.
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    target.llFenkai = Utils.findRequiredViewAsType(source, R.id.ll_fenkai, "field 'llFenkai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zhoqi, "field 'llZhoqi' and method 'onClick'");
    target.llZhoqi = Utils.castView(view, R.id.ll_zhoqi, "field 'llZhoqi'", LinearLayout.class);
    viewLlZhoqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhouqi = Utils.findRequiredViewAsType(source, R.id.tv_zhouqi, "field 'tvZhouqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qsr, "field 'llQsr' and method 'onClick'");
    target.llQsr = Utils.castView(view, R.id.ll_qsr, "field 'llQsr'", LinearLayout.class);
    viewLlQsr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQsr = Utils.findRequiredViewAsType(source, R.id.tv_qsr, "field 'tvQsr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_szr, "field 'llSzr' and method 'onClick'");
    target.llSzr = Utils.castView(view, R.id.ll_szr, "field 'llSzr'", LinearLayout.class);
    viewLlSzr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSzr = Utils.findRequiredViewAsType(source, R.id.tv_szr, "field 'tvSzr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    viewRtvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Takes the target and clears this.target first, so a second call throws instead of touching
   * views that are already gone.
   */
  @Override
  public void unbind() {
    ModifyListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsv = null;
    target.llAddYajin = null;
    target.rcvYajin = null;
    target.llAddCost = null;
    target.rcvCost = null;
    target.sb = null;
    target.llFenkai = null;
    target.llZhoqi = null;
    target.tvZhouqi = null;
    target.llQsr = null;
    target.tvQsr = null;
    target.llSzr = null;
    target.tvSzr = null;
    target.rtvSave = null;

    // Each anonymous listener captures target, so removing the listeners keeps the views from
    // holding on to the activity after unbind.
    viewLlAddYajin.setOnClickListener(null);
    viewLlAddYajin = null;
    viewLlAddCost.setOnClickListener(null);
    viewLlAddCost = null;
    viewLlZhoqi.setOnClickListener(null);
    viewLlZhoqi = null;
    viewLlQsr.setOnClickListener(null);
    viewLlQsr = null;
    viewLlSzr.setOnClickListener(null);
    viewLlSzr = null;
    viewRtvSave.setOnClickListener(null);
    viewRtvSave = null;
  }
}
