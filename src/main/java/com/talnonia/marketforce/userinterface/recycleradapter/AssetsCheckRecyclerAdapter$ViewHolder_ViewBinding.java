/*
 * Fills an AssetsCheckRecyclerAdapter.ViewHolder's row layout, checkbox and divider from a row
 * view, and clears those three fields on unbind; ButterKnife.bind in the holder's constructor
 * creates it.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class AssetsCheckRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssetsCheckRecyclerAdapter.ViewHolder target;

  @UiThread
  public AssetsCheckRecyclerAdapter$ViewHolder_ViewBinding(AssetsCheckRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout.
    target.llAsset = Utils.findRequiredViewAsType(source, R.id.ll_asset, "field 'llAsset'", LinearLayout.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsCheckRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAsset = null;
    target.cbName = null;
    target.vDivider = null;
  }
}
