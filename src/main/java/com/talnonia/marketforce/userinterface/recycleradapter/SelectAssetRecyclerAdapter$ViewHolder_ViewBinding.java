/*
 * Binds the radio button and the divider of one asset row, and nulls them on unbind. A second
 * unbind call throws, because the stored target is cleared the first time.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectAssetRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAssetRecyclerAdapter.ViewHolder target;

  public SelectAssetRecyclerAdapter$ViewHolder_ViewBinding(SelectAssetRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife throws if rb_asset is missing, or is not a RadioButton.
    target.rbAsset = Utils.findRequiredViewAsType(source, R.id.rb_asset, "field 'rbAsset'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectAssetRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAsset = null;
    target.vDivider = null;
  }
}
