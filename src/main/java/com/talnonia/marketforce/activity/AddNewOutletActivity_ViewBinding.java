/*
 * Binds the views of AddNewOutletActivity's layout to its fields and routes clicks on five views
 * to its methods, using ButterKnife's lookup helpers. The constructor looks up each required view
 * under a root view and stores typed references on the activity. For each clickable view it also
 * keeps a private reference and attaches a debouncing listener that calls the matching activity
 * method. unbind reverses this: it clears every activity field, removes each listener and drops
 * the kept references. It may run only once per binding, because a second call finds target null
 * and throws.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class AddNewOutletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which sets it to null so that a repeated
   * unbind can be detected.
   */
  private AddNewOutletActivity target;

  /**
   * Click-target views are kept here so unbind can detach their listeners; llUploadImage, cancel
   * and save have no field on the activity at all.
   */
  private View btnBusinessTypeView;

  private View btnBusinessAreaView;

  private View llUploadImageView;

  private View btnCancelView;

  private View btnSaveView;

  /**
   * Uses the window's decor view as the search root so every view in the content layout is
   * reachable; this must be called after setContentView, or the required lookups find nothing and
   * throw.
   */
  public AddNewOutletActivity_ViewBinding(AddNewOutletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewOutletActivity_ViewBinding(final AddNewOutletActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field or method when
    // the id is absent from the layout, and the AsType variant also throws when the view has a
    // different class.
    target.tbAddNewOutlet = Utils.findRequiredViewAsType(source, R.id.tb_add_new_outlet, "field 'tbAddNewOutlet'", Toolbar.class);
    target.tilCustomerName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilCustomerName'", TextInputLayout.class);
    target.tilBusinessType = Utils.findRequiredViewAsType(source, R.id.til_business_type, "field 'tilBusinessType'", TextInputLayout.class);
    target.tilBusinessArea = Utils.findRequiredViewAsType(source, R.id.til_business_area, "field 'tilBusinessArea'", TextInputLayout.class);
    // The view is found once as a plain View and then cast for the field, so one lookup serves
    // both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_business_type, "field 'btnBusinessType' and method 'selectBusinessType'");
    target.btnBusinessType = Utils.castView(view, R.id.btn_business_type, "field 'btnBusinessType'", Button.class);
    btnBusinessTypeView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs on the
    // main thread, so a quick double tap calls selectBusinessType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBusinessType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business_area, "field 'btnBusinessArea' and method 'selectBusinessArea'");
    target.btnBusinessArea = Utils.castView(view, R.id.btn_business_area, "field 'btnBusinessArea'", Button.class);
    btnBusinessAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBusinessArea();
      }
    });
    target.tilOwnerName = Utils.findRequiredViewAsType(source, R.id.til_owner_name, "field 'tilOwnerName'", TextInputLayout.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'etNotes'", EditText.class);
    target.tilPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_primary_phone_number, "field 'tilPrimaryPhoneNumber'", TextInputLayout.class);
    target.ipiPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_primary_phone_number, "field 'ipiPrimaryPhoneNumber'", IntlPhoneInput.class);
    target.rvOutletImages = Utils.findRequiredViewAsType(source, R.id.rv_outlet_images, "field 'rvOutletImages'", RecyclerView.class);
    target.actvName = Utils.findRequiredViewAsType(source, R.id.actv_name, "field 'actvName'", DelayAutoCompleteTextView.class);
    // Looked up only to attach the click listener; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_upload_image, "method 'uploadImage'");
    llUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadImage();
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
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewOutletActivity target = this.target;
    // Guards against unbinding twice; this.target is cleared just below, so a second call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddNewOutlet = null;
    target.tilCustomerName = null;
    target.tilBusinessType = null;
    target.tilBusinessArea = null;
    target.btnBusinessType = null;
    target.btnBusinessArea = null;
    target.tilOwnerName = null;
    target.etOwnerName = null;
    target.etNotes = null;
    target.tilPrimaryPhoneNumber = null;
    target.ipiPrimaryPhoneNumber = null;
    target.rvOutletImages = null;
    target.actvName = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    btnBusinessTypeView.setOnClickListener(null);
    btnBusinessTypeView = null;
    btnBusinessAreaView.setOnClickListener(null);
    btnBusinessAreaView = null;
    llUploadImageView.setOnClickListener(null);
    llUploadImageView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
