/*
 * Connects AddIndividualCustomerActivity to its layout. Each annotated field is filled by looking
 * its id up under a root view, and each clickable view gets a listener that calls the matching
 * activity method. Two ids, the new-outlet row and its button, both lead to addNewOutlet. unbind
 * undoes all of this and may run only once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import pl.droidsonroids.gif.GifImageView;

public class AddIndividualCustomerActivity_ViewBinding implements Unbinder {
  private AddIndividualCustomerActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener. The two views that share
   * addNewOutlet each get their own field.
   */
  private View viewOccupation;

  private View viewCancel;

  private View viewSave;

  private View viewAddNewOutletLayout;

  private View viewAddNewOutletButton;

  public AddIndividualCustomerActivity_ViewBinding(AddIndividualCustomerActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public AddIndividualCustomerActivity_ViewBinding(final AddIndividualCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or of another type, and the quoted
    // description names the field in the message.
    target.tbAddIndividualCustomer = Utils.findRequiredViewAsType(source, R.id.tb_add_individual_customer, "field 'tbAddIndividualCustomer'", Toolbar.class);
    target.tilCustomerName = Utils.findRequiredViewAsType(source, R.id.til_customer_name, "field 'tilCustomerName'", TextInputLayout.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.tilPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_primary_phone_number, "field 'tilPrimaryPhoneNumber'", TextInputLayout.class);
    target.ipiPrimaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ipi_primary_phone_number, "field 'ipiPrimaryPhoneNumber'", IntlPhoneInput.class);
    target.llLinkCustomerToBusiness = Utils.findRequiredViewAsType(source, R.id.ll_link_customer_to_business, "field 'llLinkCustomerToBusiness'", LinearLayout.class);
    target.tilSearchOutlets = Utils.findRequiredViewAsType(source, R.id.til_search_outlets, "field 'tilSearchOutlets'", TextInputLayout.class);
    target.actvSearchOutlets = Utils.findRequiredViewAsType(source, R.id.actv_search_outlets, "field 'actvSearchOutlets'", DelayAutoCompleteTextView.class);
    target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_occupation, "method 'selectOccupation'");
    viewOccupation = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on save does not save the
    // record twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectOccupation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'back'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
    // The row and the button below it both call addNewOutlet, so tapping either opens the outlet
    // screen.
    view = Utils.findRequiredView(source, R.id.rl_add_new_outlet, "method 'addNewOutlet'");
    viewAddNewOutletLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNewOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
    viewAddNewOutletButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNewOutlet();
      }
    });
  }

  @Override
  public void unbind() {
    AddIndividualCustomerActivity target = this.target;
    // target is nulled right after this check, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released once unbinding is done.
    target.tbAddIndividualCustomer = null;
    target.tilCustomerName = null;
    target.etCustomerName = null;
    target.tilPrimaryPhoneNumber = null;
    target.ipiPrimaryPhoneNumber = null;
    target.llLinkCustomerToBusiness = null;
    target.tilSearchOutlets = null;
    target.actvSearchOutlets = null;
    target.givLoadingBar = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewOccupation.setOnClickListener(null);
    viewOccupation = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewAddNewOutletLayout.setOnClickListener(null);
    viewAddNewOutletLayout = null;
    viewAddNewOutletButton.setOnClickListener(null);
    viewAddNewOutletButton = null;
  }
}
