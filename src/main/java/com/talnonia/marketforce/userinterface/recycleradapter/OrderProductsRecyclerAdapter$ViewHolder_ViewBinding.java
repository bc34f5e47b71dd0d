/*
 * Binds an order product row's holder to its layout, image, name, quantity, subtotal and divider
 * views, and releases them. Five of the views are found by id and cast to their widget types,
 * while the divider is kept as a plain View because only its visibility is changed. unbind nulls
 * all six references and throws once the binding is already cleared.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OrderProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProductsRecyclerAdapter.ViewHolder target;

  public OrderProductsRecyclerAdapter$ViewHolder_ViewBinding(OrderProductsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlOrderProduct = Utils.findRequiredViewAsType(source, R.id.rl_order_product, "field 'rlOrderProduct'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUomAndQuantity = Utils.findRequiredViewAsType(source, R.id.tv_uom_and_quantity, "field 'tvUomAndQuantity'", TextView.class);
    target.tvSubTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_sub_total_amount, "field 'tvSubTotalAmount'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    OrderProductsRecyclerAdapter.ViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOrderProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvUomAndQuantity = null;
    target.tvSubTotalAmount = null;
    target.vDivider = null;
  }
}
