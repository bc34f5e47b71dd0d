/*
 * Connects the filter row's single CheckBox to its view holder field and clears it on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ProductSubCategoriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSubCategoriesRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProductSubCategoriesRecyclerAdapter$ViewHolder_ViewBinding(
      ProductSubCategoriesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no such ID or the view is not a CheckBox.
    target.cbOption = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'cbOption'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSubCategoriesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat unbind fails at the check above.
    this.target = null;

    target.cbOption = null;
  }
}
