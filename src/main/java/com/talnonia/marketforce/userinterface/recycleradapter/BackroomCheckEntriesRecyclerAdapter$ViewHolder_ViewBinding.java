/*
 * Fills a BackroomCheckEntriesRecyclerAdapter.ViewHolder's entry layout, product name, current
 * stock text and divider from a row view, and nulls all four on unbind; the holder's
 * ButterKnife.bind call creates it.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class BackroomCheckEntriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BackroomCheckEntriesRecyclerAdapter.ViewHolder target;

  @UiThread
  public BackroomCheckEntriesRecyclerAdapter$ViewHolder_ViewBinding(
      BackroomCheckEntriesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id makes the lookup throw IllegalStateException naming the field, so the layout
    // must define all four ids.
    target.rlEntry = Utils.findRequiredViewAsType(source, R.id.rl_entry, "field 'rlEntry'", RelativeLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BackroomCheckEntriesRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above and drops
    // the holder's references to the row views.
    this.target = null;

    target.rlEntry = null;
    target.tvProductName = null;
    target.tvCurrent = null;
    target.vDivider = null;
  }
}
