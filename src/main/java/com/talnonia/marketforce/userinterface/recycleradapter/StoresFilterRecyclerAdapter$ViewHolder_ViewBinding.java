/*
 * Binds a store filter row's radio button and divider to its holder and sends clicks on the
 * ll_store row to the holder's selectStore. unbind clears both fields, detaches that click
 * listener and drops the stored row view, and may run only once.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class StoresFilterRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoresFilterRecyclerAdapter.ViewHolder target;

  private View llStoreView;

  @UiThread
  public StoresFilterRecyclerAdapter$ViewHolder_ViewBinding(
      final StoresFilterRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rbStore'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_store, "method 'selectStore'");
    // The row view is kept so unbind can remove the click listener.
    llStoreView = view;
    // Clicks go through DebouncingOnClickListener, which drops taps that come too close together
    // before calling selectStore.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresFilterRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbStore = null;
    target.vDivider = null;

    llStoreView.setOnClickListener(null);
    llStoreView = null;
  }
}
