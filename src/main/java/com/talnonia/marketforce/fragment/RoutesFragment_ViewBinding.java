/*
 * Fills the four view fields of a RoutesFragment from its layout, and clears them again. The
 * constructor looks up each id under source and throws if a view is missing or of the wrong type.
 * unbind nulls the same fields and may be called only once per binding.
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

public class RoutesFragment_ViewBinding implements Unbinder {
  private RoutesFragment target;

  public RoutesFragment_ViewBinding(RoutesFragment target, View source) {
    this.target = target;

    target.tbRoutes = Utils.findRequiredViewAsType(source, R.id.tb_routes, "field 'tbRoutes'", Toolbar.class);
    target.rvRoutes = Utils.findRequiredViewAsType(source, R.id.rv_routes, "field 'rvRoutes'", RecyclerView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RoutesFragment target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRoutes = null;
    target.rvRoutes = null;
    target.srlLoading = null;
    target.llNoResultsFound = null;
  }
}
