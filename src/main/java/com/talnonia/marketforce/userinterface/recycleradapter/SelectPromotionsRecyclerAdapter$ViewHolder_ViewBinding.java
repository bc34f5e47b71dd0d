/*
 * Puts the five views of a promotion row into SelectPromotionsRecyclerAdapter.ViewHolder and
 * detaches them. The constructor finds each id in the inflated row and casts four of them to
 * LinearLayout, ImageView, CheckBox or TextView. unbind clears its target first, so a second call
 * throws IllegalStateException, and then nulls each field.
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

public class SelectPromotionsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectPromotionsRecyclerAdapter.ViewHolder target;

  @UiThread
  public SelectPromotionsRecyclerAdapter$ViewHolder_ViewBinding(
      SelectPromotionsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llPromotion = Utils.findRequiredViewAsType(source, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.cbName = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cbName'", CheckBox.class);
    target.tvEffectiveTo = Utils.findRequiredViewAsType(source, R.id.tv_effective_to, "field 'tvEffectiveTo'", TextView.class);
    // The divider stays a plain View, and findRequiredView only requires that the id exists in the
    // row.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPromotionsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPromotion = null;
    target.ivImage = null;
    target.cbName = null;
    target.tvEffectiveTo = null;
    target.vDivider = null;
  }
}
