/*
 * Connects a notification row's holder to its container, message and time views, and releases
 * them. Each view is found by id in the row's root and cast to LinearLayout or TextView, and a
 * missing view stops construction with an error naming the field. unbind sets all three back to
 * null and throws if the binding was already cleared.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class NotificationsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsRecyclerAdapter.ViewHolder target;

  public NotificationsRecyclerAdapter$ViewHolder_ViewBinding(NotificationsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llNotification = Utils.findRequiredViewAsType(source, R.id.ll_notification, "field 'llNotification'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotification = null;
    target.tvMessage = null;
    target.tvCreatedAt = null;
  }
}
