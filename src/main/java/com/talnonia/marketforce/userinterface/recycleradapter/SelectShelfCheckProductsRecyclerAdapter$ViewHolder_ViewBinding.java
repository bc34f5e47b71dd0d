/*
 * Wires one SelectShelfCheckProductsRecyclerAdapter row's views into its ViewHolder and later
 * releases them. The constructor is reached through ButterKnife.bind in the holder's constructor.
 * It looks up each view by id in the row's root view and stores it on the holder, and unbind
 * clears those fields again.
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

public class SelectShelfCheckProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectShelfCheckProductsRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectShelfCheckProductsRecyclerAdapter$ViewHolder_ViewBinding(
      SelectShelfCheckProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name goes into that message.
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The divider stays a plain View, so findRequiredView is used with no class check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShelfCheckProductsRecyclerAdapter.ViewHolder target = this.target;
    // Unbind works once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProduct = null;
    target.ivImage = null;
    target.cbName = null;
    target.tvPrice = null;
    target.vDivider = null;
  }
}
