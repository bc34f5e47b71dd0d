package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.repository.SalesRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PaymentTest extends SalesAppTest {

    /**
     * Opens the seeded open order (300 to pay), collects a payment and picks the named method.
     */
    static SelectPaymentMethodActivity payWith(String method) throws Exception {
        return choose(collectPayment(OrderTest.openOrder(1)), method);
    }

    static SelectPaymentMethodActivity collectPayment(OrderActivity order) {
        tap(order, R.id.btn_collect_payment);
        return Robolectric.buildActivity(SelectPaymentMethodActivity.class, nextStartedActivity(order)).setup().get();
    }

    static SelectPaymentMethodActivity choose(SelectPaymentMethodActivity select, String method) {
        RecyclerView methods = rows(select.findViewById(R.id.rv_select_payment_method));
        for (int i = 0; i < methods.getChildCount(); i++) {
            TextView button = methods.getChildAt(i).findViewById(R.id.btn_select_payment_method);
            if (button.getText().toString().endsWith(method)) button.performClick();
        }
        return select;
    }

    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        Intent intent = nextStartedActivity(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String error(android.app.Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void agentTakesCashAndTheBalanceFalls() throws Exception {
        PayCashActivity cash = next(payWith("Cash"), PayCashActivity.class);
        assertEquals("300.0", text(cash, R.id.et_amount_paid));
        ((EditText) cash.findViewById(R.id.et_amount_paid)).setText("100");
        tap(cash, R.id.btn_confirm_payment);

        OrderActivity order = next(cash, OrderActivity.class);
        assertEquals("\tKES100.0 paid", text(order, R.id.tv_paid));
        assertEquals("\tKES200.0 balance", text(order, R.id.tv_balance));
        assertEquals("PARTIALLY PAID", text(order, R.id.tv_payment_status));
        runScheduledJobs();
        assertEquals("SYNCED", new SalesRepository().getOrder("order-2").payments.get(0).liveState);
    }

    @Test
    public void aPartlyPaidOrderIsTaggedInItsColourInTheOrdersList() throws Exception {
        HomeActivity home = open(R.id.action_orders);
        chooseRow(home, R.id.rv_orders, 1, R.id.cv_order);
        OrderActivity order = next(home, OrderActivity.class);
        PayCashActivity cash = next(choose(collectPayment(order), "Cash"), PayCashActivity.class);
        ((EditText) cash.findViewById(R.id.et_amount_paid)).setText("100");
        tap(cash, R.id.btn_confirm_payment);

        choose(home, R.id.action_orders);
        RecyclerView orders = home.findViewById(R.id.rv_orders);
        waitFor(() -> rows(orders).getChildCount() > 1);
        TextView tag = orders.getChildAt(1).findViewById(R.id.tv_payment_status);
        assertEquals("PARTIALLY PAID", tag.getText().toString());
        assertEquals(ContextCompat.getColor(home, R.color.yellow), tag.getCurrentTextColor());
    }

    @Test
    public void chequeAmountIsCheckedAndPayingAllSettlesTheOrder() throws Exception {
        PayChequeActivity cheque = next(payWith("Cheque"), PayChequeActivity.class);
        EditText amount = cheque.findViewById(R.id.et_amount_paid);
        amount.setText("");
        tap(cheque, R.id.btn_confirm_payment);
        assertEquals(cheque.getString(R.string.msg_amount_paid_required), error(cheque, R.id.til_amount_paid));
        amount.setText("0");
        tap(cheque, R.id.btn_confirm_payment);
        assertEquals(cheque.getString(R.string.msg_amount_paid_cannot_be_zero), error(cheque, R.id.til_amount_paid));
        amount.setText("300");
        tap(cheque, R.id.btn_confirm_payment);

        OrderActivity order = next(cheque, OrderActivity.class);
        assertEquals("\tKES0.0 balance", text(order, R.id.tv_balance));
        assertEquals("PAID", text(order, R.id.tv_payment_status));
        assertEquals(View.INVISIBLE, order.findViewById(R.id.btn_collect_payment).getVisibility());
    }

    @Test
    public void mobileMoneyIsRequestedThroughTheBackend() throws Exception {
        PayMobileMoneyActivity mobile = next(payWith("M-Pesa"), PayMobileMoneyActivity.class);
        ((EditText) mobile.findViewById(R.id.et_amount_to_be_paid)).setText("120");
        tap(mobile, R.id.btn_send_payment_request);

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, nextScreen(mobile)).setup().get();
        waitFor(() -> text(order, R.id.tv_paid).contains("120.0"));
        assertEquals("\tKES180.0 balance", text(order, R.id.tv_balance));
    }

    @Test
    public void mobileMoneyWaitsForAnOrderToBeSyncedAndOtherMethodsAreRefused() throws Exception {
        HomeActivity home = open(R.id.action_orders);
        SalesRepository sales = new SalesRepository();
        OrderEntity unsynced = sales.getOrder("order-2");
        // As an order placed offline, not yet on the backend.
        unsynced.liveState = "LOCAL_POST";
        sales.updateOrderEntity(unsynced);
        chooseRow(home, R.id.rv_orders, 1, R.id.cv_order);
        SelectPaymentMethodActivity select = collectPayment(Robolectric.buildActivity(OrderActivity.class, nextStartedActivity(home)).setup().get());
        choose(select, "Bank transfer");
        assertEquals(select.getString(R.string.msg_payment_method_not_supported), message(select));
        choose(select, "M-Pesa");
        assertEquals("Hello Amina, mobile money payments can only be made for synced orders.", message(select));
        assertNull(nextStartedActivity(select));
    }

    @Test
    public void newOrderPaidInCashAndDeliveredIsPostedWithItsPayment() throws Exception {
        PlaceOrderActivity placeOrder = PlaceOrderTest.openPlaceOrder();
        PlaceOrderTest.addProduct(placeOrder, R.id.btn_add_product, 0, "2");
        tap(placeOrder, R.id.btn_place_order);
        OrderPaymentActivity payment = next(placeOrder, OrderPaymentActivity.class);
        tap(payment, R.id.btn_receive_payment_now);
        PayCashActivity cash = next(choose(next(payment, SelectPaymentMethodActivity.class), "Cash"), PayCashActivity.class);
        assertEquals("120.0", text(cash, R.id.et_amount_paid));
        tap(cash, R.id.btn_confirm_payment);

        OrderDeliveryActivity delivery = next(cash, OrderDeliveryActivity.class);
        tap(delivery, R.id.btn_already_delivered);
        tap(delivery, R.id.btn_complete_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_home).performClick();
        next(delivery, HomeActivity.class);
        runScheduledJobs();

        OrderEntity stored = new SalesRepository().getOrders().get(0);
        assertEquals("DELIVERED", stored.status);
        assertEquals("PAID", stored.paymentStatus);
        assertEquals("SYNCED", stored.liveState);
        assertEquals("SYNCED", stored.payments.get(0).liveState);
    }
}
