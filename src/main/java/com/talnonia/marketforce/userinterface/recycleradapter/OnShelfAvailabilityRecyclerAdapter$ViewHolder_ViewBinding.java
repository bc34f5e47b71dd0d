/*
 * Attaches an on-shelf availability row's holder to its card and six text views, and later
 * releases them. The constructor finds each view by id under the row root and casts it, stopping
 * with an error that names the field if one is missing. unbind nulls all seven fields, and calling
 * it twice throws because the first call clears target.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OnShelfAvailabilityRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnShelfAvailabilityRecyclerAdapter.ViewHolder target;

  public OnShelfAvailabilityRecyclerAdapter$ViewHolder_ViewBinding(
      OnShelfAvailabilityRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cvEntry = Utils.findRequiredViewAsType(source, R.id.cv_entry, "field 'cvEntry'", CardView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvMinDisplayQuantity = Utils.findRequiredViewAsType(source, R.id.tv_min_display_quantity, "field 'tvMinDisplayQuantity'", TextView.class);
    target.tvShelfCount = Utils.findRequiredViewAsType(source, R.id.tv_shelf_count, "field 'tvShelfCount'", TextView.class);
    target.tvVariance = Utils.findRequiredViewAsType(source, R.id.tv_variance, "field 'tvVariance'", TextView.class);
    target.tvVariancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_variance_percentage, "field 'tvVariancePercentage'", TextView.class);
  }

  @Override
  public void unbind() {
    OnShelfAvailabilityRecyclerAdapter.ViewHolder target = this.target;
    // Copying target to a local before clearing it lets the nulling below go ahead after this
    // binding has been marked released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvEntry = null;
    target.tvNumber = null;
    target.tvProduct = null;
    target.tvMinDisplayQuantity = null;
    target.tvShelfCount = null;
    target.tvVariance = null;
    target.tvVariancePercentage = null;
  }
}
