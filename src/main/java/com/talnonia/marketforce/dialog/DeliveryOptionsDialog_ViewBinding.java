/*
 * Connects DeliveryOptionsDialog's radio group, its two radio buttons and its date button to the
 * dialog's fields. It routes the date button to pickADate and the complete-order button to
 * completeOrder through debouncing listeners. unbind clears the four fields, detaches both
 * listeners, and throws if called again.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class DeliveryOptionsDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private DeliveryOptionsDialog target;

  private View btnPickADateView;

  private View btnCompleteOrderView;

  public DeliveryOptionsDialog_ViewBinding(DeliveryOptionsDialog target) {
    // Looks up views under the decor view; DeliveryOptionsDialog binds in onCreate right after
    // setContentView, so the views already exist.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryOptionsDialog_ViewBinding(final DeliveryOptionsDialog target, View source) {
    this.target = target;

    target.rgDeliveryOptions = Utils.findRequiredViewAsType(source, R.id.rg_delivery_options, "field 'rgDeliveryOptions'", RadioGroup.class);
    target.rbLaterToday = Utils.findRequiredViewAsType(source, R.id.rb_later_today, "field 'rbLaterToday'", RadioButton.class);
    target.rbTomorrow = Utils.findRequiredViewAsType(source, R.id.rb_tomorrow, "field 'rbTomorrow'", RadioButton.class);
    // One lookup serves as both the bound field and the click source; castView then checks that
    // the view is a Button.
    View view = Utils.findRequiredView(source, R.id.btn_pick_a_date, "field 'btnPickADate' and method 'pickADate'");
    target.btnPickADate = Utils.castView(view, R.id.btn_pick_a_date, "field 'btnPickADate'", Button.class);
    btnPickADateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickADate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete_order, "method 'completeOrder'");
    btnCompleteOrderView = view;
    // The debounce keeps a fast double tap from saving the order and opening the completion dialog
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOptionsDialog target = this.target;
    // A second unbind throws rather than dereferencing cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDeliveryOptions = null;
    target.rbLaterToday = null;
    target.rbTomorrow = null;
    target.btnPickADate = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // dialog.
    btnPickADateView.setOnClickListener(null);
    btnPickADateView = null;
    btnCompleteOrderView.setOnClickListener(null);
    btnCompleteOrderView = null;
  }
}
