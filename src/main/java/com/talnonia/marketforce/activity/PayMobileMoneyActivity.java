/*
 * Takes a mobile-money payment for an order and posts it to the sales API. setData reads the order
 * and payment method from mBundle, and it must run before setUI, which reads order. setUI shows
 * the total or the remaining balance, prefills the amount with the balance and fills in a phone
 * number from the customer info. sendPaymentRequest validates the input, builds a Payment and
 * sends it asynchronously. On success it moves to delivery for a new order or back to the order
 * screen otherwise; on any error it shows a generic message.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.Payment;
import com.talnonia.marketforce.data.model.PaymentMethod;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.SalesAPI;
import com.talnonia.marketforce.view.ProgressBar;

import java.io.IOException;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayMobileMoneyActivity extends BaseActivity {
    @BindView(R.id.tb_pay_mpesa)
    Toolbar tbPayMpesa;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.til_amount_to_be_paid)
    TextInputLayout tilAmountToBePaid;
    @BindView(R.id.et_amount_to_be_paid)
    EditText etAmountToBePaid;
    @BindView(R.id.til_phone_number)
    TextInputLayout tilPhoneNumber;
    @BindView(R.id.ipi_phone_number)
    IntlPhoneInput ipiPhoneNumber;

    /**
     * The order being paid, read from mBundle in setData. setUI and sendPaymentRequest dereference
     * it directly.
     */
    private Order order;
    private PaymentMethod paymentMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_mobile_money);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pay_mpesa, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();

        order = mBundle.getParcelable("bundle_order");
        paymentMethod = mBundle.getParcelable("bundle_payment_method");
    }

    @Override
    protected void setFunctionality() {
        requiresInternetConnection = true;
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbPayMpesa);

        Common.setUpPhoneEditText(this, ipiPhoneNumber);

        // An equal balance and total means nothing has been paid yet, so the full price is shown.
        // Example: total 500 and balance 500 shows the total; total 500 and balance 200 shows the
        // balance of 200.
        if (order.getBalance() == order.getTotal()) {
            tvAlert.setText(getString(R.string.msg_total_order_price).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(order.getTotal())));
        } else {
            tvAlert.setText(getString(R.string.msg_order_balance).concat(Config.DEFAULT_CURRENCY).concat(String.valueOf(order.getBalance())));
        }

        // The amount field starts at the whole remaining balance, and the user may change it.
        etAmountToBePaid.setText(String.valueOf(order.getBalance()));

        // The flag defaults to true when absent. New orders try the owners list first, then a
        // single owner, then the nested customer's owner. Existing orders use the owner or the
        // customer info's own number.
        if (mBundle.getBoolean("bundle_new_order", true)) {
            if (order.getCustomerInfo().getOwners() != null) {
                // Takes the first owner in the list.
                ipiPhoneNumber.setNumber(order.getCustomerInfo().getOwners().get(0).getPhoneNumber());
            } else if (order.getCustomerInfo().getOwner() != null) {
                ipiPhoneNumber.setNumber(order.getCustomerInfo().getOwner().getPhoneNumber());
            } else {
                ipiPhoneNumber.setNumber(order.getCustomerInfo().getCustomer().getOwner().getPhoneNumber());
            }
        } else {
            if (order.getCustomerInfo().getOwner() != null) {
                ipiPhoneNumber.setNumber(order.getCustomerInfo().getOwner().getPhoneNumber());
            } else {
                ipiPhoneNumber.setNumber(order.getCustomerInfo().getPhoneNumber());
            }
        }
    }

    @OnClick(R.id.btn_send_payment_request)
    protected void sendPaymentRequest() {
        // Checks run in order: empty amount, zero amount, invalid phone. Each failure sets the
        // error on its own layout and returns before anything is sent.
        String amountPaid = etAmountToBePaid.getText().toString();

        if (amountPaid.length() == 0) {
            tilAmountToBePaid.setError(getString(R.string.msg_amount_paid_required));
            return;
        }

        // Any text that parses to zero is rejected, such as "0" or "0.00".
        if (Double.parseDouble(amountPaid) == 0) {
            tilAmountToBePaid.setError(getString(R.string.msg_amount_paid_cannot_be_zero));
            return;
        }

        if (!ipiPhoneNumber.isValid()) {
            tilPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
            return;
        }

        // The amount is parsed again from the same text. Business and order id come from the
        // order, the method id from the chosen payment method, and the phone from the input.
        Payment payment = new Payment();
        payment.setAmount(Double.parseDouble(amountPaid));
        payment.setBusiness(order.getBusiness());
        payment.setMethod(paymentMethod.getId());
        payment.setOrder(order.getId());
        payment.setPhoneNumber(ipiPhoneNumber.getText());

        // Only the error paths dismiss this. The success path leaves the screen with finish().
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        SalesAPI salesAPI = APIClient.getInstance().create(SalesAPI.class);

        Log.i("postPayment", new Gson().toJson(payment));

        // The business argument comes from the current user's first business membership. The call
        // is enqueued, so the result arrives in the callback below.
        salesAPI.postPayment(
                APIClient.getAuthHeader(this),
                DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getBusiness(),
                payment
        ).enqueue(new Callback<Payment>() {
            @Override
            public void onResponse(Call<Payment> call, Response<Payment> response) {
                if (response.isSuccessful()) {
                    Intent intent;
                    // Uses the same flag and default as setUI, so routing matches the branch used
                    // to prefill the phone.
                    if (mBundle.getBoolean("bundle_new_order", true)) {
                        intent = new Intent(PayMobileMoneyActivity.this, OrderDeliveryActivity.class);
                    } else {
                        intent = new Intent(PayMobileMoneyActivity.this, OrderActivity.class);
                        // CLEAR_TOP reuses an OrderActivity already on the back stack and finishes
                        // the activities above it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // The whole bundle is passed on, so the next screen gets the same order and
                    // flags.
                    intent.putExtra("extra_data", mBundle);
                    startActivity(intent);
                    finish();
                } else {
                    try {
                        // The error body is logged for diagnosis. Reading it can throw
                        // IOException, which is caught so the user still sees the error message.
                        Log.i("@@@@", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    progressBar.dismiss();

                    showMessage(R.string.msg_an_error_occurred);
                }
            }

            @Override
            public void onFailure(Call<Payment> call, Throwable t) {
                // Retrofit calls this for network failures and for errors while building the
                // request or reading the response.
                t.printStackTrace();
                progressBar.dismiss();

                showMessage(R.string.msg_an_error_occurred);
            }
        });
    }
}
