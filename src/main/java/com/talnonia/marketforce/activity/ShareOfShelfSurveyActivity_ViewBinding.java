/*
 * Binds ShareOfShelfSurveyActivity's annotated fields to views in a layout and sends clicks to its
 * handler methods. The constructor looks up each required view by id and assigns it to the
 * activity's field. It also keeps the clickable views so their listeners can be detached later.
 * unbind nulls every field and listener, and it may only run once.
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

public class ShareOfShelfSurveyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which marks the binding as cleared.
   */
  private ShareOfShelfSurveyActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewSelectCategory;

  private View viewSave;

  private View viewCancel;

  private View viewTotalProductCategorySpace;

  public ShareOfShelfSurveyActivity_ViewBinding(ShareOfShelfSurveyActivity target) {
    // Binds against the activity's whole window decor, so any view in its content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ShareOfShelfSurveyActivity_ViewBinding(final ShareOfShelfSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tbShelfCheckActivity = Utils.findRequiredViewAsType(source, R.id.tb_shelf_check, "field 'tbShelfCheckActivity'", Toolbar.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShelfShare = Utils.findRequiredViewAsType(source, R.id.tv_shelf_share, "field 'tvShelfShare'", TextView.class);
    // The category button is both a field and a click target. It is looked up once, cast for the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_select_category, "field 'btnSelectCategory' and method 'selectCategory'");
    target.btnSelectCategory = Utils.castView(view, R.id.btn_select_category, "field 'btnSelectCategory'", TextView.class);
    viewSelectCategory = view;
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a double tap does not open the picker twice.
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
    // Save, cancel and the info icon have no fields; they are looked up only to attach handlers.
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
    viewTotalProductCategorySpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.totalProductCategorySpace();
      }
    });
  }

  @Override
  public void unbind() {
    ShareOfShelfSurveyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are detached so the kept views stop calling the now-unbound activity.
    viewSelectCategory.setOnClickListener(null);
    viewSelectCategory = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewTotalProductCategorySpace.setOnClickListener(null);
    viewTotalProductCategorySpace = null;
  }
}
