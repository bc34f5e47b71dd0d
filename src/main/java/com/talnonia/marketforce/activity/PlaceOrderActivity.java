/*
 * Builds an order's product list and saves it. setData reads the order from mBundle, copies its
 * products into orderProducts and starts the location history service; setUI shows the outlet and
 * wires the adapter callbacks. Every change (a picked product, removal, a quantity step or a
 * dialog edit) mutates orderProducts, writes it back with order.setProducts, refreshes the list
 * and recomputes the total with Calculator. placeOrder sets the total and statuses, stores the
 * order through salesRepository and opens a payment screen chosen by the business's payment terms.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.dialog.EditProductDialog;
import com.talnonia.marketforce.service.OneLocationHistoryService;
import com.talnonia.marketforce.userinterface.recycleradapter.PlaceOrderProductsRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class PlaceOrderActivity extends BaseActivity {
    @BindView(R.id.tb_place_order)
    Toolbar tbPlaceOrder;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_outlet)
    TextView tvOutlet;
    @BindView(R.id.rv_place_order_products)
    RecyclerView rvPlaceOrderProducts;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Matched in onActivityResult to recognise results from the product picker.
     */
    private final static int REQUEST_CODE_PICK_PRODUCT = 1;

    private Order order;
    /**
     * The adapter holds this same list, so changes appear after notifyDataSetChanged. order only
     * sees them once setProducts is called.
     */
    private List<OrderProduct> orderProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_place_order, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and results from other requests are ignored.
        if (requestCode == REQUEST_CODE_PICK_PRODUCT && resultCode == RESULT_OK) {
            // Get the selected product
            OrderProduct orderProduct = intent.getParcelableExtra("bundle_order_product");

            boolean isPresent = false;
            for (OrderProduct op : orderProducts) {
                // Products are compared with equals. A product already listed is rejected, not
                // merged into the existing line's quantity.
                if (op.getProduct().equals(orderProduct.getProduct())) {
                    isPresent = true;
                    break;
                }
            }

            if (isPresent) {
                showMessage(R.string.msg_order_product_already_added);
            } else {
                orderProducts.add(orderProduct);
                rvPlaceOrderProducts.getAdapter().notifyDataSetChanged();

                order.setProducts(orderProducts);
                tvTotal.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(Calculator.calcOrderTotal(order))));
            }
        }
    }

    @Override
    protected void setFunctionality() {
    }

    @Override
    protected void setData() {
        super.setData();

        order = mBundle.getParcelable("bundle_order");

        Log.e("order", new Gson().toJson(order));

        orderProducts = new ArrayList<>();
        // A fresh order may have no products. The new ArrayList keeps edits here apart from the
        // order's own list until setProducts.
        if (order.getProducts() != null) {
            orderProducts.addAll(order.getProducts());
        }

        // The location history service is started every time setData runs.
        startService(new Intent(this, OneLocationHistoryService.class));
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbPlaceOrder);

        tvCreatedAt.setText(Common.getDateNow());

        tvOutlet.setText(order.getCustomerInfo().getName());

        // Shows the total of the products already listed.
        order.setProducts(orderProducts);
        tvTotal.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(Calculator.calcOrderTotal(order))));

        rvPlaceOrderProducts.setNestedScrollingEnabled(false);
        rvPlaceOrderProducts.setLayoutManager(new LinearLayoutManager(this));
        PlaceOrderProductsRecyclerAdapter adapter = new PlaceOrderProductsRecyclerAdapter(this, orderProducts);
        adapter.setOnProductRemoved((position) -> {
            orderProducts.remove(position);
            rvPlaceOrderProducts.getAdapter().notifyDataSetChanged();

            order.setProducts(orderProducts);
            tvTotal.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(Calculator.calcOrderTotal(order))));
        });
        adapter.setOnProductQuantitySubtracted(position -> {
            OrderProduct orderProduct = orderProducts.get(position);
            // The minus button never takes a quantity below 1. Example: 3 becomes 2, and 1 stays
            // 1. Removal is the way to drop a product.
            if (orderProduct.getQuantity() == 1) return;

            orderProduct.setQuantity(orderProduct.getQuantity() - 1);
            orderProducts.set(position, orderProduct);

            order.setProducts(orderProducts);

            rvPlaceOrderProducts.getAdapter().notifyDataSetChanged();
            tvTotal.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(Calculator.calcOrderTotal(order))));
        });
        adapter.setOnProductQuantityAdded(position -> {
            OrderProduct orderProduct = orderProducts.get(position);

            orderProduct.setQuantity(orderProduct.getQuantity() + 1);
            orderProducts.set(position, orderProduct);

            // Written back before the total so calcOrderTotal sees the new quantity.
            order.setProducts(orderProducts);

            rvPlaceOrderProducts.getAdapter().notifyDataSetChanged();
            tvTotal.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(Calculator.calcOrderTotal(order))));
        });
        adapter.setOnProductClicked(position -> {
            // The position captured when the dialog opens is where the updated product is written
            // back.
            EditProductDialog editProductDialog = new EditProductDialog(this, order.getCustomerInfo(), orderProducts.get(position));
            editProductDialog.setOnUpdateOrder(orderProduct -> {
                orderProducts.set(position, orderProduct);

                order.setProducts(orderProducts);

                rvPlaceOrderProducts.getAdapter().notifyDataSetChanged();
                tvTotal.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(Calculator.calcOrderTotal(order))));
            });
            editProductDialog.show();
        });
        rvPlaceOrderProducts.setAdapter(adapter);
        rvPlaceOrderProducts.getAdapter().notifyDataSetChanged();
    }

    /* On click listeners */

    @OnClick(R.id.btn_change_outlet)
    protected void changeOutlet() {
        // Going back returns to the previous screen, where another outlet can be chosen.
        onBackPressed();
    }

    @OnClick({R.id.fab_add_product_top, R.id.fab_add_product_middle})
    protected void addProduct() {
        // Puts the current order, with the products added here, into the bundle passed to the
        // picker.
        mBundle.putParcelable("bundle_order", order);

        Intent intent = new Intent(PlaceOrderActivity.this, SelectProductActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_PRODUCT);
    }

    @OnClick(R.id.btn_place_order)
    protected void placeOrder() {
        // An order with no products is refused.
        if (orderProducts.size() == 0) {
            showMessage(R.string.msg_products_required);
        } else {
            // Location is attached only when one is known; otherwise the order keeps its existing
            // value.
            Location location = DataManager.getUserLocation(this);
            if (location != null) {
                order.setLocation(location);
            }

            // The total is recomputed from the final product list, and the number, status and
            // payment status are set before saving.
            order.setTotal(Calculator.calcOrderTotal(order));
            order.setNumber(getString(R.string.msg_not_set));
            order.setStatus("OPEN");
            order.setPaymentStatus("UNPAID");

            ProgressBar progressBar = new ProgressBar(this);
            progressBar.show();

            OrderEntity orderEntity = salesRepository.addOrder(order);

            mBundle.putString("bundle_message", getString(R.string.msg_order_placed));
            // The next screens receive the order converted back from the saved entity, not the
            // in-memory one.
            mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));

            // Businesses with payment terms go to OrderPaymentActivity; all others choose a
            // payment method first.
            if (userRepository.getCurrentBusiness().hasPaymentTerms) {
                Intent intent = new Intent(PlaceOrderActivity.this, OrderPaymentActivity.class);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
            } else {
                Intent intent = new Intent(PlaceOrderActivity.this, SelectPaymentMethodActivity.class);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
            }

            progressBar.dismiss();

            // Finishing means back from the payment screen does not return to this already-placed
            // order.
            finish();
        }
    }
}
