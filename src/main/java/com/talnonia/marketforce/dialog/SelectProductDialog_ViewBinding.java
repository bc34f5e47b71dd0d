/*
 * Connects SelectProductDialog's annotated fields and click handlers to the views of its layout,
 * looking each view up by id and casting it to the field's type. The constructor fills the
 * dialog's fields and installs click listeners that forward to editPrice, back and addToOrder.
 * unbind reverses all of it and may be called only once.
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

import jrizani.jrspinner.JRSpinner;

public class SelectProductDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SelectProductDialog target;

  /**
   * The clicked views are held here as well as in the dialog. btn_back and btn_add_to_order have
   * no dialog field, and unbind still needs them to remove their listeners.
   */
  private View viewTvPrice;

  private View viewBtnBack;

  private View viewBtnAddToOrder;

  public SelectProductDialog_ViewBinding(SelectProductDialog target) {
    // Without an explicit source, the dialog window's whole decor view is searched, so every id
    // must be somewhere in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductDialog_ViewBinding(final SelectProductDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the expected type,
    // and the message names the field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    // tv_price is both a field and a click target, so it is found once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'editPrice'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvPrice = view;
    // DebouncingOnClickListener guards against a rapid repeat tap firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPrice();
      }
    });
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tilPrice = Utils.findRequiredViewAsType(source, R.id.til_price, "field 'tilPrice'", TextInputLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tilQuantity = Utils.findRequiredViewAsType(source, R.id.til_quantity, "field 'tilQuantity'", TextInputLayout.class);
    target.jrsUnitOfMeasure = Utils.findRequiredViewAsType(source, R.id.jrs_unit_of_measure, "field 'jrsUnitOfMeasure'", JRSpinner.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.llSerialNumbers = Utils.findRequiredViewAsType(source, R.id.ll_serial_numbers, "field 'llSerialNumbers'", LinearLayout.class);
    target.tilSerialNumbers = Utils.findRequiredViewAsType(source, R.id.til_serial_numbers, "field 'tilSerialNumbers'", TextInputLayout.class);
    target.etSerialNumbers = Utils.findRequiredViewAsType(source, R.id.et_serial_numbers, "field 'etSerialNumbers'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_order, "method 'addToOrder'");
    viewBtnAddToOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addToOrder();
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductDialog target = this.target;
    // A second call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields, so the dialog no longer holds its views after unbinding.
    target.ivImage = null;
    target.tvName = null;
    target.tvPriceType = null;
    target.tvPrice = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.llPrice = null;
    target.tilPrice = null;
    target.etPrice = null;
    target.tilQuantity = null;
    target.jrsUnitOfMeasure = null;
    target.etQuantity = null;
    target.llSerialNumbers = null;
    target.tilSerialNumbers = null;
    target.etSerialNumbers = null;

    // Removing the listeners stops these views from calling back into the dialog.
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnAddToOrder.setOnClickListener(null);
    viewBtnAddToOrder = null;
  }
}
