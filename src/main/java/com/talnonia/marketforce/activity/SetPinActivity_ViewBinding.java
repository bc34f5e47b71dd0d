/*
 * Looks up the toolbar, two input layouts and two edit texts of SetPinActivity by id and assigns
 * them to its fields. Save-button clicks go to savePin through a debouncing listener. unbind
 * clears every field and the listener, and may run only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class SetPinActivity_ViewBinding implements Unbinder {
  private SetPinActivity target;

  private View btnSavePinView;

  public SetPinActivity_ViewBinding(SetPinActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SetPinActivity_ViewBinding(final SetPinActivity target, View source) {
    this.target = target;

    View view;
    target.tbSetPin = Utils.findRequiredViewAsType(source, R.id.tb_set_pin, "field 'tbSetPin'", Toolbar.class);
    target.tilNewPin = Utils.findRequiredViewAsType(source, R.id.til_new_pin, "field 'tilNewPin'", TextInputLayout.class);
    target.etNewPin = Utils.findRequiredViewAsType(source, R.id.et_new_pin, "field 'etNewPin'", EditText.class);
    target.tilConfirmPin = Utils.findRequiredViewAsType(source, R.id.til_confirm_pin, "field 'tilConfirmPin'", TextInputLayout.class);
    target.etConfirmPin = Utils.findRequiredViewAsType(source, R.id.et_confirm_pin, "field 'etConfirmPin'", EditText.class);
    // The save button has no activity field; it is kept here only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save_pin, "method 'savePin'");
    btnSavePinView = view;
    // Quick repeat taps are ignored, so one burst of taps sends only one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savePin();
      }
    });
  }

  @Override
  public void unbind() {
    SetPinActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSetPin = null;
    target.tilNewPin = null;
    target.etNewPin = null;
    target.tilConfirmPin = null;
    target.etConfirmPin = null;

    btnSavePinView.setOnClickListener(null);
    btnSavePinView = null;
  }
}
