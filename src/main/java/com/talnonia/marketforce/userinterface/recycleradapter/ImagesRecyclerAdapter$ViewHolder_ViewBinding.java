/*
 * Binds the card and image view of a visit-image row to ImagesRecyclerAdapter.ViewHolder, and
 * nulls both on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ImagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImagesRecyclerAdapter.ViewHolder target;

  public ImagesRecyclerAdapter$ViewHolder_ViewBinding(ImagesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must be present in the row as these types; a missing one fails with an error naming
    // the quoted field.
    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'cvImage'", CardView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImagesRecyclerAdapter.ViewHolder target = this.target;
    // Throws if unbind runs twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvImage = null;
    target.ivImage = null;
  }
}
