/*
 * Binds FilterStockStatusFragment's three checkbox fields to the views with matching IDs in the
 * given layout and nulls them on unbind. Each lookup throws if the view is missing or isn't a
 * CheckBox. A second unbind throws IllegalStateException because target was already cleared.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class FilterStockStatusFragment_ViewBinding implements Unbinder {
  private FilterStockStatusFragment target;

  public FilterStockStatusFragment_ViewBinding(FilterStockStatusFragment target, View source) {
    this.target = target;

    target.cbInStock = Utils.findRequiredViewAsType(source, R.id.cb_in_stock, "field 'cbInStock'", CheckBox.class);
    target.cbLowStock = Utils.findRequiredViewAsType(source, R.id.cb_low_stock, "field 'cbLowStock'", CheckBox.class);
    target.cbOutOfStock = Utils.findRequiredViewAsType(source, R.id.cb_out_of_stock, "field 'cbOutOfStock'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterStockStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbInStock = null;
    target.cbLowStock = null;
    target.cbOutOfStock = null;
  }
}
