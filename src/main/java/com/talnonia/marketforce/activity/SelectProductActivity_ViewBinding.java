/*
 * Wires SelectProductActivity's view fields and two click handlers to views found under a root
 * view, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * assigns it straight into the activity's fields, so those fields cannot be private. The two
 * buttons get debounced listeners that call filter and clearFilters. unbind nulls the fields and
 * detaches the listeners so the views stop referencing the activity, and it can run only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity holds no field for this
   * button.
   */
  private View btnFilterView;

  private View btnClearView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set by
   * setContentView before this runs.
   */
  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing under source or
    // the view is not of the given class.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.actvSearchProducts = Utils.findRequiredViewAsType(source, R.id.actv_search_products, "field 'actvSearchProducts'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    btnFilterView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // opens the filter dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearFilters'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.actvSearchProducts = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvSelectProduct = null;
    target.llNoResultsFound = null;
    target.filterOptionsContainer = null;

    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
