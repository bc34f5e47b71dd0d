/*
 * Connects MerchandisingFragment to its inflated layout. The constructor finds each view by id,
 * stores it in the matching fragment field, and attaches click listeners that call addNewOutlet
 * and addNewShelfCheck. unbind undoes this by clearing the fragment's view fields and removing
 * both listeners. It may run only once, because a second call throws.
 */
package com.talnonia.marketforce.fragment;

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

public class MerchandisingFragment_ViewBinding implements Unbinder {
    private MerchandisingFragment target;

    /**
     * Both button views are kept so that unbind can detach their listeners.
     */
    private View btnAddNewOutletView;
    private View btnAddNewShelfCheckView;

    /**
     * Every lookup is required, so a layout that lacks one of these ids, or has a view of another
     * type there, fails while binding rather than at first use.
     */
    public MerchandisingFragment_ViewBinding(final MerchandisingFragment target, View source) {
        this.target = target;

        // toolbar and search field
        target.tbMerchandising = Utils.findRequiredViewAsType(
                source, R.id.tb_merchandising, "field 'tbMerchandising'", Toolbar.class);
        target.actvSearchShelfChecks = Utils.findRequiredViewAsType(
                source, R.id.actv_search_shelf_checks, "field 'actvSearchShelfChecks'", AutoCompleteTextView.class);

        // loading bar
        target.givLoadingBar = Utils.findRequiredViewAsType(
                source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);

        // pull to refresh
        target.srlLoading = Utils.findRequiredViewAsType(
                source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);

        target.rvMerchandising = Utils.findRequiredViewAsType(
                source, R.id.rv_merchandising, "field 'rvMerchandising'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(
                source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);


        // click listeners
        btnAddNewOutletView = Utils.findRequiredView(source, R.id.btn_add_new_outlet, "method 'addNewOutlet'");
        // The debouncing listener drops a click that follows right after another, so a double tap
        // does not run addNewOutlet twice.
        btnAddNewOutletView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewOutlet();
            }
        });

        btnAddNewShelfCheckView = Utils.findRequiredView(source, R.id.btn_add_new_shelf_check, "method 'addNewShelfCheck'");
        btnAddNewShelfCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNewShelfCheck();
            }
        });
    }

    @Override
    public void unbind() {
        MerchandisingFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbMerchandising = null;
        target.actvSearchShelfChecks = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvMerchandising = null;
        target.llNoResultsFound = null;

        // Removing the listeners drops the anonymous objects that hold a reference to the
        // fragment.
        btnAddNewOutletView.setOnClickListener(null);
        btnAddNewOutletView = null;
        btnAddNewShelfCheckView.setOnClickListener(null);
        btnAddNewShelfCheckView = null;
    }
}
