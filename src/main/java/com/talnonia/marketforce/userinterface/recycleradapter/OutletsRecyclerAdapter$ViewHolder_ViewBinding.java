/*
 * Binds the views of one outlet row to the holder's fields and clears them, in Butter Knife's
 * generated binder pattern. The constructor, reached through ButterKnife.bind, looks up each id
 * under the row view, and unbind sets the same fields back to null once.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OutletsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutletsRecyclerAdapter.ViewHolder target;

  public OutletsRecyclerAdapter$ViewHolder_ViewBinding(final OutletsRecyclerAdapter.ViewHolder target,
      final View source) {
    this.target = target;
    target.rlOutlet = Utils.findRequiredViewAsType(source, R.id.rl_outlet, "field 'rlOutlet'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'tvCreatedBy'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // The divider is looked up as a plain View with no type check, unlike the typed lookups above.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    final OutletsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOutlet = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvCreatedBy = null;
    target.tvArea = null;
    target.vDivider = null;
  }
}
