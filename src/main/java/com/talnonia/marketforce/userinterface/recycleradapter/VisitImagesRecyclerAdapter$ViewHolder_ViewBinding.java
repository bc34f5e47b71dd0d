/*
 * Attaches a visit image row's card and image view to its holder's fields, failing at once if
 * either id is missing or of the wrong type. unbind clears both fields and the target, and a
 * second call throws.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class VisitImagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitImagesRecyclerAdapter.ViewHolder target;

  @UiThread
  public VisitImagesRecyclerAdapter$ViewHolder_ViewBinding(VisitImagesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'cvImage'", CardView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitImagesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind hit the check above.
    this.target = null;

    target.cvImage = null;
    target.ivImage = null;
  }
}
