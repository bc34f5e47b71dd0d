/*
 * Shows a read-only list of payments, each row with amount and receiver, method and receipt
 * number, and date. onBindViewHolder builds the two combined lines with StringBuilders from
 * optional parts and hides the divider under the last row. The list is held by reference.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.model.Payment;

import java.util.List;

public class PaymentsRecyclerAdapter extends RecyclerView.Adapter<PaymentsRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<Payment> payments;

    public PaymentsRecyclerAdapter(Context context, List<Payment> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public PaymentsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentsRecyclerAdapter.ViewHolder holder, int position) {
        final Payment payment = payments.get(position);

        // Starts with currency then amount. The received-by label and name are added only when a
        // receiver is set, so a payment without one shows just the amount.
        final StringBuilder amountAndPayer = new StringBuilder();
        amountAndPayer.append(Config.DEFAULT_CURRENCY.concat(String.valueOf(payment.getAmount())));
        if (payment.getReceivedBy() != null) {
            amountAndPayer.append(context.getString(R.string.msg_received_by));
            amountAndPayer.append(payment.getReceivedBy());
        }
        holder.tvAmountAndReceivedBy.setText(amountAndPayer);

        final StringBuilder methodAndNumber = new StringBuilder();
        // Uses the method's display name when method info is present, otherwise the raw method
        // value.
        if (payment.getMethodInfo() != null) {
            methodAndNumber.append(payment.getMethodInfo().getName());
        } else {
            methodAndNumber.append(payment.getMethod());
        }
        // With a receipt number the line reads method, space, bullet, space, number; without one
        // it shows only the method.
        if (payment.getReceiptNumber() != null) {
            methodAndNumber.append(context.getString(R.string.chr_space));
            methodAndNumber.append(context.getString(R.string.chr_bullet));
            methodAndNumber.append(context.getString(R.string.chr_space));
            methodAndNumber.append(payment.getReceiptNumber());
        }
        holder.tvPaymentMethodAndNumber.setText(methodAndNumber);

        // The date comes from the initiation time through the shared formatter.
        holder.tvDate.setText(Common.formatDate12(payment.getInitiatedOn()));

        // Position equals count minus one only for the last row, whose divider is hidden but keeps
        // its space.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount_and_received_by)
        TextView tvAmountAndReceivedBy;
        @BindView(R.id.tv_payment_method_and_number)
        TextView tvPaymentMethodAndNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
