package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.repository.SalesRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OrderTest extends SalesAppTest {

    /**
     * Opens the order in the given row of the orders list.
     */
    static OrderActivity openOrder(int row) throws Exception {
        HomeActivity home = open(R.id.action_orders);
        chooseRow(home, R.id.rv_orders, row, R.id.cv_order);
        return Robolectric.buildActivity(OrderActivity.class, nextStartedActivity(home)).setup().get();
    }

    @Test
    public void orderShowsItsFiguresTakesEditsAndIsDelivered() throws Exception {
        OrderActivity order = openOrder(1);
        assertEquals("\tKES300.0 total", text(order, R.id.tv_total));
        assertEquals("\tKES0.0 paid", text(order, R.id.tv_paid));
        assertEquals("\tKES300.0 balance", text(order, R.id.tv_balance));

        chooseRow(order, R.id.rv_products, 0, R.id.btn_add_quantity);
        assertEquals("\tKES450.0 balance", text(order, R.id.tv_balance));
        tap(order, R.id.btn_deliver);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("DELIVERED", text(order, R.id.tv_status));

        syncUntil(() -> "SYNCED".equals(new SalesRepository().getOrder("order-2").liveState)
                && "SYNCED".equals(new SalesRepository().getOrder("order-2").products.get(0).liveState));
        OrderEntity stored = new SalesRepository().getOrder("order-2");
        assertEquals("SYNCED", stored.liveState);
        assertEquals("SYNCED", stored.products.get(0).liveState);
        assertEquals(3, stored.products.get(0).quantity);
    }
}
