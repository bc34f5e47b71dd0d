/*
 * Looks up the recycler view and the no-results layout in the inflated view and stores them in the
 * fragment's fields. unbind sets both fields to null and throws if called a second time.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class FilterOrderAreasFragment_ViewBinding implements Unbinder {
  private FilterOrderAreasFragment target;

  /**
   * Throws when source lacks either id or when the view found is not of the requested class.
   */
  public FilterOrderAreasFragment_ViewBinding(FilterOrderAreasFragment target, View source) {
    this.target = target;

    target.rvSelectBusinessArea = Utils.findRequiredViewAsType(source, R.id.rv_areas, "field 'rvSelectBusinessArea'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilterOrderAreasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectBusinessArea = null;
    target.llNoResultsFound = null;
  }
}
