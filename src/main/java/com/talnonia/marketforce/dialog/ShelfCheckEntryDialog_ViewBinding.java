/*
 * Finds the eight views of a ShelfCheckEntryDialog by id under a root view and assigns them to the
 * dialog's fields; unbind sets those fields back to null. No listeners are attached, so unbind has
 * only fields to clear. A missing or wrongly typed view makes Utils throw during construction, and
 * the message names the field.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ShelfCheckEntryDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a second unbind finds null and throws
   * IllegalStateException.
   */
  private ShelfCheckEntryDialog target;

  public ShelfCheckEntryDialog_ViewBinding(ShelfCheckEntryDialog target) {
    // The root is the dialog window's decor view, which holds the bound views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ShelfCheckEntryDialog_ViewBinding(ShelfCheckEntryDialog target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvShelfCount = Utils.findRequiredViewAsType(source, R.id.tv_shelf_count, "field 'tvShelfCount'", TextView.class);
    target.tvOutletPrice = Utils.findRequiredViewAsType(source, R.id.tv_outlet_price, "field 'tvOutletPrice'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvShortExpiry = Utils.findRequiredViewAsType(source, R.id.tv_short_expiry, "field 'tvShortExpiry'", TextView.class);
    target.tvPeriodicSales = Utils.findRequiredViewAsType(source, R.id.tv_periodic_sales, "field 'tvPeriodicSales'", TextView.class);
    target.tvShelfShare = Utils.findRequiredViewAsType(source, R.id.tv_shelf_share, "field 'tvShelfShare'", TextView.class);
  }

  @Override
  public void unbind() {
    ShelfCheckEntryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so a repeated call fails at the check above instead of
    // running again.
    this.target = null;

    // After these assignments the dialog's view fields are null, so dialog code that uses them
    // after unbind gets a NullPointerException.
    target.ivImage = null;
    target.tvProductName = null;
    target.tvShelfCount = null;
    target.tvOutletPrice = null;
    target.tvRecommendedRetailPrice = null;
    target.tvShortExpiry = null;
    target.tvPeriodicSales = null;
    target.tvShelfShare = null;
  }
}
