/*
 * Fills the row container, name text and divider fields of a business row holder from the inflated
 * row, and nulls them in unbind. The divider is looked up as a plain View with no cast. A second
 * unbind throws IllegalStateException because the target is cleared first.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class BusinessesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessesRecyclerAdapter.ViewHolder target;

  @UiThread
  public BusinessesRecyclerAdapter$ViewHolder_ViewBinding(BusinessesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBusiness = null;
    target.tvName = null;
    target.vDivider = null;
  }
}
