/*
 * Shows three stock-status checkboxes, pre-ticks them from the "stock_status" entry of the
 * "bundle_filters" argument map and reports all three states to an OnUpdateFilter listener on
 * every change. onViewCreated runs setData, setUI and setFunctionality in that order. As a result,
 * the boxes are restored before their listeners are attached, and restoring them triggers no
 * callback.
 */
package com.talnonia.marketforce.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;

import java.util.HashMap;

public class FilterStockStatusFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Either the argument map or an empty map; this fragment only reads it and never writes to it.
     */
    private HashMap<String, Object> filters;

    @BindView(R.id.cb_in_stock)
    CheckBox cbInStock;
    @BindView(R.id.cb_low_stock)
    CheckBox cbLowStock;
    @BindView(R.id.cb_out_of_stock)
    CheckBox cbOutOfStock;

    private OnUpdateFilter onUpdateFilter;

    public interface OnUpdateFilter {
        void onUpdateFilter(boolean isInStockSelected, boolean isLowStockSelected, boolean isOutOfStockSelected);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_filter_stock_status, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setData();
        setUI();
        setFunctionality();
    }

    protected void setData() {
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null) {
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        } else {
            filters = new HashMap<>();
        }
    }

    protected void setUI() {
        // Matching checks whether each status name occurs as a substring of the stored value's
        // text, so "IN_STOCK,LOW_STOCK" ticks the first two boxes and leaves out-of-stock
        // unticked. When there is no entry, every box keeps its layout default.
        if (filters.containsKey("stock_status") && filters.get("stock_status") != null) {
            String statusTypes = String.valueOf(filters.get("stock_status"));
            cbInStock.setChecked(statusTypes.contains("IN_STOCK"));
            cbLowStock.setChecked(statusTypes.contains("LOW_STOCK"));
            cbOutOfStock.setChecked(statusTypes.contains("OUT_OF_STOCK"));
        }

        // Drops the check animations of the boxes just set, so they appear already ticked or
        // unticked.
        getView().jumpDrawablesToCurrentState();
    }

    protected void setFunctionality() {
        cbInStock.setOnCheckedChangeListener(this);
        cbLowStock.setOnCheckedChangeListener(this);
        cbOutOfStock.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onUpdateFilter != null) {
            onUpdateFilter.onUpdateFilter(cbInStock.isChecked(), cbLowStock.isChecked(), cbOutOfStock.isChecked());
        }
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }
}
