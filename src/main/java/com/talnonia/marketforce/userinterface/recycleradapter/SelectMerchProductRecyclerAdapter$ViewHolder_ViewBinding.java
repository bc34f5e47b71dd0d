/*
 * Finds the product row's clickable layout, image, name, price, divider and the view named vGrey
 * in an inflated row view, stores them on the given holder, then nulls all six on unbind. Each
 * lookup is required, so the row layout must hold all six ids or the constructor throws. The
 * target is cleared before the fields, so a second unbind throws.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class SelectMerchProductRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMerchProductRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectMerchProductRecyclerAdapter$ViewHolder_ViewBinding(
      SelectMerchProductRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // vGrey is looked up as a plain View, with no type check.
    target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMerchProductRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.vDivider = null;
    target.vGrey = null;
  }
}
