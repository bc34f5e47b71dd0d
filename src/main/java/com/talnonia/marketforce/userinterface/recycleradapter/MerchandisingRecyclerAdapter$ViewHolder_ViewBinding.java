/*
 * Binds the six views of a product row into its ViewHolder: the clickable container, image, name,
 * merchandised mark, divider and vGrey view. Unbind clears every one of them and forbids a second
 * call. The divider and vGrey are fetched as plain Views with no type check.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class MerchandisingRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchandisingRecyclerAdapter.ViewHolder target;

  public MerchandisingRecyclerAdapter$ViewHolder_ViewBinding(
      MerchandisingRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rlProduct = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMerchandised = Utils.findRequiredViewAsType(source, R.id.iv_merchandised, "field 'ivMerchandised'", ImageView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vGrey = Utils.findRequiredView(source, R.id.v_grey, "field 'vGrey'");
  }

  @Override
  public void unbind() {
    MerchandisingRecyclerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and the exception makes that repeated call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProduct = null;
    target.ivImage = null;
    target.tvName = null;
    target.ivMerchandised = null;
    target.vDivider = null;
    target.vGrey = null;
  }
}
