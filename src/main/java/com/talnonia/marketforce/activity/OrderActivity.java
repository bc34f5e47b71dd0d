/*
 * Shows one sales order stored on the device and lets the user change its products, collect a
 * payment or mark it delivered. setData loads the order entity from the sales repository using the
 * local id of the Order passed in the bundle. setUI then binds it to the views through
 * setOrderEntity, which onResume runs again through setOrder after reloading the entity and, when
 * online, once more after the server copy has been saved. Each edit writes to the repositories
 * first, recomputes and saves the total, and flags the order or product for sync. The views are
 * then rebuilt from the stored entity rather than patched in place.
 */
package com.talnonia.marketforce.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.PaymentEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.OrderProduct;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.dialog.EditProductDialog;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.SalesAPI;
import com.talnonia.marketforce.userinterface.recycleradapter.OrderProductsRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.PaymentsRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.PlaceOrderProductsRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * orderEntity.products, orderProductEntities and orderProducts hold the same products in the same
 * order, and the adapter callbacks index all of them with one adapter position, so they must be
 * refilled together.
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tb_order)
    Toolbar tbOrder;
    @BindView(R.id.tv_outlet_name)
    TextView tvOutletName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_created_by)
    TextView tvCreatedBy;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_delivery_date)
    TextView tvDeliveryDate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_expected_date)
    TextView tvExpectedDate;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.tv_payments)
    TextView tvPayments;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.btn_deliver)
    Button btnDeliver;
    @BindView(R.id.btn_collect_payment)
    Button btnCollectPayment;
    @BindView(R.id.tv_products)
    TextView tvProducts;
    @BindView(R.id.rl_add_product)
    RelativeLayout rlAddProducts;

    /**
     * Request code shared by addProduct and onActivityResult; a result with any other code, or one
     * that is not RESULT_OK, is ignored.
     */
    private static final int REQUEST_CODE_PICK_PRODUCT = 1;

    /**
     * Set by setData and replaced by every setOrderEntity call; the lambdas built inside
     * setOrderEntity use that call's parameter instead, which is the same object at bind time.
     */
    private OrderEntity orderEntity;
    private List<OrderProductEntity> orderProductEntities;
    /**
     * Plain models shown by the product adapters, converted from the order's product entities and
     * kept index-aligned with orderProductEntities.
     */
    private List<OrderProduct> orderProducts = new ArrayList<>();
    /**
     * Copy of the order's payment entities; its size decides whether the payments heading is
     * shown.
     */
    private List<PaymentEntity> paymentEntities;
    /**
     * Handed once to the PaymentsRecyclerAdapter in setUI and afterwards only cleared and refilled
     * in place, never reassigned, so that adapter keeps seeing the current payments.
     */
    private List<Payment> payments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; loading data and binding views happen in the setData and setUI
        // overrides.
        setContentView(R.layout.activity_order);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the order from the repository first so changes saved while another screen was
        // in front show at once, then asks the server for a newer copy only when a network is
        // available; offline, the local copy is all that is shown.
        setOrder();
        if (isNetworkAvailable(this)) {
            updateOrder();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a product picked for this request is handled; it arrives as a parcelable under
        // bundle_order_product.
        if (requestCode == REQUEST_CODE_PICK_PRODUCT && resultCode == RESULT_OK) {
            OrderProduct orderProduct = data.getParcelableExtra("bundle_order_product");
            // Links the product to this order's id before it is converted to an entity.
            orderProduct.setOrder(orderEntity.id);
            OrderProductEntity orderProductEntity = inventoryRepository.toOrderProductEntity(orderProduct);
            // Marks the new line as created locally and not yet posted, with the not-synced
            // message.
            orderProductEntity.liveState = "LOCAL_POST";
            orderProductEntity.liveComment = Common.getNotSyncedLiveMessage();
            // Adds the line to the order's product list and saves the order, then flags the order
            // itself for a patch.
            orderEntity.products.add(orderProductEntity);
            salesRepository.updateOrderEntity(orderEntity);
            salesRepository.setOrderEntityPatchState(orderEntity.id);
            // updateOrderTotal recomputes and stores the total and starts the sync service;
            // recreate then rebuilds the activity so every view is bound again from the stored
            // entity.
            updateOrderTotal();
            recreate();
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // Only the local id of the bundled Order is used, to load the stored entity, so the stored
        // copy wins over the bundle copy.
        Order order = mBundle.getParcelable("bundle_order");
        orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());

        // Any exception while copying or converting is printed and swallowed, leaving the lists
        // filled only up to the failing step; paymentEntities is only created once the product
        // copy has succeeded.
        orderProductEntities = new ArrayList<>();
        try {
            orderProductEntities.addAll(orderEntity.products);
            orderProducts.addAll(inventoryRepository.toOrderProducts(orderEntity.products));
            paymentEntities = new ArrayList<>();
            paymentEntities.addAll(orderEntity.payments);
            payments.addAll(salesRepository.toPayments(orderEntity.payments));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setUI() {
        // The payments adapter is created once here; setOrderEntity only refreshes it, whereas the
        // products adapter is replaced on every bind.
        setSupportActionBar(tbOrder);
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        rvPayments.setNestedScrollingEnabled(false);
        rvPayments.setLayoutManager(new LinearLayoutManager(this));
        rvPayments.setAdapter(new PaymentsRecyclerAdapter(this, payments));

        // Needs setData to have run, since setOrderEntity dereferences orderEntity,
        // orderProductEntities and paymentEntities.
        setOrderEntity(orderEntity);
    }

    @Override
    protected void setFunctionality() {

    }

    private void setOrder() {
        // Reloads by local id rather than by id, then rebinds every view, including a new products
        // adapter, from the reloaded entity.
        OrderEntity entity = salesRepository.getOrderByLocalId(orderEntity.localId);
        setOrderEntity(entity);
    }

    private void setOrderEntity(OrderEntity orderEntity) {
        // Rebuilds the whole screen from the given entity: header, role-dependent fields, amounts,
        // status tags, dates, product and payment lists; it runs again after every edit through
        // setOrder.
        this.orderEntity = orderEntity;
        tvOrder.setText(getString(R.string.tv_order).concat(getString(R.string.chr_space)
                .concat(getString(R.string.chr_hash_tag).concat(this.orderEntity.number))));
        tvCreatedAt.setText(Common.formatDate2(this.orderEntity.createdAt));
        tvNumber.setText(getString(R.string.chr_hash_tag).concat(this.orderEntity.number));
        // The outlet name is only set when the customer target exists; otherwise the view keeps
        // whatever text it had.
        if (this.orderEntity.customerInfo.getTarget() != null) {
            tvOutletName.setText(getString(R.string.chr_tab).concat(this.orderEntity.customerInfo.getTarget().name));
        }
        // Area and creator are shown to every role except SALES_AGENT, and only when their values
        // exist; these views are made visible here but never hidden again.
        if (!userRepository.getCurrentBusiness().role.equals("SALES_AGENT")) {
            if (this.orderEntity.areaName != null) {
                tvArea.setVisibility(View.VISIBLE);
                tvArea.setText(getString(R.string.chr_tab).concat(this.orderEntity.areaName));
            }
            if (orderEntity.createdByName != null) {
                tvCreatedBy.setVisibility(View.VISIBLE);
                tvCreatedBy.setText(getString(R.string.chr_tab).concat(this.orderEntity.createdByName));
            }
        }
        // Amounts are printed with String.valueOf after the Config.DEFAULT_CURRENCY prefix, so the
        // number format follows the field's Java type.
        tvTotal.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                .concat(String.valueOf(this.orderEntity.total)).concat(getString(R.string.tv_order_total)));
        tvPaid.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                .concat(String.valueOf(this.orderEntity.paid)).concat(getString(R.string.tv_order_paid)));
        tvBalance.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(this.orderEntity.getBalance()))
                .concat(getString(R.string.tv_order_balance)));
        tvStatus.setText(this.orderEntity.status);

        // Maps the status to a tag style and hides buttons that no longer apply; this switch only
        // ever hides or disables buttons, so once hidden they stay hidden until the activity is
        // rebuilt, and an unknown status gets no tag style.
        switch (this.orderEntity.status) {
            case "OPEN":
            case "REOPENED": {
                setTagColor(tvStatus, R.color.white, R.drawable.shp_open_tag);
                break;
            }
            // A confirmed order cannot be delivered from here but can still take a payment unless
            // the payment switch below hides it.
            case "CONFIRMED": {
                btnDeliver.setVisibility(View.INVISIBLE);
                btnDeliver.setEnabled(false);
                setTagColor(tvStatus, R.color.white, R.drawable.shp_confirmed_tag);
                break;
            }
            case "DELIVERED": {
                setTagColor(tvStatus, R.color.white, R.drawable.shp_delivered_tag);
                btnDeliver.setVisibility(View.INVISIBLE);
                btnDeliver.setEnabled(false);
                break;
            }
            // Rejected, canceled and closed orders share the rejected tag and all hide both action
            // buttons.
            case "REJECTED": {
                setTagColor(tvStatus, R.color.white, R.drawable.shp_rejected_tag);
                btnDeliver.setVisibility(View.INVISIBLE);
                btnCollectPayment.setVisibility(View.INVISIBLE);
                btnDeliver.setEnabled(false);
                break;
            }
            case "CANCELED":
            case "CLOSED": {
                setTagColor(tvStatus, R.color.white, R.drawable.shp_rejected_tag);
                btnDeliver.setVisibility(View.INVISIBLE);
                btnDeliver.setEnabled(false);
                btnCollectPayment.setVisibility(View.INVISIBLE);
                btnCollectPayment.setEnabled(false);
                break;
            }
            case "SHIPPED": {
                setTagColor(tvStatus, R.color.white, R.drawable.shp_shipped_tag);
                break;
            }
        }

        // Dates are only considered when expectedDate is set, so a delivered order shows its
        // delivery date only if it also has an expected date; a null from formatDate12 leaves the
        // date view as it was.
        if (this.orderEntity.expectedDate != null) {
            switch (this.orderEntity.status) {
                case "OPEN":
                case "CONFIRMED":
                case "REOPENED":
                case "SHIPPED": {
                    String expectedDate = Common.formatDate12(this.orderEntity.expectedDate);
                    if (expectedDate != null) {
                        tvExpectedDate.setText(getString(R.string.tv_order_due).concat(expectedDate));
                        tvExpectedDate.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case "DELIVERED": {
                    String deliveredOn = Common.formatDate12(this.orderEntity.deliveredOn);
                    if (deliveredOn != null) {
                        tvDeliveryDate.setText(getString(R.string.tv_order_delivered).concat(deliveredOn));
                        tvDeliveryDate.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }

        // Underscores become spaces for display, e.g. PARTIALLY_PAID shows as PARTIALLY PAID,
        // while the switch below still matches the raw value.
        tvPaymentStatus.setText(this.orderEntity.paymentStatus.replace('_', ' '));
        switch (this.orderEntity.paymentStatus) {
            case "UNPAID": {
                setTagColor(tvPaymentStatus, R.color.orange, R.drawable.shp_unpaid_tag);
                break;
            }
            case "PARTIALLY_PAID": {
                setTagColor(tvPaymentStatus, R.color.yellow, R.drawable.shp_partially_paid_tag);
                break;
            }
            // A fully paid order has no payment to collect, whatever its order status.
            case "PAID": {
                setTagColor(tvPaymentStatus, R.color.green, R.drawable.shp_paid_tag);
                btnCollectPayment.setVisibility(View.INVISIBLE);
                btnCollectPayment.setEnabled(false);
                break;
            }
        }

        // Refilled in place from the given entity so the lambdas below, which index these lists by
        // adapter position, match what the new adapter displays.
        orderProductEntities.clear();
        orderProductEntities.addAll(this.orderEntity.products);
        orderProducts.clear();
        orderProducts.addAll(inventoryRepository.toOrderProducts(this.orderEntity.products));
        // This is the list the payments adapter already holds, so refilling it and the notify call
        // further down update that adapter without replacing it.
        payments.clear();
        payments.addAll(salesRepository.toPayments(orderEntity.payments));

        // Products are editable only while the order is OPEN or REOPENED and still UNPAID; every
        // other case gets the read-only adapter over a converted copy of the entity list.
        if (this.orderEntity.status.equalsIgnoreCase("OPEN") ||
                this.orderEntity.status.equalsIgnoreCase("REOPENED")) {

            if (orderEntity.paymentStatus.equalsIgnoreCase("UNPAID")) {
                rlAddProducts.setVisibility(View.VISIBLE);
                PlaceOrderProductsRecyclerAdapter adapter = new PlaceOrderProductsRecyclerAdapter(this, orderProducts);
                // Reads orderProductEntities.get(position) for the entity list and the repository
                // before removing that index from the local lists; removing first would shift the
                // index onto the next product.
                adapter.setOnProductRemoved(position -> {
                    orderEntity.products.remove(orderProductEntities.get(position));
                    salesRepository.updateOrderEntity(orderEntity);
                    inventoryRepository.removeOrderProductEntity(orderProductEntities.get(position));
                    orderProductEntities.remove(position);
                    orderProducts.remove(position);
                    // The total is recomputed and saved, then setOrder reloads and rebinds,
                    // installing a fresh adapter, so notifyDataSetChanged acts on that new
                    // adapter.
                    updateOrderTotal();
                    setOrder();
                    rvProducts.getAdapter().notifyDataSetChanged();
                    // Total and balance text are written again from the in-memory entity; the
                    // total here omits the tv_order_total suffix used in setOrderEntity.
                    tvTotal.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                            .concat(String.valueOf(Calculator.calcOrderTotal(salesRepository.toOrder(orderEntity)))));
                    tvBalance.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                            .concat(String.valueOf(orderEntity.getBalance()))
                            .concat(getString(R.string.tv_order_balance)));
                });
                adapter.setOnProductQuantitySubtracted(position -> {
                    OrderProductEntity orderProductEntity = orderProductEntities.get(position);
                    // Quantity never drops below 1 through this button: 3 becomes 2, but at 1 the
                    // tap returns before anything is saved or flagged.
                    if (orderProductEntity.quantity == 1) return;
                    orderProductEntity.quantity--;
                    // The list entry is replaced by a model built from the entity the repository
                    // returns, keeping orderProducts aligned with the stored quantity.
                    OrderProductEntity updatedEntity = inventoryRepository.updateOrderProductEntity(orderProductEntity);
                    orderProducts.set(position, inventoryRepository.toOrderProduct(updatedEntity));
                    rvProducts.getAdapter().notifyDataSetChanged();
                    updateOrderTotal();
                    setOrder();
                    tvTotal.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                            .concat(String.valueOf(Calculator.calcOrderTotal(salesRepository.toOrder(orderEntity)))));
                    tvBalance.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                            .concat(String.valueOf(orderEntity.getBalance()))
                            .concat(getString(R.string.tv_order_balance)));
                    // Flags the changed product line for a patch to the server.
                    inventoryRepository.setOrderProductEntityPatchState(orderProductEntity.id);
                });
                adapter.setOnProductQuantityAdded(position -> {
                    OrderProductEntity orderProductEntity = orderProductEntities.get(position);
                    // No upper limit: each tap adds one, e.g. 2 becomes 3, followed by the same
                    // save, total and patch-flag steps as subtraction.
                    orderProductEntity.quantity++;
                    OrderProductEntity updatedEntity = inventoryRepository.updateOrderProductEntity(orderProductEntity);
                    orderProducts.set(position, inventoryRepository.toOrderProduct(updatedEntity));
                    rvProducts.getAdapter().notifyDataSetChanged();
                    updateOrderTotal();
                    setOrder();
                    tvTotal.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                            .concat(String.valueOf(Calculator.calcOrderTotal(salesRepository.toOrder(orderEntity)))));
                    tvBalance.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                            .concat(String.valueOf(orderEntity.getBalance()))
                            .concat(getString(R.string.tv_order_balance)));
                    inventoryRepository.setOrderProductEntityPatchState(orderProductEntity.id);
                });
                adapter.setOnProductClicked(position -> {
                    // The edit dialog gets the customer's business when the order has a target, or
                    // null, plus a model of the tapped product.
                    EditProductDialog dialog = new EditProductDialog(this,
                            orderEntity.customerInfo.getTarget() == null ? null : businessRepository.toBusiness(orderEntity.customerInfo.getTarget()),
                            inventoryRepository.toOrderProduct(orderProductEntities.get(position)));
                    dialog.setOnUpdateOrder(product -> {
                        // The dialog's result is applied to the entity reloaded by product id,
                        // copying only quantity and unit of measure id and name; other fields keep
                        // their stored values.
                        OrderProductEntity orderProductEntity = inventoryRepository.getOrderProductEntity(product.getId());
                        orderProductEntity.quantity = product.getQuantity();
                        orderProductEntity.uom = product.getUom();
                        orderProductEntity.uomName = product.getUomName();
                        inventoryRepository.updateOrderProductEntity(orderProductEntity);
                        orderProducts.set(position, inventoryRepository.toOrderProduct(orderProductEntity));
                        rvProducts.getAdapter().notifyDataSetChanged();
                        updateOrderTotal();
                        setOrder();
                        tvTotal.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                                .concat(String.valueOf(Calculator.calcOrderTotal(salesRepository.toOrder(orderEntity)))));
                        tvBalance.setText(getString(R.string.chr_tab).concat(Config.DEFAULT_CURRENCY)
                                .concat(String.valueOf(orderEntity.getBalance()))
                                .concat(getString(R.string.tv_order_balance)));
                        inventoryRepository.setOrderProductEntityPatchState(orderProductEntity.id);
                    });
                    dialog.show();
                });
                adapter.setLastProductEditable(false);
                rvProducts.setAdapter(adapter);
            }
            else {
                rvProducts.setAdapter(new OrderProductsRecyclerAdapter(this,
                        inventoryRepository.toOrderProducts(orderProductEntities)));
            }
        }
        else {
            rvProducts.setAdapter(new OrderProductsRecyclerAdapter(this,
                    inventoryRepository.toOrderProducts(orderProductEntities)));
        }
        // The products heading is hidden when the order has no lines.
        if (orderProductEntities.size() == 0) {
            tvProducts.setVisibility(View.GONE);
        }
        else {
            tvProducts.setVisibility(View.VISIBLE);
        }

        // Refreshes the payment entities and notifies the adapter set up in setUI; the payments
        // heading follows the same empty rule as products.
        paymentEntities.clear();
        paymentEntities.addAll(this.orderEntity.payments);
        rvPayments.getAdapter().notifyDataSetChanged();
        if (paymentEntities.size() == 0) {
            tvPayments.setVisibility(View.GONE);
        }
        else {
            tvPayments.setVisibility(View.VISIBLE);
        }
        // Fulfillment agents never get the add-product row, even on an editable order, because
        // this runs after the row was made visible.
        if (userRepository.getCurrentBusiness().role.equals("FULFILLMENT_AGENT")) {
            rlAddProducts.setVisibility(View.GONE);
        }
        // Passes the order's sync state and message to checkEntityStatus.
        checkEntityStatus(orderEntity.liveState, orderEntity.liveComment);
    }

    private void updateOrderTotal() {
        // The stored total comes from the order read back through getOrder by id, so it reflects
        // the lines as saved; the first calcOrderTotal result is not used, and saving then
        // starting the sync service pushes every caller's edit.
        Calculator.calcOrderTotal(salesRepository.toOrder(orderEntity));
        orderEntity.total = Calculator.calcOrderTotal(salesRepository.toOrder(salesRepository.getOrder(orderEntity.id)));
        salesRepository.updateOrderEntity(orderEntity);
        launchSyncService();
    }

    private void updateOrder() {
        // Fetches the server copy with the current user's token and business id; unsuccessful
        // responses are ignored and failures only logged, so the local copy stays on screen.
        APIClient.getInstance().create(SalesAPI.class).getOrder(userRepository.getCurrentuser().token,
                userRepository.getCurrentBusiness().id, orderEntity.id).enqueue(new Callback<Order>() {
            @Override
            public void onResponse(Call<Order> call, Response<Order> response) {
                if (response.isSuccessful()) {
                    // On success the response is merged into the stored entity by id and the
                    // screen rebound; Retrofit calls back on the Android main thread, so setOrder
                    // can touch views here.
                    salesRepository.updateOrderEntity(salesRepository.toUpdatedOrderEntity(
                            orderEntity.id, response.body()));
                    setOrder();
                }
            }

            @Override
            public void onFailure(Call<Order> call, Throwable t) {
                Log.i("updateOrder", "failed");
            }
        });
    }

    /**
     * Both arguments are resource ids: color is resolved through ContextCompat for the text,
     * background is set as a drawable resource.
     */
    private void setTagColor(TextView textView, int color, int background) {
        textView.setTextColor(ContextCompat.getColor(this, color));
        textView.setBackgroundResource(background);
    }

    @OnClick({R.id.rl_add_product, R.id.btn_add_products})
    protected void addProduct() {
        // The add-product row and button both open the product picker with the current order in
        // the shared bundle; the pick returns through onActivityResult.
        mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));
        Intent intent = new Intent(this, SelectProductActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_PRODUCT);
    }

    @OnClick(R.id.btn_collect_payment)
    protected void collectPayment() {
        // Opens payment-method selection for this existing order; no result is awaited, and the
        // new payment appears when onResume reloads the order.
        mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));
        mBundle.putBoolean("bundle_new_order", false);
        Intent intent = new Intent(this, SelectPaymentMethodActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_deliver)
    protected void deliver() {
        final Dialog dialog = new Dialog(this);
        // A cancellable dialog with no title and a transparent window background.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_delivery);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        // Copies the window's attributes and widens them to full width; they are applied after
        // show() at the end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Confirming marks the order DELIVERED with the current date as deliveredOn.
            orderEntity.status = "DELIVERED";
            orderEntity.deliveredOn = Common.getDateNow3();
            // An order still waiting for its first post, or whose post failed, keeps that state
            // rather than being switched to a patch; any other state becomes LOCAL_PATCH.
            if (!orderEntity.liveState.equals("LOCAL_POST") &&
                    !orderEntity.liveState.equals("ERROR_POST")) {
                orderEntity.liveState = "LOCAL_PATCH";
            }
            // Saves and starts the sync service before rebinding; setOrder then hides the deliver
            // button through the DELIVERED case.
            salesRepository.updateOrderEntity(orderEntity);
            launchSyncService();
            dialog.dismiss();
            setOrder();
        });

        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
