/*
 * Connects OrderPaymentActivity to its layout by filling its coordinator layout and toolbar fields
 * and attaching click listeners to four views. Two of them, a row and a button, are for paying
 * now, and the other two are for paying later. Each pair calls the same activity method, so
 * tapping the row or its button has the same effect. unbind nulls the two fields and then removes
 * the four listeners; calling it twice throws IllegalStateException.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binder as already cleared.
   */
  private OrderPaymentActivity target;

  /**
   * None of the four click views is a field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View rlReceivePaymentNowView;

  private View btnReceivePaymentNowView;

  private View rlReceivePaymentLaterView;

  private View btnReceivePaymentLaterView;

  public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaymentActivity_ViewBinding(final OrderPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.clOrderPayment = Utils.findRequiredViewAsType(source, R.id.cl_order_payment, "field 'clOrderPayment'", CoordinatorLayout.class);
    target.tbOrderPayment = Utils.findRequiredViewAsType(source, R.id.tb_order_payment, "field 'tbOrderPayment'", Toolbar.class);
    // Looked up without a cast because only a listener is needed; a missing id throws
    // IllegalStateException, naming the quoted method.
    view = Utils.findRequiredView(source, R.id.rl_receive_payment_now, "method 'receivePaymentNow'");
    rlReceivePaymentNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.receivePaymentNow();
      }
    });
    // The button repeats the row's handler, so both views lead to receivePaymentNow through
    // separate debounced listeners.
    view = Utils.findRequiredView(source, R.id.btn_receive_payment_now, "method 'receivePaymentNow'");
    btnReceivePaymentNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.receivePaymentNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receive_payment_later, "method 'receivePaymentLater'");
    rlReceivePaymentLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.receivePaymentLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive_payment_later, "method 'receivePaymentLater'");
    btnReceivePaymentLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.receivePaymentLater();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaymentActivity target = this.target;
    // The target is cleared first, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clOrderPayment = null;
    target.tbOrderPayment = null;

    // Detaching the listeners removes the anonymous objects that capture the activity from views
    // that may outlive it.
    rlReceivePaymentNowView.setOnClickListener(null);
    rlReceivePaymentNowView = null;
    btnReceivePaymentNowView.setOnClickListener(null);
    btnReceivePaymentNowView = null;
    rlReceivePaymentLaterView.setOnClickListener(null);
    rlReceivePaymentLaterView = null;
    btnReceivePaymentLaterView.setOnClickListener(null);
    btnReceivePaymentLaterView = null;
  }
}
