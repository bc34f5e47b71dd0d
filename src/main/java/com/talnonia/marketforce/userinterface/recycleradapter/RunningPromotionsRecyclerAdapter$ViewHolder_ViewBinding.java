/*
 * Binds the promotion title and the divider view of one promotion row, and clears them on unbind.
 * After the first unbind the target is null, so any further unbind call throws
 * IllegalStateException.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class RunningPromotionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RunningPromotionsRecyclerAdapter.ViewHolder target;

  public RunningPromotionsRecyclerAdapter$ViewHolder_ViewBinding(RunningPromotionsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    // The divider is looked up as a plain View with no cast, because the holder only changes its
    // visibility.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    RunningPromotionsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromotion = null;
    target.vDivider = null;
  }
}
