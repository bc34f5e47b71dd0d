/*
 * Finds the views of ShelfCheckBeforeImagesActivity inside a given root view, stores them in the
 * activity's fields, and connects three clickable views to its uploadBeforeImage and next methods.
 * The constructor does every lookup and listener setup in one pass. unbind reverses it and may run
 * only once per instance.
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

public class ShelfCheckBeforeImagesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads null here as proof the binding was
   * already cleared.
   */
  private ShelfCheckBeforeImagesActivity target;

  private View viewBtnNext;

  private View viewLlUploadBeforeImage;

  private View viewButtonNext;

  public ShelfCheckBeforeImagesActivity_ViewBinding(ShelfCheckBeforeImagesActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShelfCheckBeforeImagesActivity_ViewBinding(final ShelfCheckBeforeImagesActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field if the id is absent or the view has
    // another type, so a layout mismatch fails at bind time rather than later.
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.rvBeforeImages = Utils.findRequiredViewAsType(source, R.id.rv_before_images, "field 'rvBeforeImages'", RecyclerView.class);
    target.etShelfComments = Utils.findRequiredViewAsType(source, R.id.et_shelf_comments, "field 'etShelfComments'", EditText.class);
    target.tilShelfComments = Utils.findRequiredViewAsType(source, R.id.til_shelf_comments, "field 'tilShelfComments'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_before_image, "method 'uploadBeforeImage'");
    viewLlUploadBeforeImage = view;
    // The debouncing listener ignores a tap that follows too closely on the previous one, so a
    // quick double tap starts the upload only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadBeforeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // Two distinct views, btn_next and button_next, both lead to next(); the layout must contain
    // both ids or binding fails.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'next'");
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ShelfCheckBeforeImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.tvAlert = null;
    target.rvBeforeImages = null;
    target.etShelfComments = null;
    target.tilShelfComments = null;

    // The clicked views are kept in fields only so their listeners can be detached here, which
    // drops the listeners' references to the activity.
    viewLlUploadBeforeImage.setOnClickListener(null);
    viewLlUploadBeforeImage = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
