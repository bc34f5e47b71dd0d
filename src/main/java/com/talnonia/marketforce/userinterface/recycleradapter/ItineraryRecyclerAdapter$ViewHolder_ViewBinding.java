/*
 * Wires the two views of an itinerary row into its ViewHolder and releases them again. The
 * constructor looks each view up by id in the row and stores it in the holder's fields; unbind
 * later nulls those same fields and marks this binding as spent.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ItineraryRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItineraryRecyclerAdapter.ViewHolder target;

  public ItineraryRecyclerAdapter$ViewHolder_ViewBinding(ItineraryRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvItinerary = Utils.findRequiredViewAsType(source, R.id.cv_itinerary_entry, "field 'cvItinerary'", CardView.class);
    target.tvPeriodFrom = Utils.findRequiredViewAsType(source, R.id.tv_period_from, "field 'tvPeriodFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    ItineraryRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItinerary = null;
    target.tvPeriodFrom = null;
  }
}
