/*
 * Finds the image, competitor and activity views of a CompetitorActivityDialog under a root view
 * and assigns them to the dialog's fields. The root is by default the dialog window's decor view.
 * A missing or mistyped view fails at once. unbind nulls the fields and throws
 * IllegalStateException if the binding was already cleared.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CompetitorActivityDialog_ViewBinding implements Unbinder {
  private CompetitorActivityDialog target;

  @UiThread
  public CompetitorActivityDialog_ViewBinding(CompetitorActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The descriptive strings name the field to report if its view is absent from the layout.
   */
  @UiThread
  public CompetitorActivityDialog_ViewBinding(CompetitorActivityDialog target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvCompetitor = Utils.findRequiredViewAsType(source, R.id.tv_competitor, "field 'tvCompetitor'", TextView.class);
    target.tvCompetitorActivity = Utils.findRequiredViewAsType(source, R.id.tv_competitor_activity, "field 'tvCompetitorActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvCompetitor = null;
    target.tvCompetitorActivity = null;
  }
}
