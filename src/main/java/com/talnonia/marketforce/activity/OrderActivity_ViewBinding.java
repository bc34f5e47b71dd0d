/*
 * Connects an OrderActivity to its layout by looking up each view by id under a root view and
 * storing it in one of the activity's twenty-one view fields, then routes clicks to the activity's
 * methods. Four clickable views are also kept here: the add-product row, the add-product button,
 * the collect-payment button and the deliver button. Keeping them lets unbind remove their
 * listeners after it has nulled the activity's fields. Each click calls exactly one activity
 * method through a debouncing listener. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null here is how a repeated
   * unbind is detected.
   */
  private OrderActivity target;

  /**
   * Kept apart from the activity's own fields so unbind can still reach the view to detach its
   * listener; btnAddProductView has no matching activity field at all.
   */
  private View rlAddProductsView;

  private View btnCollectPaymentView;

  private View btnDeliverView;

  private View btnAddProductView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set with
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is of
    // another type; the quoted field text is used only in that error message.
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", Toolbar.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'tvCreatedBy'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tv_outlet_name, "field 'tvOutletName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tvProducts'", TextView.class);
    target.tvExpectedDate = Utils.findRequiredViewAsType(source, R.id.tv_expected_date, "field 'tvExpectedDate'", TextView.class);
    target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date, "field 'tvDeliveryDate'", TextView.class);
    // Fetched first as a plain View because this view both fills a field and takes a click
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_add_product, "field 'rlAddProducts' and method 'addProduct'");
    target.rlAddProducts = Utils.castView(view, R.id.rl_add_product, "field 'rlAddProducts'", RelativeLayout.class);
    rlAddProductsView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a double tap does not run addProduct twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addProduct();
      }
    });
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.tvPayments = Utils.findRequiredViewAsType(source, R.id.tv_payments, "field 'tvPayments'", TextView.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect_payment, "field 'btnCollectPayment' and method 'collectPayment'");
    target.btnCollectPayment = Utils.castView(view, R.id.btn_collect_payment, "field 'btnCollectPayment'", Button.class);
    btnCollectPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.collectPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deliver, "field 'btnDeliver' and method 'deliver'");
    target.btnDeliver = Utils.castView(view, R.id.btn_deliver, "field 'btnDeliver'", Button.class);
    btnDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deliver();
      }
    });
    // The add-product button fills no activity field and only triggers addProduct, the same method
    // as the row above, so either view starts the same action.
    view = Utils.findRequiredView(source, R.id.btn_add_product, "method 'addProduct'");
    btnAddProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addProduct();
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // this.target is cleared before any field, which marks the binder as spent for the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its hold on the view tree; any later use of
    // these fields inside the activity sees null.
    target.tbOrder = null;
    target.tvOrder = null;
    target.tvCreatedAt = null;
    target.tvNumber = null;
    target.tvCreatedBy = null;
    target.tvArea = null;
    target.tvOutletName = null;
    target.tvTotal = null;
    target.tvPaid = null;
    target.tvBalance = null;
    target.tvStatus = null;
    target.tvPaymentStatus = null;
    target.tvProducts = null;
    target.tvExpectedDate = null;
    target.tvDeliveryDate = null;
    target.rlAddProducts = null;
    target.rvProducts = null;
    target.tvPayments = null;
    target.rvPayments = null;
    target.btnCollectPayment = null;
    target.btnDeliver = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from the
    // views.
    rlAddProductsView.setOnClickListener(null);
    rlAddProductsView = null;
    btnCollectPaymentView.setOnClickListener(null);
    btnCollectPaymentView = null;
    btnDeliverView.setOnClickListener(null);
    btnDeliverView = null;
    btnAddProductView.setOnClickListener(null);
    btnAddProductView = null;
  }
}
