/*
 * Binds a PermissionsActivity to its layout. It finds the toolbar and the two permission text
 * views by id, stores them in the activity, and sends clicks on the proceed button to proceed.
 * unbind clears those fields and the listener, and it may run only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  private View viewProceed;

  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type. The quoted field name is
    // used in the error.
    target.tbPermissions = Utils.findRequiredViewAsType(source, R.id.tb_permissions, "field 'tbPermissions'", Toolbar.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    target.tvPermissionDescription = Utils.findRequiredViewAsType(source, R.id.tv_permission_description, "field 'tvPermissionDescription'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'proceed'");
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceed();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPermissions = null;
    target.tvPermission = null;
    target.tvPermissionDescription = null;

    viewProceed.setOnClickListener(null);
    viewProceed = null;
  }
}
