/*
 * Binds a SelectAssetActivity to the views in its layout and releases them again. The constructor
 * looks up each required view by id, writes it into the activity's package-visible fields, and
 * gives the cancel and select buttons debounced click listeners that call the activity's cancel()
 * and select(). unbind() undoes this: it clears the activity's fields and detaches both listeners.
 * A binding can be unbound only once.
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

public class SelectAssetActivity_ViewBinding implements Unbinder {
    private SelectAssetActivity target;

    /**
     * The two buttons are kept so that unbind() can remove the click listeners set on them.
     */
    private View btnCancel, btnSelect;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run; a view
     * that cannot be found makes the required lookups throw.
     */
    public SelectAssetActivity_ViewBinding(SelectAssetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAssetActivity_ViewBinding(final SelectAssetActivity target, View source) {
        this.target = target;

        target.tbSelectAsset = Utils.findRequiredViewAsType(source, R.id.tb_select_asset, "field 'tbSelectAsset'", Toolbar.class);
        target.actvSearchAssets = Utils.findRequiredViewAsType(source, R.id.actv_search_promotions, "field 'actvSearchAssets'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectAsset = Utils.findRequiredViewAsType(source, R.id.rv_select_asset, "field 'rvSelectAsset'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);

        btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // cancel() twice.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });

        btnSelect = Utils.findRequiredView(source, R.id.btn_select, "method 'select'");
        btnSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.select();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the old target's fields are reached; a
        // second call finds null here and throws.
        SelectAssetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tbSelectAsset = null;
        target.actvSearchAssets = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectAsset = null;
        target.llNoResultsFound = null;

        // Detaching the listener drops the button's hold on the anonymous class, which references
        // the activity.
        btnCancel.setOnClickListener(null);
        btnCancel = null;

        btnSelect.setOnClickListener(null);
        btnSelect = null;
    }
}
