/*
 * Looks up the six views of a ShelfCheckProductsRecyclerAdapter row by id and stores them on its
 * ViewHolder, then clears them on unbind. It has one more container than the select-shelf-check
 * binding, so the row layout must supply ll_product_detail as well.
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

public class ShelfCheckProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShelfCheckProductsRecyclerAdapter.ViewHolder target;

  @UiThread
  public ShelfCheckProductsRecyclerAdapter$ViewHolder_ViewBinding(
      ShelfCheckProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, and
    // names the field in the message.
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.llProductDetail = Utils.findRequiredViewAsType(source, R.id.ll_product_detail, "field 'llProductDetail'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The divider is taken as a plain View, so no class check is made.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfCheckProductsRecyclerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProduct = null;
    target.llProductDetail = null;
    target.ivImage = null;
    target.cbName = null;
    target.tvPrice = null;
    target.vDivider = null;
  }
}
