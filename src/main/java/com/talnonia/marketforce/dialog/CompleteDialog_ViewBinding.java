/*
 * Connects CompleteDialog's views and click handlers. The constructor finds four display views and
 * six clickable views under a root view and assigns the display views to the dialog's fields. It
 * installs debouncing listeners that route three views to addNewOrder, two to addNewVisit and one
 * to goHome. unbind reverses all of it, and a second call throws.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CompleteDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CompleteDialog target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View btnAddNewOrderView;

  private View btnIndividualAddNewOrderView;

  private View llAddOrderView;

  private View btnAddNewVisitView;

  private View llAddVisitView;

  private View btnGoHomeView;

  public CompleteDialog_ViewBinding(CompleteDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set;
    // CompleteDialog binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteDialog_ViewBinding(final CompleteDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the quoted text names the
    // field in that error.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.buttonBarOrderVisit = Utils.findRequiredViewAsType(source, R.id.button_bar_order_visit, "field 'buttonBarOrderVisit'", CardView.class);
    target.buttonOrder = Utils.findRequiredViewAsType(source, R.id.button_order, "field 'buttonOrder'", CardView.class);
    target.buttonVisit = Utils.findRequiredViewAsType(source, R.id.button_visit, "field 'buttonVisit'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_new_order, "method 'addNewOrder'");
    btnAddNewOrderView = view;
    // A debouncing listener ignores further clicks until the main thread runs the reset it posts
    // after the first, so a quick double tap starts only one set of activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_add_new_order, "method 'addNewOrder'");
    btnIndividualAddNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_order, "method 'addNewOrder'");
    llAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "method 'addNewVisit'");
    btnAddNewVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_visit, "method 'addNewVisit'");
    llAddVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_home, "method 'goHome'");
    btnGoHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHome();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields releases the views it would otherwise keep after unbinding.
    target.tvMessage = null;
    target.buttonBarOrderVisit = null;
    target.buttonOrder = null;
    target.buttonVisit = null;

    // Each listener is removed before the reference is dropped so the views stop calling into the
    // dialog.
    btnAddNewOrderView.setOnClickListener(null);
    btnAddNewOrderView = null;
    btnIndividualAddNewOrderView.setOnClickListener(null);
    btnIndividualAddNewOrderView = null;
    llAddOrderView.setOnClickListener(null);
    llAddOrderView = null;
    btnAddNewVisitView.setOnClickListener(null);
    btnAddNewVisitView = null;
    llAddVisitView.setOnClickListener(null);
    llAddVisitView = null;
    btnGoHomeView.setOnClickListener(null);
    btnGoHomeView = null;
  }
}
