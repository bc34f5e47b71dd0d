/*
 * Binds AddNewShelfCheckActivity's toolbar, search layout, search field and loading image to its
 * fields, and wires six clickable views in pairs to three methods. Each action has both a row id
 * and a button id that call the same method. The constructor resolves every view under a root and
 * attaches debouncing listeners. unbind clears the fields, detaches all six listeners and nulls
 * the kept views, and it throws if called twice.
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

public class AddNewShelfCheckActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null check is what makes a second unbind fail.
   */
  private AddNewShelfCheckActivity target;

  /**
   * One kept reference per clickable view, so unbind can clear each listener; the activity holds
   * no field for these views.
   */
  private View rlAddShelfCheckView;

  private View btnAddShelfCheckView;

  private View rlAddNewOutletView;

  private View btnAddNewOutletView;

  private View rlScanOutletQrCodeView;

  private View btnScanOutletQrCodeView;

  /**
   * Searches from the decor view, which covers the whole window, so setContentView must already
   * have run.
   */
  public AddNewShelfCheckActivity_ViewBinding(AddNewShelfCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddNewShelfCheckActivity_ViewBinding(final AddNewShelfCheckActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with an IllegalStateException that
    // names the quoted field.
    target.tbAddNewVisit = Utils.findRequiredViewAsType(source, R.id.tb_add_new_visit, "field 'tbAddNewVisit'", Toolbar.class);
    target.tilSearchOutlets = Utils.findRequiredViewAsType(source, R.id.til_search_outlets, "field 'tilSearchOutlets'", TextInputLayout.class);
    target.actvSearchOutlets = Utils.findRequiredViewAsType(source, R.id.actv_search_outlets, "field 'actvSearchOutlets'", DelayAutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    // The row and the button for the same action get separate listeners that both call
    // addShelfCheck. Because ButterKnife shares one debounce flag across these listeners, tapping
    // the row and then the button in quick succession still yields a single call.
    view = Utils.findRequiredView(source, R.id.rl_add_shelf_check, "method 'addShelfCheck'");
    rlAddShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shelf_check, "method 'addShelfCheck'");
    btnAddShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new_outlet, "method 'addNewOutlet'");
    rlAddNewOutletView = view;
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
    AddNewShelfCheckActivity target = this.target;
    // Prevents a double unbind; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddNewVisit = null;
    target.tilSearchOutlets = null;
    target.actvSearchOutlets = null;
    target.givLoadingBar = null;

    // Each listener captures target, so clearing the listeners here stops these views from
    // referencing the activity.
    rlAddShelfCheckView.setOnClickListener(null);
    rlAddShelfCheckView = null;
    btnAddShelfCheckView.setOnClickListener(null);
    btnAddShelfCheckView = null;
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
