/*
 * Looks up a stock availability row's card and four text views in the inflated row and stores them
 * on its holder. unbind clears all five fields and the target, so a second unbind throws.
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

public class StockAvailabilityRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockAvailabilityRecyclerAdapter.ViewHolder target;

  @UiThread
  public StockAvailabilityRecyclerAdapter$ViewHolder_ViewBinding(
      StockAvailabilityRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, naming the field in
    // the message.
    target.cvEntry = Utils.findRequiredViewAsType(source, R.id.cv_entry, "field 'cvEntry'", CardView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tv_received, "field 'tvReceived'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAvailabilityRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the check above stops a repeat call.
    this.target = null;

    target.cvEntry = null;
    target.tvProduct = null;
    target.tvSold = null;
    target.tvReceived = null;
    target.tvCurrent = null;
  }
}
