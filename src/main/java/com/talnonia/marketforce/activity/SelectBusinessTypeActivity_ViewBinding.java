/*
 * Connects the select-business-type screen to its layout. The constructor looks up six views by
 * ID, stores them in the activity's fields, and attaches click listeners that call the activity's
 * cancel and select methods. unbind reverses this: it nulls the fields and detaches the listeners,
 * so the views no longer reference the activity.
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

public class SelectBusinessTypeActivity_ViewBinding implements Unbinder {
    private SelectBusinessTypeActivity target;

    /**
     * Kept so that unbind can remove the listeners set here.
     */
    private View cancelButton;
    private View selectButton;

    public SelectBusinessTypeActivity_ViewBinding(SelectBusinessTypeActivity target) {
        // Uses the window's decor view as the root, so each ID is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectBusinessTypeActivity_ViewBinding(final SelectBusinessTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the ID is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tbSelectBusinessType = Utils.findRequiredViewAsType(source, R.id.tb_select_business_type, "field 'tbSelectBusinessType'", Toolbar.class);
        target.actvSearchBusinessTypes = Utils.findRequiredViewAsType(source, R.id.actv_search_business_types, "field 'actvSearchBusinessTypes'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectBusinessType = Utils.findRequiredViewAsType(source, R.id.rv_select_business_type, "field 'rvSelectBusinessType'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        cancelButton = view;
        // The debouncing listener keeps a quick double tap from running cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select, "method 'select'");
        selectButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select();
            }
        });
    }

    @Override
    public void unbind() {
        SelectBusinessTypeActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbSelectBusinessType = null;
        target.actvSearchBusinessTypes = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectBusinessType = null;
        target.llNoResultsFound = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
        selectButton.setOnClickListener(null);
        selectButton = null;
    }
}
