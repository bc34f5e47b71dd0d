/*
 * Looks up seven views of a SelectMerchProductActivity into its fields and wires the filter and
 * clear buttons to its filter and clearFilters methods. unbind nulls the fields, detaches both
 * click listeners, and may run only once. The one-argument constructor searches from the window's
 * decor view. A missing id or a wrongly typed view throws during construction, naming the field or
 * method it was for.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class SelectMerchProductActivity_ViewBinding implements Unbinder {
    private SelectMerchProductActivity target;
    /**
     * The button views are kept only so unbind can remove their listeners.
     */
    private View btnFilterView;
    private View btnClearView;

    public SelectMerchProductActivity_ViewBinding(SelectMerchProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectMerchProductActivity_ViewBinding(final SelectMerchProductActivity target, View source) {
        this.target = target;

        target.tbSelectProduct = Utils.findRequiredViewAsType(source, R.id.tb_select_product, "field 'tbSelectProduct'", Toolbar.class);
        target.actvSearchProducts = Utils.findRequiredViewAsType(source, R.id.actv_search_products, "field 'actvSearchProducts'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectProduct = Utils.findRequiredViewAsType(source, R.id.rv_select_product, "field 'rvSelectProduct'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
        target.filterOptionsContainer = Utils.findRequiredViewAsType(source, R.id.filter_options_container, "field 'filterOptionsContainer'", LinearLayout.class);
        btnFilterView = Utils.findRequiredView(source, R.id.btn_filter, "method 'filter'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not open two filter dialogs.
        btnFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });

        btnClearView = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearFilters'");
        btnClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearFilters();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMerchProductActivity target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectProduct = null;
        target.actvSearchProducts = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectProduct = null;
        target.llNoResultsFound = null;
        target.filterOptionsContainer = null;

        // The anonymous listeners hold target, so they are detached to release the activity.
        btnFilterView.setOnClickListener(null);
        btnFilterView = null;
        btnClearView.setOnClickListener(null);
        btnClearView = null;
    }
}
