/*
 * Connects the owner-selection screen's toolbar, search layout and autocomplete field to the
 * activity's fields, and wires five clickable views to save, addOwner and back through debouncing
 * click listeners. The constructor does every lookup up front, so a layout missing any of these
 * ids fails at bind time instead of on first use. Each clickable view is kept in a field only so
 * unbind can detach its listener later. unbind reverses the whole binding and may run only once
 * per instance.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class SelectOutletOwnerActivity_ViewBinding implements Unbinder {
  private SelectOutletOwnerActivity target;

  private View btnSaveView;

  private View rlAddOwnerView;

  private View btnAddOwnerView;

  private View rlBackView;

  private View btnBackView;

  public SelectOutletOwnerActivity_ViewBinding(SelectOutletOwnerActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's entire
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectOutletOwnerActivity_ViewBinding(final SelectOutletOwnerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.tbSelectOutletOwner = Utils.findRequiredViewAsType(source, R.id.tb_select_outlet_owner, "field 'tbSelectOutletOwner'", Toolbar.class);
    target.tilSearchOutletOwners = Utils.findRequiredViewAsType(source, R.id.til_search_outlet_owners, "field 'tilSearchOutletOwners'", TextInputLayout.class);
    target.actvSearchOutletOwners = Utils.findRequiredViewAsType(source, R.id.actv_search_outlet_owners, "field 'actvSearchOutletOwners'", AutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
    // Both rl_add_owner and btn_add_owner trigger addOwner, and likewise rl_back and btn_back both
    // trigger back, so either view in each pair does the same thing.
    view = Utils.findRequiredView(source, R.id.rl_add_owner, "method 'addOwner'");
    rlAddOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_owner, "method 'addOwner'");
    btnAddOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SelectOutletOwnerActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectOutletOwner = null;
    target.tilSearchOutletOwners = null;
    target.actvSearchOutletOwners = null;

    // Listeners are removed before the references are dropped so the views stop holding callbacks
    // that point at the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    rlAddOwnerView.setOnClickListener(null);
    rlAddOwnerView = null;
    btnAddOwnerView.setOnClickListener(null);
    btnAddOwnerView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
