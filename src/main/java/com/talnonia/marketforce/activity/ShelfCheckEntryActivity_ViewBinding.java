/*
 * Connects ShelfCheckEntryActivity to its layout: it finds the toolbar, the alert text, each input
 * layout with its text field, the short-expiry button and the image list. It also routes taps on
 * four views to pickShortExpiry, uploadImage, cancel and save. The constructor does every lookup
 * and listener hookup. unbind undoes both and throws if called a second time.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class ShelfCheckEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
   */
  private ShelfCheckEntryActivity target;

  private View viewBtnShortExpiry;

  private View viewRlUploadImage;

  private View viewBtnCancel;

  private View viewBtnSave;

  public ShelfCheckEntryActivity_ViewBinding(ShelfCheckEntryActivity target) {
    // The decor view root means the ids are searched through the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  public ShelfCheckEntryActivity_ViewBinding(final ShelfCheckEntryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is missing or the view is of
    // another type.
    target.tbShelfCheck = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheck'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tilShelfCount = Utils.findRequiredViewAsType(source, R.id.til_shelf_count, "field 'tilShelfCount'", TextInputLayout.class);
    target.etShelfCount = Utils.findRequiredViewAsType(source, R.id.et_shelf_count, "field 'etShelfCount'", EditText.class);
    target.tilOutletPrice = Utils.findRequiredViewAsType(source, R.id.til_outlet_price, "field 'tilOutletPrice'", TextInputLayout.class);
    target.etOutletPrice = Utils.findRequiredViewAsType(source, R.id.et_outlet_price, "field 'etOutletPrice'", EditText.class);
    target.tilRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.til_recommended_retail_price, "field 'tilRecommendedRetailPrice'", TextInputLayout.class);
    target.etRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.et_recommended_retail_price, "field 'etRecommendedRetailPrice'", EditText.class);
    // btn_short_expiry is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.btn_short_expiry, "field 'btnShortExpiry' and method 'pickShortExpiry'");
    // castView throws with a message naming the field if the view is not a Button.
    target.btnShortExpiry = Utils.castView(view, R.id.btn_short_expiry, "field 'btnShortExpiry'", Button.class);
    viewBtnShortExpiry = view;
    // The debouncing listener drops a tap that comes too soon after the previous one, so a double
    // tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickShortExpiry();
      }
    });
    target.tilPeriodicSales = Utils.findRequiredViewAsType(source, R.id.til_periodic_sales, "field 'tilPeriodicSales'", TextInputLayout.class);
    target.etPeriodicSales = Utils.findRequiredViewAsType(source, R.id.et_periodic_sales, "field 'etPeriodicSales'", EditText.class);
    target.tilTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_category_space, "field 'tilTotalProductCategorySpace'", TextInputLayout.class);
    target.etTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_category_space, "field 'etTotalProductCategorySpace'", EditText.class);
    target.tilTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_space, "field 'tilTotalProductSpace'", TextInputLayout.class);
    target.etTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_space, "field 'etTotalProductSpace'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_image, "method 'uploadImage'");
    viewRlUploadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewBtnSave = view;
    // Because save() starts a network post, ignoring taps that come too close together keeps a
    // double tap from sending the entry twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    ShelfCheckEntryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbShelfCheck = null;
    target.tvAlert = null;
    target.tilShelfCount = null;
    target.etShelfCount = null;
    target.tilOutletPrice = null;
    target.etOutletPrice = null;
    target.tilRecommendedRetailPrice = null;
    target.etRecommendedRetailPrice = null;
    target.btnShortExpiry = null;
    target.tilPeriodicSales = null;
    target.etPeriodicSales = null;
    target.tilTotalProductCategorySpace = null;
    target.etTotalProductCategorySpace = null;
    target.tilTotalProductSpace = null;
    target.etTotalProductSpace = null;
    target.rvImages = null;

    // The clicked views are kept only so their listeners can be removed here, releasing the
    // listeners' hold on the activity.
    viewBtnShortExpiry.setOnClickListener(null);
    viewBtnShortExpiry = null;
    viewRlUploadImage.setOnClickListener(null);
    viewRlUploadImage = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
