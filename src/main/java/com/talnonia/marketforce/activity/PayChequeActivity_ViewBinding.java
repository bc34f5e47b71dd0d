/*
 * Binds a PayChequeActivity to its layout. The constructor finds the toolbar, alert text, amount
 * layout and amount field by id and stores them in the activity's fields. It then attaches a
 * debounced click listener to the confirm button that calls confirmPayment. unbind reverses all of
 * this and may run only once per binding.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class PayChequeActivity_ViewBinding implements Unbinder {
  private PayChequeActivity target;

  private View viewConfirmPayment;

  public PayChequeActivity_ViewBinding(PayChequeActivity target) {
    // The window's decor view is the root, so ids are searched across the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public PayChequeActivity_ViewBinding(final PayChequeActivity target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type. The quoted text names the
    // field in that error.
    target.tbPayCheque = Utils.findRequiredViewAsType(source, R.id.tb_pay_cheque, "field 'tbPayCheque'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tilAmountPaid = Utils.findRequiredViewAsType(source, R.id.til_amount_paid, "field 'tilAmountPaid'", TextInputLayout.class);
    target.etAmountPaid = Utils.findRequiredViewAsType(source, R.id.et_amount_paid, "field 'etAmountPaid'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_payment, "method 'confirmPayment'");
    // Kept so unbind can remove the listener later.
    viewConfirmPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmPayment();
      }
    });
  }

  @Override
  public void unbind() {
    PayChequeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPayCheque = null;
    target.tvAlert = null;
    target.tilAmountPaid = null;
    target.etAmountPaid = null;

    viewConfirmPayment.setOnClickListener(null);
    viewConfirmPayment = null;
  }
}
