/*
 * Looks up six views of a SelectMerchCategoryActivity by id and stores them in its fields, then
 * clears those fields again on unbind. The one-argument constructor searches from the window's
 * decor view and passes it to the two-argument one, which does every lookup.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and names the
 * field in its message. unbind may run only once per binding.
 */
package com.talnonia.marketforce.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

import pl.droidsonroids.gif.GifImageView;

public class SelectMerchCategoryActivity_ViewBinding implements Unbinder {
    private SelectMerchCategoryActivity target;

    public SelectMerchCategoryActivity_ViewBinding(SelectMerchCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectMerchCategoryActivity_ViewBinding(SelectMerchCategoryActivity target, View source) {
        this.target = target;

        target.tbSelectCategory = Utils.findRequiredViewAsType(source, R.id.tb_select_category, "field 'tbSelectCategory'", Toolbar.class);
        target.actvSearchCategories = Utils.findRequiredViewAsType(source, R.id.actv_search_categories, "field 'actvSearchCategories'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectCategory = Utils.findRequiredViewAsType(source, R.id.rv_select_category, "field 'rvSelectCategory'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectMerchCategoryActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        target.tbSelectCategory = null;
        target.actvSearchCategories = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectCategory = null;
        target.llNoResultsFound = null;
    }
}
