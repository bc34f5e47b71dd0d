/*
 * Finds the business-type row's radio button and divider in an inflated row view and stores them
 * on the given holder; unbind later nulls those fields. The constructor fills the fields. Unbind
 * may run only once, because it clears the stored target and a second call then throws.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectBusinessTypeRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBusinessTypeRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectBusinessTypeRecyclerAdapter$ViewHolder_ViewBinding(
      SelectBusinessTypeRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbBusinessType = Utils.findRequiredViewAsType(source, R.id.rb_business_type, "field 'rbBusinessType'", RadioButton.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBusinessTypeRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBusinessType = null;
    target.vDivider = null;
  }
}
