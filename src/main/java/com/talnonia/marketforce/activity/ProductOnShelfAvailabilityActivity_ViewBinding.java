/*
 * Links the shelf-check screen to its layout: it finds the views by id under a root, stores them
 * in the activity's package-private fields and sends taps to its selectProduct, pickADate, save,
 * cancel, minDisplayQuantity and count methods. The product and expiry buttons are both stored as
 * fields and given click handlers, so their single lookup is cast to Button as a separate step.
 * The two info icons, save and cancel only get handlers, so they are kept here just for unbind,
 * which clears everything exactly once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class ProductOnShelfAvailabilityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null on unbind, so a repeated unbind can be
   * detected.
   */
  private ProductOnShelfAvailabilityActivity target;

  /**
   * References to every clicked view, kept so that unbind can detach each listener.
   */
  private View btnSelectProduct;

  private View btnShortExpiry;

  private View btnSave;

  private View btnCancel;

  private View ivMinDisplayQuantity;

  private View ivCount;

  /**
   * Searches the whole window, starting from the decor view, for the ids.
   */
  public ProductOnShelfAvailabilityActivity_ViewBinding(ProductOnShelfAvailabilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductOnShelfAvailabilityActivity_ViewBinding(
      final ProductOnShelfAvailabilityActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong class. The quoted
    // field name appears in that error.
    target.tbShelfCheckActivity = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheckActivity'", Toolbar.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMinDisplayQuantity = Utils.findRequiredViewAsType(source, R.id.tv_min_display_quantity, "field 'tvMinDisplayQuantity'", TextView.class);
    View view;
    // One lookup serves both the field and the click method. castView then checks that the view is
    // a Button before storing it, and the text in the error names both uses.
    view = Utils.findRequiredView(source, R.id.btn_select_product, "field 'btnSelectProduct' and method 'selectProduct'");
    target.btnSelectProduct = Utils.castView(view, R.id.btn_select_product, "field 'btnSelectProduct'", Button.class);
    btnSelectProduct = view;
    // Debounced: a click that arrives before the main thread has moved past the previous one is
    // ignored, so the picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProduct();
      }
    });
    target.tilCount = Utils.findRequiredViewAsType(source, R.id.til_count, "field 'tilCount'", TextInputLayout.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.llMinDisplayQuantity = Utils.findRequiredViewAsType(source, R.id.ll_min_display_quantity, "field 'llMinDisplayQuantity'", LinearLayout.class);
    // The expiry button also both shows the chosen date and opens the date picker, so it is looked
    // up once and cast the same way.
    view = Utils.findRequiredView(source, R.id.btn_short_expiry, "field 'btnShortExpiry' and method 'pickADate'");
    target.btnShortExpiry = Utils.castView(view, R.id.btn_short_expiry, "field 'btnShortExpiry'", Button.class);
    btnShortExpiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickADate();
      }
    });
    // The radio group is stored, but the three buttons inside it are bound to their own fields,
    // and the activity listens to those buttons directly.
    target.rgShortExpiry = Utils.findRequiredViewAsType(source, R.id.rg_short_expiry, "field 'rgShortExpiry'", RadioGroup.class);
    target.rbOneMonth = Utils.findRequiredViewAsType(source, R.id.rb_one_month, "field 'rbOneMonth'", RadioButton.class);
    target.rbThreeMonths = Utils.findRequiredViewAsType(source, R.id.rb_three_months, "field 'rbThreeMonths'", RadioButton.class);
    target.rbSixMonths = Utils.findRequiredViewAsType(source, R.id.rb_six_months, "field 'rbSixMonths'", RadioButton.class);
    // Save and cancel have no fields in the activity, so only the view and its listener are kept.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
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
    // The info icons open tooltips. Their views are kept only so the listeners can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.iv_min_display_quantity, "method 'minDisplayQuantity'");
    ivMinDisplayQuantity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minDisplayQuantity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count, "method 'count'");
    ivCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.count();
      }
    });
  }

  @Override
  public void unbind() {
    ProductOnShelfAvailabilityActivity target = this.target;
    // A second unbind call fails here rather than working on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is cleared, including the two buttons that were also
    // given click handlers.
    target.tbShelfCheckActivity = null;
    target.rvImages = null;
    target.tvName = null;
    target.tvMinDisplayQuantity = null;
    target.btnSelectProduct = null;
    target.tilCount = null;
    target.etCount = null;
    target.llMinDisplayQuantity = null;
    target.btnShortExpiry = null;
    target.rgShortExpiry = null;
    target.rbOneMonth = null;
    target.rbThreeMonths = null;
    target.rbSixMonths = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    btnSelectProduct.setOnClickListener(null);
    btnSelectProduct = null;
    btnShortExpiry.setOnClickListener(null);
    btnShortExpiry = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    ivMinDisplayQuantity.setOnClickListener(null);
    ivMinDisplayQuantity = null;
    ivCount.setOnClickListener(null);
    ivCount = null;
  }
}
