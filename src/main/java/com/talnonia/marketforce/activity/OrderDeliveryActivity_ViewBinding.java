/*
 * Binds OrderDeliveryActivity's toolbar and its two delivery-choice buttons to the activity's
 * fields, and routes clicks on those buttons and on the complete-order view to the matching
 * activity methods. Views are looked up under the given root. The three clickable views are also
 * held here, so unbind can remove their listeners after nulling the activity's three fields. A
 * second unbind throws IllegalStateException.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OrderDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a repeat call throw.
   */
  private OrderDeliveryActivity target;

  private View btnToBeDeliveredView;

  private View btnAlreadyDeliveredView;

  private View completeOrderView;

  public OrderDeliveryActivity_ViewBinding(OrderDeliveryActivity target) {
    // Looks views up from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeliveryActivity_ViewBinding(final OrderDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.tbOrderDelivery = Utils.findRequiredViewAsType(source, R.id.tb_order_delivery, "field 'tbOrderDelivery'", Toolbar.class);
    // Looked up as a plain View and then cast to Button, because it both fills a field and takes a
    // click listener; a missing id or a wrong type throws, naming the quoted field and method.
    view = Utils.findRequiredView(source, R.id.btn_to_be_delivered, "field 'btnToBeDelivered' and method 'toBeDelivered'");
    target.btnToBeDelivered = Utils.castView(view, R.id.btn_to_be_delivered, "field 'btnToBeDelivered'", Button.class);
    btnToBeDeliveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toBeDelivered();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_already_delivered, "field 'btnAlreadyDelivered' and method 'alreadyDelivered'");
    target.btnAlreadyDelivered = Utils.castView(view, R.id.btn_already_delivered, "field 'btnAlreadyDelivered'", Button.class);
    btnAlreadyDeliveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.alreadyDelivered();
      }
    });
    // The complete-order view only carries a click handler and fills no field, so the activity
    // reaches it only through completeOrder.
    view = Utils.findRequiredView(source, R.id.btn_complete_order, "method 'completeOrder'");
    completeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.completeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrderDelivery = null;
    target.btnToBeDelivered = null;
    target.btnAlreadyDelivered = null;

    // Listeners are detached after the fields are cleared, so the views no longer hold the
    // anonymous listeners that capture the activity.
    btnToBeDeliveredView.setOnClickListener(null);
    btnToBeDeliveredView = null;
    btnAlreadyDeliveredView.setOnClickListener(null);
    btnAlreadyDeliveredView = null;
    completeOrderView.setOnClickListener(null);
    completeOrderView = null;
  }
}
