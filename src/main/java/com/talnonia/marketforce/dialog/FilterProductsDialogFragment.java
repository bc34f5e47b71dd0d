/*
 * Shows a bottom sheet with product type, stock status and sub-category tabs, and merges each
 * tab's selections into one string-keyed filter map. The map starts from the "bundle_filters"
 * argument or as an empty map. Type and sub-category callbacks store comma-joined ids plus
 * comma-joined display names, and the stock callback stores a joined status list. Each key is
 * removed when its selection becomes empty. Pressing the filter button passes the map to the
 * OnOrdersFiltered listener and dismisses the sheet.
 */
package com.talnonia.marketforce.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.talnonia.marketforce.fragment.FilterProductSubCategoryFragment;
import com.talnonia.marketforce.fragment.FilterProductTypeFragment;
import com.talnonia.marketforce.fragment.FilterStockStatusFragment;
import com.talnonia.marketforce.userinterface.viewpageradapter.ViewPagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterProductsDialogFragment extends BottomSheetDialogFragment {

    private View rootView;

    /**
     * Reuses the order dialog's view ids, so the product layout must declare tl_filter_orders,
     * vp_filter_orders and btn_filter.
     */
    @BindView(R.id.tl_filter_orders)
    TabLayout tlFilterOrders;
    @BindView(R.id.vp_filter_orders)
    ViewPager vpFilterOrders;

    private OnOrdersFiltered onOrdersFiltered;
    /**
     * Shared, mutable filter state. Keys written here are product_type_in, typeNames,
     * product_sub_category_in, subCategoryNames and stock_status, besides any carried in from the
     * arguments.
     */
    private HashMap<String, Object> filters;

    @androidx.annotation.Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_dialog_filter_products, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData runs first, so filters exists before any tab callback can fire.
        setData();
        setUI();
        setFunctionality();

    }

    private void setFunctionality() {

    }

    private void setData() {

        // Unchecked cast: a non-HashMap value under bundle_filters throws ClassCastException.
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null) {
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        } else {
            filters = new HashMap<>();
        }
    }

    private void setUI() {

        FilterStockStatusFragment filterStockStatusFragment = new FilterStockStatusFragment();
        filterStockStatusFragment.setArguments(getArguments());
        filterStockStatusFragment.setOnUpdateFilter((inStock, lowStock, outOfStock) -> updateStatusFilter(inStock, lowStock, outOfStock));

        FilterProductSubCategoryFragment filterProductSubCategoryFragment = new FilterProductSubCategoryFragment();
        filterProductSubCategoryFragment.setArguments(getArguments());
        filterProductSubCategoryFragment.setOnUpdateFilter((categories,  names) -> updateSubCategoryFilter(categories, names));

        FilterProductTypeFragment filterProductTypeFragment = new FilterProductTypeFragment();
        filterProductTypeFragment.setArguments(getArguments());
        filterProductTypeFragment.setOnUpdateFilter((types,  names) -> updateTypeFilter(types, names));

        // Pager positions are 0 type, 1 stock status, 2 sub-category, so setCurrentItem(1) below
        // opens on stock status.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager())
                .addFragment(filterProductTypeFragment, getContext().getString(R.string.tab_type))
                .addFragment(filterStockStatusFragment, getContext().getString(R.string.tab_status))
                .addFragment(filterProductSubCategoryFragment, getContext().getString(R.string.tab_sub_category));

        vpFilterOrders.setAdapter(viewPagerAdapter);
        vpFilterOrders.setCurrentItem(1);
        // Called after setAdapter so the tabs are created from the adapter's titles.
        tlFilterOrders.setupWithViewPager(vpFilterOrders);
    }

    /**
     * Joins ids and names separately, but whether the filter is kept depends only on the ids
     * string. Example: types a and b with names X and Y store a,b and X,Y. An empty types list
     * removes both keys.
     */
    private void updateTypeFilter(List<String> types, List<String> names) {

        // Prepare to set the selected product types to the select parameter
        String selectedTypes = TextUtils.join(",", types);
        String selectedTypesNames = TextUtils.join(",", names);

        if (selectedTypes.length() > 0) {

            filters.put("product_type_in", selectedTypes);
            filters.put("typeNames", selectedTypesNames);
        } else {

            filters.remove("product_type_in");
            filters.remove("typeNames");
        }
    }

    /**
     * Same as updateTypeFilter, for sub-categories: presence is decided by the joined ids alone,
     * and both keys are put or removed together.
     */
    private void updateSubCategoryFilter(List<String> categories, List<String> categoryNames) {

        // Prepare to set the selected product sub categories to the select parameter
        String selectedCategories = TextUtils.join(",", categories);
        String selectedCategoryNames = TextUtils.join(",", categoryNames);

        if (selectedCategories.length() > 0) {

            filters.put("product_sub_category_in", selectedCategories);
            filters.put("subCategoryNames", selectedCategoryNames);
        } else {

            filters.remove("product_sub_category_in");
            filters.remove("subCategoryNames");
        }
    }

    /**
     * Builds the stock list in the fixed order IN_STOCK, LOW_STOCK, OUT_OF_STOCK, inserting the
     * chr_comma string only between entries. For example, in stock and out of stock give IN_STOCK,
     * separator, OUT_OF_STOCK. No selection removes stock_status.
     */
    private void updateStatusFilter(boolean inStock, boolean lowStock, boolean outOfStock) {

        StringBuilder builder = new StringBuilder();

        if (inStock) {
            builder.append("IN_STOCK");
        }
        if (lowStock) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("LOW_STOCK");
        }
        if (outOfStock) {
            if (builder.length() > 0) {
                builder.append(getString(R.string.chr_comma));
            }
            builder.append("OUT_OF_STOCK");
        }

        if (builder.length() > 0) {
            filters.put("stock_status", builder.toString());
        } else {
            filters.remove("stock_status");
        }
    }

    /**
     * Delivers the map as held, with no copy made here, when a listener exists, then dismisses in
     * every case.
     */
    @OnClick(R.id.btn_filter)
    protected void filter() {

        if (onOrdersFiltered != null) {
            onOrdersFiltered.onOrdersFiltered(filters);
        }
        dismiss();
    }

    public void setOnOrdersFiltered(OnOrdersFiltered onOrdersFiltered) {

        this.onOrdersFiltered = onOrdersFiltered;
    }

    /**
     * Receives the final product filter map from filter().
     */
    public interface OnOrdersFiltered {

        void onOrdersFiltered(Map<String, Object> filters);
    }
}
