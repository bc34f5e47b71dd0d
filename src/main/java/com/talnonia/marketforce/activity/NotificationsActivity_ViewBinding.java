/*
 * Looks up the toolbar and RecyclerView of NotificationsActivity by id and stores them in its
 * fields; unbind nulls both fields again. A missing id throws during construction, and a second
 * unbind call throws IllegalStateException.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    target.tbNotifications = Utils.findRequiredViewAsType(source, R.id.tb_notifications, "field 'tbNotifications'", Toolbar.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rv_notifications, "field 'rvNotifications'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // A null target means unbind already ran; the field is cleared before the activity's views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbNotifications = null;
    target.rvNotifications = null;
  }
}
