/*
 * Finds a stock row's container, its name, unit-and-price and quantity text views, and its divider
 * in the inflated row, and puts them on the holder. unbind nulls those five fields once and throws
 * on a second call.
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

public class StockRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockRecyclerAdapter.ViewHolder target;

  @UiThread
  public StockRecyclerAdapter$ViewHolder_ViewBinding(StockRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlStock = Utils.findRequiredViewAsType(source, R.id.rl_stock, "field 'rlStock'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUomAndPrice = Utils.findRequiredViewAsType(source, R.id.tv_uom_and_price, "field 'tvUomAndPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    // The divider is found as a plain View, so any view type under v_divider passes. The other
    // four must match their declared types or the lookup throws.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStock = null;
    target.tvName = null;
    target.tvUomAndPrice = null;
    target.tvQuantity = null;
    target.vDivider = null;
  }
}
