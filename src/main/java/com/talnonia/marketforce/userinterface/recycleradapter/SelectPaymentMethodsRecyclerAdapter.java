/*
 * Shows payment methods as rows and reports the chosen method to one listener. RecyclerView calls
 * onCreateViewHolder to inflate a row, which ButterKnife binds into ViewHolder. It then calls
 * onBindViewHolder to fill that row from the list by position. Each row's label is the
 * btn_pay_with string followed by the method's name. A tap on the row layout or on its button
 * calls the same listener. The caller constructs the adapter and then calls
 * setOnPaymentMethodSelected; until a listener is set, taps do nothing.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.PaymentMethod;

import java.util.List;

public class SelectPaymentMethodsRecyclerAdapter extends RecyclerView.Adapter<SelectPaymentMethodsRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept as passed, so the rows and the count follow whatever the caller's list holds at bind
     * time.
     */
    private List<PaymentMethod> paymentMethods;
    private OnPaymentMethodSelected onPaymentMethodSelected;

    public interface OnPaymentMethodSelected {
        void onPaymentMethodSelected(PaymentMethod paymentMethod);
    }

    public SelectPaymentMethodsRecyclerAdapter(Context context, List<PaymentMethod> paymentMethods) {
        this.context = context;
        this.paymentMethods = paymentMethods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_select_payment_method, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentMethod paymentMethod = paymentMethods.get(position);

        // concat adds no separator, so any gap between the label and the name must come from the
        // btn_pay_with string itself. A null name makes concat throw.
        holder.btnSelectPaymentMethod.setText(context.getString(R.string.btn_pay_with).concat(paymentMethod.getName()));
        // The null check runs when the click happens, not when the row is bound, so a listener set
        // after binding still receives taps on rows that are already shown.
        holder.rlSelectPaymentMethod.setOnClickListener(view -> {
            if (onPaymentMethodSelected != null)
                onPaymentMethodSelected.onPaymentMethodSelected(paymentMethod);
        });
        holder.btnSelectPaymentMethod.setOnClickListener(view -> {
            if (onPaymentMethodSelected != null)
                onPaymentMethodSelected.onPaymentMethodSelected(paymentMethod);
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return paymentMethods.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_select_payment_method)
        RelativeLayout rlSelectPaymentMethod;
        @BindView(R.id.btn_select_payment_method)
        Button btnSelectPaymentMethod;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be called before or after rows are bound. Passing null stops selections from being
     * reported.
     */
    public void setOnPaymentMethodSelected(OnPaymentMethodSelected onPaymentMethodSelected) {
        this.onPaymentMethodSelected = onPaymentMethodSelected;
    }
}
