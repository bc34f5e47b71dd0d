/*
 * Connects a SelectAssetConditionActivity to its layout. The constructor finds each required view
 * by id and stores it in the activity's fields. It also hooks the cancel and select buttons to the
 * activity's cancel() and select() through debounced listeners. unbind() clears those fields and
 * listeners once, and throws if it is called again.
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

public class SelectAssetConditionActivity_ViewBinding implements Unbinder {
    private SelectAssetConditionActivity target;

    /**
     * The buttons are held only so that unbind() can take their listeners off.
     */
    private View btnCancel, btnSelect;

    /**
     * Looks up views under the decor view, which needs the content view to be set already. Any
     * missing view makes its required lookup throw.
     */
    public SelectAssetConditionActivity_ViewBinding(SelectAssetConditionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAssetConditionActivity_ViewBinding(final SelectAssetConditionActivity target, View source) {
        this.target = target;

        target.tbSelectAssetCondition = Utils.findRequiredViewAsType(source, R.id.tb_select_asset_condition, "field 'tbSelectAssetCondition'", Toolbar.class);
        target.actvSearchAssetConditions = Utils.findRequiredViewAsType(source, R.id.actv_search_asset_conditions, "field 'actvSearchAssetConditions'", AutoCompleteTextView.class);
        target.givLoadingBar = Utils.findRequiredViewAsType(source, R.id.giv_loading_bar, "field 'givLoadingBar'", GifImageView.class);
        target.srlLoading = Utils.findRequiredViewAsType(source, R.id.srl_loading, "field 'srlLoading'", SwipeRefreshLayout.class);
        target.rvSelectAssetConditions = Utils.findRequiredViewAsType(source, R.id.rv_select_asset_conditions, "field 'rvSelectAssetConditions'", RecyclerView.class);
        target.llNoResultsFound = Utils.findRequiredViewAsType(source, R.id.ll_no_results_found, "field 'llNoResultsFound'", LinearLayout.class);

        btnCancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        // The debouncing listener swallows quick repeat taps, so one tap on cancel runs cancel()
        // once.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });

        btnSelect = Utils.findRequiredView(source, R.id.btn_select, "method 'select'");
        // The same debounce applies to select, so a double tap cannot finish the activity and set
        // its result twice.
        btnSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.select();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target before nulling the field so its views can still be cleared. A repeat
        // call sees null and throws.
        SelectAssetConditionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tbSelectAssetCondition = null;
        target.actvSearchAssetConditions = null;
        target.givLoadingBar = null;
        target.srlLoading = null;
        target.rvSelectAssetConditions = null;
        target.llNoResultsFound = null;

        // Removing the listener ends the button's reference to the activity held through the
        // anonymous class.
        btnCancel.setOnClickListener(null);
        btnCancel = null;

        btnSelect.setOnClickListener(null);
        btnSelect = null;
    }
}
