/*
 * Wires FilterOrdersDialogFragment's bound fields and click handler to views in its inflated
 * layout, and undoes that wiring in unbind. The constructor looks up the tab layout and pager by
 * id, failing fast if either is missing or of the wrong type. It routes clicks on the filter
 * button to target.filter() through a debouncing listener.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnonia.marketforce.R;

public class FilterOrdersDialogFragment_ViewBinding implements Unbinder {
  private FilterOrdersDialogFragment target;

  private View viewBtnFilter;

  @UiThread
  public FilterOrdersDialogFragment_ViewBinding(final FilterOrdersDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tlFilterOrders = Utils.findRequiredViewAsType(source, R.id.tl_filter_orders, "field 'tlFilterOrders'", TabLayout.class);
    target.vpFilterOrders = Utils.findRequiredViewAsType(source, R.id.vp_filter_orders, "field 'vpFilterOrders'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    viewBtnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.filter();
      }
    });
  }

  /**
   * May be called only once: a second call throws, because target was cleared on the first. The
   * button's click listener is detached as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterOrdersDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFilterOrders = null;
    target.vpFilterOrders = null;

    viewBtnFilter.setOnClickListener(null);
    viewBtnFilter = null;
  }
}
