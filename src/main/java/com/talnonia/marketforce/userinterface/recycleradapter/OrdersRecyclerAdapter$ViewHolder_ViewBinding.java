/*
 * Wires the views of one order row to the holder's fields and releases them again, in the form
 * Butter Knife generates. ButterKnife.bind in the holder's constructor creates this binder. Its
 * constructor looks up each id under the row view and assigns the result, and unbind later clears
 * the same fields. Between the two calls the binder keeps the holder in target.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class OrdersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrdersRecyclerAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the inflated layout
   * or the view has another type, so the layout and the holder's fields must stay in step.
   */
  public OrdersRecyclerAdapter$ViewHolder_ViewBinding(final OrdersRecyclerAdapter.ViewHolder target,
      final View source) {
    this.target = target;
    target.llCreatedByAndArea = Utils.findRequiredViewAsType(source, R.id.ll_created_by_and_area, "field 'llCreatedByAndArea'", LinearLayout.class);
    target.cvOrder = Utils.findRequiredViewAsType(source, R.id.cv_order, "field 'cvOrder'", CardView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tv_outlet_name, "field 'tvOutletName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'tvPaymentStatus'", TextView.class);
    target.tvCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_created_by, "field 'tvCreatedBy'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvCreatedAtAndTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_created_at_and_total_amount, "field 'tvCreatedAtAndTotalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    final OrdersRecyclerAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCreatedByAndArea = null;
    target.cvOrder = null;
    target.tvOutletName = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.tvPaymentStatus = null;
    target.tvCreatedBy = null;
    target.tvArea = null;
    target.tvCreatedAtAndTotalAmount = null;
  }
}
