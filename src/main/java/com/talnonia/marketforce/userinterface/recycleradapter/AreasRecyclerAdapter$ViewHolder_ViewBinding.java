/*
 * Fills an AreasRecyclerAdapter.ViewHolder's name and region text views from a row view and nulls
 * them on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class AreasRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreasRecyclerAdapter.ViewHolder target;

  @UiThread
  public AreasRecyclerAdapter$ViewHolder_ViewBinding(AreasRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row layout has no view with this id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreasRecyclerAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRegion = null;
  }
}
