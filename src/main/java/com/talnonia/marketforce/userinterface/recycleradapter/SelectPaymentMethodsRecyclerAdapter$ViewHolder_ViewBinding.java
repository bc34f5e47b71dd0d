/*
 * Puts a payment-method row's views into the fields of
 * SelectPaymentMethodsRecyclerAdapter.ViewHolder, and later clears them. The constructor looks up
 * each required id in the inflated row and casts it. unbind nulls the same fields, and it can run
 * only once per binding.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectPaymentMethodsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPaymentMethodsRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectPaymentMethodsRecyclerAdapter$ViewHolder_ViewBinding(
      SelectPaymentMethodsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id, and the description
    // string names the field in that error, so the layout and the field must stay in step.
    target.rlSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rl_select_payment_method, "field 'rlSelectPaymentMethod'", RelativeLayout.class);
    target.btnSelectPaymentMethod = Utils.findRequiredViewAsType(source, R.id.btn_select_payment_method, "field 'btnSelectPaymentMethod'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodsRecyclerAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectPaymentMethod = null;
    target.btnSelectPaymentMethod = null;
  }
}
