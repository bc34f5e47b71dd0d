/*
 * Binds the three views of a customer row to the fields of CustomersRecyclerAdapter.ViewHolder and
 * clears them again on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CustomersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomersRecyclerAdapter.ViewHolder target;

  public CustomersRecyclerAdapter$ViewHolder_ViewBinding(CustomersRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the view found by id to the given type; the quoted text names the field in
    // the error raised when the id is absent from the row layout or has another type.
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvOutletName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.cvCustomer = Utils.findRequiredViewAsType(source, R.id.cv_customer, "field 'cvCustomer'", CardView.class);
  }

  @Override
  public void unbind() {
    CustomersRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already
    // dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOutletName = null;
    target.tvLocation = null;
    target.cvCustomer = null;
  }
}
