/*
 * Connects a DashboardFragment to its inflated layout. The constructor looks up each required view
 * by id, stores typed references in the fragment's fields, and attaches debounced click listeners
 * that forward taps to the fragment's handler methods. A view that receives a listener is also
 * kept in this object's private fields, so unbind can later detach that listener. unbind may run
 * once; after it, the fragment's bound fields and every stored view reference are null. Several
 * ids share a handler, so different buttons lead to the same action.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which marks the bindings as
   * cleared, so a second unbind call throws.
   */
  private DashboardFragment target;

  /**
   * Each View field below holds a view that got a click listener, so unbind can remove that
   * listener. Views that are bound only as fields on the target are not kept here.
   */
  private View btnThisWeekView;

  private View btnTodayView;

  private View btnCustomView;

  private View dashboardCardSalesView;

  private View dashboardCardVisitsView;

  private View dashboardCardOutletsView;

  private View btnAddNewVisitView;

  private View btnStartVisitView;

  private View btnAddNewOrderView;

  private View btnIndividualAddNewOrderView;

  private View btnAddNewOutletView;

  private View llAddCustomerView;

  private View btnAddCustomerView;

  private View btnAddNewCustomerView;

  private View btnIndividualAddNewOutletView;

  private View btnIndividualAddNewCustomerView;

  private View btnAddNewShelfCheckView;

  /**
   * Precondition: source must contain every id looked up here. The Utils lookups throw when an id
   * is missing or when the view is not of the requested class, and the description string names
   * the field or method in that error.
   */
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it is also stored on the target.
    View view;
    // The toolbar is found and cast in one call and gets no listener.
    target.tbDashboard = Utils.findRequiredViewAsType(source, R.id.tb_dashboard, "field 'tbDashboard'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_this_week, "field 'btnThisWeek' and method 'thisWeek'");
    target.btnThisWeek = Utils.castView(view, R.id.btn_this_week, "field 'btnThisWeek'", Button.class);
    btnThisWeekView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // from a task posted to the main thread. A second tap that arrives before that task runs is
    // dropped, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler is called on the captured constructor argument, not on this.target. Nulling
        // this.target in unbind does not stop it, which is why unbind also removes the listener.
        target.thisWeek();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'today'");
    target.btnToday = Utils.castView(view, R.id.btn_today, "field 'btnToday'", Button.class);
    btnTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.today();
      }
    });
    // The view with id btn_custom is stored in target.btnAllTime, and a click on it calls
    // custom().
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnAllTime' and method 'custom'");
    target.btnAllTime = Utils.castView(view, R.id.btn_custom, "field 'btnAllTime'", Button.class);
    btnCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.custom();
      }
    });
    // These text views are fields only. They get no listener, so unbind just clears them on the
    // target.
    target.tvSalesTargets = Utils.findRequiredViewAsType(source, R.id.tv_sales_targets, "field 'tvSalesTargets'", TextView.class);
    target.tvSalesCommission = Utils.findRequiredViewAsType(source, R.id.tv_sales_commission, "field 'tvSalesCommission'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvViewSales = Utils.findRequiredViewAsType(source, R.id.tv_view_sales, "field 'tvViewSales'", TextView.class);
    target.tvOutlets = Utils.findRequiredViewAsType(source, R.id.tv_outlets, "field 'tvOutlets'", TextView.class);
    target.tvViewOutlets = Utils.findRequiredViewAsType(source, R.id.tv_view_outlets, "field 'tvViewOutlets'", TextView.class);
    target.tvVisitsTargets = Utils.findRequiredViewAsType(source, R.id.tv_visits_targets, "field 'tvVisitsTargets'", TextView.class);
    target.tvVisits = Utils.findRequiredViewAsType(source, R.id.tv_visits, "field 'tvVisits'", TextView.class);
    target.tvViewVisits = Utils.findRequiredViewAsType(source, R.id.tv_view_visits, "field 'tvViewVisits'", TextView.class);
    // The sales and visits cards are both a field and a click target. Each view is therefore held
    // both on the target and in a local field.
    view = Utils.findRequiredView(source, R.id.dashboard_card_sales, "field 'cardSales' and method 'goToOrders'");
    target.cardSales = Utils.castView(view, R.id.dashboard_card_sales, "field 'cardSales'", CardView.class);
    dashboardCardSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_visits, "field 'cardVisits' and method 'goToVisits'");
    target.cardVisits = Utils.castView(view, R.id.dashboard_card_visits, "field 'cardVisits'", CardView.class);
    dashboardCardVisitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToVisits();
      }
    });
    // The button bar cards are bound as fields only and have no listener.
    target.buttonBarVisitOrderCustomer = Utils.findRequiredViewAsType(source, R.id.button_bar_visit_order_customer, "field 'buttonBarVisitOrderCustomer'", CardView.class);
    target.buttonBarOrderCustomer = Utils.findRequiredViewAsType(source, R.id.button_bar_order_customer, "field 'buttonBarOrderCustomer'", CardView.class);
    target.buttonBarOutletVisit = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_visit, "field 'buttonBarOutletVisit'", CardView.class);
    target.buttonBarOutletMerchandising = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_merchandising, "field 'buttonBarOutletMerchandising'", CardView.class);
    target.buttonCustomer = Utils.findRequiredViewAsType(source, R.id.button_customer, "field 'buttonCustomer'", CardView.class);
    // From here on, views are looked up only for their click handlers. The fragment has no field
    // for them, so the local View fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.dashboard_card_outlets, "method 'goToOutlets'");
    dashboardCardOutletsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToOutlets();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "method 'addNewVisit'");
    btnAddNewVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    // btn_start_visit and btn_add_new_visit both call addNewVisit().
    view = Utils.findRequiredView(source, R.id.btn_start_visit, "method 'addNewVisit'");
    btnStartVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_order, "method 'addNewOrder'");
    btnAddNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOrder();
      }
    });
    // btn_individual_add_new_order and btn_add_new_order both call addNewOrder().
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
    // Six ids, including the customer ones, all call addNewOutlet(). A change to that handler
    // affects each of them.
    view = Utils.findRequiredView(source, R.id.ll_add_customer, "method 'addNewOutlet'");
    llAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_customer, "method 'addNewOutlet'");
    btnAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_customer, "method 'addNewOutlet'");
    btnAddNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_outlet, "method 'addNewOutlet'");
    btnIndividualAddNewOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_customer, "method 'addNewOutlet'");
    btnIndividualAddNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_shelf_check, "method 'addNewShelfCheck'");
    btnAddNewShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewShelfCheck();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target is nulled before any clearing. A repeat call
    // therefore finds null and throws IllegalStateException instead of touching already-cleared
    // views.
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbDashboard = null;
    target.btnThisWeek = null;
    target.btnToday = null;
    target.btnAllTime = null;
    target.tvSalesTargets = null;
    target.tvSalesCommission = null;
    target.tvSales = null;
    target.tvViewSales = null;
    target.tvOutlets = null;
    target.tvViewOutlets = null;
    target.tvVisitsTargets = null;
    target.tvVisits = null;
    target.tvViewVisits = null;
    target.cardSales = null;
    target.cardVisits = null;
    target.buttonBarVisitOrderCustomer = null;
    target.buttonBarOrderCustomer = null;
    target.buttonBarOutletVisit = null;
    target.buttonBarOutletMerchandising = null;
    target.buttonCustomer = null;

    // Each listener is removed before the reference is dropped, because the listener's closure
    // holds the fragment. Without this, a view that outlives unbind would still call into the
    // fragment.
    btnThisWeekView.setOnClickListener(null);
    btnThisWeekView = null;
    btnTodayView.setOnClickListener(null);
    btnTodayView = null;
    btnCustomView.setOnClickListener(null);
    btnCustomView = null;
    dashboardCardSalesView.setOnClickListener(null);
    dashboardCardSalesView = null;
    dashboardCardVisitsView.setOnClickListener(null);
    dashboardCardVisitsView = null;
    dashboardCardOutletsView.setOnClickListener(null);
    dashboardCardOutletsView = null;
    btnAddNewVisitView.setOnClickListener(null);
    btnAddNewVisitView = null;
    btnStartVisitView.setOnClickListener(null);
    btnStartVisitView = null;
    btnAddNewOrderView.setOnClickListener(null);
    btnAddNewOrderView = null;
    btnIndividualAddNewOrderView.setOnClickListener(null);
    btnIndividualAddNewOrderView = null;
    btnAddNewOutletView.setOnClickListener(null);
    btnAddNewOutletView = null;
    llAddCustomerView.setOnClickListener(null);
    llAddCustomerView = null;
    btnAddCustomerView.setOnClickListener(null);
    btnAddCustomerView = null;
    btnAddNewCustomerView.setOnClickListener(null);
    btnAddNewCustomerView = null;
    btnIndividualAddNewOutletView.setOnClickListener(null);
    btnIndividualAddNewOutletView = null;
    btnIndividualAddNewCustomerView.setOnClickListener(null);
    btnIndividualAddNewCustomerView = null;
    btnAddNewShelfCheckView.setOnClickListener(null);
    btnAddNewShelfCheckView = null;
  }
}
