/*
 * Binds ChooseBusinessDialog's rvBusinesses field to the rv_businesses view under the given root,
 * by default the window's decor view. unbind nulls that field again and throws
 * IllegalStateException if called a second time.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ChooseBusinessDialog_ViewBinding implements Unbinder {
  private ChooseBusinessDialog target;

  @UiThread
  public ChooseBusinessDialog_ViewBinding(ChooseBusinessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBusinessDialog_ViewBinding(ChooseBusinessDialog target, View source) {
    this.target = target;

    target.rvBusinesses = Utils.findRequiredViewAsType(source, R.id.rv_businesses, "field 'rvBusinesses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBusinessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBusinesses = null;
  }
}
