/*
 * Connects ProductBackroomCheckActivity's annotated view fields and click handlers to its inflated
 * layout. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id under source, assigns the typed view to the matching field, and
 * sets listeners on the save and cancel buttons that call save() and cancel(). unbind undoes all
 * of this exactly once, clearing the fields and detaching the listeners.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class ProductBackroomCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a second unbind call is detected.
   */
  private ProductBackroomCheckActivity target;

  /**
   * The save and cancel button views are kept only so unbind can detach their listeners.
   */
  private View viewSave;

  private View viewCancel;

  public ProductBackroomCheckActivity_ViewBinding(ProductBackroomCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductBackroomCheckActivity_ViewBinding(final ProductBackroomCheckActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or has
    // another view type, so a layout mismatch fails at bind time rather than later as a null
    // field.
    target.tbShelfCheckActivity = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheckActivity'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilClosingStock = Utils.findRequiredViewAsType(source, R.id.til_closing_stock, "field 'tilClosingStock'", TextInputLayout.class);
    target.etClosingStock = Utils.findRequiredViewAsType(source, R.id.et_closing_stock, "field 'etClosingStock'", EditText.class);
    target.tilReceivedStock = Utils.findRequiredViewAsType(source, R.id.til_received_stock, "field 'tilReceivedStock'", TextInputLayout.class);
    target.etReceivedStock = Utils.findRequiredViewAsType(source, R.id.et_received_stock, "field 'etReceivedStock'", EditText.class);
    target.tilCurrentStock = Utils.findRequiredViewAsType(source, R.id.til_current_stock, "field 'tilCurrentStock'", TextInputLayout.class);
    target.etCurrentStock = Utils.findRequiredViewAsType(source, R.id.et_current_stock, "field 'etCurrentStock'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewSave = view;
    // DebouncingOnClickListener drops taps that follow too quickly after one already being
    // handled, so a double tap on save calls save() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ProductBackroomCheckActivity target = this.target;
    // A second unbind call throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbShelfCheckActivity = null;
    target.tvName = null;
    target.tvRecommendedRetailPrice = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.tilClosingStock = null;
    target.etClosingStock = null;
    target.tilReceivedStock = null;
    target.etReceivedStock = null;
    target.tilCurrentStock = null;
    target.etCurrentStock = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // callbacks into the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
