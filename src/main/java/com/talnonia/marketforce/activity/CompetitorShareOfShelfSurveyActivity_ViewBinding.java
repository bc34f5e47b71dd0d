/*
 * Connects CompetitorShareOfShelfSurveyActivity to its layout: it finds each view by id, assigns
 * it to the matching activity field, and attaches debounced click listeners that call the
 * activity's selectCategory, selectCompetitor, save, cancel and totalProductCategorySpace methods.
 * The clickable views are kept in fields so that unbind can detach their listeners and null out
 * every reference, after which the binding cannot be used again.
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

public class CompetitorShareOfShelfSurveyActivity_ViewBinding implements Unbinder {
  private CompetitorShareOfShelfSurveyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same applies to the other view
   * fields below.
   */
  private View viewSelectCategory;

  private View viewSelectCompetitor;

  private View viewSave;

  private View viewCancel;

  private View viewTotalProductCategorySpaceInfo;

  public CompetitorShareOfShelfSurveyActivity_ViewBinding(
      CompetitorShareOfShelfSurveyActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CompetitorShareOfShelfSurveyActivity_ViewBinding(
      final CompetitorShareOfShelfSurveyActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail on a missing id or wrong type, and the quoted text names the
    // field in the error message.
    target.tbShelfCheckActivity = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheckActivity'", Toolbar.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShelfShare = Utils.findRequiredViewAsType(source, R.id.tv_shelf_share, "field 'tvShelfShare'", TextView.class);
    // The category button is both assigned to a field and given a click handler, so it is looked
    // up once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.btn_select_category, "field 'btnSelectCategory' and method 'selectCategory'");
    target.btnSelectCategory = Utils.castView(view, R.id.btn_select_category, "field 'btnSelectCategory'", TextView.class);
    viewSelectCategory = view;
    // The debouncing listener drops clicks that arrive right after another, so the handlers here
    // do not run twice from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCategory();
      }
    });
    target.tilTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_category_space, "field 'tilTotalProductCategorySpace'", TextInputLayout.class);
    target.etTotalProductCategorySpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_category_space, "field 'etTotalProductCategorySpace'", EditText.class);
    target.tilTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.til_total_product_space, "field 'tilTotalProductSpace'", TextInputLayout.class);
    target.etTotalProductSpace = Utils.findRequiredViewAsType(source, R.id.et_total_product_space, "field 'etTotalProductSpace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select_competitor, "field 'btnSelectCompetitor' and method 'selectCompetitor'");
    target.btnSelectCompetitor = Utils.castView(view, R.id.btn_select_competitor, "field 'btnSelectCompetitor'", TextView.class);
    viewSelectCompetitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCompetitor();
      }
    });
    // Save, cancel and the info icon have no field in the activity and are used only for their
    // click handlers.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_total_product_category_space, "method 'totalProductCategorySpace'");
    viewTotalProductCategorySpaceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalProductCategorySpace();
      }
    });
  }

  @Override
  public void unbind() {
    CompetitorShareOfShelfSurveyActivity target = this.target;
    // A second unbind call fails here instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds on to the activity.
    this.target = null;

    target.tbShelfCheckActivity = null;
    target.rvImages = null;
    target.tvName = null;
    target.tvShelfShare = null;
    target.btnSelectCategory = null;
    target.tilTotalProductCategorySpace = null;
    target.etTotalProductCategorySpace = null;
    target.tilTotalProductSpace = null;
    target.etTotalProductSpace = null;
    target.btnSelectCompetitor = null;

    // Listeners are removed as well as references, because the views could otherwise still call
    // into the activity after unbinding.
    viewSelectCategory.setOnClickListener(null);
    viewSelectCategory = null;
    viewSelectCompetitor.setOnClickListener(null);
    viewSelectCompetitor = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewTotalProductCategorySpaceInfo.setOnClickListener(null);
    viewTotalProductCategorySpaceInfo = null;
  }
}
