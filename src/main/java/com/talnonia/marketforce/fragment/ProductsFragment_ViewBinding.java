/*
 * Connects ProductsFragment's view fields to views found by id in the given root view, and wires
 * the filter and clear buttons to its filter and clearFilters methods through debouncing click
 * listeners. unbind reverses this by nulling the fields and detaching the listeners, and it throws
 * if called a second time.
 */
package com.talnonia.marketforce.fragment;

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

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * The button views are kept only so unbind can remove their click listeners.
   */
  private View viewBtnFilter;

  private View viewBtnClear;

  public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.tbProducts = Utils.findRequiredViewAsType(source, R.id.tb_products, "field 'tbProducts'", Toolbar.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.actvProducts = Utils.findRequiredViewAsType(source, R.id.actv_products, "field 'actvProducts'", AutoCompleteTextView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    viewBtnFilter = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearFilters'");
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearFilters();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProducts = null;
    target.rvProducts = null;
    target.actvProducts = null;
    target.srlLoading = null;
    target.givLoadingBar = null;
    target.llNoResultsFound = null;
    target.filterOptionsContainer = null;

    // Detaching the listeners stops the buttons from reaching the fragment after unbinding.
    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
  }
}
