/*
 * Binds the five views of a competitor activity row into its ViewHolder: the container, competitor
 * name, comments, divider and image. Unbind nulls each of them. The divider is fetched as a plain
 * View with no type check, while the other four are cast to their declared widget types.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class MerchandisingCompetitorActivitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchandisingCompetitorActivitiesRecyclerAdapter.ViewHolder target;

  public MerchandisingCompetitorActivitiesRecyclerAdapter$ViewHolder_ViewBinding(
      MerchandisingCompetitorActivitiesRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llCompetitorActivities = Utils.findRequiredViewAsType(source, R.id.ll_competitor_activities, "field 'llCompetitorActivities'", LinearLayout.class);
    target.tvCompetitor = Utils.findRequiredViewAsType(source, R.id.tv_competitor, "field 'tvCompetitor'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MerchandisingCompetitorActivitiesRecyclerAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCompetitorActivities = null;
    target.tvCompetitor = null;
    target.tvComments = null;
    target.vDivider = null;
    target.ivImage = null;
  }
}
