/*
 * Takes a cheque payment for an order. setData reads the order and payment method from mBundle,
 * and setUI shows the total or the remaining balance and prefills the amount with the balance.
 * confirmPayment validates the amount and stores the payment as LOCAL_POST against the order,
 * which raises the order's paid amount; the sync service then posts it to
 * orders/sales-order-payments/. Like PayMobileMoneyActivity, it moves on to delivery for a new
 * order or back to the order screen otherwise, carrying the updated order.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.data.model.PaymentMethod;

public class PayChequeActivity extends BaseActivity {
    @BindView(R.id.tb_pay_cheque)
    Toolbar tbPayCheque;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.til_amount_paid)
    TextInputLayout tilAmountPaid;
    @BindView(R.id.et_amount_paid)
    EditText etAmountPaid;

    private Order order;
    private PaymentMethod paymentMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_cheque);
    }

    @Override
    protected void setData() {
        super.setData();

        order = mBundle.getParcelable("bundle_order");
        paymentMethod = mBundle.getParcelable("bundle_payment_method");
    }

    @Override
    protected void setFunctionality() {
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbPayCheque);

        // An equal balance and total means nothing has been paid yet, so the full price is shown.
        if (order.getBalance() == order.getTotal()) {
            tvAlert.setText(getString(R.string.msg_total_order_price).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(order.getTotal())));
        } else {
            tvAlert.setText(getString(R.string.msg_order_balance).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(order.getBalance())));
        }

        etAmountPaid.setText(String.valueOf(order.getBalance()));
    }

    @OnClick(R.id.btn_confirm_payment)
    protected void confirmPayment() {
        String amountPaid = etAmountPaid.getText().toString();

        if (amountPaid.length() == 0) {
            tilAmountPaid.setError(getString(R.string.msg_amount_paid_required));
            return;
        }

        if (Double.parseDouble(amountPaid) == 0) {
            tilAmountPaid.setError(getString(R.string.msg_amount_paid_cannot_be_zero));
            return;
        }

        Payment payment = new Payment();
        payment.setAmount(Double.parseDouble(amountPaid));
        payment.setBusiness(order.getBusiness());
        payment.setMethod(paymentMethod.getId());
        payment.setOrder(order.getId());
        payment.setInitiatedOn(Common.getDateNow3());

        // The payment is kept locally first, so it is recorded even without a connection, and the
        // order's paid amount and payment status change with it.
        OrderEntity orderEntity = salesRepository.addPayment(payment, order);
        launchSyncService();

        Intent intent;
        if (mBundle.getBoolean("bundle_new_order", true)) {
            intent = new Intent(this, OrderDeliveryActivity.class);
        } else {
            intent = new Intent(this, OrderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
        finish();
    }
}
