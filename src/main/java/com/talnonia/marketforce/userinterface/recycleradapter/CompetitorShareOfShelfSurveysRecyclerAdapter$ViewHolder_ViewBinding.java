/*
 * Fills the seven view fields of a competitor share-of-shelf row holder from the inflated row and
 * clears them in unbind. Each lookup is by id inside the source view, with a cast to the field's
 * type. The row container is a LinearLayout even though its field and id start with rl.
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

public class CompetitorShareOfShelfSurveysRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompetitorShareOfShelfSurveysRecyclerAdapter.ViewHolder target;

  @UiThread
  public CompetitorShareOfShelfSurveysRecyclerAdapter$ViewHolder_ViewBinding(
      CompetitorShareOfShelfSurveysRecyclerAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can later reach the same holder and null its fields.
    this.target = target;

    target.rlEntry = Utils.findRequiredViewAsType(source, R.id.rl_entry, "field 'rlEntry'", LinearLayout.class);
    target.tvCompetitor = Utils.findRequiredViewAsType(source, R.id.tv_competitor, "field 'tvCompetitor'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSpace = Utils.findRequiredViewAsType(source, R.id.tv_space, "field 'tvSpace'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvAllocated = Utils.findRequiredViewAsType(source, R.id.tv_allocated, "field 'tvAllocated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorShareOfShelfSurveysRecyclerAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind. this.target is cleared before the holder's fields, so
    // every call after the first throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEntry = null;
    target.tvCompetitor = null;
    target.tvNumber = null;
    target.tvSpace = null;
    target.tvPercentage = null;
    target.tvCategory = null;
    target.tvAllocated = null;
  }
}
