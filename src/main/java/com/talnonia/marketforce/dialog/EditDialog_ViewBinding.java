/*
 * Connects an EditDialog to its layout. It looks up each view field by id, failing if a required
 * view is missing or has the wrong type. It wires the Cancel and Save buttons to cancelButton and
 * save through debouncing click listeners. unbind reverses all of this, and only once.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  private View viewCancel;

  private View viewSave;

  public EditDialog_ViewBinding(EditDialog target) {
    // Searches under the dialog window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditDialog_ViewBinding(final EditDialog target, View source) {
    this.target = target;

    View view;
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tilValue = Utils.findRequiredViewAsType(source, R.id.til_value, "field 'tilValue'", TextInputLayout.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", TextView.class);
    target.ipiValue = Utils.findRequiredViewAsType(source, R.id.ipi_value, "field 'ipiValue'", IntlPhoneInput.class);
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
    EditDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
    target.tilValue = null;
    target.etValue = null;
    target.ipiValue = null;

    // Listeners are removed so the buttons no longer call into the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
