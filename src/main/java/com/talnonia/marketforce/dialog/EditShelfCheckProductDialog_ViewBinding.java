/*
 * Connects an EditShelfCheckProductDialog to its layout. Each bound field is looked up by id and
 * checked against its type. The back and add buttons call back and addToShelfCheck through
 * debouncing click listeners. unbind undoes all of this, and only once.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class EditShelfCheckProductDialog_ViewBinding implements Unbinder {
  private EditShelfCheckProductDialog target;

  private View viewBack;

  private View viewAddToShelfCheck;

  public EditShelfCheckProductDialog_ViewBinding(EditShelfCheckProductDialog target) {
    // Looks up views under the dialog window's decor view, which holds them only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EditShelfCheckProductDialog_ViewBinding(final EditShelfCheckProductDialog target,
      View source) {
    this.target = target;

    View view;
    // A required view that is absent or of another type throws, and the message names the field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilOutletPrice = Utils.findRequiredViewAsType(source, R.id.til_outlet_price, "field 'tilOutletPrice'", TextInputLayout.class);
    target.etOutletPrice = Utils.findRequiredViewAsType(source, R.id.et_outlet_price, "field 'etOutletPrice'", EditText.class);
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
    // Debouncing keeps a quick double tap from calling addToShelfCheck twice, which would pass the
    // entry to the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addToShelfCheck();
      }
    });
  }

  @Override
  public void unbind() {
    EditShelfCheckProductDialog target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvRecommendedRetailPrice = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.tilOutletPrice = null;
    target.etOutletPrice = null;

    // Click listeners are cleared so the old buttons no longer call the detached dialog.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddToShelfCheck.setOnClickListener(null);
    viewAddToShelfCheck = null;
  }
}
