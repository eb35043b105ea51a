/*
 * Connects LeaseCostActivity's @BindView fields to views under a root view, and sends clicks on
 * the back area and the save button to the activity's onClick. Every lookup is required, so the
 * layout must contain every listed id before this runs. The two clickable views are kept so unbind
 * can detach their listeners. unbind nulls the activity's fields and those listeners, and may run
 * only once.
 */
package com.norvarix.apartmentsent21.module.lease;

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

public class LeaseCostActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private LeaseCostActivity target;

  /**
   * Holds the back area view so unbind can remove its listener; the next field does the same for
   * the save button.
   */
  private View view7f0901c9;

  private View view7f0902d6;

  public LeaseCostActivity_ViewBinding(LeaseCostActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseCostActivity_ViewBinding(final LeaseCostActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A required lookup throws IllegalStateException naming the field if the id is absent, and
    // castView throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0901c9 = view;
    // Debounced: a click that arrives while another is being dispatched is ignored, so a quick
    // double tap calls onClick only once.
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
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    // These inputs and labels are the views that initView fills and that onClick reads back on
    // save.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_cost, "field 'etCost'", EditText.class);
    target.tvCostUnit = Utils.findRequiredViewAsType(source, R.id.tv_cost_unit, "field 'tvCostUnit'", TextView.class);
    target.etBaodi = Utils.findRequiredViewAsType(source, R.id.et_baodi, "field 'etBaodi'", EditText.class);
    target.tvBaodiUnit = Utils.findRequiredViewAsType(source, R.id.tv_baodi_unit, "field 'tvBaodiUnit'", TextView.class);
    target.etBeilv = Utils.findRequiredViewAsType(source, R.id.et_beilv, "field 'etBeilv'", EditText.class);
    target.etSun = Utils.findRequiredViewAsType(source, R.id.et_sun, "field 'etSun'", EditText.class);
    target.etInit = Utils.findRequiredViewAsType(source, R.id.et_init, "field 'etInit'", EditText.class);
    target.tvInitUnit = Utils.findRequiredViewAsType(source, R.id.tv_init_unit, "field 'tvInitUnit'", TextView.class);
    target.llChaobiao = Utils.findRequiredViewAsType(source, R.id.ll_chaobiao, "field 'llChaobiao'", LinearLayout.class);
    target.etFeiyong = Utils.findRequiredViewAsType(source, R.id.et_feiyong, "field 'etFeiyong'", EditText.class);
    target.llGuding = Utils.findRequiredViewAsType(source, R.id.ll_guding, "field 'llGuding'", LinearLayout.class);
    // The save button goes through the same find, cast, keep and listen steps as the back area.
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaseCostActivity target = this.target;
    // Calling unbind a second time fails here.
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
    target.tvTitle = null;
    target.etCost = null;
    target.tvCostUnit = null;
    target.etBaodi = null;
    target.tvBaodiUnit = null;
    target.etBeilv = null;
    target.etSun = null;
    target.etInit = null;
    target.tvInitUnit = null;
    target.llChaobiao = null;
    target.etFeiyong = null;
    target.llGuding = null;
    target.rtvSave = null;

    // Removing the listeners breaks the reference from these views back to the activity through
    // the anonymous listener classes.
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
  }
}
