/*
 * Binds the three text fields and the divider of one payment row to the holder when
 * ButterKnife.bind runs, and unbind nulls them again. Each text lookup throws an exception naming
 * the field if the id is missing or has another type. A second unbind throws because target is
 * already null.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PaymentsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentsRecyclerAdapter.ViewHolder target;

  public PaymentsRecyclerAdapter$ViewHolder_ViewBinding(
      final PaymentsRecyclerAdapter.ViewHolder target, final View source) {
    this.target = target;
    target.tvAmountAndReceivedBy = Utils.findRequiredViewAsType(source, R.id.tv_amount_and_received_by, "field 'tvAmountAndReceivedBy'", TextView.class);
    target.tvPaymentMethodAndNumber = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_and_number, "field 'tvPaymentMethodAndNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    final PaymentsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmountAndReceivedBy = null;
    target.tvPaymentMethodAndNumber = null;
    target.tvDate = null;
    target.vDivider = null;
  }
}
