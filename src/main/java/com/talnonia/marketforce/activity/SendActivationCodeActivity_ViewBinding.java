/*
 * Looks up the toolbar, two text views, the phone input layout, the phone input and both buttons
 * of SendActivationCodeActivity by id and assigns them to its fields. It also sends clicks on the
 * two buttons to sendActivationCode and firstTimeSigningIn. Every lookup is required and checked
 * by type, so a missing id or wrong view class fails while the binding is built, with the quoted
 * name in the message. unbind clears all fields and both listeners, and may run only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class SendActivationCodeActivity_ViewBinding implements Unbinder {
  private SendActivationCodeActivity target;

  private View btnSendActivationCodeView;

  private View btnAlreadyHaveAnAccountView;

  public SendActivationCodeActivity_ViewBinding(SendActivationCodeActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SendActivationCodeActivity_ViewBinding(final SendActivationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbSendActivationCode = Utils.findRequiredViewAsType(source, R.id.tb_send_activation_code, "field 'tbSendActivationCode'", Toolbar.class);
    target.tvActivateAccount = Utils.findRequiredViewAsType(source, R.id.tv_activate_account, "field 'tvActivateAccount'", TextView.class);
    target.tvActivateAccountDescription = Utils.findRequiredViewAsType(source, R.id.tv_activate_account_description, "field 'tvActivateAccountDescription'", TextView.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    // Each button is looked up once as a plain View, which is kept to hold the listener, and then
    // cast to Button for the activity field. castView fails with the quoted description if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_send_activation_code, "field 'btnSendActivationCode' and method 'sendActivationCode'");
    target.btnSendActivationCode = Utils.castView(view, R.id.btn_send_activation_code, "field 'btnSendActivationCode'", Button.class);
    btnSendActivationCodeView = view;
    // The debouncing listener ignores quick repeat taps, which keeps a burst of taps from sending
    // several code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendActivationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_already_have_an_account, "field 'btnAlreadyHaveAnAccount' and method 'firstTimeSigningIn'");
    target.btnAlreadyHaveAnAccount = Utils.castView(view, R.id.btn_already_have_an_account, "field 'btnAlreadyHaveAnAccount'", Button.class);
    btnAlreadyHaveAnAccountView = view;
    // This listener is also debounced, so repeat taps cannot trigger the back navigation more than
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firstTimeSigningIn();
      }
    });
  }

  @Override
  public void unbind() {
    SendActivationCodeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSendActivationCode = null;
    target.tvActivateAccount = null;
    target.tvActivateAccountDescription = null;
    target.tilPhoneNumber = null;
    target.ipiPhoneNumber = null;
    target.btnSendActivationCode = null;
    target.btnAlreadyHaveAnAccount = null;

    // Both listeners are removed so neither button keeps a reference to the activity after
    // unbinding.
    btnSendActivationCodeView.setOnClickListener(null);
    btnSendActivationCodeView = null;
    btnAlreadyHaveAnAccountView.setOnClickListener(null);
    btnAlreadyHaveAnAccountView = null;
  }
}
