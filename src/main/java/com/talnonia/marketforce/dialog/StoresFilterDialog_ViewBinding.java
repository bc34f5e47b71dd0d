/*
 * Binds rgStores and rvStores of a StoresFilterDialog from a root view and routes clicks on
 * btn_filter to the dialog's filter method. The button view is kept in filterView so unbind can
 * remove its listener. unbind clears the target, both fields and the listener, and throws if
 * called twice.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class StoresFilterDialog_ViewBinding implements Unbinder {
  private StoresFilterDialog target;

  private View filterView;

  public StoresFilterDialog_ViewBinding(StoresFilterDialog target) {
    // The window's decor view contains the layout only after setContentView, which the dialog
    // calls in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public StoresFilterDialog_ViewBinding(final StoresFilterDialog target, View source) {
    this.target = target;

    View view;
    target.rgStores = Utils.findRequiredViewAsType(source, R.id.rg_stores, "field 'rgStores'", RadioGroup.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rv_stores, "field 'rvStores'", RecyclerView.class);
    // The filter button has no field in the dialog; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    StoresFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check.
    this.target = null;

    target.rgStores = null;
    target.rvStores = null;

    filterView.setOnClickListener(null);
    filterView = null;
  }
}
