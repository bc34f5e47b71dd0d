/*
 * Connects AddCompetitorActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each required view by id, casts it and assigns it to the matching
 * field. It also attaches debouncing listeners that forward the save, image and cancel clicks to
 * the activity. unbind reverses all of this exactly once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class AddCompetitorActivity_ViewBinding implements Unbinder {
  private AddCompetitorActivity target;

  private View btnSaveView;

  private View llCompetitorImageView;

  private View btnCancelView;

  public AddCompetitorActivity_ViewBinding(AddCompetitorActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddCompetitorActivity_ViewBinding(final AddCompetitorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has a different type; the quoted text names the
    // field in that error.
    target.tbCompetitorActivity = Utils.findRequiredViewAsType(source, R.id.tb_competitor_activity, "field 'tbCompetitorActivity'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tilActivities = Utils.findRequiredViewAsType(source, R.id.til_activities, "field 'tilActivities'", TextInputLayout.class);
    target.etActivities = Utils.findRequiredViewAsType(source, R.id.et_activities, "field 'etActivities'", EditText.class);
    target.rvCompetitorImages = Utils.findRequiredViewAsType(source, R.id.rv_competitor_images, "field 'rvCompetitorImages'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Click views are kept in fields only so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    // The debouncing listener ignores a quick repeat click, which keeps a double tap from running
    // save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_competitor_image, "method 'uploadCompetitorImage'");
    llCompetitorImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadCompetitorImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    AddCompetitorActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views it no longer uses.
    target.tbCompetitorActivity = null;
    target.tvAlert = null;
    target.tilName = null;
    target.etName = null;
    target.tilActivities = null;
    target.etActivities = null;
    target.rvCompetitorImages = null;
    target.tvName = null;

    // Detaching the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llCompetitorImageView.setOnClickListener(null);
    llCompetitorImageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
