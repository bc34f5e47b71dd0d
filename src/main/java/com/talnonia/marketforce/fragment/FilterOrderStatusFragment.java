/*
 * Shows five order-status checkboxes, ticks them from a "status" value in a filter map passed in
 * the arguments, and reports every change to a registered listener. setUI() depends on setData()
 * having set the filters map first. Each change sends all five states in a fixed order (open,
 * confirmed, shipped, delivered, rejected), so the listener can rebuild the status filter from one
 * call.
 */
package com.talnonia.marketforce.fragment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.R.id;

import java.util.HashMap;

public class FilterOrderStatusFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(id.cb_open)
    CheckBox cbOpen;

    @BindView(id.cb_confirmed)
    CheckBox cbConfirmed;

    @BindView(id.cb_shipped)
    CheckBox cbShipped;

    @BindView(id.cb_delivered)
    CheckBox cbDelivered;

    @BindView(id.cb_rejected)
    CheckBox cbRejected;

    private HashMap<String, Object> filters;

    private OnUpdateFilter onUpdateFilter;

    public FilterOrderStatusFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_filter_order_status, NO_MENU);
    }

    @Override
    protected void setData() {
        super.setData();

        // With no "bundle_filters" argument an empty map is used, so no box is ticked from saved
        // state.
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null)
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        else
            filters = new HashMap<>();
    }

    @Override
    protected void setUI() {
        if (filters.containsKey("status") && filters.get("status") != null) {
            // Unlike the payment filter, the value is searched as one string; for "OPEN,SHIPPED"
            // only cbOpen and cbShipped are ticked. Plain substring checks give whole-name results
            // here because none of the five names occurs inside another.
            String status = String.valueOf(filters.get("status"));

            cbOpen.setChecked(status.contains("OPEN"));
            cbConfirmed.setChecked(status.contains("CONFIRMED"));
            cbShipped.setChecked(status.contains("SHIPPED"));
            cbDelivered.setChecked(status.contains("DELIVERED"));
            cbRejected.setChecked(status.contains("REJECTED"));
        }

        // Skips the check-mark animation so boxes restored from saved filters appear already
        // settled.
        getView().jumpDrawablesToCurrentState();
    }

    @Override
    protected void setFunctionality() {
        cbOpen.setOnCheckedChangeListener(this);
        cbConfirmed.setOnCheckedChangeListener(this);
        cbShipped.setOnCheckedChangeListener(this);
        cbDelivered.setOnCheckedChangeListener(this);
        cbRejected.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The arguments follow the interface's order, so swapping two here would silently report
        // the wrong status.
        if (onUpdateFilter != null)
            onUpdateFilter.onUpdateFilter(cbOpen.isChecked(), cbConfirmed.isChecked(), cbShipped.isChecked(), cbDelivered.isChecked(), cbRejected.isChecked());
    }

    public interface OnUpdateFilter {
        void onUpdateFilter(boolean open, boolean confirmed, boolean shipped, boolean delivered, boolean rejected);
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }
}
