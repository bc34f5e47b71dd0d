/*
 * Finds the area row's checkbox and divider in an inflated row view, stores them on the given
 * holder, then nulls both on unbind. Both lookups are required, so the layout must contain both
 * ids. Unbind clears the target first, so calling it twice throws.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectMultipleBusinessAreasRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectMultipleBusinessAreasRecyclerAdapter$ViewHolder_ViewBinding(
      SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The checkbox is looked up with a type check against CheckBox.
    target.cbBusinessArea = Utils.findRequiredViewAsType(source, R.id.cb_business_area, "field 'cbBusinessArea'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbBusinessArea = null;
    target.vDivider = null;
  }
}
