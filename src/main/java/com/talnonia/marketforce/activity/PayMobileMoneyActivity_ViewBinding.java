/*
 * Binds a PayMobileMoneyActivity to its layout. The constructor looks up the toolbar, alert text,
 * amount field and its layout, and phone input and its layout by id. It writes them into the
 * activity's fields and routes clicks on the send button to sendPaymentRequest. unbind nulls those
 * fields and detaches the listener, and it must be called at most once.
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

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class PayMobileMoneyActivity_ViewBinding implements Unbinder {
  private PayMobileMoneyActivity target;

  private View viewSendPaymentRequest;

  public PayMobileMoneyActivity_ViewBinding(PayMobileMoneyActivity target) {
    // The decor view is the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayMobileMoneyActivity_ViewBinding(final PayMobileMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's type differs. The quoted name appears
    // in that error.
    target.tbPayMpesa = Utils.findRequiredViewAsType(source, R.id.tb_pay_mpesa, "field 'tbPayMpesa'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tilAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.til_amount_to_be_paid, "field 'tilAmountToBePaid'", TextInputLayout.class);
    target.etAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.et_amount_to_be_paid, "field 'etAmountToBePaid'", EditText.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_send_payment_request, "method 'sendPaymentRequest'");
    // Held so unbind can detach the click listener.
    viewSendPaymentRequest = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, which keeps a quick double tap from sending two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendPaymentRequest();
      }
    });
  }

  @Override
  public void unbind() {
    PayMobileMoneyActivity target = this.target;
    // target is cleared below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPayMpesa = null;
    target.tvAlert = null;
    target.tilAmountToBePaid = null;
    target.etAmountToBePaid = null;
    target.tilPhoneNumber = null;
    target.ipiPhoneNumber = null;

    // Removing the listener drops the button's reference to the activity through the inner class.
    viewSendPaymentRequest.setOnClickListener(null);
    viewSendPaymentRequest = null;
  }
}
