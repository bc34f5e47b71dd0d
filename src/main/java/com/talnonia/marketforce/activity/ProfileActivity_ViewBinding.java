/*
 * Connects a ProfileActivity to its layout: it fills seven view fields and sends two button clicks
 * to the activity. unbind() clears those fields and detaches both listeners, and it may be called
 * only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforce.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A non-null target marks a live binding; the two View fields exist only so unbind() can remove
 * their listeners.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View changeProfilePictureView;

  private View logOutView;

  /**
   * Uses the decor view, so the activity's content view must already be set.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws here, naming the field in the message.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.ctlDetail = Utils.findRequiredViewAsType(source, R.id.ctl_detail, "field 'ctlDetail'", CollapsingToolbarLayout.class);
    target.tbDetail = Utils.findRequiredViewAsType(source, R.id.tb_detail, "field 'tbDetail'", Toolbar.class);
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The picture and logout buttons have no activity fields; they are bound only to their
    // methods.
    view = Utils.findRequiredView(source, R.id.mbtn_change_profile_picture, "method 'changeProfilePicture'");
    changeProfilePictureView = view;
    // The debouncing listener keeps a double tap from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeProfilePicture();
      }
    });
    view = Utils.findRequiredView(source, R.id.mbtn_log_out, "method 'logOutbuttonClicked'");
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOutbuttonClicked();
      }
    });
  }

  /**
   * Throws on a second call, and clears the fields before removing the listeners.
   */
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctlDetail = null;
    target.tbDetail = null;
    target.tvAvatar = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvCompany = null;

    changeProfilePictureView.setOnClickListener(null);
    changeProfilePictureView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
