/*
 * Connects a place-order product row's views to the fields of its view holder. The constructor
 * looks up each view by ID in the row's root view and stores it on the holder. Later, unbind
 * clears the same fields so the holder no longer keeps the views.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PlaceOrderProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets this to null, which is how a second unbind is detected.
   */
  private PlaceOrderProductsRecyclerAdapter.ViewHolder target;

  @UiThread
  public PlaceOrderProductsRecyclerAdapter$ViewHolder_ViewBinding(
      PlaceOrderProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the layout or the view is not of the
    // given class, and the message carries the quoted field name.
    target.rlPlaceOrderProduct = Utils.findRequiredViewAsType(source, R.id.rl_place_order_product, "field 'rlPlaceOrderProduct'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
    target.tvUomAndSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_uom_and_subtotal, "field 'tvUomAndSubtotal'", TextView.class);
    target.btnSubtractQuantity = Utils.findRequiredViewAsType(source, R.id.btn_subtract_quantity, "field 'btnSubtractQuantity'", ImageButton.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.btnAddQuantity = Utils.findRequiredViewAsType(source, R.id.btn_add_quantity, "field 'btnAddQuantity'", ImageButton.class);
    // Looked up as a plain View, so any view type is accepted, but a missing ID still throws.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceOrderProductsRecyclerAdapter.ViewHolder target = this.target;
    // A repeated call fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPlaceOrderProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.btnRemove = null;
    target.tvUomAndSubtotal = null;
    target.btnSubtractQuantity = null;
    target.tvQuantity = null;
    target.btnAddQuantity = null;
    target.vDivider = null;
  }
}
