/*
 * Bottom sheet that lists the given payment terms, remembers the one the user picks, and, on the
 * complete button, records it on the order and opens order delivery. Selections arrive through the
 * recycler adapter's callback into paymentTerm. complete() then updates the Order model, stores
 * the term through SalesRepository, marks the stored entity for patching, and starts
 * OrderDeliveryActivity with the order in a bundle.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.OrderDeliveryActivity;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.PaymentTerm;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.userinterface.recycleradapter.PaymentOptionsRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PaymentOptionsDialog extends BottomSheetDialog {

    private Order order;
    /**
     * Last term chosen in the list; it stays null until the user picks one, and while null
     * complete() does nothing.
     */
    private PaymentTerm paymentTerm;
    private List<PaymentTerm> paymentTerms;
    private AppCompatActivity activity;

    private SalesRepository salesRepository = new SalesRepository();

    private static PaymentOptionsDialog paymentOptionsDialog;
    @BindView(R.id.rv_payment_options)
    RecyclerView rvPaymentOptions;

    public PaymentOptionsDialog(@NonNull @NotNull Context context, AppCompatActivity activity, Order order, List<PaymentTerm> paymentTerms) {
        super(context);
        this.activity = activity;
        this.order = order;
        this.paymentTerms = paymentTerms;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, which finds rv_payment_options and
        // btn_complete in the dialog's window.
        this.setContentView(R.layout.dialog_payment_options);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setUI() {

        rvPaymentOptions.setNestedScrollingEnabled(false);
        rvPaymentOptions.setLayoutManager(new LinearLayoutManager(activity));
        PaymentOptionsRecyclerAdapter paymentOptionsRecyclerAdapter = new PaymentOptionsRecyclerAdapter(activity, paymentTerms);

        // Each selection overwrites the previous one, so only the latest reaches complete().
        paymentOptionsRecyclerAdapter.setOnPaymentTermSelected(paymentTerm1 -> {

            paymentTerm = paymentTerm1;
        });

        rvPaymentOptions.setAdapter(paymentOptionsRecyclerAdapter);
    }

    private void setFunctionality() {

    }

    private void setData() {

    }

    /**
     * Returns silently without a selection. Otherwise it updates the in-memory order, then the
     * stored entity (setPaymentTerm returns it), then the entity's patch state, all before
     * OrderDeliveryActivity starts. The next screen therefore receives the order carrying the
     * chosen term id.
     */
    @OnClick(R.id.btn_complete)
    protected void complete() {

        if (paymentTerm == null) {
            // No payment term has been selected yet

            return;
        }

        order.setPaymentTerm(paymentTerm.getId());

        OrderEntity orderEntity = salesRepository.setPaymentTerm(paymentTerm.getId(), order);

        // Let's set the patch state of the order
        salesRepository.setOrderEntityPatchState(orderEntity.id);

        // The order travels as a Parcelable under bundle_order, nested in the extra_data extra.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_order", order);

        Intent intent = new Intent(activity, OrderDeliveryActivity.class);
        intent.putExtra("extra_data", bundle);
        activity.startActivity(intent);
    }
}
