/*
 * Binds the swipe-refresh container, the sub-category list and the no-results view from the
 * inflated layout into the sub-category fragment's fields, and clears them in unbind(). Each
 * lookup is required, so a missing id fails at bind time. The stored fragment reference is nulled
 * on the first unbind(), and a second call throws.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R.id;

public class FilterProductSubCategoryFragment_ViewBinding implements Unbinder {
    private FilterProductSubCategoryFragment target;

    public FilterProductSubCategoryFragment_ViewBinding(FilterProductSubCategoryFragment target, View source) {
        this.target = target;

        target.srlLoading = Utils.findRequiredViewAsType(source, id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvProductSubCategories = Utils.findRequiredViewAsType(source, id.rv_product_sub_categories, "field 'rvProductSubCategories'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After unbind() the fragment's fields are null, so a network callback that arrives later
        // and touches srlLoading or the list would fail.
        FilterProductSubCategoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.srlLoading = null;
        target.rvProductSubCategories = null;
        target.llNoResultsFound = null;
    }
}
