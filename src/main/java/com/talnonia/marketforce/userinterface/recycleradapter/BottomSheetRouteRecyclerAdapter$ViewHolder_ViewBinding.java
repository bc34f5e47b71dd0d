/*
 * Fills the three view fields of a bottom-sheet route row holder when constructed and clears them
 * in unbind. The constructor looks up each view by id inside the given source view. Image and text
 * views are cast to their declared types.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class BottomSheetRouteRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomSheetRouteRecyclerAdapter.ViewHolder target;

  @UiThread
  public BottomSheetRouteRecyclerAdapter$ViewHolder_ViewBinding(
      BottomSheetRouteRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMarker = Utils.findRequiredViewAsType(source, R.id.iv_marker, "field 'ivMarker'", ImageView.class);
    target.ivDots = Utils.findRequiredViewAsType(source, R.id.iv_dots, "field 'ivDots'", ImageView.class);
    target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sheet_route, "field 'tvRoute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetRouteRecyclerAdapter.ViewHolder target = this.target;
    // Unbind works only once. It clears this.target before touching the holder, so a second call
    // finds null and throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarker = null;
    target.ivDots = null;
    target.tvRoute = null;
  }
}
