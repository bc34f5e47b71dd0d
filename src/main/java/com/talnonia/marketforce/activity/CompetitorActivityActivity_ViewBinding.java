/*
 * Links CompetitorActivityActivity to its layout. The constructor looks up each view by id, stores
 * it in the matching field of the activity, and attaches click handlers that call
 * selectCompetitor, save, uploadCompetitorImage and cancel. The clickable views are also kept here
 * so unbind can detach their listeners. unbind clears every field and listener and can run only
 * once.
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

public class CompetitorActivityActivity_ViewBinding implements Unbinder {
  private CompetitorActivityActivity target;

  private View btnSelectCompetitorView;
  private View btnSaveView;
  private View llCompetitorImageView;
  private View btnCancelView;

  public CompetitorActivityActivity_ViewBinding(CompetitorActivityActivity target) {
    // Binds against the window's decor view, so the layout must already be set with setContentView
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorActivityActivity_ViewBinding(final CompetitorActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when a view is missing; the quoted text names the field or method in
    // that error.
    target.tbCompetitorActivity = Utils.findRequiredViewAsType(source, R.id.tb_competitor_activity, "field 'tbCompetitorActivity'", Toolbar.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.tvActivities = Utils.findRequiredViewAsType(source, R.id.tv_activities, "field 'tvActivities'", TextView.class);
    target.tilComments = Utils.findRequiredViewAsType(source, R.id.til_comments, "field 'tilComments'", TextInputLayout.class);
    target.tilCompetitor = Utils.findRequiredViewAsType(source, R.id.til_competitor, "field 'tilCompetitor'", TextInputLayout.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    target.rvCompetitorImages = Utils.findRequiredViewAsType(source, R.id.rv_competitor_images, "field 'rvCompetitorImages'", RecyclerView.class);
    target.rvActivities = Utils.findRequiredViewAsType(source, R.id.rv_activities, "field 'rvActivities'", RecyclerView.class);
    // btn_select_competitor is both a field and a click target, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.btn_select_competitor, "field 'btnSelectCompetitor' and method 'selectCompetitor'");
    target.btnSelectCompetitor = Utils.castView(view, R.id.btn_select_competitor, "field 'btnSelectCompetitor'", TextView.class);
    btnSelectCompetitorView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
    // calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCompetitor();
      }
    });
    // The save, image and cancel views are not activity fields; they are kept here only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_competitor_image, "method 'uploadCompetitorImage'");
    llCompetitorImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCompetitorImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    CompetitorActivityActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbCompetitorActivity = null;
    target.tvAlert = null;
    target.tvActivities = null;
    target.tilComments = null;
    target.tilCompetitor = null;
    target.etComments = null;
    target.rvCompetitorImages = null;
    target.rvActivities = null;
    target.btnSelectCompetitor = null;

    // Listeners are detached before the view references are dropped, so the views stop calling
    // into the released activity.
    btnSelectCompetitorView.setOnClickListener(null);
    btnSelectCompetitorView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llCompetitorImageView.setOnClickListener(null);
    llCompetitorImageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
