/*
 * Binds ScanOutletQrCodeActivity's toolbar and scanner-view fields, and attaches click handlers to
 * the scanner view, the add-outlet button and both back controls. The constructor looks up each id
 * in the source view. It keeps a reference to every clickable view so unbind can detach its
 * listener later. unbind clears the fields and listeners, and throws if called a second time.
 */
package com.talnonia.marketforce.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.budiyev.android.codescanner.CodeScannerView;
import com.talnonia.marketforce.R;

public class ScanOutletQrCodeActivity_ViewBinding implements Unbinder {
  private ScanOutletQrCodeActivity target;

  /**
   * These references exist so unbind can remove the listeners; the activity has no fields for the
   * add and back views.
   */
  private View csvOutletView;

  private View addNewOutletButtonView;

  private View rlBackView;

  private View btnBackView;

  public ScanOutletQrCodeActivity_ViewBinding(ScanOutletQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanOutletQrCodeActivity_ViewBinding(final ScanOutletQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tbScanOutletQrCode = Utils.findRequiredViewAsType(source, R.id.tb_scan_outlet_qr_code, "field 'tbScanOutletQrCode'", Toolbar.class);
    // The scanner view is both a field and a click target. It is found once, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.csv_outlet, "field 'csvOutlet' and method 'csvStartPreview'");
    target.csvOutlet = Utils.castView(view, R.id.csv_outlet, "field 'csvOutlet'", CodeScannerView.class);
    csvOutletView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.csvStartPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
    addNewOutletButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Both the back row and the back button call the same back method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScanOutletQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbScanOutletQrCode = null;
    target.csvOutlet = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    csvOutletView.setOnClickListener(null);
    csvOutletView = null;
    addNewOutletButtonView.setOnClickListener(null);
    addNewOutletButtonView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
