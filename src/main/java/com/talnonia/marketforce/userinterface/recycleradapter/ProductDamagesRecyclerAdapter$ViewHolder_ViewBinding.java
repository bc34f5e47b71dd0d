/*
 * Connects a product damages row's container, two text views and divider to its view holder fields
 * by looking up each ID in the row, and clears them on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ProductDamagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private ProductDamagesRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProductDamagesRecyclerAdapter$ViewHolder_ViewBinding(
      ProductDamagesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlEntry = Utils.findRequiredViewAsType(source, R.id.rl_entry, "field 'rlEntry'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Looked up as a plain View, so any view type fits, but a missing ID still throws.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDamagesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEntry = null;
    target.tvProductName = null;
    target.tvCount = null;
    target.vDivider = null;
  }
}
