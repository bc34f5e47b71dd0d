/*
 * Fills the six view fields of a product row holder from its layout: the clickable row, image,
 * name, stock status, price and divider. Each lookup is required, and unbind clears every field
 * once.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductsRecyclerAdapter.ViewHolder target;

  public ProductsRecyclerAdapter$ViewHolder_ViewBinding(ProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the given class, naming the field in its
    // error text.
    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The divider is looked up as a plain View, so no type cast is applied.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    ProductsRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.vDivider = null;
  }
}
