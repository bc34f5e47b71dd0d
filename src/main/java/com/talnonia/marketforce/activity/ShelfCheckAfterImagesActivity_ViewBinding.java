/*
 * Binds ShelfCheckAfterImagesActivity's toolbar, alert text, image list and comment fields from
 * its view hierarchy. Clicks on ll_upload_before_image are routed to uploadBeforeImage, and clicks
 * on both btn_done and button_done are routed to done. Views that carry listeners are held here so
 * unbind can detach them. unbind nulls the activity's fields and may be called only once.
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

public class ShelfCheckAfterImagesActivity_ViewBinding implements Unbinder {
  private ShelfCheckAfterImagesActivity target;

  private View llUploadBeforeImageView;

  private View btnDoneView;

  private View buttonDoneView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place.
   */
  public ShelfCheckAfterImagesActivity_ViewBinding(ShelfCheckAfterImagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShelfCheckAfterImagesActivity_ViewBinding(final ShelfCheckAfterImagesActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.rvAfterImages = Utils.findRequiredViewAsType(source, R.id.rv_after_images, "field 'rvAfterImages'", RecyclerView.class);
    target.etShelfComments = Utils.findRequiredViewAsType(source, R.id.et_shelf_comments, "field 'etShelfComments'", EditText.class);
    target.tilShelfComments = Utils.findRequiredViewAsType(source, R.id.til_shelf_comments, "field 'tilShelfComments'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_before_image, "method 'uploadBeforeImage'");
    llUploadBeforeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadBeforeImage();
      }
    });
    // Two separate views trigger done, and each click passes through a debouncing listener, so
    // rapid taps do not run done repeatedly.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'done'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "method 'done'");
    buttonDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // fields.
    ShelfCheckAfterImagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectProduct = null;
    target.tvAlert = null;
    target.rvAfterImages = null;
    target.etShelfComments = null;
    target.tilShelfComments = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    llUploadBeforeImageView.setOnClickListener(null);
    llUploadBeforeImageView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    buttonDoneView.setOnClickListener(null);
    buttonDoneView = null;
  }
}
