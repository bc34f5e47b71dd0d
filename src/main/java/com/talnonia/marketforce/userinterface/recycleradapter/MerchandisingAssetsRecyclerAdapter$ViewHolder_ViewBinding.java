/*
 * Binds the name, comments and image views of a merchandising asset row into its ViewHolder.
 * Unbind nulls all three fields, so the holder no longer holds the views.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class MerchandisingAssetsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchandisingAssetsRecyclerAdapter.ViewHolder target;

  public MerchandisingAssetsRecyclerAdapter$ViewHolder_ViewBinding(
      MerchandisingAssetsRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MerchandisingAssetsRecyclerAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: the first call clears target, so any later call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvComments = null;
    target.ivImage = null;
  }
}
