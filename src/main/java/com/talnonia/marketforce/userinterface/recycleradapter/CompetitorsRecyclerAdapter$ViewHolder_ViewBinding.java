/*
 * Fills the row container, name text and divider fields of a competitor row holder from the
 * inflated row, and nulls them in unbind. The divider is found as a plain View without a cast.
 * Because this.target is cleared first, a second unbind throws IllegalStateException.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CompetitorsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompetitorsRecyclerAdapter.ViewHolder target;

  @UiThread
  public CompetitorsRecyclerAdapter$ViewHolder_ViewBinding(
      CompetitorsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llCompetitor = Utils.findRequiredViewAsType(source, R.id.ll_competitor, "field 'llCompetitor'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompetitor = null;
    target.tvName = null;
    target.vDivider = null;
  }
}
