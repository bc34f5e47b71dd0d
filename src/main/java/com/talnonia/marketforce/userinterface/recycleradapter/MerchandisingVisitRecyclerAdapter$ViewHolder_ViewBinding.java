/*
 * Wires a merchandising-visit row's holder to its layout views and later releases them. The
 * constructor looks up each required view by id in the given root view, casts it to the expected
 * type and stores it on the holder; unbind clears those references and works only once per
 * binding.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class MerchandisingVisitRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchandisingVisitRecyclerAdapter.ViewHolder target;

  public MerchandisingVisitRecyclerAdapter$ViewHolder_ViewBinding(MerchandisingVisitRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvMerchandising = Utils.findRequiredViewAsType(source, R.id.cv_merchandising, "field 'cvMerchandising'", CardView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tv_outlet_name, "field 'tvOutletName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchandisingVisitRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMerchandising = null;
    target.tvOutletName = null;
    target.tvNumber = null;
    target.tvCreatedAt = null;
  }
}
