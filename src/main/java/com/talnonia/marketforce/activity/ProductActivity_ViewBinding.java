/*
 * Binds the product screen's views into ProductActivity fields, connects the back and
 * post-feedback controls to cancel and postFeedbackButtonClicked, and undoes both in unbind. The
 * constructor fills nine view fields from the root view. It stores the back button in the activity
 * and also keeps it for listener removal, while only the binding keeps the post-feedback view.
 * unbind may run just once and leaves every bound field null.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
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

public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private ProductActivity target;

  private View btnBack;

  private View btnPostFeedback;

  public ProductActivity_ViewBinding(ProductActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    target.tbProduct = Utils.findRequiredViewAsType(source, R.id.tb_product, "field 'tbProduct'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The lookup fails if the id is missing, and the cast then requires a Button.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'cancel'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBack = view;
    // Debouncing stops a quick double tap on back from calling cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.rvUoms = Utils.findRequiredViewAsType(source, R.id.rv_uoms, "field 'rvUoms'", RecyclerView.class);
    target.tilFeedback = Utils.findRequiredViewAsType(source, R.id.til_feedback, "field 'tilFeedback'", TextInputLayout.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // Only a click handler is bound here; the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_post_feedback, "method 'postFeedbackButtonClicked'");
    btnPostFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postFeedbackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // A repeat call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvSku = null;
    target.tvDescription = null;
    target.btnBack = null;
    target.rvUoms = null;
    target.tilFeedback = null;
    target.etFeedback = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnPostFeedback.setOnClickListener(null);
    btnPostFeedback = null;
  }
}
