/*
 * Connects a price survey row's views to its view holder: the constructor finds the card and five
 * text views by ID and stores them, and unbind clears them again.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PriceSurveyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private PriceSurveyRecyclerAdapter.ViewHolder target;

  @UiThread
  public PriceSurveyRecyclerAdapter$ViewHolder_ViewBinding(
      PriceSurveyRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the layout or the view is not of the named
    // class.
    target.cvEntry = Utils.findRequiredViewAsType(source, R.id.cv_entry, "field 'cvEntry'", CardView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvRRP = Utils.findRequiredViewAsType(source, R.id.tv_rrp, "field 'tvRRP'", TextView.class);
    target.tvShelfPrice = Utils.findRequiredViewAsType(source, R.id.tv_shelf_price, "field 'tvShelfPrice'", TextView.class);
    target.tvVariance = Utils.findRequiredViewAsType(source, R.id.tv_variance, "field 'tvVariance'", TextView.class);
    target.tvVariancePercentage = Utils.findRequiredViewAsType(source, R.id.tv_variance_percentage, "field 'tvVariancePercentage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSurveyRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call fails at the check above.
    this.target = null;

    target.cvEntry = null;
    target.tvProduct = null;
    target.tvRRP = null;
    target.tvShelfPrice = null;
    target.tvVariance = null;
    target.tvVariancePercentage = null;
  }
}
