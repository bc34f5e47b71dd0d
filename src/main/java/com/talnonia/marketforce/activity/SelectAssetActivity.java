/*
 * Lets the user pick one asset of the current business from a list that can be searched and
 * refreshed by pulling. onResume, and a pull with an empty search box, load the full list through
 * setAssets. Search edits, and pulls with text in the box, go through searchAssets. Both refill
 * the shared assets list the adapter shows. The adapter reports the chosen asset into the asset
 * field, and select returns it with RESULT_OK.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Asset;
import com.talnonia.marketforce.data.model.AssetsResponse;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.MerchandisingAPI;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectAssetRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectAssetActivity extends BaseActivity {

    @BindView(R.id.tb_select_asset)
    //Toolbar
    Toolbar tbSelectAsset;

    @BindView(R.id.actv_search_promotions)
    //AutoCompleteTextView
    AutoCompleteTextView actvSearchAssets;

    @BindView(R.id.rv_select_asset)
    //RecyclerView
    RecyclerView rvSelectAsset;

    @BindView(R.id.giv_loading_bar)
    //GifImageView
    GifImageView givLoadingBar;

    @BindView(R.id.ll_no_results_found)
    //LinearLayout
    LinearLayout llNoResultsFound;

    @BindView(R.id.srl_loading)
    //SwipeRefreshLayout
    SwipeRefreshLayout srlLoading;

    /**
     * The adapter gets this same list object in setUI. Both loaders therefore clear and refill it
     * in place and then notify the adapter.
     */
    private List<Asset> assets;
    /**
     * The last asset reported by the adapter. It stays null until a row is chosen, and select will
     * not finish while it is null.
     */
    private Asset asset;
    /**
     * Numbers the search requests so that only the latest one updates the screen. Typing "a" then
     * "b" sends request 1 for "a" and request 2 for "ab". If request 1 answers last, it sees 1 !=
     * 2 and returns.
     */
    private int searchGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_check);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_asset, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the full list every time the screen returns to the front, not only when it first
        // opens.
        setAssets();
    }

    @Override
    protected void setData() {
        super.setData();
        assets = new ArrayList<>();
        // Starts from an empty bundle, so the result that select returns carries only the asset
        // entry.
        mBundle = new Bundle();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectAsset);

        srlLoading.setColorSchemeResources(R.color.green,
                R.color.orange,
                R.color.purple,
                R.color.yellow);

        rvSelectAsset.setNestedScrollingEnabled(false);
        rvSelectAsset.setLayoutManager(new LinearLayoutManager(this));
        SelectAssetRecyclerAdapter adapter = new SelectAssetRecyclerAdapter(this, assets);
        adapter.setOnAssetSelected(asset -> this.asset = asset);
        // Keeps a single radio button checked. It first unchecks every row that has a view holder,
        // then checks the row at position.
        adapter.setOnItemChecked(position -> {
            for(int index = 0; index < assets.size(); index++) {
                SelectAssetRecyclerAdapter.ViewHolder holder =
                        (SelectAssetRecyclerAdapter.ViewHolder)
                                rvSelectAsset.findViewHolderForAdapterPosition(index);
                // Rows that are off screen have no view holder
                if (holder != null) holder.rbAsset.setChecked(false);
            }

            SelectAssetRecyclerAdapter.ViewHolder holder =
                    (SelectAssetRecyclerAdapter.ViewHolder)
                            rvSelectAsset.findViewHolderForAdapterPosition(position);
            // The chosen row may have scrolled away. It then has no view holder, and nothing is
            // checked here.
            if (holder != null) holder.rbAsset.setChecked(true);
        });
        rvSelectAsset.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearchAssets.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a search request; responses can come back out of order, and only
                // the latest request fills the list.
                searchAssets(s.toString());
            }
        });

        // With an empty search box a pull reloads all assets. Otherwise it repeats the current
        // search, so the list still matches the typed text.
        srlLoading.setOnRefreshListener(() -> {
            if (actvSearchAssets.getText().length() == 0) setAssets();
            else searchAssets(actvSearchAssets.getText().toString());
        });
    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.btn_select)
    protected void select() {
        // With no asset chosen, the screen stays open and shows a message instead of returning.
        if (asset != null) {
            mBundle.putParcelable("bundle_asset", asset);
            Intent intent = new Intent();
            intent.putExtra("extra_data", mBundle);
            // The caller receives the asset in the "extra_data" bundle under "bundle_asset".
            setResult(RESULT_OK, intent);
            finish();
        } else showMessage(R.string.msg_asset_not_selected);
    }

    /**
     * Loads all assets of the current business
     */
    private void setAssets() {
        srlLoading.setRefreshing(true);

        APIClient.getInstance().create(MerchandisingAPI.class)
                .getAssets(APIClient.getAuthHeader(this),
                        DataManager.getCurrentUser(this).getUser()
                                .getBusinessMemberships().get(0)
                                .getBusiness())
                .enqueue(new Callback<AssetsResponse>() {
                    @Override
                    public void onResponse(Call<AssetsResponse> call,
                                           Response<AssetsResponse> response) {
                        // A non-success response keeps the earlier list and only shows the
                        // no-results view.
                        if (response.isSuccessful()) {
                            // Clearing before adding makes the response replace the list. An empty
                            // result leaves the list empty and shows the no-results view.
                            assets.clear();
                            List<Asset> results = response.body().getResults();
                            if (results.size() == 0)
                                llNoResultsFound.setVisibility(View.VISIBLE);
                            else {
                                llNoResultsFound.setVisibility(View.GONE);
                                assets.addAll(results);
                            }
                            rvSelectAsset.getAdapter().notifyDataSetChanged();
                        }

                        else llNoResultsFound.setVisibility(View.VISIBLE);
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<AssetsResponse> call, Throwable t) {
                        // A network failure leaves the list and the no-results view as they were
                        // and shows a generic error.
                        srlLoading.setRefreshing(false);
                        showMessage(R.string.msg_an_error_occurred);
                    }
                });
    }

    /**
     * Searches for an asset
     */
    private void searchAssets(String query) {
        givLoadingBar.setVisibility(View.VISIBLE);
        // The pre-increment gives this request a new number and makes it the latest before the
        // call is sent.
        final int generation = ++searchGeneration;

        APIClient.getInstance().create(MerchandisingAPI.class)
                .getAssets(APIClient.getAuthHeader(this),
                        DataManager.getCurrentUser(this).getUser()
                            .getBusinessMemberships().get(0)
                            .getBusiness(),
                        query)
                .enqueue(new Callback<AssetsResponse>() {
                    @Override
                    public void onResponse(Call<AssetsResponse> call,
                                           Response<AssetsResponse> response) {
                        // A newer search started after this one, so this result is dropped. The
                        // loading views are left for the newer request to hide.
                        if (generation != searchGeneration) return;
                        if (response.isSuccessful()) {
                            assets.clear();
                            List<Asset> results = response.body().getResults();
                            if (results.size() == 0)
                                llNoResultsFound.setVisibility(View.VISIBLE);
                            else {
                                llNoResultsFound.setVisibility(View.GONE);
                                assets.addAll(results);
                            }
                            rvSelectAsset.getAdapter().notifyDataSetChanged();
                        }

                        else llNoResultsFound.setVisibility(View.VISIBLE);
                        givLoadingBar.setVisibility(View.GONE);
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<AssetsResponse> call, Throwable t) {
                        // A failed older request must not hide the loading bar while a newer
                        // request is still running.
                        if (generation != searchGeneration) return;
                        srlLoading.setRefreshing(false);
                        // Unlike setAssets, a failed search shows the no-results view and no error
                        // message.
                        llNoResultsFound.setVisibility(View.VISIBLE);
                        givLoadingBar.setVisibility(View.GONE);
                    }
                });
    }
}
