/*
 * Looks up the damaged-product row's layout, image, name checkbox, price text and divider in an
 * inflated row view, stores them on the given holder, then nulls all five on unbind. Each lookup
 * is a required one, so a layout lacking any of these ids fails the bind at once. Unbind clears
 * the stored target first, so a second call throws instead of running again.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectDamagedProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDamagedProductsRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectDamagedProductsRecyclerAdapter$ViewHolder_ViewBinding(
      SelectDamagedProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDamagedProductsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail.
    this.target = null;

    target.llProduct = null;
    target.ivImage = null;
    target.cbName = null;
    target.tvPrice = null;
    target.vDivider = null;
  }
}
