/*
 * Binds the name and price text views of a unit-of-measure row holder from tv_uom_name and
 * tv_uom_price, and unbind clears both fields, allowing one unbind per binding.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ProductUomsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductUomsRecyclerAdapter.ViewHolder target;

  public ProductUomsRecyclerAdapter$ViewHolder_ViewBinding(ProductUomsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_uom_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_uom_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductUomsRecyclerAdapter.ViewHolder target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
