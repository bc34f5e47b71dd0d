/*
 * Binds DamagedProductActivity's fields to its layout with ButterKnife and sends three clicks to
 * selectProduct, save and cancel through debounced listeners. The three clicked views are kept
 * here so unbind can detach their listeners. unbind also clears the activity's seven bound fields,
 * and it works only once: a second call throws.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class DamagedProductActivity_ViewBinding implements Unbinder {
  private DamagedProductActivity target;

  private View viewBtnSelectProduct;

  private View viewBtnSave;

  private View viewBtnCancel;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set.
   */
  public DamagedProductActivity_ViewBinding(DamagedProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DamagedProductActivity_ViewBinding(final DamagedProductActivity target, View source) {
    this.target = target;

    View view;
    target.tbProductDamageActivity = Utils.findRequiredViewAsType(source, R.id.tb_product_damage_activity, "field 'tbProductDamageActivity'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // btn_select_product is both stored in btnSelectProduct, whose text later shows the picked
    // product, and given the listener that opens the picker.
    view = Utils.findRequiredView(source, R.id.btn_select_product, "field 'btnSelectProduct' and method 'selectProduct'");
    target.btnSelectProduct = Utils.castView(view, R.id.btn_select_product, "field 'btnSelectProduct'", Button.class);
    viewBtnSelectProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProduct();
      }
    });
    target.tilDamagesCount = Utils.findRequiredViewAsType(source, R.id.til_damages_count, "field 'tilDamagesCount'", TextInputLayout.class);
    target.etDamagesCount = Utils.findRequiredViewAsType(source, R.id.et_damages_count, "field 'etDamagesCount'", EditText.class);
    target.tilDamagesComment = Utils.findRequiredViewAsType(source, R.id.til_damages_comment, "field 'tilDamagesComment'", TextInputLayout.class);
    target.etDamagesComment = Utils.findRequiredViewAsType(source, R.id.et_damages_comment, "field 'etDamagesComment'", EditText.class);
    // btn_save and btn_cancel get listeners only, since the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and then nulled before the fields are cleared, so a second unbind throws.
    DamagedProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProductDamageActivity = null;
    target.tvName = null;
    target.btnSelectProduct = null;
    target.tilDamagesCount = null;
    target.etDamagesCount = null;
    target.tilDamagesComment = null;
    target.etDamagesComment = null;

    // Removing the listeners means the views no longer reach the activity through the captured
    // target.
    viewBtnSelectProduct.setOnClickListener(null);
    viewBtnSelectProduct = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
