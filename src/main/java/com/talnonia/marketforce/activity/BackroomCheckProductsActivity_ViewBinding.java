/*
 * Connects BackroomCheckProductsActivity to its layout for Butter Knife. The constructor assigns
 * seven views to the activity's fields and makes the filter, clear, save and cancel buttons call
 * filter, clearFilters, done and cancel. unbind undoes all of it. The button views are held only
 * so that unbind can remove their listeners, and unbind may run only once.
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

public class BackroomCheckProductsActivity_ViewBinding implements Unbinder {
  private BackroomCheckProductsActivity target;

  private View btnFilterView;
  private View btnClearView;
  private View btnSaveView;
  private View btnCancelView;

  public BackroomCheckProductsActivity_ViewBinding(BackroomCheckProductsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public BackroomCheckProductsActivity_ViewBinding(final BackroomCheckProductsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or has another type, so layout edits fail at binding.
    target.actvSearchProducts = Utils.findRequiredViewAsType(source, R.id.actv_search_products, "field 'actvSearchProducts'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    // A click binding needs only the view, so the plain lookup is used, without a type check.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    btnFilterView = view;
    // Debounced, so a quick second tap does not open a second filter dialog before the first click
    // is handled.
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
    BackroomCheckProductsActivity target = this.target;
    // target is cleared before the fields, so a second call throws instead of working on released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.actvSearchProducts = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvSelectProduct = null;
    target.llNoResultsFound = null;
    target.filterOptionsContainer = null;

    // Removing the listeners drops each anonymous listener's hold on target, since each one calls
    // through it.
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
