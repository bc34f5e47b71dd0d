/*
 * Binds the sign-in layout to MainActivity for Butter Knife. The constructor finds four required
 * views and stores them in the activity's fields, then attaches debounced click listeners to five
 * buttons that call the matching @OnClick methods. unbind reverses this once, clearing the fields
 * and listeners so the views no longer hold the activity.
 */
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

  private View btnLogInView;

  private View btnForgotPinView;

  private View btnFirstTimeSigningInView;

  private View btnTermsAndConditionsView;

  private View btnWholesalerOrDistributorView;

  /**
   * Uses the window's decor view as the root, so it only works after setContentView has inflated
   * activity_main.
   */
  public MainActivity_ViewBinding(MainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type; the quoted description goes into that
    // error message.
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
    target.ipiPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_phone_number, "field 'ipiPhoneNumber'", IntlPhoneInput.class);
    target.tilPin = Utils.findRequiredViewAsType(source, R.id.til_pin, "field 'tilPin'", TextInputLayout.class);
    target.etPin = Utils.findRequiredViewAsType(source, R.id.et_pin, "field 'etPin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_log_in, "method 'logIn'");
    btnLogInView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap cannot
    // send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_first_time_signing_in, "method 'firstTimeSigningIn'");
    btnFirstTimeSigningInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.firstTimeSigningIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_pin, "method 'forgotPin'");
    btnForgotPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgotPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_terms_and__conditions, "method 'termsAndConditions'");
    btnTermsAndConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.termsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wholesaler_or_distributor, "method 'wholesalerOrDistributor'");
    btnWholesalerOrDistributorView = view;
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
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilPhoneNumber = null;
    target.ipiPhoneNumber = null;
    target.tilPin = null;
    target.etPin = null;

    // Removing each listener drops the anonymous classes that hold a reference to the activity.
    btnLogInView.setOnClickListener(null);
    btnLogInView = null;
    btnFirstTimeSigningInView.setOnClickListener(null);
    btnFirstTimeSigningInView = null;
    btnForgotPinView.setOnClickListener(null);
    btnForgotPinView = null;
    btnTermsAndConditionsView.setOnClickListener(null);
    btnTermsAndConditionsView = null;
    btnWholesalerOrDistributorView.setOnClickListener(null);
    btnWholesalerOrDistributorView = null;
  }
}
