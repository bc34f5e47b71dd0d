/*
 * Binds AddNewLeadActivity's views and click handlers from a view tree, and releases them again in
 * unbind. The constructor finds each required view by id, casts it into the activity's matching
 * field, and attaches click listeners for business type, image upload, cancel and save. unbind
 * reverses all of this and may be called only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class AddNewLeadActivity_ViewBinding implements Unbinder {
  private AddNewLeadActivity target;

  private View btnBusinessTypeView;

  private View llUploadImageView;

  private View btnCancelView;

  private View btnSaveView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public AddNewLeadActivity_ViewBinding(AddNewLeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType fail with an error naming the field or method when
   * an id is missing from source or has the wrong type, so the layout must contain every id below.
   */
  public AddNewLeadActivity_ViewBinding(final AddNewLeadActivity target, View source) {
    this.target = target;

    View view;
    target.tbAddNewOutlet = Utils.findRequiredViewAsType(source, R.id.tb_add_new_outlet, "field 'tbAddNewOutlet'", Toolbar.class);
    target.tilCustomerName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilCustomerName'", TextInputLayout.class);
    target.tvAddNewCustomer = Utils.findRequiredViewAsType(source, R.id.tv_add_new_customer, "field 'tvAddNewCustomer'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tilBusinessType = Utils.findRequiredViewAsType(source, R.id.til_business_type, "field 'tilBusinessType'", TextInputLayout.class);
    // The business type button is both a bound field and a click target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_business_type, "field 'btnBusinessType' and method 'selectBusinessType'");
    target.btnBusinessType = Utils.castView(view, R.id.btn_business_type, "field 'btnBusinessType'", Button.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    btnBusinessTypeView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectBusinessType();
      }
    });
    target.tilOwnerName = Utils.findRequiredViewAsType(source, R.id.til_owner_name, "field 'tilOwnerName'", TextInputLayout.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", EditText.class);
    target.tilPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_primary_phone_number, "field 'tilPrimaryPhoneNumber'", TextInputLayout.class);
    target.ipiPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_primary_phone_number, "field 'ipiPrimaryPhoneNumber'", IntlPhoneInput.class);
    target.rvOutletImages = Utils.findRequiredViewAsType(source, R.id.rv_outlet_images, "field 'rvOutletImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_image, "method 'uploadImage'");
    llUploadImageView = view;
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
    AddNewLeadActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so the activity no longer holds the views.
    target.tbAddNewOutlet = null;
    target.tilCustomerName = null;
    target.tvAddNewCustomer = null;
    target.etName = null;
    target.tilBusinessType = null;
    target.btnBusinessType = null;
    target.tilOwnerName = null;
    target.etOwnerName = null;
    target.etNotes = null;
    target.tilPrimaryPhoneNumber = null;
    target.ipiPrimaryPhoneNumber = null;
    target.rvOutletImages = null;

    // Removes each listener so the views stop referring to the activity.
    btnBusinessTypeView.setOnClickListener(null);
    btnBusinessTypeView = null;
    llUploadImageView.setOnClickListener(null);
    llUploadImageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
