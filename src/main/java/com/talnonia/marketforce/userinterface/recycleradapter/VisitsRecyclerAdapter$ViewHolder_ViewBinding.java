/*
 * Finds the five views of one visit row inside a given root view and stores them in the holder's
 * fields, then sets those fields back to null on unbind. The constructor fills everything at once;
 * a second unbind throws IllegalStateException, because the stored target is already null.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class VisitsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitsRecyclerAdapter.ViewHolder target;

  public VisitsRecyclerAdapter$ViewHolder_ViewBinding(VisitsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is not in the row layout or the view has another type; the
    // quoted field name is only used in that error message.
    target.cvVisit = Utils.findRequiredViewAsType(source, R.id.cv_visit, "field 'cvVisit'", CardView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tv_outlet_name, "field 'tvOutletName'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields is what makes any repeated unbind fail the
    // check above.
    this.target = null;

    target.cvVisit = null;
    target.tvOutletName = null;
    target.tvCreatedAt = null;
    target.tvType = null;
    target.tvStatus = null;
  }
}
