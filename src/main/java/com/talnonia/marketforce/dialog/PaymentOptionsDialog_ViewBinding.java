/*
 * Binds PaymentOptionsDialog's recycler field and complete button, then clears them in unbind. The
 * one-argument constructor searches the dialog window's decor view, so it only works after
 * setContentView. The two-argument form does the lookups, failing fast on a missing or mistyped
 * view, and sends debounced clicks to target.complete().
 */
package com.talnonia.marketforce.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PaymentOptionsDialog_ViewBinding implements Unbinder {
  private PaymentOptionsDialog target;

  private View viewBtnComplete;

  @UiThread
  public PaymentOptionsDialog_ViewBinding(PaymentOptionsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOptionsDialog_ViewBinding(final PaymentOptionsDialog target, View source) {
    this.target = target;

    View view;
    target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rv_payment_options, "field 'rvPaymentOptions'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'complete'");
    viewBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.complete();
      }
    });
  }

  /**
   * Throws if called twice, because target is nulled on the first call; the button's listener is
   * removed too.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentOptionsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentOptions = null;

    viewBtnComplete.setOnClickListener(null);
    viewBtnComplete = null;
  }
}
