/*
 * Binds AddRoommateActivity's annotated fields to views under a given root and wires its click
 * handler, using ButterKnife's internal helpers. The constructor looks up each required id and
 * casts it to the field type. For the six clickable views it installs a DebouncingOnClickListener
 * that forwards to target.onClick. unbind clears every field and listener and may run only once
 * per binding.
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

/**
 * Holds the activity until unbind. The separate click fields keep references to the views that
 * have listeners, so those listeners can be removed after the target's fields are nulled.
 */
public class AddRoommateActivity_ViewBinding implements Unbinder {
  private AddRoommateActivity target;

  private View clickLlLeft;

  private View clickRtvTzr;

  private View clickRtvLxr;

  private View clickIvZm;

  private View clickIvFm;

  private View clickRtvSave;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs or the required lookups fail.
   */
  public AddRoommateActivity_ViewBinding(AddRoommateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type,
   * naming the field in the message.
   */
  public AddRoommateActivity_ViewBinding(final AddRoommateActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A clickable view is found once, cast into the target field and kept in its click field
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    clickLlLeft = view;
    // The debouncing listener suppresses rapid repeat taps and passes the tapped view to the
    // activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_tzr, "field 'rtvTzr' and method 'onClick'");
    target.rtvTzr = Utils.castView(view, R.id.rtv_tzr, "field 'rtvTzr'", RoundTextView.class);
    clickRtvTzr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_lxr, "field 'rtvLxr' and method 'onClick'");
    target.rtvLxr = Utils.castView(view, R.id.rtv_lxr, "field 'rtvLxr'", RoundTextView.class);
    clickRtvLxr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onClick'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    clickIvZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onClick'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    clickIvFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining non-clickable views only need a lookup and a cast.
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobie = Utils.findRequiredViewAsType(source, R.id.et_mobie, "field 'etMobie'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_save, "field 'rtvSave' and method 'onClick'");
    target.rtvSave = Utils.castView(view, R.id.rtv_save, "field 'rtvSave'", RoundTextView.class);
    clickRtvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSfzh = Utils.findRequiredViewAsType(source, R.id.ll_sfzh, "field 'llSfzh'", LinearLayout.class);
    target.llTzr = Utils.findRequiredViewAsType(source, R.id.ll_tzr, "field 'llTzr'", LinearLayout.class);
    target.etNameLxr = Utils.findRequiredViewAsType(source, R.id.et_name_lxr, "field 'etNameLxr'", EditText.class);
    target.etMobieLxr = Utils.findRequiredViewAsType(source, R.id.et_mobie_lxr, "field 'etMobieLxr'", EditText.class);
    target.llLxr = Utils.findRequiredViewAsType(source, R.id.ll_lxr, "field 'llLxr'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call because target is cleared first, so repeated
   * unbinds never touch stale views.
   */
  @Override
  public void unbind() {
    AddRoommateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.ivBack = null;
    target.llLeft = null;
    target.tvBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.rtvTzr = null;
    target.rtvLxr = null;
    target.ivZm = null;
    target.ivFm = null;
    target.llSfz = null;
    target.etName = null;
    target.etMobie = null;
    target.etIdCard = null;
    target.etOther = null;
    target.llOther = null;
    target.rtvSave = null;
    target.llSfzh = null;
    target.llTzr = null;
    target.etNameLxr = null;
    target.etMobieLxr = null;
    target.llLxr = null;

    // Listeners are removed through the saved click fields, since the matching target fields were
    // just set to null.
    clickLlLeft.setOnClickListener(null);
    clickLlLeft = null;
    clickRtvTzr.setOnClickListener(null);
    clickRtvTzr = null;
    clickRtvLxr.setOnClickListener(null);
    clickRtvLxr = null;
    clickIvZm.setOnClickListener(null);
    clickIvZm = null;
    clickIvFm.setOnClickListener(null);
    clickIvFm = null;
    clickRtvSave.setOnClickListener(null);
    clickRtvSave = null;
  }
}
