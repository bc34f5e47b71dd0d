/*
 * Looks up each view of a SelectShelfCheckProductDialog under a given root view and stores it in
 * the dialog's fields, then wires three buttons so a click calls the dialog's pickADate, back or
 * addToShelfCheck. Each lookup goes through Butter Knife's Utils, which throws if no view has the
 * id or if the view has another type. The quoted string only names the field or method in that
 * error message. The three clickable views are kept here so unbind can detach their listeners
 * later. Build this only after the dialog's content view is set, and call unbind only once.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class SelectShelfCheckProductDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call and throws.
   */
  private SelectShelfCheckProductDialog target;

  private View shortExpiryView;
  private View backView;
  private View addToShelfCheckView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set or the required lookups fail.
   */
  public SelectShelfCheckProductDialog_ViewBinding(SelectShelfCheckProductDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectShelfCheckProductDialog_ViewBinding(final SelectShelfCheckProductDialog target,
      View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvPriceVariance = Utils.findRequiredViewAsType(source, R.id.tv_price_variance, "field 'tvPriceVariance'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilOutletPrice = Utils.findRequiredViewAsType(source, R.id.til_outlet_price, "field 'tilOutletPrice'", TextInputLayout.class);
    target.etOutletPrice = Utils.findRequiredViewAsType(source, R.id.et_outlet_price, "field 'etOutletPrice'", EditText.class);
    // The short-expiry button is both a field and a click source, so it is found once as a plain
    // View and then cast; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_short_expiry, "field 'btnShortExpiry' and method 'pickADate'");
    target.btnShortExpiry = Utils.castView(view, R.id.btn_short_expiry, "field 'btnShortExpiry'", Button.class);
    shortExpiryView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap calls pickADate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickADate();
      }
    });
    target.rgShortExpiry = Utils.findRequiredViewAsType(source, R.id.rg_short_expiry, "field 'rgShortExpiry'", RadioGroup.class);
    target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rb_one_month, "field 'rbOneMonth'", RadioButton.class);
    target.rbThreeMonths = Utils.findRequiredViewAsType(source, R.id.rb_three_months, "field 'rbThreeMonths'", RadioButton.class);
    target.rbSixMonths = Utils.findRequiredViewAsType(source, R.id.rb_six_months, "field 'rbSixMonths'", RadioButton.class);
    // The back button has no field in the dialog; it is kept in backView only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_shelf_check, "method 'addToShelfCheck'");
    addToShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToShelfCheck();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are nulled, so the binding counts as cleared from the
    // start of this call.
    SelectShelfCheckProductDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvRecommendedRetailPrice = null;
    target.tvSku = null;
    target.tvPriceVariance = null;
    target.tvDescription = null;
    target.tilOutletPrice = null;
    target.etOutletPrice = null;
    target.btnShortExpiry = null;
    target.rgShortExpiry = null;
    target.rbOneMonth = null;
    target.rbThreeMonths = null;
    target.rbSixMonths = null;

    // Removing the listeners drops the anonymous listeners' references to the dialog, so these
    // views no longer hold it through them.
    shortExpiryView.setOnClickListener(null);
    shortExpiryView = null;
    backView.setOnClickListener(null);
    backView = null;
    addToShelfCheckView.setOnClickListener(null);
    addToShelfCheckView = null;
  }
}
