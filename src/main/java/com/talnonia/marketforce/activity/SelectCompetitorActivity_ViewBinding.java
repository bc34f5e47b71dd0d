/*
 * Binds the select-competitor screen's six views by ID into the activity's fields and clears them
 * again in unbind. No click handlers are attached here.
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

public class SelectCompetitorActivity_ViewBinding implements Unbinder {
    private SelectCompetitorActivity target;

    public SelectCompetitorActivity_ViewBinding(SelectCompetitorActivity target) {
        // The decor view is the root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCompetitorActivity_ViewBinding(SelectCompetitorActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, and the quoted text
        // names the field in that error.
        target.tbSelectCompetitor = Utils.findRequiredViewAsType(source, R.id.tb_select_competior, "field 'tbSelectCompetitor'", Toolbar.class);
        target.actvSearchCompetiors = Utils.findRequiredViewAsType(source, R.id.actv_search_competitors, "field 'actvSearchCompetiors'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectCompetitor = Utils.findRequiredViewAsType(source, R.id.rv_select_competitor, "field 'rvSelectCompetitor'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectCompetitorActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.tbSelectCompetitor = null;
        target.actvSearchCompetiors = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectCompetitor = null;
        target.llNoResultsFound = null;
    }
}
