/*
 * Connects a ShelfAfterImagesActivity to its layout through ButterKnife. The constructor looks up
 * six views by id and stores them in the activity's fields. It also attaches debounced click
 * listeners to three more views, which call uploadBeforeImage or done. Those three views are kept
 * in fields so that unbind can detach their listeners later. Every lookup is required and fails if
 * its id is absent, so binding must happen after the layout is set. unbind clears everything and
 * may be called only once.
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

public class ShelfAfterImagesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards, which is how unbind
   * detects a second call.
   */
  private ShelfAfterImagesActivity target;

  private View llUploadBeforeImageView;

  private View btnDoneView;

  private View buttonDoneView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ShelfAfterImagesActivity_ViewBinding(ShelfAfterImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShelfAfterImagesActivity_ViewBinding(final ShelfAfterImagesActivity target, View source) {
    this.target = target;

    View view;
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.rvAfterImages = Utils.findRequiredViewAsType(source, R.id.rv_after_images, "field 'rvAfterImages'", RecyclerView.class);
    target.etShelfComments = Utils.findRequiredViewAsType(source, R.id.et_shelf_comments, "field 'etShelfComments'", EditText.class);
    target.tilShelfComments = Utils.findRequiredViewAsType(source, R.id.til_shelf_comments, "field 'tilShelfComments'", TextInputLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_before_image, "method 'uploadBeforeImage'");
    llUploadBeforeImageView = view;
    // DebouncingOnClickListener ignores further clicks until the one being handled is done, so a
    // quick double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.uploadBeforeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.done();
      }
    });
    // Two separate views, btn_done and button_done, both lead to done().
    view = Utils.findRequiredView(source, R.id.button_done, "method 'done'");
    buttonDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled first, so a second unbind throws instead of touching
    // released fields. Removing the listeners lets the views stop holding the anonymous classes
    // that capture the activity.
    ShelfAfterImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.tvAlert = null;
    target.rvAfterImages = null;
    target.etShelfComments = null;
    target.tilShelfComments = null;
    target.tvName = null;

    llUploadBeforeImageView.setOnClickListener(null);
    llUploadBeforeImageView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    buttonDoneView.setOnClickListener(null);
    buttonDoneView = null;
  }
}
