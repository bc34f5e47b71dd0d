/*
 * Binds HomeActivity's drawer layout and navigation view to its fields by looking each one up by
 * id under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root, and unbind may run only once, since a second call throws.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.dlHome = Utils.findRequiredViewAsType(source, R.id.dl_home, "field 'dlHome'", DrawerLayout.class);
    target.nvHome = Utils.findRequiredViewAsType(source, R.id.nv_home, "field 'nvHome'", NavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlHome = null;
    target.nvHome = null;
  }
}
