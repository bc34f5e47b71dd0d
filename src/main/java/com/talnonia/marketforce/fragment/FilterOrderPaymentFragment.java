/*
 * Shows three payment-status checkboxes, ticks them from a filter map passed in the arguments, and
 * reports every change to a registered listener. setData() must run before setUI(), because
 * setUI() reads the filters map that setData() fills and would fail on a null map. Each checkbox
 * change sends the state of all three boxes, so the listener can rebuild the payment filter from a
 * single call.
 */
package com.talnonia.marketforce.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.R.id;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FilterOrderPaymentFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(id.cb_unpaid)
    CheckBox cbUnpaid;

    @BindView(id.cb_partially_paid)
    CheckBox cbPartiallyPaid;

    @BindView(id.cb_paid)
    CheckBox cbPaid;

    private HashMap<String, Object> filters;

    private OnUpdateFilter onUpdateFilter;

    public FilterOrderPaymentFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_filter_order_payment, NO_MENU);
    }

    @Override
    protected void setData() {
        super.setData();

        // The map is shared with the caller's filter screen; without a "bundle_filters" argument
        // an empty map is used, so setUI() leaves every box in its layout default.
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null)
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        else
            filters = new HashMap<>();
    }

    @Override
    protected void setUI() {
        if (filters.containsKey("payment_status") && filters.get("payment_status") != null) {
            // Splitting on commas and matching whole items keeps "PAID" from matching inside
            // "UNPAID" or "PARTIALLY_PAID": for "UNPAID,PARTIALLY_PAID" the list holds those two
            // items, so cbPaid stays unticked.
            List<String> paymentStatuses = Arrays.asList(String.valueOf(filters.get("payment_status")).split(","));

            cbUnpaid.setChecked(paymentStatuses.contains("UNPAID"));
            cbPartiallyPaid.setChecked(paymentStatuses.contains("PARTIALLY_PAID"));
            cbPaid.setChecked(paymentStatuses.contains("PAID"));
        }

        // Skips the check-mark animation so boxes ticked from saved filters appear already settled
        // when the page is shown.
        getView().jumpDrawablesToCurrentState();
    }

    @Override
    protected void setFunctionality() {
        cbUnpaid.setOnCheckedChangeListener(this);
        cbPartiallyPaid.setOnCheckedChangeListener(this);
        cbPaid.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any single box change reports all three states, and nothing happens until a listener has
        // been set.
        if (onUpdateFilter != null)
            onUpdateFilter.onUpdateFilter(cbUnpaid.isChecked(), cbPartiallyPaid.isChecked(), cbPaid.isChecked());
    }

    public interface OnUpdateFilter {
        void onUpdateFilter(boolean unpaid, boolean partiallyPaid, boolean paid);
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }
}
