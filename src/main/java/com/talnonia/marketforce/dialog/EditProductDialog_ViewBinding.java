/*
 * Connects an EditProductDialog to its layout. It finds each bound view by id and type, failing on
 * a missing or mistyped view. Clicks on the back and update buttons go to back and updateOrder
 * through debouncing listeners. unbind can run once; it nulls every bound field and button
 * reference and detaches both listeners.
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

public class EditProductDialog_ViewBinding implements Unbinder {
  private EditProductDialog target;

  private View viewBack;

  private View viewUpdateOrder;

  public EditProductDialog_ViewBinding(EditProductDialog target) {
    // Searches from the window's decor view, so it works only after setContentView. The dialog
    // constructor binds right after setting its content.
    this(target, target.getWindow().getDecorView());
  }

  public EditProductDialog_ViewBinding(final EditProductDialog target, View source) {
    this.target = target;

    View view;
    // Field lookups run in this order, so the first missing id throws and leaves the later fields
    // unset.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilQuantity = Utils.findRequiredViewAsType(source, R.id.til_quantity, "field 'tilQuantity'", TextInputLayout.class);
    target.jrsUnitOfMeasure = Utils.findRequiredViewAsType(source, R.id.jrs_unit_of_measure, "field 'jrsUnitOfMeasure'", JRSpinner.class);
    target.etQuantity = Utils.findRequiredViewAsType(source, R.id.et_quantity, "field 'etQuantity'", EditText.class);
    target.llSerialNumbers = Utils.findRequiredViewAsType(source, R.id.ll_serial_numbers, "field 'llSerialNumbers'", LinearLayout.class);
    target.tilSerialNumbers = Utils.findRequiredViewAsType(source, R.id.til_serial_numbers, "field 'tilSerialNumbers'", TextInputLayout.class);
    target.etSerialNumbers = Utils.findRequiredViewAsType(source, R.id.et_serial_numbers, "field 'etSerialNumbers'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled.
    // A quick double tap therefore runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_order, "method 'updateOrder'");
    viewUpdateOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateOrder();
      }
    });
  }

  @Override
  public void unbind() {
    EditProductDialog target = this.target;
    // Unbinding twice throws, so callers must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.tilQuantity = null;
    target.jrsUnitOfMeasure = null;
    target.etQuantity = null;
    target.llSerialNumbers = null;
    target.tilSerialNumbers = null;
    target.etSerialNumbers = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the dialog.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUpdateOrder.setOnClickListener(null);
    viewUpdateOrder = null;
  }
}
