/*
 * Wires a SelectBusinessAreaActivity to its layout. The constructor resolves each required view by
 * id into the activity's fields and makes the cancel and select buttons call cancel() and select()
 * through debounced listeners. unbind() reverses this by clearing the fields and listeners, and
 * may run only once per binding.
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

public class SelectBusinessAreaActivity_ViewBinding implements Unbinder {
    private SelectBusinessAreaActivity target;

    /**
     * The buttons are retained so that unbind() can detach their listeners.
     */
    private View btnCancel, btnSelect;

    /**
     * Roots every lookup at the window's decor view, which requires setContentView to have run
     * first. A view that is not found makes its lookup throw.
     */
    public SelectBusinessAreaActivity_ViewBinding(SelectBusinessAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBusinessAreaActivity_ViewBinding(final SelectBusinessAreaActivity target, View source) {
        this.target = target;

        target.tbSelectBusinessArea = Utils.findRequiredViewAsType(source, R.id.tb_select_business_area, "field 'tbSelectBusinessArea'", Toolbar.class);
        target.actvSearchBusinessAreas = Utils.findRequiredViewAsType(source, R.id.actv_search_business_areas, "field 'actvSearchBusinessAreas'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectBusinessArea = Utils.findRequiredViewAsType(source, R.id.rv_select_business_area, "field 'rvSelectBusinessArea'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);

        btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        // The debounced listener ignores fast repeat taps, so a double tap does not call cancel()
        // twice.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });

        btnSelect = Utils.findRequiredView(source, R.id.btn_select, "method 'select'");
        // The same debounce guards select, so a double tap cannot return the chosen area twice.
        btnSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.select();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied before the field is nulled so its views can still be released.
        // Calling unbind() again hits the null check and throws.
        SelectBusinessAreaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tbSelectBusinessArea = null;
        target.actvSearchBusinessAreas = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectBusinessArea = null;
        target.llNoResultsFound = null;

        // Taking the listener off releases the activity reference captured by the anonymous class.
        btnCancel.setOnClickListener(null);
        btnCancel = null;

        btnSelect.setOnClickListener(null);
        btnSelect = null;
    }
}
