/*
 * Binds the swipe layout, recycler view and no-results panel of a StockTabFragment from its
 * layout, throwing if an id is missing or of the wrong type. unbind nulls the same three fields.
 * The search field and the GIF are not bound here, because the parent supplies them.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class StockTabFragment_ViewBinding implements Unbinder {
  private StockTabFragment target;

  public StockTabFragment_ViewBinding(StockTabFragment target, View source) {
    this.target = target;

    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvStocks = Utils.findRequiredViewAsType(source, R.id.rv_stocks, "field 'rvStocks'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StockTabFragment target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLoading = null;
    target.rvStocks = null;
    target.llNoResultsFound = null;
  }
}
