/*
 * Shows payment terms as a single-choice list of radio buttons and reports the term the user
 * picks. The adapter itself keeps the checked term, and each bind derives a row's check state from
 * it. When the user checks a row, the adapter stores that term and calls the optional listener.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.PaymentTerm;

import java.util.List;

public class PaymentOptionsRecyclerAdapter extends RecyclerView.Adapter<PaymentOptionsRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<PaymentTerm> paymentTerms;
    private OnPaymentTermSelected onPaymentTermSelected;
    /**
     * Compared by reference in onBindViewHolder, so a row shows as checked only if this is the
     * same object as its entry in paymentTerms. Null means no row is checked.
     */
    private PaymentTerm checkedPaymentTerm;

    public PaymentOptionsRecyclerAdapter(Context context, List<PaymentTerm> paymentTerms) {
        this.context = context;
        this.paymentTerms = paymentTerms;
    }

    @Override
    public PaymentOptionsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_payment_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentOptionsRecyclerAdapter.ViewHolder holder, int position) {
        final PaymentTerm paymentTerm = paymentTerms.get(position);

        holder.rbPaymentOption.setText(paymentTerm.getName());
        // The last row hides its divider but keeps its space.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Clears the previous listener and sets the check state from the last checked term, so a
        // recycled holder does not keep another term's state.
        holder.rbPaymentOption.setOnCheckedChangeListener(null);
        holder.rbPaymentOption.setChecked(paymentTerm == checkedPaymentTerm);

        // Fires on every check-state change made after binding.
        holder.rbPaymentOption.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Unchecking does nothing, so checkedPaymentTerm keeps its value. Other rows already
            // on screen are not changed here; they show the new choice when they are bound again.
            if (isChecked) {
                checkedPaymentTerm = paymentTerm;
                // The listener is optional and read at tap time, so it may be set before or after
                // the list is shown.
                if (onPaymentTermSelected != null) {
                    onPaymentTermSelected.onPaymentTermSelected(paymentTerm);
                }
                // walks the items without acting on them
                for (int index = 0; index < getItemCount(); index++) {}
            }
        });
    }

    public void setOnPaymentTermSelected(final OnPaymentTermSelected onPaymentTermSelected) {
        this.onPaymentTermSelected = onPaymentTermSelected;
    }

    @Override
    public int getItemCount() {
        return paymentTerms.size();
    }

    public interface OnPaymentTermSelected {
        void onPaymentTermSelected(final PaymentTerm paymentTerm);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_payment_option)
        public RadioButton rbPaymentOption;
        @BindView(R.id.v_divider)
        public View vDivider;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
