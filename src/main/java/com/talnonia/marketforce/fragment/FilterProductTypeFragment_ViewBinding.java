/*
 * Binds FilterProductTypeFragment's three view fields to the views found by ID in the inflated
 * layout and clears them again on unbind. Each lookup throws if the ID is missing or the view is
 * of another type. unbind throws on a second call because the first call sets target to null.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class FilterProductTypeFragment_ViewBinding implements Unbinder {
  private FilterProductTypeFragment target;

  public FilterProductTypeFragment_ViewBinding(FilterProductTypeFragment target, View source) {
    this.target = target;

    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvProductTypes = Utils.findRequiredViewAsType(source, R.id.rv_product_types, "field 'rvProductTypes'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterProductTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlLoading = null;
    target.rvProductTypes = null;
    target.llNoResultsFound = null;
  }
}
