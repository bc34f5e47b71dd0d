/*
 * Connects CompleteShelfCheckDialog's message view and its three clickable views. btn_complete is
 * routed to complete, and both rl_add_shelf_check and btn_add_shelf_check are routed to
 * newShelfCheck, through debouncing listeners. unbind clears the field, detaches every listener,
 * and throws if called twice.
 */
package com.talnonia.marketforce.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class CompleteShelfCheckDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CompleteShelfCheckDialog target;

  private View btnCompleteView;

  private View rlAddShelfCheckView;

  private View btnAddShelfCheckView;

  public CompleteShelfCheckDialog_ViewBinding(CompleteShelfCheckDialog target) {
    // The decor view is the lookup root, so the dialog's layout must already be set, as it is in
    // CompleteShelfCheckDialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteShelfCheckDialog_ViewBinding(final CompleteShelfCheckDialog target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'complete'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
    // The container and the button both start a new shelf check, so either area of the row works
    // as a target.
    view = Utils.findRequiredView(source, R.id.rl_add_shelf_check, "method 'newShelfCheck'");
    rlAddShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newShelfCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shelf_check, "method 'newShelfCheck'");
    btnAddShelfCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newShelfCheck();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteShelfCheckDialog target = this.target;
    // A repeated unbind throws instead of dereferencing already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    // Listeners are detached before dropping the references so the views no longer call the
    // dialog.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    rlAddShelfCheckView.setOnClickListener(null);
    rlAddShelfCheckView = null;
    btnAddShelfCheckView.setOnClickListener(null);
    btnAddShelfCheckView = null;
  }
}
