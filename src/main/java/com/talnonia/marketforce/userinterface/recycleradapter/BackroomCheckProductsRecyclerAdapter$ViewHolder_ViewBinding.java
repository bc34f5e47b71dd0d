/*
 * Fills a BackroomCheckProductsRecyclerAdapter.ViewHolder's product layout, image, name checkbox,
 * price and divider from a row view, and nulls those five fields on unbind; ButterKnife.bind in
 * the holder's constructor creates it.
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

public class BackroomCheckProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BackroomCheckProductsRecyclerAdapter.ViewHolder target;

  @UiThread
  public BackroomCheckProductsRecyclerAdapter$ViewHolder_ViewBinding(
      BackroomCheckProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The product row layout must contain all five ids; a missing one makes the lookup throw
    // IllegalStateException naming the field.
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BackroomCheckProductsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of nulling the fields again;
    // afterward the holder keeps no view references.
    this.target = null;

    target.llProduct = null;
    target.ivImage = null;
    target.cbName = null;
    target.tvPrice = null;
    target.vDivider = null;
  }
}
