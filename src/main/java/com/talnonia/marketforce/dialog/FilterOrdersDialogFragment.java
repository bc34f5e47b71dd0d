/*
 * Shows a bottom sheet with four tabs (payment, status, area, date) whose child fragments report
 * selections back, and folds those selections into one string-keyed filter map. The map starts
 * from the "bundle_filters" argument or as an empty map. Each tab callback adds, replaces or
 * removes only its own keys. Pressing the filter button hands the whole map to the registered
 * OnOrdersFiltered listener and dismisses the sheet. Every child fragment also receives this
 * dialog's arguments, so each can read the same starting filters.
 */
package com.talnonia.marketforce.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.fragment.FilterOrderAreasFragment;
import com.talnonia.marketforce.fragment.FilterOrderDateFragment;
import com.talnonia.marketforce.fragment.FilterOrderPaymentFragment;
import com.talnonia.marketforce.fragment.FilterOrderStatusFragment;
import com.talnonia.marketforce.userinterface.viewpageradapter.ViewPagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterOrdersDialogFragment extends BottomSheetDialogFragment {

    /**
     * Inflated layout, kept after onCreateView; the bound views below are looked up inside it.
     */
    private View rootView;

    /**
     * Set by ButterKnife in onCreateView, so it is null before that and after unbind.
     */
    @BindView(R.id.tl_filter_orders)
    TabLayout tlFilterOrders;
    @BindView(R.id.vp_filter_orders)
    ViewPager vpFilterOrders;

    /**
     * Receives the filter map on button press; it may stay null, in which case filter() only
     * dismisses.
     */
    private OnOrdersFiltered onOrdersFiltered;
    /**
     * Working filter state shared by all tab callbacks. Keys written here are status,
     * payment_status, areas, area_names, created_after and created_before, besides any keys
     * carried in from the arguments.
     */
    private HashMap<String, Object> filters;

    @androidx.annotation.Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_dialog_filter_orders, container, false);
        // Binding must follow inflation, because the lookup finds the tab layout, pager and filter
        // button inside rootView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData runs before setUI, so filters is never null when a tab callback later writes to
        // it.
        setData();
        setUI();
        setFunctionality();

    }

    private void setFunctionality() {

    }

    private void setData() {

        // Unchecked cast: a value under bundle_filters that is not a HashMap throws
        // ClassCastException. Missing arguments or a missing value fall back to an empty map.
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null) {
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        } else {
            filters = new HashMap<>();
        }
    }

    private void setUI() {

        // Each child fragment gets the same arguments bundle, and its callback is routed to the
        // matching update method below.
        FilterOrderAreasFragment filterOrderAreasFragment = new FilterOrderAreasFragment();
        filterOrderAreasFragment.setArguments(getArguments());
        filterOrderAreasFragment.setOnUpdateFilter(areas ->  updateAreasFilter(areas));

        FilterOrderPaymentFragment filterOrderPaymentFragment = new FilterOrderPaymentFragment();
        filterOrderPaymentFragment.setArguments(getArguments());
        filterOrderPaymentFragment.setOnUpdateFilter((unpaid, partiallyPaid, paid) -> updatePaymentStatusFilter(unpaid, partiallyPaid, paid));

        FilterOrderStatusFragment filterOrderStatusFragment = new FilterOrderStatusFragment();
        filterOrderStatusFragment.setArguments(getArguments());
        filterOrderStatusFragment.setOnUpdateFilter((open, confirmed, shipped, delivered, rejected) -> updateStatusFilter(open, confirmed, shipped, delivered, rejected));

        FilterOrderDateFragment filterOrderDateFragment = new FilterOrderDateFragment();
        filterOrderDateFragment.setArguments(getArguments());

        // Each pick overwrites the stored bound as given; nothing in this dialog removes
        // created_after or created_before once set.
        filterOrderDateFragment.setOnUpdateFilter(new FilterOrderDateFragment.OnUpdateFilter() {
            @Override
            public void onUpdateFromFilter(String date) {

                filters.put("created_after", date);
            }

            @Override
            public void onUpdateToFilter(String date) {

                filters.put("created_before", date);
            }
        });

        // Tab order fixes the pager positions: 0 payment, 1 status, 2 area, 3 date.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager())
                .addFragment(filterOrderPaymentFragment, getContext().getString(R.string.tab_payment))
                .addFragment(filterOrderStatusFragment, getContext().getString(R.string.tab_status))
                .addFragment(filterOrderAreasFragment, getContext().getString(R.string.tab_area))
                .addFragment(filterOrderDateFragment, getContext().getString(R.string.tab_date));

        vpFilterOrders.setAdapter(viewPagerAdapter);
        // Index 1 opens the sheet on the status tab.
        vpFilterOrders.setCurrentItem(1);
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        tlFilterOrders.setupWithViewPager(vpFilterOrders);
    }

    /**
     * Joins the chosen statuses in the fixed order OPEN, CONFIRMED, SHIPPED, DELIVERED, REJECTED,
     * with the chr_comma string between them. A separator is added only once the builder is
     * non-empty, so there is never a leading one. Example: open and shipped give OPEN, separator,
     * SHIPPED. With nothing chosen, the status key is removed, so the filter is dropped rather
     * than sent empty.
     */
    private void updateStatusFilter(boolean open, boolean confirmed, boolean shipped, boolean delivered, boolean rejected) {

        StringBuilder builder = new StringBuilder();

        if (open) {
            builder.append("OPEN");
        }
        if (confirmed) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("CONFIRMED");
        }
        if (shipped) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("SHIPPED");
        }
        if (delivered) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("DELIVERED");
        }
        if (rejected) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("REJECTED");
        }

        if (builder.length() > 0) {
            filters.put("status", builder.toString());
        } else {
            filters.remove("status");
        }
    }

    /**
     * Same pattern for payment, in the order UNPAID, PARTIALLY_PAID, PAID. For example, only paid
     * gives PAID with no separator. With nothing chosen, payment_status is removed.
     */
    private void updatePaymentStatusFilter(boolean unpaid, boolean partiallyPaid, boolean paid) {

        StringBuilder builder = new StringBuilder();

        if (unpaid) {
            builder.append("UNPAID");
        }
        if (partiallyPaid) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("PARTIALLY_PAID");
        }
        if (paid) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("PAID");
        }

        if (builder.length() > 0) {
            filters.put("payment_status", builder.toString());
        } else {
            filters.remove("payment_status");
        }
    }

    /**
     * Stores the selected areas' ids and names under areas and area_names, each entry followed by
     * a comma. An empty list removes both keys, so the two entries appear or vanish together.
     */
    private void updateAreasFilter(List<AreaEntity> areas) {

        StringBuilder areaIds = new StringBuilder();
        StringBuilder areaNames = new StringBuilder();
        if (areas.size() > 0) {
            for (AreaEntity area : areas) {

                areaIds.append(area.id.concat(","));
                areaNames.append(area.name.concat(","));
            }

            filters.put("areas", areaIds);
            filters.put("area_names", areaNames);
        } else {
            filters.remove("areas");
            filters.remove("area_names");
        }
    }

    /**
     * Hands the map as held, with no copy made here, to the listener, then closes the sheet
     * whether or not a listener is set.
     */
    @OnClick(R.id.btn_filter)
    protected void filter() {

        if (onOrdersFiltered != null) {
            onOrdersFiltered.onOrdersFiltered(filters);
        }
        dismiss();
    }

    /**
     * Must be set before the user presses the filter button; otherwise the selections are never
     * delivered.
     */
    public void setOnOrdersFiltered(OnOrdersFiltered onOrdersFiltered) {

        this.onOrdersFiltered = onOrdersFiltered;
    }

    /**
     * Callback contract for receiving the final filter map from filter().
     */
    public interface OnOrdersFiltered {

        void onOrdersFiltered(Map<String, Object> filters);
    }
}
