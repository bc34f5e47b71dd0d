/*
 * Binds the image view and remove button of an image-upload row to
 * ImageUploadRecyclerAdapter.ViewHolder, and nulls both on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ImageUploadRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageUploadRecyclerAdapter.ViewHolder target;

  public ImageUploadRecyclerAdapter$ViewHolder_ViewBinding(ImageUploadRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image and button ids must both be in the row layout with these types; otherwise the
    // lookup fails with an error naming the quoted field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ImageUploadRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnRemove = null;
  }
}
