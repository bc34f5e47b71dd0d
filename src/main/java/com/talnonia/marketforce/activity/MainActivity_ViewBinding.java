package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0a00f0;

  private View view7f0a00e9;

  private View view7f0a00e7;

  private View view7f0a0113;

  private View view7f0a0120;

  public MainActivity_ViewBinding(MainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    target.tilPin = Utils.findRequiredViewAsType(source, R.id.til_pin, "field 'tilPin'", TextInputLayout.class);
    target.etPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'etPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_log_in, "method 'logIn'");
    view7f0a00f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_first_time_signing_in, "method 'firstTimeSigningIn'");
    view7f0a00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firstTimeSigningIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_pin, "method 'forgotPin'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms_and__conditions, "method 'termsAndConditions'");
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wholesaler_or_distributor, "method 'wholesalerOrDistributor'");
    view7f0a0120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wholesalerOrDistributor();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPhoneNumber = null;
    target.ipiPhoneNumber = null;
    target.tilPin = null;
    target.etPin = null;

    view7f0a00f0.setOnClickListener(null);
    view7f0a00f0 = null;
    view7f0a00e7.setOnClickListener(null);
    view7f0a00e7 = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
    view7f0a0120.setOnClickListener(null);
    view7f0a0120 = null;
  }
}
