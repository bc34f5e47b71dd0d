/*
 * Looks up the zoomable image view by id in ImageActivity's layout and stores it in the activity's
 * field, failing if it is missing or of another type. unbind drops the reference and throws if the
 * bindings were already cleared.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.talnonia.marketforce.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.zvImage = Utils.findRequiredViewAsType(source, R.id.zv_image, "field 'zvImage'", ZoomageView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zvImage = null;
  }
}
