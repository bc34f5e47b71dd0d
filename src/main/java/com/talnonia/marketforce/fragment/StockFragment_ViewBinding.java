/*
 * Binds the five view fields of a StockFragment and routes clicks on the sort-and-filter row and
 * button to its sortAndFilter method. The constructor throws if any id is missing under source.
 * unbind nulls the fields, removes both click listeners, and fails if it is called twice.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class StockFragment_ViewBinding implements Unbinder {
  private StockFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View llSortAndFilterView;

  private View btnSortAndFilterView;

  public StockFragment_ViewBinding(final StockFragment target, View source) {
    this.target = target;

    View view;
    target.tbStocks = Utils.findRequiredViewAsType(source, R.id.tb_stocks, "field 'tbStocks'", Toolbar.class);
    target.actvSearchStock = Utils.findRequiredViewAsType(source, R.id.actv_search_stock, "field 'actvSearchStock'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.tlStocks = Utils.findRequiredViewAsType(source, R.id.tl_stock, "field 'tlStocks'", TabLayout.class);
    target.vpStocks = Utils.findRequiredViewAsType(source, R.id.vp_stocks, "field 'vpStocks'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_and_filter, "method 'sortAndFilter'");
    llSortAndFilterView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread resets
    // it, so a quick double tap calls sortAndFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAndFilter();
      }
    });
    // The button and the row lead to the same method.
    view = Utils.findRequiredView(source, R.id.btn_sort_and_filter, "method 'sortAndFilter'");
    btnSortAndFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortAndFilter();
      }
    });
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbStocks = null;
    target.actvSearchStock = null;
    target.givLoadingBar = null;
    target.tlStocks = null;
    target.vpStocks = null;

    // Detaching the listeners stops these views from calling into a fragment whose fields are now
    // null.
    llSortAndFilterView.setOnClickListener(null);
    llSortAndFilterView = null;
    btnSortAndFilterView.setOnClickListener(null);
    btnSortAndFilterView = null;
  }
}
