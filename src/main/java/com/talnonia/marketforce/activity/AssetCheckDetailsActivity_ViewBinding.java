/*
 * Binds the views of an AssetCheckDetailsActivity screen to its fields and wires four clickable
 * views to its image upload, save and cancel methods, as ButterKnife bindings do. The constructor
 * finds each view by id under a root view and casts it to the declared widget type. It keeps the
 * clickable views so their listeners can be removed later. unbind must run at most once, after the
 * constructor, and it nulls both the activity's fields and the stored views.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AssetCheckDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value means the bindings have already
   * been released.
   */
  private AssetCheckDetailsActivity target;

  /**
   * Held only so unbind can detach the click listener that the constructor set on this view.
   */
  private View llDamageImageView;

  private View llAssetCheckImageView;

  private View btnSaveView;

  private View btnCancelView;

  /**
   * Uses the window's decor view as the root, so it finds the views only after the activity has
   * set its content view.
   */
  public AssetCheckDetailsActivity_ViewBinding(AssetCheckDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetCheckDetailsActivity_ViewBinding(final AssetCheckDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.tbAssetCheck = Utils.findRequiredViewAsType(source, R.id.tb_asset_check, "field 'tbAssetCheck'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cbWellLocated = Utils.findRequiredViewAsType(source, R.id.cb_well_located, "field 'cbWellLocated'", CheckBox.class);
    target.cbDamages = Utils.findRequiredViewAsType(source, R.id.cb_damages, "field 'cbDamages'", CheckBox.class);
    target.cbCommunicating = Utils.findRequiredViewAsType(source, R.id.cb_communicating, "field 'cbCommunicating'", CheckBox.class);
    target.tilComment = Utils.findRequiredViewAsType(source, R.id.til_damages_comment, "field 'tilComment'", TextInputLayout.class);
    target.llDamageInfo = Utils.findRequiredViewAsType(source, R.id.ll_damage_info, "field 'llDamageInfo'", LinearLayout.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_damages_comment, "field 'etComments'", EditText.class);
    target.rvAssetDamageImages = Utils.findRequiredViewAsType(source, R.id.rv_damage_images, "field 'rvAssetDamageImages'", RecyclerView.class);
    target.rvAssetCheckImages = Utils.findRequiredViewAsType(source, R.id.rv_asset_check_images, "field 'rvAssetCheckImages'", RecyclerView.class);
    // The quoted text names the handler method, so a missing view reports which method could not
    // be wired.
    view = Utils.findRequiredView(source, R.id.ll_damage_image, "method 'uploadDamageImage'");
    llDamageImageView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadDamageImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_asset_check_image, "method 'uploadAssetCheckImage'");
    llAssetCheckImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.uploadAssetCheckImage();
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
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AssetCheckDetailsActivity target = this.target;
    // A second unbind fails here because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssetCheck = null;
    target.tvAlert = null;
    target.tvName = null;
    target.cbWellLocated = null;
    target.cbDamages = null;
    target.cbCommunicating = null;
    target.tilComment = null;
    target.llDamageInfo = null;
    target.etComments = null;
    target.rvAssetDamageImages = null;
    target.rvAssetCheckImages = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    llDamageImageView.setOnClickListener(null);
    llDamageImageView = null;
    llAssetCheckImageView.setOnClickListener(null);
    llAssetCheckImageView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
