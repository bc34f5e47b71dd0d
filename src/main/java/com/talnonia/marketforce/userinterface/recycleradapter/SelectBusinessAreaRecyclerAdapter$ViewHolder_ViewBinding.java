/*
 * Binds the radio button and the divider of one business-area row, and clears them on unbind. Each
 * view is required, so a missing id throws during construction. Once unbind has run the target is
 * null, and calling it again throws IllegalStateException.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectBusinessAreaRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBusinessAreaRecyclerAdapter.ViewHolder target;

  public SelectBusinessAreaRecyclerAdapter$ViewHolder_ViewBinding(SelectBusinessAreaRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The radio button is cast to RadioButton, and a view of another type makes the lookup fail.
    target.rbBusinessArea = Utils.findRequiredViewAsType(source, R.id.rb_business_area, "field 'rbBusinessArea'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    SelectBusinessAreaRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBusinessArea = null;
    target.vDivider = null;
  }
}
