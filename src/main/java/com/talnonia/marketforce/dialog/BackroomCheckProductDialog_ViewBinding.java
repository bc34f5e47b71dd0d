/*
 * Connects a BackroomCheckProductDialog to its views. The constructor finds each layout id under
 * the given root view and assigns it to the dialog's matching field, failing at once if a view is
 * missing or of the wrong type. It also wires the back and add buttons to the dialog's back and
 * addToShelfCheck methods. unbind reverses this by nulling those fields and removing both click
 * listeners, and it may run only once.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class BackroomCheckProductDialog_ViewBinding implements Unbinder {
  private BackroomCheckProductDialog target;

  private View btnBackView;

  private View btnAddToShelfCheckView;

  /**
   * With no explicit root, lookups start from the dialog window's decor view, so the dialog's
   * content view must already be set.
   */
  @UiThread
  public BackroomCheckProductDialog_ViewBinding(BackroomCheckProductDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings name the field or method to report in the error when a required view
   * is not found.
   */
  @UiThread
  public BackroomCheckProductDialog_ViewBinding(final BackroomCheckProductDialog target,
      View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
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
    // The button views are held in fields only so unbind can detach their listeners later.
    // DebouncingOnClickListener ignores a repeat click arriving in quick succession, so one press
    // does not trigger the handler twice.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_shelf_check, "method 'addToShelfCheck'");
    btnAddToShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToShelfCheck();
      }
    });
  }

  /**
   * Clearing target before anything else makes a second call throw IllegalStateException instead
   * of touching an already released binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    BackroomCheckProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views once the binding is released.
    target.ivImage = null;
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

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAddToShelfCheckView.setOnClickListener(null);
    btnAddToShelfCheckView = null;
  }
}
