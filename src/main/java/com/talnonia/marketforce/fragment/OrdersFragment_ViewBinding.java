/*
 * ButterKnife binding for OrdersFragment. The constructor looks up each required view in the
 * inflated layout, assigns it to the fragment's fields, and wires six click targets to fragment
 * methods through debouncing listeners; three of them lead to addNewOrder. unbind reverses all of
 * this exactly once.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class OrdersFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, where null means the bindings are already
   * released.
   */
  private OrdersFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View btnFilterView;

  private View btnAddNewOrderView;

  private View llAddOrderView;

  private View btnIndividualAddNewOrderView;

  private View btnAddNewOutletView;

  private View btnClearView;

  public OrdersFragment_ViewBinding(final OrdersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all ten views.
    target.tbOrders = Utils.findRequiredViewAsType(source, R.id.tb_orders, "field 'tbOrders'", Toolbar.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.actvSearchOrders = Utils.findRequiredViewAsType(source, R.id.actv_search_orders, "field 'actvSearchOrders'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.buttonBarOutletOrder = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_order, "field 'buttonBarOutletOrder'", CardView.class);
    target.buttonOrder = Utils.findRequiredViewAsType(source, R.id.button_order, "field 'buttonOrder'", CardView.class);
    target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
    View view;
    // The description string appears only in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
    btnFilterView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one filter
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    // The two add-order buttons and the add-order row all trigger the same addNewOrder method.
    view = Utils.findRequiredView(source, R.id.btn_add_new_order, "method 'addNewOrder'");
    btnAddNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_order, "method 'addNewOrder'");
    llAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_order, "method 'addNewOrder'");
    btnIndividualAddNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
    btnAddNewOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearFilters'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearFilters();
      }
    });
  }

  /**
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone.
    target.tbOrders = null;
    target.tvSubtitle = null;
    target.actvSearchOrders = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvOrders = null;
    target.llNoResultsFound = null;
    target.buttonBarOutletOrder = null;
    target.buttonOrder = null;
    target.filterOptionsContainer = null;

    // Each listener is detached before its view reference is dropped.
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnAddNewOrderView.setOnClickListener(null);
    btnAddNewOrderView = null;
    llAddOrderView.setOnClickListener(null);
    llAddOrderView = null;
    btnIndividualAddNewOrderView.setOnClickListener(null);
    btnIndividualAddNewOrderView = null;
    btnAddNewOutletView.setOnClickListener(null);
    btnAddNewOutletView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
