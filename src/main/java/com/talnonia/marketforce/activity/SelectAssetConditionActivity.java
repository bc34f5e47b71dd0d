/*
 * Shows a fixed list of asset conditions, read from a string-array resource, and returns the one
 * the user picks to the calling activity. The list goes into a RecyclerView adapter whose
 * callbacks record the chosen text and keep one radio button checked among the rows on screen. The
 * select button puts the chosen condition into a Bundle, attaches it to the result Intent and
 * finishes. The cancel button goes back without setting a result.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectAssetConditionRecyclerAdapter;

import pl.droidsonroids.gif.GifImageView;

public class SelectAssetConditionActivity extends BaseActivity {
    @BindView(R.id.tb_select_asset_condition)
    Toolbar tbSelectAssetCondition;
    @BindView(R.id.actv_search_asset_conditions)
    AutoCompleteTextView actvSearchAssetConditions;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_select_asset_conditions)
    RecyclerView rvSelectAssetConditions;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * Text of the condition the adapter last reported. It stays null until a row is picked, and
     * select() checks for that.
     */
    private String assetCondition;
    /**
     * Filled in setData and handed to the adapter in setUI, so setData has to run first or the
     * adapter gets null.
     */
    private String[] assetConditions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_asset_condition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_asset_condition, menu);

        return true;
    }

    @Override
    protected void setData() {
        super.setData();

        assetConditions = getResources().getStringArray(R.array.arr_asset_item_conditions);

        // mBundle is inherited. A fresh Bundle here holds only this screen's result.
        mBundle = new Bundle();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectAssetCondition);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvSelectAssetConditions.setNestedScrollingEnabled(false);
        rvSelectAssetConditions.setLayoutManager(new LinearLayoutManager(this));

        SelectAssetConditionRecyclerAdapter adapter = new SelectAssetConditionRecyclerAdapter(this, assetConditions);
        adapter.setOnAssetConditionSelected(assetCondition -> this.assetCondition = assetCondition);
        // The adapter reports the tapped position. Every row that has a view holder is unchecked,
        // then the tapped row is checked, so at most one visible radio button stays on.
        adapter.setOnItemChecked(position -> {
            for (int i = 0; i < assetConditions.length; i++) {
                SelectAssetConditionRecyclerAdapter.ViewHolder viewHolder = (SelectAssetConditionRecyclerAdapter.ViewHolder) rvSelectAssetConditions.findViewHolderForAdapterPosition(i);
                // Off-screen positions have no view holder
                if (viewHolder != null) {
                    viewHolder.rbAssetCondition.setChecked(false);
                }
            }

            // The tapped row can also lack a holder, so the same null guard applies.
            SelectAssetConditionRecyclerAdapter.ViewHolder viewHolder = (SelectAssetConditionRecyclerAdapter.ViewHolder) rvSelectAssetConditions.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                viewHolder.rbAssetCondition.setChecked(true);
            }
        });

        rvSelectAssetConditions.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearchAssetConditions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The list comes from resources and has nothing to reload, so a pull-to-refresh just stops
        // the spinner at once.
        srlLoading.setOnRefreshListener(() -> srlLoading.setRefreshing(false));
    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        // No setResult is called, so the caller receives the default canceled result.
        onBackPressed();
    }

    @OnClick(R.id.btn_select)
    protected void select() {
        // If nothing has been picked, a message is shown and the screen stays open.
        if (assetCondition != null) {
            mBundle.putString("bundle_asset_condition", assetCondition);

            // The result carries the Bundle as the extra "extra_data", with the condition string
            // under "bundle_asset_condition".
            Intent intent = new Intent();
            intent.putExtra("extra_data", mBundle);
            setResult(Activity.RESULT_OK, intent);

            finish();
        } else {
            showMessage(R.string.msg_asset_condition_not_selected);
        }
    }
}
