/*
 * Binds ChooseRoomToActivity's views, including two EditTexts, three RecyclerViews, a
 * NestedScrollView and a SwitchButton, to views under a source view. Five views, the room chooser,
 * three add rows and the OK button, get debounced click listeners. All of them pass the clicked
 * view to the single onClick(View), which has to tell them apart by id. Each of these views is
 * also held in its own field so that unbind can detach its listener after the activity's fields
 * are cleared. unbind works once and throws on a second call.
 */
package com.norvarix.apartmentsent21.module.lease;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ChooseRoomToActivity_ViewBinding implements Unbinder {
  private ChooseRoomToActivity target;

  /**
   * Each of these five fields mirrors one clickable view, so its listener can be removed in unbind
   * without going through the target.
   */
  private View chooseRoomClickView;

  private View addYajinClickView;

  private View addCostClickView;

  private View addFurnitureClickView;

  private View okClickView;

  public ChooseRoomToActivity_ViewBinding(ChooseRoomToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRoomToActivity_ViewBinding(ChooseRoomToActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found untyped, cast into the target field,
    // remembered, and then given its listener.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarRightImg = Utils.findRequiredViewAsType(source, R.id.titleBar_right_img, "field 'titleBarRightImg'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'llTool'", LinearLayout.class);
    target.tvNewRoom = Utils.findRequiredViewAsType(source, R.id.tv_new_room, "field 'tvNewRoom'", TextView.class);
    // The description names both the field and onClick, so an error for a missing id reports what
    // depends on it.
    view = Utils.findRequiredView(source, R.id.ll_choose_room, "field 'llChooseRoom' and method 'onClick'");
    target.llChooseRoom = Utils.castView(view, R.id.ll_choose_room, "field 'llChooseRoom'", LinearLayout.class);
    chooseRoomClickView = view;
    // ButterKnife's debouncing ignores further clicks on any debounced view until the main thread
    // runs its reset, so a quick double tap fires onClick once. Passing p0 through lets onClick
    // branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etZujin = Utils.findRequiredViewAsType(source, R.id.et_zujin, "field 'etZujin'", EditText.class);
    target.etYajin = Utils.findRequiredViewAsType(source, R.id.et_yajin, "field 'etYajin'", EditText.class);
    target.rcvYajin = Utils.findRequiredViewAsType(source, R.id.rcv_yajin, "field 'rcvYajin'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_yajin, "field 'llAddYajin' and method 'onClick'");
    target.llAddYajin = Utils.castView(view, R.id.ll_add_yajin, "field 'llAddYajin'", LinearLayout.class);
    addYajinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvCost = Utils.findRequiredViewAsType(source, R.id.rcv_cost, "field 'rcvCost'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_cost, "field 'llAddCost' and method 'onClick'");
    target.llAddCost = Utils.castView(view, R.id.ll_add_cost, "field 'llAddCost'", LinearLayout.class);
    addCostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcvFurniture = Utils.findRequiredViewAsType(source, R.id.rcv_furniture, "field 'rcvFurniture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_furniture, "field 'llAddFurniture' and method 'onClick'");
    target.llAddFurniture = Utils.castView(view, R.id.ll_add_furniture, "field 'llAddFurniture'", LinearLayout.class);
    addFurnitureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The OK button is cast to RoundTextView, so any other view type under rtv_ok makes castView
    // throw.
    view = Utils.findRequiredView(source, R.id.rtv_ok, "field 'rtvOk' and method 'onClick'");
    target.rtvOk = Utils.castView(view, R.id.rtv_ok, "field 'rtvOk'", RoundTextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nsv and sb are bound as fields only, with no click wiring.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    ChooseRoomToActivity target = this.target;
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
    target.tvNewRoom = null;
    target.llChooseRoom = null;
    target.etZujin = null;
    target.etYajin = null;
    target.rcvYajin = null;
    target.llAddYajin = null;
    target.rcvCost = null;
    target.llAddCost = null;
    target.rcvFurniture = null;
    target.llAddFurniture = null;
    target.rtvOk = null;
    target.nsv = null;
    target.sb = null;

    // Listeners are removed through the remembered views, because the matching target fields were
    // already set to null above.
    chooseRoomClickView.setOnClickListener(null);
    chooseRoomClickView = null;
    addYajinClickView.setOnClickListener(null);
    addYajinClickView = null;
    addCostClickView.setOnClickListener(null);
    addCostClickView = null;
    addFurnitureClickView.setOnClickListener(null);
    addFurnitureClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
