/*
 * Connects AssetItemActivity's annotated fields and click handlers to the views found under a root
 * view, as ButterKnife bindings do. The two selector buttons are both fields and click targets, so
 * each is looked up once, cast to Button, and kept for unbinding. The remaining clickable views
 * have handlers only, and the toolbar, text views and list are fields only. unbind undoes all of
 * this once, nulling the fields and removing the five listeners.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AssetItemActivity_ViewBinding implements Unbinder {
  private AssetItemActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View btnAssetItemView;

  private View btnAssetConditionView;

  private View rlUploadImageView;

  private View btnCancelView;

  private View btnSaveView;

  public AssetItemActivity_ViewBinding(AssetItemActivity target) {
    // The decor view is the lookup root, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AssetItemActivity_ViewBinding(final AssetItemActivity target, View source) {
    this.target = target;

    View view;
    target.tbAssetItem = Utils.findRequiredViewAsType(source, R.id.tb_asset_item, "field 'tbAssetItem'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tilAssetItem = Utils.findRequiredViewAsType(source, R.id.til_asset_item, "field 'tilAssetItem'", TextInputLayout.class);
    // A single lookup serves both the field and the handler, and the quoted text names both for
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_asset_item, "field 'btnAssetItem' and method 'assetItem'");
    // castView throws if the view found is not a Button.
    target.btnAssetItem = Utils.castView(view, R.id.btn_asset_item, "field 'btnAssetItem'", Button.class);
    btnAssetItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.assetItem();
      }
    });
    target.tilAssetCondition = Utils.findRequiredViewAsType(source, R.id.til_asset_condition, "field 'tilAssetCondition'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_asset_condition, "field 'btnAssetCondition' and method 'assetCondition'");
    target.btnAssetCondition = Utils.castView(view, R.id.btn_asset_condition, "field 'btnAssetCondition'", Button.class);
    btnAssetConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.assetCondition();
      }
    });
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // The upload area has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_upload_image, "method 'uploadImage'");
    rlUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AssetItemActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssetItem = null;
    target.tvAlert = null;
    target.tilAssetItem = null;
    target.btnAssetItem = null;
    target.tilAssetCondition = null;
    target.btnAssetCondition = null;
    target.rvImages = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    btnAssetItemView.setOnClickListener(null);
    btnAssetItemView = null;
    btnAssetConditionView.setOnClickListener(null);
    btnAssetConditionView = null;
    rlUploadImageView.setOnClickListener(null);
    rlUploadImageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
