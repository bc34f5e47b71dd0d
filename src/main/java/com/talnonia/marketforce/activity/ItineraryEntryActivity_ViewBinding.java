/*
 * Binds ItineraryEntryActivity's toolbar, entry list, refresh layout and empty-results view to its
 * fields, looking each one up by id under a root view and failing if one is missing or of another
 * type. The one-argument constructor uses the window's decor view as the root. unbind nulls all
 * four fields and drops the activity, so a second call throws.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ItineraryEntryActivity_ViewBinding implements Unbinder {
  private ItineraryEntryActivity target;

  public ItineraryEntryActivity_ViewBinding(ItineraryEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItineraryEntryActivity_ViewBinding(ItineraryEntryActivity target, View source) {
    this.target = target;

    // Each quoted field name is used only in the error message if that lookup fails.
    target.tbItinerary = Utils.findRequiredViewAsType(source, R.id.tb_itinerary, "field 'tbItinerary'", Toolbar.class);
    target.rvItinerary = Utils.findRequiredViewAsType(source, R.id.rv_itinerary, "field 'rvItinerary'", RecyclerView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItineraryEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItinerary = null;
    target.rvItinerary = null;
    target.srlLoading = null;
    target.llNoResultsFound = null;
  }
}
