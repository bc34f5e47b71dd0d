/*
 * Connects a ProductShelfCheckActivity to its layout: the constructor finds every required view by
 * id, stores each one in the activity's fields, and attaches click listeners that call the
 * matching activity methods. The button, layout and image views that carry listeners are also kept
 * in this object's own fields, so unbind() can detach those listeners later. The order of calls
 * is: create the binding once the activity's content view is set, then call unbind() exactly once.
 * After that, the activity's view fields are null again.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

/**
 * Holds the activity and the clickable views for one bind/unbind cycle, as the ButterKnife
 * Unbinder contract requires.
 */
public class ProductShelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the binding is live; unbind() sets it to null and uses that to reject a
   * second call.
   */
  private ProductShelfCheckActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view; the activity also holds this
   * view as btnShortExpiry.
   */
  private View btnShortExpiryView;

  /**
   * The save view has no matching field in the activity, so this reference is the only one the
   * binding keeps.
   */
  private View btnSaveView;

  private View llImageView;

  private View btnCancelView;

  private View ivShortExpiryView;

  private View ivMinDisplayQuantityView;

  private View ivCountView;

  private View ivTotalProductCategorySpaceView;

  /**
   * Binds against the window's decor view, so the activity must already have called
   * setContentView, or the id lookups below find nothing.
   */
  public ProductShelfCheckActivity_ViewBinding(ProductShelfCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing or the view is the wrong type, so a
   * layout change that drops a view breaks here at bind time rather than later in the activity.
   */
  public ProductShelfCheckActivity_ViewBinding(final ProductShelfCheckActivity target, View source) {
    this.target = target;

    View view;
    target.tbShelfCheckActivity = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheckActivity'", Toolbar.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRecommendedRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_retail_price, "field 'tvRecommendedRetailPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvPriceVariance = Utils.findRequiredViewAsType(source, R.id.tv_price_variance, "field 'tvPriceVariance'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tilOutletPrice = Utils.findRequiredViewAsType(source, R.id.til_outlet_price, "field 'tilOutletPrice'", TextInputLayout.class);
    target.etOutletPrice = Utils.findRequiredViewAsType(source, R.id.et_outlet_price, "field 'etOutletPrice'", EditText.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_short_expiry, "field 'btnShortExpiry' and method 'pickADate'");
    target.btnShortExpiry = Utils.castView(view, R.id.btn_short_expiry, "field 'btnShortExpiry'", Button.class);
    btnShortExpiryView = view;
    // DebouncingOnClickListener drops a second click that arrives while a previous one is still
    // pending, so a quick double tap runs pickADate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickADate();
      }
    });
    target.rgShortExpiry = Utils.findRequiredViewAsType(source, R.id.rg_short_expiry, "field 'rgShortExpiry'", RadioGroup.class);
    target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rb_one_month, "field 'rbOneMonth'", RadioButton.class);
    target.rbThreeMonths = Utils.findRequiredViewAsType(source, R.id.rb_three_months, "field 'rbThreeMonths'", RadioButton.class);
    target.rbSixMonths = Utils.findRequiredViewAsType(source, R.id.rb_six_months, "field 'rbSixMonths'", RadioButton.class);
    target.tvShelfShare = Utils.findRequiredViewAsType(source, R.id.tv_shelf_share, "field 'tvShelfShare'", TextView.class);
    target.tilTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_category_space, "field 'tilTotalProductCategorySpace'", TextInputLayout.class);
    target.etTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_category_space, "field 'etTotalProductCategorySpace'", EditText.class);
    target.tilTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_space, "field 'tilTotalProductSpace'", TextInputLayout.class);
    target.etTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_space, "field 'etTotalProductSpace'", EditText.class);
    target.tilCount = Utils.findRequiredViewAsType(source, R.id.til_count, "field 'tilCount'", TextInputLayout.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.etMinDisplayCount = Utils.findRequiredViewAsType(source, R.id.et_min_display_count, "field 'etMinDisplayCount'", EditText.class);
    // Save, image upload, cancel and the four image views only trigger methods, so no activity
    // field is assigned for them.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_image, "method 'uploadCompetitorImage'");
    llImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadCompetitorImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // Each of the four image views gets its own listener to a separate activity method; they share
    // nothing except the target reference.
    view = Utils.findRequiredView(source, R.id.iv_short_expiry, "method 'shortExpiry'");
    ivShortExpiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shortExpiry();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_min_display_quantity, "method 'minDisplayQuantity'");
    ivMinDisplayQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.minDisplayQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count, "method 'count'");
    ivCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.count();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_total_product_category_space, "method 'totalProductCategorySpace'");
    ivTotalProductCategorySpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalProductCategorySpace();
      }
    });
  }

  /**
   * Reads target into a local variable before nulling it, so the fields below can still be cleared
   * through that local copy.
   */
  @Override
  public void unbind() {
    ProductShelfCheckActivity target = this.target;
    // Guards against a double unbind; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so any use of them
    // after unbind will throw a NullPointerException.
    target.tbShelfCheckActivity = null;
    target.rvImages = null;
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
    target.tvShelfShare = null;
    target.tilTotalProductCategorySpace = null;
    target.etTotalProductCategorySpace = null;
    target.tilTotalProductSpace = null;
    target.etTotalProductSpace = null;
    target.tilCount = null;
    target.etCount = null;
    target.etMinDisplayCount = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach an
    // activity that is being destroyed.
    btnShortExpiryView.setOnClickListener(null);
    btnShortExpiryView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llImageView.setOnClickListener(null);
    llImageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    ivShortExpiryView.setOnClickListener(null);
    ivShortExpiryView = null;
    ivMinDisplayQuantityView.setOnClickListener(null);
    ivMinDisplayQuantityView = null;
    ivCountView.setOnClickListener(null);
    ivCountView = null;
    ivTotalProductCategorySpaceView.setOnClickListener(null);
    ivTotalProductCategorySpaceView = null;
  }
}
