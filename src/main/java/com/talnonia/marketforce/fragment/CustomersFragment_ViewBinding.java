/*
 * Connects a CustomersFragment to its inflated layout. The constructor looks up ten required child
 * views into the fragment's fields. It attaches click handlers to eight more views and keeps those
 * in its own fields, so that unbind() can detach them later. A lookup throws, naming the field or
 * method, when an id is missing or the view has the wrong type. unbind() must run after the
 * constructor, and only once; it clears the fragment's view fields and every listener set here.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class CustomersFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind() can clear the fragment's fields; it is set to null on unbind, which also
   * serves as the already-unbound marker.
   */
  private CustomersFragment target;

  /**
   * These view fields exist only so unbind() can remove the click listeners; the fragment never
   * sees them.
   */
  private View btnAddNewOutlet;

  private View llAddCustomer;

  private View btnAddCustomer;

  private View btnAddNewCustomer;

  private View btnIndividualAddNewCustomer;

  private View btnAddNewShelfCheck;

  private View btnAddNewOrder;

  private View btnAddNewVisit;

  public CustomersFragment_ViewBinding(final CustomersFragment target, View source) {
    this.target = target;

    // Reused for each clickable view before that view is stored in its matching field.
    View view;
    // Each lookup throws if source lacks the id or the view is not the requested class, so a
    // layout change fails here at bind time rather than as a later null in the fragment.
    target.tbOutlets = Utils.findRequiredViewAsType(source, R.id.tb_outlets, "field 'tbOutlets'", Toolbar.class);
    target.actvSearchOutlets = Utils.findRequiredViewAsType(source, R.id.actv_search_outlets, "field 'actvSearchOutlets'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvOutlets = Utils.findRequiredViewAsType(source, R.id.rv_outlets, "field 'rvOutlets'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.buttonBarOutletOrder = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_order, "field 'buttonBarOutletOrder'", CardView.class);
    target.buttonBarOutletVisit = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_visit, "field 'buttonBarOutletVisit'", CardView.class);
    target.buttonBarOutletMerchandising = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_merchandising, "field 'buttonBarOutletMerchandising'", CardView.class);
    target.buttonCustomer = Utils.findRequiredViewAsType(source, R.id.button_customer, "field 'buttonCustomer'", CardView.class);
    // Five different views, this one through btn_individual_add_new_customer, all call
    // addNewOutlet, so any of the add-customer controls starts the same flow.
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
    btnAddNewOutlet = view;
    // The debouncing listener lets a rapid double tap run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_customer, "method 'addNewOutlet'");
    llAddCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_customer, "method 'addNewOutlet'");
    btnAddCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_customer, "method 'addNewOutlet'");
    btnAddNewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_customer, "method 'addNewOutlet'");
    btnIndividualAddNewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    // Each of the remaining three buttons calls its own fragment method.
    view = Utils.findRequiredView(source, R.id.btn_add_new_shelf_check, "method 'addNewShelfCheck'");
    btnAddNewShelfCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_order, "method 'addNewOrder'");
    btnAddNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "method 'addNewVisit'");
    btnAddNewVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewVisit();
      }
    });
  }

  @Override
  public void unbind() {
    CustomersFragment target = this.target;
    // A second unbind() fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    target.tbOutlets = null;
    target.actvSearchOutlets = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvOutlets = null;
    target.llNoResultsFound = null;
    target.buttonBarOutletOrder = null;
    target.buttonBarOutletVisit = null;
    target.buttonBarOutletMerchandising = null;
    target.buttonCustomer = null;

    // Removing the listeners drops the anonymous handlers' reference to the fragment, so the views
    // no longer keep it reachable.
    btnAddNewOutlet.setOnClickListener(null);
    btnAddNewOutlet = null;
    llAddCustomer.setOnClickListener(null);
    llAddCustomer = null;
    btnAddCustomer.setOnClickListener(null);
    btnAddCustomer = null;
    btnAddNewCustomer.setOnClickListener(null);
    btnAddNewCustomer = null;
    btnIndividualAddNewCustomer.setOnClickListener(null);
    btnIndividualAddNewCustomer = null;
    btnAddNewShelfCheck.setOnClickListener(null);
    btnAddNewShelfCheck = null;
    btnAddNewOrder.setOnClickListener(null);
    btnAddNewOrder = null;
    btnAddNewVisit.setOnClickListener(null);
    btnAddNewVisit = null;
  }
}
