/*
 * Attaches VisitsFragment's annotated view fields to views found by id under a root view and
 * routes clicks on the two add buttons to the fragment's methods. unbind reverses all of it and
 * may be called only once.
 */
package com.talnonia.marketforce.fragment;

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

public class VisitsFragment_ViewBinding implements Unbinder
{
  private VisitsFragment target;

  /**
   * Add-outlet button, kept so unbind can detach its click listener.
   */
  private View btnAddNewOutletView;

  private View btnAddNewVisitView;

  public VisitsFragment_ViewBinding(final VisitsFragment target, View source)
  {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound view.
    target.tbVisits = Utils.findRequiredViewAsType(source, R.id.tb_visits, "field 'tbVisits'", Toolbar.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.actvSearchVisits = Utils.findRequiredViewAsType(source, R.id.actv_search_shelf_checks, "field 'actvSearchVisits'", AutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
    target.rvVisits = Utils.findRequiredViewAsType(source, R.id.rv_visits, "field 'rvVisits'", RecyclerView.class);
    target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
    btnAddNewOutletView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not launch the
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "method 'addNewVisit'");
    btnAddNewVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.addNewVisit();
      }
    });
  }

  @Override
  public void unbind()
  {
    VisitsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer refers to these views after teardown.
    target.tbVisits = null;
    target.tvSubtitle = null;
    target.actvSearchVisits = null;
    target.givLoadingBar = null;
    target.srlLoading = null;
    target.rvVisits = null;
    target.llNoResultsFound = null;

    // Removing the listeners drops the buttons' references to the fragment.
    btnAddNewOutletView.setOnClickListener(null);
    btnAddNewOutletView = null;
    btnAddNewVisitView.setOnClickListener(null);
    btnAddNewVisitView = null;
  }
}
