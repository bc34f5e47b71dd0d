/*
 * Finds the category row's clickable layout, name text and divider in an inflated row view, stores
 * them on the given holder, then nulls them on unbind. Missing ids make the constructor fail
 * through the required lookups. Unbind throws if it is called again after the target is cleared.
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

public class SelectMerchCategoryRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMerchCategoryRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectMerchCategoryRecyclerAdapter$ViewHolder_ViewBinding(
      SelectMerchCategoryRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field text names the field in the error raised when the id is absent or belongs
    // to another view type.
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMerchCategoryRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCategory = null;
    target.tvName = null;
    target.vDivider = null;
  }
}
