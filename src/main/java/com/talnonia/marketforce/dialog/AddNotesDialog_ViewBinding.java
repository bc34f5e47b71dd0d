/*
 * Connects AddNotesDialog's three fields and its cancel and save handlers to views under a root
 * view. Each view is found by id with a type check, and the two buttons get debouncing listeners
 * that call cancelButton and save. unbind clears the fields and listeners once and throws if
 * called again.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AddNotesDialog_ViewBinding implements Unbinder {
  private AddNotesDialog target;

  private View viewCancel;

  private View viewSave;

  public AddNotesDialog_ViewBinding(AddNotesDialog target) {
    // The decor view is the root, so this constructor needs the content view already set, which
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddNotesDialog_ViewBinding(final AddNotesDialog target, View source) {
    this.target = target;

    View view;
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tilValue = Utils.findRequiredViewAsType(source, R.id.til_value, "field 'tilValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", TextView.class);
    // The cancel and save buttons have no dialog fields and are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelButton'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddNotesDialog target = this.target;
    // Nulling target first makes a repeated unbind throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.tilValue = null;
    target.etValue = null;

    // Detached listeners stop these buttons from calling into the dialog after unbinding.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
