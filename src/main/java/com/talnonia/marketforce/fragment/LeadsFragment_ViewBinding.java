/*
 * Connects LeadsFragment's annotated view fields and click methods to the views of an inflated
 * layout, and releases them again. The constructor finds each required view by id, checks and
 * casts it to the field's type, and stores it on the target. The five add views all call
 * addNewLead and the visit view calls addNewVisit, each through a debouncing listener. The click
 * views are kept in fields so unbind can detach their listeners. unbind may run only once per
 * binding.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public class LeadsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private LeadsFragment target;

  /**
   * This field and the other view fields are held only so unbind can clear their click listeners.
   */
  private View btnAddNewOutletView;

  private View llAddLeadView;

  private View btnAddNewLeadView;

  private View llAddCustomerView;

  private View btnIndividualAddNewCustomerView;

  private View btnAddNewVisitView;

  public LeadsFragment_ViewBinding(final LeadsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tbOutlets = Utils.findRequiredViewAsType(source, R.id.tb_outlets, "field 'tbOutlets'", Toolbar.class);
    target.actvSearchOutlets = Utils.findRequiredViewAsType(source, R.id.actv_search_outlets, "field 'actvSearchOutlets'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvOutlets = Utils.findRequiredViewAsType(source, R.id.rv_outlets, "field 'rvOutlets'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    target.buttonBarOutletVisit = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_visit, "field 'buttonBarOutletVisit'", CardView.class);
    target.tvCustomers = Utils.findRequiredViewAsType(source, R.id.tv_customers, "field 'tvCustomers'", TextView.class);
    target.buttonLead = Utils.findRequiredViewAsType(source, R.id.button_lead, "field 'buttonLead'", CardView.class);
    // btn_add_new_outlet is both a bound field and a click target, so it is looked up once, cast
    // for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "field 'btnAddNewOutlet' and method 'addNewLead'");
    target.btnAddNewOutlet = Utils.castView(view, R.id.btn_add_new_outlet, "field 'btnAddNewOutlet'", Button.class);
    btnAddNewOutletView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a quick double tap calls addNewLead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
    target.buttonBarOutletOrder = Utils.findRequiredViewAsType(source, R.id.button_bar_outlet_order, "field 'buttonBarOutletOrder'", CardView.class);
    // ll_add_lead and the following views only have click bindings and no field on the fragment,
    // so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.ll_add_lead, "method 'addNewLead'");
    llAddLeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_lead, "method 'addNewLead'");
    btnAddNewLeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_customer, "method 'addNewLead'");
    llAddCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_customer, "method 'addNewLead'");
    btnIndividualAddNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewLead();
      }
    });
    // The only binding that calls addNewVisit rather than addNewLead.
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "method 'addNewVisit'");
    btnAddNewVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewVisit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before clearing it, so the fragment's fields can still be reached below.
    LeadsFragment target = this.target;
    // A second unbind fails fast instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its view hierarchy is torn
    // down.
    target.tbOutlets = null;
    target.actvSearchOutlets = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvOutlets = null;
    target.llNoResultsFound = null;
    target.buttonBarOutletVisit = null;
    target.tvCustomers = null;
    target.buttonLead = null;
    target.btnAddNewOutlet = null;
    target.buttonBarOutletOrder = null;

    // Removing each listener drops the views' references to the fragment held through the listener
    // closures.
    btnAddNewOutletView.setOnClickListener(null);
    btnAddNewOutletView = null;
    llAddLeadView.setOnClickListener(null);
    llAddLeadView = null;
    btnAddNewLeadView.setOnClickListener(null);
    btnAddNewLeadView = null;
    llAddCustomerView.setOnClickListener(null);
    llAddCustomerView = null;
    btnIndividualAddNewCustomerView.setOnClickListener(null);
    btnIndividualAddNewCustomerView = null;
    btnAddNewVisitView.setOnClickListener(null);
    btnAddNewVisitView = null;
  }
}
