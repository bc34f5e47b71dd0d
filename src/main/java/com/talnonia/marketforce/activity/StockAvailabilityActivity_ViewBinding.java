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

/**
 * Binds StockAvailabilityActivity's views and clicks; unbind() may run only once.
 */
public class StockAvailabilityActivity_ViewBinding implements Unbinder {
  private StockAvailabilityActivity target;

  private View btnSelectProduct;

  private View btnSave;

  private View btnCancel;

  public StockAvailabilityActivity_ViewBinding(StockAvailabilityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockAvailabilityActivity_ViewBinding(final StockAvailabilityActivity target, View source) {
    this.target = target;

    View view;
    target.tbStockAvailability = Utils.findRequiredViewAsType(source, R.id.tb_stock_availability, "field 'tbStockAvailability'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_product, "field 'btnSelectProduct' and method 'selectProduct'");
    target.btnSelectProduct = Utils.castView(view, R.id.btn_select_product, "field 'btnSelectProduct'", Button.class);
    btnSelectProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectProduct();
      }
    });
    target.tilSoldStock = Utils.findRequiredViewAsType(source, R.id.til_sold_stock, "field 'tilSoldStock'", TextInputLayout.class);
    target.etSoldStock = Utils.findRequiredViewAsType(source, R.id.et_sold_stock, "field 'etSoldStock'", EditText.class);
    target.tilReceivedStock = Utils.findRequiredViewAsType(source, R.id.til_received_stock, "field 'tilReceivedStock'", TextInputLayout.class);
    target.etReceivedStock = Utils.findRequiredViewAsType(source, R.id.et_received_stock, "field 'etReceivedStock'", EditText.class);
    target.tilCurrentStock = Utils.findRequiredViewAsType(source, R.id.til_current_stock, "field 'tilCurrentStock'", TextInputLayout.class);
    target.etCurrentStock = Utils.findRequiredViewAsType(source, R.id.et_current_stock, "field 'etCurrentStock'", EditText.class);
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
    StockAvailabilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbStockAvailability = null;
    target.tvName = null;
    target.btnSelectProduct = null;
    target.tilSoldStock = null;
    target.etSoldStock = null;
    target.tilReceivedStock = null;
    target.etReceivedStock = null;
    target.tilCurrentStock = null;
    target.etCurrentStock = null;

    btnSelectProduct.setOnClickListener(null);
    btnSelectProduct = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
