/*
 * Binds SelectShelfCheckProductsActivity's eight view fields and four buttons (filter, clear, save
 * and cancel) to views under a root, and reverses that in unbind. Each button's debounced listener
 * calls the matching package-private method on the activity, which is why filter, clearFilters,
 * done and cancel are not private. chipsInput is not bound here; the activity finds it itself in
 * setData.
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

public class SelectShelfCheckProductsActivity_ViewBinding implements Unbinder {
  private SelectShelfCheckProductsActivity target;

  /**
   * Button views are kept only so unbind can remove their listeners; the activity has no fields
   * for them.
   */
  private View btnFilterView;

  private View btnClearView;

  private View btnSaveView;

  private View btnCancelView;

  public SelectShelfCheckProductsActivity_ViewBinding(SelectShelfCheckProductsActivity target) {
    // Searches from the decor view, so the layout must already be set, which the activity's
    // onCreate does with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SelectShelfCheckProductsActivity_ViewBinding(final SelectShelfCheckProductsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.actvSearchProducts = Utils.findRequiredViewAsType(source, R.id.actv_search_products, "field 'actvSearchProducts'", AutoCompleteTextView.class);
    // tv_title must exist in this layout, because setUI writes the title chosen by the action into
    // it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    // The quoted text names the method in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    btnFilterView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'done'");
    btnSaveView = view;
    // Debounced like the others, so a quick double tap on save runs done, and its screen change,
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    SelectShelfCheckProductsActivity target = this.target;
    // Clearing target first makes it the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.actvSearchProducts = null;
    target.tvTitle = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvSelectProduct = null;
    target.llNoResultsFound = null;
    // These fields are null from here on, so activity code must not touch the views once unbound.
    target.filterOptionsContainer = null;

    // Each listener is detached before its reference is dropped, since the field is the only
    // handle this class keeps to the view.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
