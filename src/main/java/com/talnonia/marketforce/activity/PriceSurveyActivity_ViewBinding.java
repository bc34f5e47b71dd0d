/*
 * Binds the price-survey screen's views into PriceSurveyActivity fields, connects the
 * select-product, save and cancel controls to their handlers, and undoes both on unbind. The
 * select-product button is the only view that is both stored in an activity field and given a
 * click handler, so its lookup is cast to Button separately from the listener wiring. The
 * binding's own view references exist only so unbind can remove their listeners, and unbind may
 * run once.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;

public class PriceSurveyActivity_ViewBinding implements Unbinder {
  private PriceSurveyActivity target;

  private View btnSelectProduct;

  private View btnSave;

  private View btnCancel;

  public PriceSurveyActivity_ViewBinding(PriceSurveyActivity target) {
    // Takes the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PriceSurveyActivity_ViewBinding(final PriceSurveyActivity target, View source) {
    this.target = target;

    View view;
    target.tbPriceSurvey = Utils.findRequiredViewAsType(source, R.id.tb_price_survey, "field 'tbPriceSurvey'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Fails if the id is absent; castView then fails if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_select_product, "field 'btnSelectProduct' and method 'selectProduct'");
    target.btnSelectProduct = Utils.castView(view, R.id.btn_select_product, "field 'btnSelectProduct'", Button.class);
    btnSelectProduct = view;
    // Debounced, so a quick double tap opens the product picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectProduct();
      }
    });
    target.tilShelfPrice = Utils.findRequiredViewAsType(source, R.id.til_shelf_price, "field 'tilShelfPrice'", TextInputLayout.class);
    target.etShelfPrice = Utils.findRequiredViewAsType(source, R.id.et_shelf_price, "field 'etShelfPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    PriceSurveyActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPriceSurvey = null;
    target.tvName = null;
    target.btnSelectProduct = null;
    target.tilShelfPrice = null;
    target.etShelfPrice = null;

    // Removing the listeners releases each anonymous listener's hold on the activity.
    btnSelectProduct.setOnClickListener(null);
    btnSelectProduct = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
