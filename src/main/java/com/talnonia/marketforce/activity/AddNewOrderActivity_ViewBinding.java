/*
 * Connects AddNewOrderActivity to its layout. It looks up four views by id into the activity's
 * fields and wires two pairs of clickable views: one pair calls addNewOutlet and the other calls
 * scanOutletQrCode, each through a debouncing listener. It keeps the clickable views so that
 * unbind can remove their listeners and null the activity fields, after which the binding cannot
 * be used again.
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

public class AddNewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value here marks the binding as already
   * released.
   */
  private AddNewOrderActivity target;

  /**
   * Each clickable view is held only so that unbind can detach its listener later.
   */
  private android.view.View rlAddNewOutetView;

  private android.view.View btnAddNewOutletView;

  private android.view.View rlScanOutletQrCodeView;

  private android.view.View btnScanOutletQrCodeView;

  public AddNewOrderActivity_ViewBinding(AddNewOrderActivity target) {
    // With no explicit root, the ids are searched for in the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewOrderActivity_ViewBinding(final AddNewOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to have the given class. The quoted description
    // goes into the failure message when the layout lacks the id or the view has another type.
    target.tbAddNewOrder = Utils.findRequiredViewAsType(source, R.id.tb_add_new_order, "field 'tbAddNewOrder'", Toolbar.class);
    target.tilSearchOutlets = Utils.findRequiredViewAsType(source, R.id.til_search_outlets, "field 'tilSearchOutlets'", TextInputLayout.class);
    target.actvSearchOutlets = Utils.findRequiredViewAsType(source, R.id.actv_search_outlets, "field 'actvSearchOutlets'", DelayAutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    // The row and the button share one action, so tapping either runs addNewOutlet. The debouncing
    // listener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.rl_add_new_outlet, "method 'addNewOutlet'");
    rlAddNewOutetView = view;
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
    AddNewOrderActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddNewOrder = null;
    target.tilSearchOutlets = null;
    target.actvSearchOutlets = null;
    target.givLoadingBar = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous listeners.
    rlAddNewOutetView.setOnClickListener(null);
    rlAddNewOutetView = null;
    btnAddNewOutletView.setOnClickListener(null);
    btnAddNewOutletView = null;
    rlScanOutletQrCodeView.setOnClickListener(null);
    rlScanOutletQrCodeView = null;
    btnScanOutletQrCodeView.setOnClickListener(null);
    btnScanOutletQrCodeView = null;
  }
}
