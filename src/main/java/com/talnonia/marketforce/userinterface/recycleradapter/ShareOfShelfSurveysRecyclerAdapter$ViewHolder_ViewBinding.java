/*
 * Attaches the six views of a ShareOfShelfSurveysRecyclerAdapter row, one container and five text
 * fields, to the row's ViewHolder by resource id, and detaches them on unbind. The rl_entry
 * container is looked up as a LinearLayout to match the holder's field type.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ShareOfShelfSurveysRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareOfShelfSurveysRecyclerAdapter.ViewHolder target;

  @UiThread
  public ShareOfShelfSurveysRecyclerAdapter$ViewHolder_ViewBinding(
      ShareOfShelfSurveysRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view is not the
    // requested class; the quoted field name identifies which lookup failed.
    target.rlEntry = Utils.findRequiredViewAsType(source, R.id.rl_entry, "field 'rlEntry'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvAllocated = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'tvAllocated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOfShelfSurveysRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.rlEntry = null;
    target.tvNumber = null;
    target.tvSpace = null;
    target.tvPercentage = null;
    target.tvCategory = null;
    target.tvAllocated = null;
  }
}
