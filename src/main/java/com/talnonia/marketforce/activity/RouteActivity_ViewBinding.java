package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

/**
 * Connects RouteActivity's view fields to the views in its layout and disconnects them later. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in the given source, checks that the view exists and has the expected type, and stores it in the
 * activity's field. unbind nulls every field and may run only once.
 */
public class RouteActivity_ViewBinding implements Unbinder {
  private RouteActivity target;

  public RouteActivity_ViewBinding(RouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RouteActivity_ViewBinding(RouteActivity target, View source) {
    this.target = target;

    target.tbRouteMap = Utils.findRequiredViewAsType(source, R.id.tb_route_map, "field 'tbRouteMap'", Toolbar.class);
    target.llCustomers = Utils.findRequiredViewAsType(source, R.id.ll_customers, "field 'llCustomers'", LinearLayout.class);
    target.llAreas = Utils.findRequiredViewAsType(source, R.id.ll_areas, "field 'llAreas'", LinearLayout.class);
    target.llLocations = Utils.findRequiredViewAsType(source, R.id.ll_locations, "field 'llLocations'", LinearLayout.class);
    target.tvActivityHeader = Utils.findRequiredViewAsType(source, R.id.tv_activity_header, "field 'tvActivityHeader'", TextView.class);
    target.rvCustomers = Utils.findRequiredViewAsType(source, R.id.rv_customers, "field 'rvCustomers'", RecyclerView.class);
    target.rvLocations = Utils.findRequiredViewAsType(source, R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so the layout must contain all eight ids.
    target.rvAreas = Utils.findRequiredViewAsType(source, R.id.rv_areas, "field 'rvAreas'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the check above and throw,
    // instead of running twice.
    this.target = null;

    target.tbRouteMap = null;
    target.llCustomers = null;
    target.llAreas = null;
    target.llLocations = null;
    target.tvActivityHeader = null;
    target.rvCustomers = null;
    target.rvLocations = null;
    target.rvAreas = null;
  }
}
