/*
 * Connects AddDamagedProductDialog's annotated fields and click handlers to real views under a
 * root view. The constructor finds each required view by id, checks its type, stores it in the
 * dialog's package-visible fields, and attaches debouncing click listeners that call the dialog's
 * back, addDamageImage and addToShelfCheck. The clickable views are also kept here so that unbind
 * can detach their listeners and clear every field. A second unbind throws.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AddDamagedProductDialog_ViewBinding implements Unbinder {
  private AddDamagedProductDialog target;

  private View viewBack;

  private View viewUploadProductDamageImage;

  private View viewAddToShelfCheck;

  public AddDamagedProductDialog_ViewBinding(AddDamagedProductDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddDamagedProductDialog_ViewBinding(final AddDamagedProductDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilDamagesCount = Utils.findRequiredViewAsType(source, R.id.til_damages_count, "field 'tilDamagesCount'", TextInputLayout.class);
    target.etDamagesCount = Utils.findRequiredViewAsType(source, R.id.et_damages_count, "field 'etDamagesCount'", EditText.class);
    target.tilDamagesComment = Utils.findRequiredViewAsType(source, R.id.til_damages_comment, "field 'tilDamagesComment'", TextInputLayout.class);
    target.etDamagesComment = Utils.findRequiredViewAsType(source, R.id.et_damages_comment, "field 'etDamagesComment'", EditText.class);
    // The upload row is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_upload_product_damage_image, "field 'llUploadProductDamageImage' and method 'addDamageImage'");
    target.llUploadProductDamageImage = Utils.castView(view, R.id.ll_upload_product_damage_image, "field 'llUploadProductDamageImage'", LinearLayout.class);
    viewUploadProductDamageImage = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDamageImage();
      }
    });
    // The back and add buttons have no dialog fields; only this binder holds them so their
    // listeners can be removed.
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
    AddDamagedProductDialog target = this.target;
    // Clearing target first makes a second unbind fail at once instead of acting on a dialog that
    // is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvRecommendedRetailPrice = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.tilDamagesCount = null;
    target.etDamagesCount = null;
    target.tilDamagesComment = null;
    target.etDamagesComment = null;
    target.llUploadProductDamageImage = null;

    // Removing the listeners stops the views from calling handlers on the dialog after unbinding.
    viewUploadProductDamageImage.setOnClickListener(null);
    viewUploadProductDamageImage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddToShelfCheck.setOnClickListener(null);
    viewAddToShelfCheck = null;
  }
}
