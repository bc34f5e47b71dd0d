/*
 * Binds and clears the check box field of a product-type row holder: the constructor looks up
 * cb_option in the row view and stores it on the holder, and unbind nulls it.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ProductTypesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductTypesRecyclerAdapter.ViewHolder target;

  public ProductTypesRecyclerAdapter$ViewHolder_ViewBinding(ProductTypesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbOption = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'cbOption'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProductTypesRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOption = null;
  }
}
