/*
 * Binds MapActivity's tvLocality field to the tv_locality view, which the one-argument constructor
 * looks up in the activity's decor view. unbind nulls the field and may run only once; a second
 * call throws IllegalStateException.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.tvLocality = Utils.findRequiredViewAsType(source, R.id.tv_locality, "field 'tvLocality'", TextView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocality = null;
  }
}
