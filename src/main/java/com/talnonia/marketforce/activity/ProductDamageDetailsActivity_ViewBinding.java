/*
 * Finds the product damage screen's views by id under a root view and stores them in the
 * activity's fields. It also sends taps on the save, upload-image and cancel views to the
 * activity's save, uploadProductDamageImage and cancel methods. Every lookup is required, so the
 * constructor can only run once the activity's layout is in place. unbind undoes all of this
 * exactly once: it clears the activity's view fields and detaches the three listeners.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class ProductDamageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ProductDamageDetailsActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners, because the
   * activity has no fields for them.
   */
  private View btnSave;

  private View llUploadProductDamageImage;

  private View btnCancel;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found.
   */
  public ProductDamageDetailsActivity_ViewBinding(ProductDamageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDamageDetailsActivity_ViewBinding(final ProductDamageDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.tbProductDamageActivity = Utils.findRequiredViewAsType(source, R.id.tb_product_damage_activity, "field 'tbProductDamageActivity'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilDamagesCount = Utils.findRequiredViewAsType(source, R.id.til_damages_count, "field 'tilDamagesCount'", TextInputLayout.class);
    target.etDamagesCount = Utils.findRequiredViewAsType(source, R.id.et_damages_count, "field 'etDamagesCount'", EditText.class);
    target.tilDamagesComment = Utils.findRequiredViewAsType(source, R.id.til_damages_comment, "field 'tilDamagesComment'", TextInputLayout.class);
    target.etDamagesComment = Utils.findRequiredViewAsType(source, R.id.et_damages_comment, "field 'etDamagesComment'", EditText.class);
    target.rvProductDamageImages = Utils.findRequiredViewAsType(source, R.id.rv_product_damage_images, "field 'rvProductDamageImages'", RecyclerView.class);
    // The same local is reused for each clickable view. The view is stored in its field before the
    // listener is attached so that unbind can reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSave = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // moved past the previous one, so a quick double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_product_damage_image, "method 'uploadProductDamageImage'");
    llUploadProductDamageImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadProductDamageImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDamageDetailsActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an activity that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are cleared so it no longer refers to views after unbinding.
    target.tbProductDamageActivity = null;
    target.tvAlert = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvRecommendedRetailPrice = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.tilDamagesCount = null;
    target.etDamagesCount = null;
    target.tilDamagesComment = null;
    target.etDamagesComment = null;
    target.rvProductDamageImages = null;

    // Each listener is cleared before its reference is dropped. This stops the view from keeping
    // the activity reachable through the anonymous listener, which captures target.
    btnSave.setOnClickListener(null);
    btnSave = null;
    llUploadProductDamageImage.setOnClickListener(null);
    llUploadProductDamageImage = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
