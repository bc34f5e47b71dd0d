/*
 * Binds ItineraryFragment's toolbar, grid, refresh layout and no-results view to the views with
 * matching IDs in the given layout, and nulls them on unbind. Each lookup throws if its ID is
 * absent or the view is of another type. unbind throws IllegalStateException when called twice,
 * since the first call clears target.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ItineraryFragment_ViewBinding implements Unbinder {
  private ItineraryFragment target;

  public ItineraryFragment_ViewBinding(ItineraryFragment target, View source) {
    this.target = target;

    target.tbItinerary = Utils.findRequiredViewAsType(source, R.id.tb_itinerary, "field 'tbItinerary'", Toolbar.class);
    target.rvItinerary = Utils.findRequiredViewAsType(source, R.id.rv_itinerary, "field 'rvItinerary'", RecyclerView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItineraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItinerary = null;
    target.rvItinerary = null;
    target.srlLoading = null;
    target.llNoResultsFound = null;
  }
}
