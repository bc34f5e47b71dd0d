/*
 * Binds AddNewVisitActivity's toolbar, search layout, search field and loading image, and connects
 * four clickable views to two methods. The add-new-outlet row and button both call addNewOutlet,
 * and the scan row and button both call scanOutletQrCode. unbind clears those fields, removes the
 * four listeners and nulls the kept views, and it throws if the binding was already cleared.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;

import pl.droidsonroids.gif.GifImageView;

public class AddNewVisitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddNewVisitActivity target;

  /**
   * Kept so unbind can detach the listener; the activity has no field for these views.
   */
  private View rlAddNewOutletView;

  private View btnAddNewOutletView;

  private View rlScanOutletQrCodeView;

  private View btnScanOutletQrCodeView;

  /**
   * Uses the window's decor view as root, which works only after the activity's content view is
   * set.
   */
  public AddNewVisitActivity_ViewBinding(AddNewVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewVisitActivity_ViewBinding(final AddNewVisitActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is missing or the view is of
    // another class.
    target.tbAddNewVisit = Utils.findRequiredViewAsType(source, R.id.tb_add_new_visit, "field 'tbAddNewVisit'", Toolbar.class);
    target.tilSearchOutlets = Utils.findRequiredViewAsType(source, R.id.til_search_outlets, "field 'tilSearchOutlets'", TextInputLayout.class);
    target.actvSearchOutlets = Utils.findRequiredViewAsType(source, R.id.actv_search_outlets, "field 'actvSearchOutlets'", DelayAutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_new_outlet, "method 'addNewOutlet'");
    rlAddNewOutletView = view;
    // The row and the button get separate listeners that call the same method, so either one
    // starts adding an outlet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
    btnAddNewOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scan_outlet_qr_code, "method 'scanOutletQrCode'");
    rlScanOutletQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanOutletQrCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_outlet_qr_code, "method 'scanOutletQrCode'");
    btnScanOutletQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanOutletQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewVisitActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddNewVisit = null;
    target.tilSearchOutlets = null;
    target.actvSearchOutlets = null;
    target.givLoadingBar = null;

    // Detaching the listeners drops the anonymous classes holding target, so these views stop
    // referencing the activity.
    rlAddNewOutletView.setOnClickListener(null);
    rlAddNewOutletView = null;
    btnAddNewOutletView.setOnClickListener(null);
    btnAddNewOutletView = null;
    rlScanOutletQrCodeView.setOnClickListener(null);
    rlScanOutletQrCodeView = null;
    btnScanOutletQrCodeView.setOnClickListener(null);
    btnScanOutletQrCodeView = null;
  }
}
