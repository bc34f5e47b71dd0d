/*
 * Binds the radio button and divider of one payment-option row to the holder's fields when
 * ButterKnife.bind runs, and unbind nulls them again. The radio button lookup also checks the
 * view's type, and a second unbind throws.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PaymentOptionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentOptionsRecyclerAdapter.ViewHolder target;

  public PaymentOptionsRecyclerAdapter$ViewHolder_ViewBinding(
      final PaymentOptionsRecyclerAdapter.ViewHolder target, final View source) {
    this.target = target;
    target.rbPaymentOption = Utils.findRequiredViewAsType(source, R.id.rb_payment_option, "field 'rbPaymentOption'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    final PaymentOptionsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.rbPaymentOption = null;
    target.vDivider = null;
  }
}
