/*
 * Binds the place-order screen's views into fields of a PlaceOrderActivity, wires four clickable
 * views to its handlers, and reverses both on unbind. The constructor looks up each view by id
 * under the given root view. It assigns the toolbar, the product list and three text views
 * straight into the activity. It keeps its own references to the clickable views only so unbind
 * can detach their listeners. unbind may run once, and afterwards the activity's view fields are
 * null.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private PlaceOrderActivity target;

  private View btnChange;

  private View rlAddProduct;

  private View btnAddProduct;

  private View btnPlaceOrder;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity
   * when this runs.
   */
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tbPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tb_place_order, "field 'tbPlaceOrder'", Toolbar.class);
    target.rvPlaceOrderProducts = Utils.findRequiredViewAsType(source, R.id.rv_place_order_products, "field 'rvPlaceOrderProducts'", RecyclerView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tvCreatedAt'", TextView.class);
    target.tvOutlet = Utils.findRequiredViewAsType(source, R.id.tv_outlet, "field 'tvOutlet'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Each lookup fails if the id is missing from the layout. The debouncing listener drops a
    // rapid second tap, so a double tap calls changeOutlet only once.
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'changeOutlet'");
    btnChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOutlet();
      }
    });
    // Both the add-product row and the add-product button route to the same addProduct handler.
    view = Utils.findRequiredView(source, R.id.rl_add_product, "method 'addProduct'");
    rlAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_product, "method 'addProduct'");
    btnAddProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_place_order, "method 'placeOrder'");
    btnPlaceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.placeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    PlaceOrderActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPlaceOrder = null;
    target.rvPlaceOrderProducts = null;
    target.tvCreatedAt = null;
    target.tvOutlet = null;
    target.tvTotal = null;

    // Detaching the listeners drops each anonymous listener's reference to the activity.
    btnChange.setOnClickListener(null);
    btnChange = null;
    rlAddProduct.setOnClickListener(null);
    rlAddProduct = null;
    btnAddProduct.setOnClickListener(null);
    btnAddProduct = null;
    btnPlaceOrder.setOnClickListener(null);
    btnPlaceOrder = null;
  }
}
