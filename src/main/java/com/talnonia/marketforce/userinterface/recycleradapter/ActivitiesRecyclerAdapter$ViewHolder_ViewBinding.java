/*
 * Fills an ActivitiesRecyclerAdapter.ViewHolder's checkbox and divider fields from a row view, and
 * clears them again on unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class ActivitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivitiesRecyclerAdapter.ViewHolder target;

  @UiThread
  public ActivitiesRecyclerAdapter$ViewHolder_ViewBinding(ActivitiesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the layout lacks the id.
    target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of running
    // twice.
    this.target = null;

    target.cbChoice = null;
    target.vDivider = null;
  }
}
