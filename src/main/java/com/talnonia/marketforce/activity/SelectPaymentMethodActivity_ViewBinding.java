/*
 * Looks up the payment-method toolbar and recycler view by id, starting from the window decor view
 * by default, and assigns them to the activity's fields. Missing ids or wrong view types throw at
 * bind time.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectPaymentMethodActivity_ViewBinding implements Unbinder {
  private SelectPaymentMethodActivity target;

  public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target, View source) {
    this.target = target;

    target.tbSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tb_select_payment_method, "field 'tbSelectPaymentMethod'", Toolbar.class);
    target.rvSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rv_select_payment_method, "field 'rvSelectPaymentMethod'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPaymentMethodActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectPaymentMethod = null;
    target.rvSelectPaymentMethod = null;
  }
}
