/*
 * Binds the name label of a location row into its ViewHolder and clears it again on unbind. A
 * second unbind throws, because the target reference is already null.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class LocationsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationsRecyclerAdapter.ViewHolder target;

  public LocationsRecyclerAdapter$ViewHolder_ViewBinding(LocationsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown if the row has no view with this id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
