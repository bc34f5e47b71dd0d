package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class PlaceOrderTest extends SalesAppTest {

    /**
     * From home to a new order, choosing Mama Njeri Shop while standing at the given place.
     */
    static AddNewOrderActivity chooseOutlet(double latitude, double longitude) throws Exception {
        standAt(latitude, longitude);
        HomeActivity home = open(R.id.action_orders);
        tap(home, R.id.btn_add_new_order);
        AddNewOrderActivity addNewOrder = Robolectric.buildActivity(AddNewOrderActivity.class, nextStartedActivity(home)).setup().get();
        DelayAutoCompleteTextView outlets = addNewOrder.findViewById(R.id.actv_search_outlets);
        outlets.setText("Njeri");
        waitFor(() -> outlets.getAdapter().getCount() > 0);
        outlets.showDropDown();
        ShadowLooper.idleMainLooper();
        outlets.setListSelection(0);
        outlets.performCompletion();
        return addNewOrder;
    }

    static PlaceOrderActivity openPlaceOrder() throws Exception {
        return Robolectric.buildActivity(PlaceOrderActivity.class, nextScreen(chooseOutlet(-1.2676, 36.8108))).setup().get();
    }

    /**
     * Adds the listed product in the given row, in the given quantity.
     */
    static void addProduct(android.app.Activity order, int addButton, int row, String quantity) throws Exception {
        tap(order, addButton);
        pick(order, SelectProductActivity.class, select -> {
            try {
                chooseRow(select, R.id.rv_select_product, row, R.id.rl_product);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_quantity)).setText(quantity);
            dialog.findViewById(R.id.btn_add_to_order).performClick();
        });
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agentPlacesAnOrderForAnOutlet() throws Exception {
        PlaceOrderActivity placeOrder = openPlaceOrder();
        assertEquals("Mama Njeri Shop", text(placeOrder, R.id.tv_outlet));
        addProduct(placeOrder, R.id.btn_add_product, 0, "3");
        assertEquals("KES180.0", text(placeOrder, R.id.tv_total));

        tap(placeOrder, R.id.btn_place_order);
        OrderPaymentActivity payment = Robolectric.buildActivity(OrderPaymentActivity.class, nextStartedActivity(placeOrder)).setup().get();
        tap(payment, R.id.btn_receive_payment_later);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_payment_options) != null);
        android.app.Dialog terms = ShadowDialog.getLatestDialog();
        rows(terms.findViewById(R.id.rv_payment_options)).getChildAt(1).findViewById(R.id.rb_payment_option).performClick();
        terms.findViewById(R.id.btn_complete).performClick();

        OrderDeliveryActivity delivery = Robolectric.buildActivity(OrderDeliveryActivity.class, nextStartedActivity(payment)).setup().get();
        tap(delivery, R.id.btn_to_be_delivered);
        android.app.Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.rb_tomorrow).performClick();
        options.findViewById(R.id.btn_complete_order).performClick();
        android.app.Dialog complete = ShadowDialog.getLatestDialog();
        assertEquals("Order is now complete!", ((TextView) complete.findViewById(R.id.tv_message)).getText().toString());
        complete.findViewById(R.id.btn_go_home).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity(delivery)).setup().get();
        runScheduledJobs();
        OrderEntity stored = new SalesRepository().getOrders().get(0);
        assertEquals("SYNCED", stored.liveState);
        assertEquals("SO-00003", stored.number);
        assertEquals("pterm-2", stored.paymentTerm);
        assertEquals(stored.id, stored.products.get(0).order);

        chooseRow(choose(home, R.id.action_orders), R.id.rv_orders, 0, R.id.cv_order);
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, nextStartedActivity(home)).setup().get();
        assertEquals("OPEN", text(order, R.id.tv_status));
    }

    @Test
    public void orderTotalFollowsQuantitiesUnitsAndRemovals() throws Exception {
        PlaceOrderActivity placeOrder = openPlaceOrder();
        addProduct(placeOrder, R.id.btn_add_product, 0, "3");
        addProduct(placeOrder, R.id.btn_add_product, 1, "2");
        assertEquals("KES480.0", text(placeOrder, R.id.tv_total));
        chooseRow(placeOrder, R.id.rv_place_order_products, 0, R.id.btn_add_quantity);
        chooseRow(placeOrder, R.id.rv_place_order_products, 1, R.id.btn_subtract_quantity);
        assertEquals("KES390.0", text(placeOrder, R.id.tv_total));

        chooseRow(placeOrder, R.id.rv_place_order_products, 0, R.id.rl_place_order_product);
        android.app.Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.jrs_unit_of_measure).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        ((EditText) edit.findViewById(R.id.et_quantity)).setText("1");
        edit.findViewById(R.id.btn_update_order).performClick();
        assertEquals("KES1530.0", text(placeOrder, R.id.tv_total));

        chooseRow(placeOrder, R.id.rv_place_order_products, 1, R.id.btn_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("KES1380.0", text(placeOrder, R.id.tv_total));
        addProduct(placeOrder, R.id.btn_add_product, 0, "1");
        assertEquals("KES1380.0", text(placeOrder, R.id.tv_total));
        assertEquals(placeOrder.getString(R.string.msg_order_product_already_added), message(placeOrder));
    }

    @Test
    public void aQuantityTooLongForAnIntIsRefusedAsBeyondTheStock() throws Exception {
        PlaceOrderActivity placeOrder = openPlaceOrder();
        tap(placeOrder, R.id.btn_add_product);
        pick(placeOrder, SelectProductActivity.class, select -> {
            try {
                chooseRow(select, R.id.rv_select_product, 0, R.id.rl_product);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.et_quantity)).setText("12345678901");
            dialog.findViewById(R.id.btn_add_to_order).performClick();
            CharSequence error = ((TextInputLayout) dialog.findViewById(R.id.til_quantity)).getError();
            assertTrue(error.toString().startsWith(select.getString(R.string.msg_quantity_insufficient_stock)));
        });
    }

    @Test
    public void aSoldOutProductInAReusedRowCannotBeAdded() throws Exception {
        PlaceOrderActivity placeOrder = openPlaceOrder();
        tap(placeOrder, R.id.btn_add_product);
        pick(placeOrder, SelectProductActivity.class, select -> {
            RecyclerView products = select.findViewById(R.id.rv_select_product);
            try {
                waitFor(() -> rows(products).getChildCount() > 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            int soldOut = 0;
            while (!shows(products.getChildAt(soldOut), select.getString(R.string.msg_out_of_stock))) soldOut++;
            RecyclerView.ViewHolder reused = products.findViewHolderForAdapterPosition(soldOut == 0 ? 1 : 0);
            products.getAdapter().bindViewHolder(reused, soldOut);
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            reused.itemView.findViewById(R.id.rl_product).performClick();
            assertSame(before, ShadowDialog.getLatestDialog());
        });
    }

    @Test
    public void theProductsToPickAreNarrowedByTheFilters() throws Exception {
        PlaceOrderActivity placeOrder = openPlaceOrder();
        tap(placeOrder, R.id.btn_add_product);
        pick(placeOrder, SelectProductActivity.class, select -> {
            RecyclerView products = select.findViewById(R.id.rv_select_product);
            try {
                waitFor(() -> products.getAdapter().getItemCount() == 3);
                tap(select, R.id.btn_filter);
                android.app.Dialog filter = ShadowDialog.getLatestDialog();
                RecyclerView types = filter.findViewById(R.id.rv_product_types);
                waitFor(() -> rows(types).getChildCount() == 2);
                types.getChildAt(0).findViewById(R.id.cb_option).performClick();
                filter.findViewById(R.id.btn_filter).performClick();
                waitFor(() -> products.getAdapter().getItemCount() == 2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            assertEquals(2, products.getAdapter().getItemCount());
        });
    }

    @Test
    public void orderWithNoProductsIsRefused() throws Exception {
        PlaceOrderActivity placeOrder = openPlaceOrder();
        int stored = new SalesRepository().getAllOrders().size();
        tap(placeOrder, R.id.btn_place_order);
        assertEquals(placeOrder.getString(R.string.msg_products_required), message(placeOrder));
        assertNull(nextStartedActivity(placeOrder));
        assertEquals(stored, new SalesRepository().getAllOrders().size());
    }

    @Test
    public void orderIsRefusedAwayFromTheOutlet() throws Exception {
        AddNewOrderActivity addNewOrder = chooseOutlet(-1.2921, 36.7856);
        runStartedServices();
        waitFor(() -> message(addNewOrder) != null);
        assertEquals(addNewOrder.getString(R.string.msg_invalid_distance), message(addNewOrder));
        assertNull(nextStartedActivity(addNewOrder));
    }
}
