/*
 * Binds the card, product, comment and count views of a damaged-product row to
 * DamagedProductsRecyclerAdapter.ViewHolder, and nulls them on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class DamagedProductsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DamagedProductsRecyclerAdapter.ViewHolder target;

  public DamagedProductsRecyclerAdapter$ViewHolder_ViewBinding(
      DamagedProductsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The order of the lookups does not matter; each one fails with an error naming the quoted
    // field if the id is missing or the view is not of the given type.
    target.cvEntry = Utils.findRequiredViewAsType(source, R.id.cv_entry, "field 'cvEntry'", CardView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DamagedProductsRecyclerAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so any later call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvEntry = null;
    target.tvProduct = null;
    target.tvComments = null;
    target.tvCount = null;
  }
}
