/*
 * Connects the shelf-check screen's layout to ShelfCheckProductsActivity. The constructor looks up
 * each required view by id, stores it in the matching field, and wires the filter, clear, save and
 * cancel buttons to filter(), clearFilters(), done() and cancel(). The button views are kept so
 * that unbind() can detach their listeners and drop every view reference. unbind() works only once
 * and throws on a second call.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class ShelfCheckProductsActivity_ViewBinding implements Unbinder {
  private ShelfCheckProductsActivity target;

  private View filterButton;

  private View clearButton;

  private View saveButton;

  private View cancelButton;

  public ShelfCheckProductsActivity_ViewBinding(ShelfCheckProductsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ShelfCheckProductsActivity_ViewBinding(final ShelfCheckProductsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // of another type.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.actvSearchProducts = Utils.findRequiredViewAsType(source, R.id.actv_search_products, "field 'actvSearchProducts'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    target.tvAvailableProducts = Utils.findRequiredViewAsType(source, R.id.tv_available_products, "field 'tvAvailableProducts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    filterButton = view;
    // The debouncing listener ignores a click that arrives straight after another, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearFilters'");
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'done'");
    saveButton = view;
    // Also debounced, so a double tap on save cannot start AssetsCheckActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ShelfCheckProductsActivity target = this.target;
    // A null target means the bindings were already released by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.actvSearchProducts = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvSelectProduct = null;
    target.llNoResultsFound = null;
    target.filterOptionsContainer = null;
    target.tvAvailableProducts = null;

    // Listeners are removed so the buttons no longer reach the activity through the anonymous
    // listeners.
    filterButton.setOnClickListener(null);
    filterButton = null;
    clearButton.setOnClickListener(null);
    clearButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
