/*
 * Lists the payment methods available for an order and opens the payment screen for the chosen
 * one. setData reads the order and creates an empty list, setUI hands that same list to the
 * adapter and routes taps by method type, and setFunctionality fills the list from
 * paymentsRepository. MOBILE_MONEY is dropped when the current business lacks hasMpesa, and a
 * single remaining method is opened at once. Each pay method reloads the order entity by local id,
 * adds the method and order to the shared mBundle, and passes it as "extra_data". Mobile money
 * opens only for orders not in LOCAL_POST or ERROR_POST state.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.PaymentMethod;
import com.talnonia.marketforce.events.OrdersSyncedEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectPaymentMethodsRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPaymentMethodActivity extends BaseActivity {
    /**
     * Only the order's local id is used, to reload a current entity before each payment.
     */
    private Order order;
    /**
     * The adapter holds this exact list instance, so it is filled in place and followed by
     * notifyDataSetChanged; reassigning it after setUI would detach it from the adapter.
     */
    private List<PaymentMethod> paymentMethods;

    @BindView(R.id.tb_select_payment_method)
    Toolbar tbSelectPaymentMethod;
    @BindView(R.id.rv_select_payment_method)
    RecyclerView rvSelectPaymentMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payment_method);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        getMenuInflater().inflate(R.menu.menu_select_payment_method, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();

        paymentMethods = new ArrayList<>();

        order = mBundle.getParcelable("bundle_order");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectPaymentMethod);

        rvSelectPaymentMethod.setNestedScrollingEnabled(false);
        rvSelectPaymentMethod.setLayoutManager(new LinearLayoutManager(this));

        SelectPaymentMethodsRecyclerAdapter adapter = new SelectPaymentMethodsRecyclerAdapter(this, paymentMethods);
        // The type is matched case-sensitively; any type other than the three handled shows a
        // not-supported message.
        adapter.setOnPaymentMethodSelected(paymentMethod -> {
                    switch (paymentMethod.getType()) {
                        case "CASH":
                            payCash(paymentMethod);
                            break;
                        case "CHEQUE":
                            payCheque(paymentMethod);
                            break;
                        case "MOBILE_MONEY":
                            payMobile(paymentMethod);
                            break;
                        default:
                            showMessage(getString(R.string.msg_payment_method_not_supported));
                            break;
                    }
                }
        );
        rvSelectPaymentMethod.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        // An optional message supplied by the previous screen is shown once on entry.
        if (mBundle.containsKey("bundle_message")) {
            showSuccessMessage(mBundle.getString("bundle_message"));
        }

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        List<PaymentMethod> paymentMethodList = paymentsRepository.toPaymentMethods(paymentsRepository.getPaymentMethodEntities());

        // Without hasMpesa, MOBILE_MONEY entries (compared ignoring case) are removed before the
        // list is shown.
        if (userRepository.getCurrentBusiness().hasMpesa) {
            paymentMethods.addAll(paymentMethodList);
        } else {
            // Example with [CASH, MOBILE_MONEY, MOBILE_MONEY]: at i=1 the entry is removed, i
            // drops to 0 and the loop brings it back to 1, so the second MOBILE_MONEY is checked
            // too and removed, leaving [CASH].
            for (int i = 0; i < paymentMethodList.size(); i++) {
                if (paymentMethodList.get(i).getType().equalsIgnoreCase("MOBILE_MONEY")) {
                    paymentMethodList.remove(i);
                    // Re-check this index, which now holds the next element
                    i--;
                }
            }
            paymentMethods.addAll(paymentMethodList);
        }
        progressBar.dismiss();
        // Needed because the list was filled after the adapter was created.
        rvSelectPaymentMethod.getAdapter().notifyDataSetChanged();

        // With exactly one method it is opened directly; if that type is none of the three,
        // nothing happens and the list stays on screen.
        if (paymentMethods.size() == 1) {
            switch (paymentMethods.get(0).getType()) {
                case "CASH":
                    payCash(paymentMethods.get(0));
                    break;
                case "CHEQUE":
                    payCheque(paymentMethods.get(0));
                    break;
                case "MOBILE_MONEY":
                    payMobile(paymentMethods.get(0));
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler may update the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderSynced(OrdersSyncedEvent ordersSyncedEvent) {
        showPersistentErrorMessage(getString(R.string.msg_pay_mobile_proceed));
    }

    protected void payMobile(PaymentMethod paymentMethod) {
        // If no entity matches the local id, this method does nothing.
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());

        if (orderEntity != null) {
            // For these two states the sync service is launched and a message greets the user by
            // the first space-separated word of their full name, instead of opening the mobile
            // money screen.
            if (orderEntity.liveState.equals("LOCAL_POST") || orderEntity.liveState.equals("ERROR_POST")) {
                launchSyncService();
                showPersistentErrorMessage(getString(R.string.msg_hello) + userRepository.getCurrentuser().fullName.split(" ")[0] + getString(R.string.msg_paymobile_for_synced_orders_only));
            } else {
                // mBundle is modified in place, so the next activity receives the original extras
                // plus the chosen method and a refreshed order.
                mBundle.putParcelable("bundle_payment_method", paymentMethod);
                mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));

                Intent intent = new Intent(this, PayMobileMoneyActivity.class);
                intent.putExtra("extra_data", mBundle);

                startActivity(intent);
            }
        }
    }

    /**
     * Same flow as payCheque apart from the target activity: reload the entity, store method and
     * order in mBundle, start the screen.
     */
    protected void payCash(PaymentMethod paymentMethod) {
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());

        mBundle.putParcelable("bundle_payment_method", paymentMethod);
        mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));

        Intent intent = new Intent(this, PayCashActivity.class);
        intent.putExtra("extra_data", mBundle);

        startActivity(intent);
    }

    protected void payCheque(PaymentMethod paymentMethod) {
        OrderEntity orderEntity = salesRepository.getOrderByLocalId(order.getLocalId());

        mBundle.putParcelable("bundle_payment_method", paymentMethod);
        mBundle.putParcelable("bundle_order", salesRepository.toOrder(orderEntity));

        Intent intent = new Intent(this, PayChequeActivity.class);
        intent.putExtra("extra_data", mBundle);

        startActivity(intent);
    }
}
