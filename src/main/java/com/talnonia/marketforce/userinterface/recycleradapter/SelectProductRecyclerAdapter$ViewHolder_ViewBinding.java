/*
 * Puts the seven views of a product row into SelectProductRecyclerAdapter.ViewHolder and releases
 * them again. The constructor resolves each id in the inflated row and casts five of them to
 * RelativeLayout, ImageView or TextView. unbind drops its holder reference first and then nulls
 * every field, so a repeated unbind throws IllegalStateException.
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

public class SelectProductRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProductRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectProductRecyclerAdapter$ViewHolder_ViewBinding(SelectProductRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'tvStockStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // vDivider and vGrey use findRequiredView without a type, so any kind of view with these ids
    // satisfies them.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProductRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvStockStatus = null;
    target.tvPrice = null;
    target.vDivider = null;
    target.vGrey = null;
  }
}
