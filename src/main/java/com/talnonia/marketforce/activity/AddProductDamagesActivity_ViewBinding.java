/*
 * Connects an AddProductDamagesActivity to its layout. The constructor finds each required view
 * under the given root, stores it in the activity's fields, and attaches debounced click listeners
 * that call filter, clearFilters, done and cancel. The button views are held here, not on the
 * activity, so unbind can detach their listeners later. unbind may be called only once; after it,
 * both the activity's fields and the held buttons are null.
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

public class AddProductDamagesActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses it to tell whether the bindings are still live.
   */
  private AddProductDamagesActivity target;

  private View btnFilter;

  private View btnClear;

  private View btnSave;

  private View btnCancel;

  public AddProductDamagesActivity_ViewBinding(AddProductDamagesActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddProductDamagesActivity_ViewBinding(final AddProductDamagesActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not under the root or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.actvSearchProducts = Utils.findRequiredViewAsType(source, R.id.actv_search_products, "field 'actvSearchProducts'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.filterOptionsContainer= Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    btnFilter = view;
    // DebouncingOnClickListener drops a click that comes before the previous debounced click has
    // been released, so a fast double tap calls filter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearFilters'");
    btnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearFilters();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'done'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AddProductDamagesActivity target = this.target;
    // A second call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.actvSearchProducts = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvSelectProduct = null;
    target.llNoResultsFound = null;
    target.filterOptionsContainer = null;

    // Removing the listeners drops the activity reference that the anonymous classes hold from
    // views that may outlive it.
    btnFilter.setOnClickListener(null);
    btnFilter = null;
    btnClear.setOnClickListener(null);
    btnClear = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
