/*
 * Binds the radio button and the divider of one asset-condition row, and clears them on unbind.
 * The constructor throws if either id is missing from the source view. A repeated unbind call
 * throws IllegalStateException, because the target is nulled the first time.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectAssetConditionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAssetConditionRecyclerAdapter.ViewHolder target;

  public SelectAssetConditionRecyclerAdapter$ViewHolder_ViewBinding(SelectAssetConditionRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rbAssetCondition = Utils.findRequiredViewAsType(source, R.id.rb_asset_condition, "field 'rbAssetCondition'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectAssetConditionRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAssetCondition = null;
    target.vDivider = null;
  }
}
