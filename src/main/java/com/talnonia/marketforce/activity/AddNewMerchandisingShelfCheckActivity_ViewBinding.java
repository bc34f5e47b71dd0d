/*
 * Connects the shelf-check activity's annotated fields and click handlers to views in its layout,
 * and undoes that in unbind. The constructor looks up each required view by id, assigns the eight
 * field views straight into the activity, and keeps every clickable view in its own field so
 * unbind can detach its listener later. Several actions are reachable from two ids each (a button
 * and a row or a second button), and both route to the same activity method through a debouncing
 * listener. unbind works only once: it nulls the target first and throws on a second call.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AddNewMerchandisingShelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddNewMerchandisingShelfCheckActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the activity never
   * sees these fields.
   */
  private View rlAddAvailableProducts;

  private View btnAddAvailableProducts;

  private View btnAddPromotions;

  private View rlAddPromotions;

  private View btnAddDamages;

  private View rlAddDamages;

  private View llUploadBeforeImage;

  private View llUploadAfterImage;

  private View btnDone;

  private View buttonDone;

  public AddNewMerchandisingShelfCheckActivity_ViewBinding(
      AddNewMerchandisingShelfCheckActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewMerchandisingShelfCheckActivity_ViewBinding(
      final AddNewMerchandisingShelfCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // requested type, so a layout change that drops or retypes one of these views fails here.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.rvBeforeImages = Utils.findRequiredViewAsType(source, R.id.rv_before_images, "field 'rvBeforeImages'", RecyclerView.class);
    target.rvAfterImages = Utils.findRequiredViewAsType(source, R.id.rv_after_images, "field 'rvAfterImages'", RecyclerView.class);
    target.tilTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_category_space, "field 'tilTotalProductCategorySpace'", TextInputLayout.class);
    target.etTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_category_space, "field 'etTotalProductCategorySpace'", EditText.class);
    target.tilTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_space, "field 'tilTotalProductSpace'", TextInputLayout.class);
    target.etTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_space, "field 'etTotalProductSpace'", EditText.class);
    // Click-only views are looked up without a type check, since only setOnClickListener is
    // needed.
    view = Utils.findRequiredView(source, R.id.btn_add_available_products, "method 'addAvailableProducts'");
    btnAddAvailableProducts = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not launch the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAvailableProducts();
      }
    });
    // The row and the button above both call addAvailableProducts; promotions and damages follow
    // the same pairing.
    view = Utils.findRequiredView(source, R.id.rl_add_available_products, "method 'addAvailableProducts'");
    rlAddAvailableProducts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAvailableProducts();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_promotions, "method 'addPromotions'");
    btnAddPromotions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPromotions();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_promotions, "method 'addPromotions'");
    rlAddPromotions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPromotions();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_damages, "method 'addDamages'");
    btnAddDamages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDamages();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_damages, "method 'addDamages'");
    rlAddDamages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDamages();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_before_image, "method 'uploadBeforeImage'");
    llUploadBeforeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadBeforeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_after_image, "method 'uploadAfterImage'");
    llUploadAfterImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadAfterImage();
      }
    });
    // Both done ids call the same validate-and-save method, so either one can trigger the save.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    btnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "method 'done'");
    buttonDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewMerchandisingShelfCheckActivity target = this.target;
    // Clearing target before touching the views means a second call fails immediately rather than
    // reaching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field views stops the activity from holding its views after unbinding.
    target.tbSelectProduct = null;
    target.tvAlert = null;
    target.rvBeforeImages = null;
    target.rvAfterImages = null;
    target.tilTotalProductCategorySpace = null;
    target.etTotalProductCategorySpace = null;
    target.tilTotalProductSpace = null;
    target.etTotalProductSpace = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    btnAddAvailableProducts.setOnClickListener(null);
    btnAddAvailableProducts = null;
    rlAddAvailableProducts.setOnClickListener(null);
    rlAddAvailableProducts = null;
    btnAddPromotions.setOnClickListener(null);
    btnAddPromotions = null;
    rlAddPromotions.setOnClickListener(null);
    rlAddPromotions = null;
    btnAddDamages.setOnClickListener(null);
    btnAddDamages = null;
    rlAddDamages.setOnClickListener(null);
    rlAddDamages = null;
    llUploadBeforeImage.setOnClickListener(null);
    llUploadBeforeImage = null;
    llUploadAfterImage.setOnClickListener(null);
    llUploadAfterImage = null;
    btnDone.setOnClickListener(null);
    btnDone = null;
    buttonDone.setOnClickListener(null);
    buttonDone = null;
  }
}
