/*
 * Binds the appraisal fragment's four views: the constructor looks each one up by id in the source
 * view and assigns it, typed, to the matching fragment field, and unbind clears those fields
 * again.
 */
package com.norvarix.apartmentsent21.module.lease.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvarix.apartmentsent21.R;
import com.willy.ratingbar.RotationRatingBar;

public class LeaseFourFragment_ViewBinding implements Unbinder {
  private LeaseFourFragment target;

  public LeaseFourFragment_ViewBinding(LeaseFourFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type, and names
    // the field in its message.
    target.rotationratingbarMain = Utils.findRequiredViewAsType(source, R.id.rotationratingbar_main, "field 'rotationratingbarMain'", RotationRatingBar.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    LeaseFourFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotationratingbarMain = null;
    target.tvComment = null;
    target.rcv = null;
    target.nsv = null;
  }
}
