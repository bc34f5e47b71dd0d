/*
 * Binds the card, outlet-name, expected time-in and time-out views of an itinerary row to
 * ItineraryEntriesRecyclerAdapter.ViewHolder, and nulls them on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ItineraryEntriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItineraryEntriesRecyclerAdapter.ViewHolder target;

  public ItineraryEntriesRecyclerAdapter$ViewHolder_ViewBinding(
      ItineraryEntriesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The card id here is cv_itinerary_entry while the field is cvItinerary; each lookup fails
    // with an error naming the quoted field if the id is missing or has another type.
    target.cvItinerary = Utils.findRequiredViewAsType(source, R.id.cv_itinerary_entry, "field 'cvItinerary'", CardView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tv_outlet_name, "field 'tvOutletName'", TextView.class);
    target.tvTimeIn = Utils.findRequiredViewAsType(source, R.id.tv_time_in, "field 'tvTimeIn'", TextView.class);
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
  }

  @Override
  public void unbind() {
    ItineraryEntriesRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvItinerary = null;
    target.tvOutletName = null;
    target.tvTimeIn = null;
    target.tvTimeOut = null;
  }
}
