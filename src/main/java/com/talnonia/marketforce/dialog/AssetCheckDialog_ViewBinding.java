/*
 * Connects AssetCheckDialog's annotated fields and its back and add handlers to views under a root
 * view. Each view is found by id with a type check and stored in the dialog. The two buttons get
 * debouncing listeners that call back and addToShelfCheck. unbind clears every field and listener
 * once and throws on a second call.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AssetCheckDialog_ViewBinding implements Unbinder {
  private AssetCheckDialog target;

  private View viewBack;

  private View viewAddToShelfCheck;

  public AssetCheckDialog_ViewBinding(AssetCheckDialog target) {
    // The decor view is the root, so the dialog's content view must already be set, as the
    // dialog's constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AssetCheckDialog_ViewBinding(final AssetCheckDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the quoted description names the
    // field in the error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDamagesComment = Utils.findRequiredViewAsType(source, R.id.tv_damages_comment, "field 'tvDamagesComment'", TextView.class);
    target.cbWellLocated = Utils.findRequiredViewAsType(source, R.id.cb_well_located, "field 'cbWellLocated'", CheckBox.class);
    target.cbCommunicating = Utils.findRequiredViewAsType(source, R.id.cb_communicating, "field 'cbCommunicating'", CheckBox.class);
    target.cbDamages = Utils.findRequiredViewAsType(source, R.id.cb_damages, "field 'cbDamages'", CheckBox.class);
    target.tilDamagesComment = Utils.findRequiredViewAsType(source, R.id.til_damages_comment, "field 'tilDamagesComment'", TextInputLayout.class);
    target.etDamagesComment = Utils.findRequiredViewAsType(source, R.id.et_damages_comment, "field 'etDamagesComment'", EditText.class);
    // The back and add buttons are kept only here, since the dialog has no fields for them, so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_shelf_check, "method 'addToShelfCheck'");
    viewAddToShelfCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addToShelfCheck();
      }
    });
  }

  @Override
  public void unbind() {
    AssetCheckDialog target = this.target;
    // Clearing target before anything else makes a second unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvDamagesComment = null;
    target.cbWellLocated = null;
    target.cbCommunicating = null;
    target.cbDamages = null;
    target.tilDamagesComment = null;
    target.etDamagesComment = null;

    // Removing the listeners stops the buttons from calling into the dialog once it is unbound.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddToShelfCheck.setOnClickListener(null);
    viewAddToShelfCheck = null;
  }
}
