/*
 * Shows a refreshable list of product types for the current user's business and tracks which ones
 * are ticked, as a product-type filter. A previous selection arrives in the "bundle_filters"
 * argument map as comma-separated IDs and names, and setData splits these into two parallel lists
 * before setUI builds the adapter. The adapter and the network fetch share one productTypes list,
 * which each reply clears and refills in place before the adapter is notified. Every tick or
 * untick edits the ID and name lists together and passes both live lists to the OnUpdateFilter
 * listener.
 */
package com.talnonia.marketforce.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.ProductType;
import com.talnonia.marketforce.data.model.ProductTypesResponse;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.InventoryAPI;
import com.talnonia.marketforce.userinterface.recycleradapter.ProductTypesRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterProductTypeFragment extends Fragment {

    /**
     * Holds the filter map from the arguments, or an empty map if there is none; the same instance
     * is handed to the adapter.
     */
    private HashMap<String, Object> filters;

    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_product_types)
    RecyclerView rvProductTypes;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * Holds the selected product-type IDs and their names, kept index-aligned by adding and
     * removing them in pairs; the listener receives these exact lists, not copies.
     */
    private List<String> typeOptions = new ArrayList<>();
    private List<String> typeNames = new ArrayList<>();
    /**
     * Backs the adapter's list; it is only cleared and refilled, never reassigned, so the adapter
     * always sees the current data.
     */
    private List<ProductType> productTypes = new ArrayList<>();

    private OnUpdateFilter onUpdateFilter;

    public interface OnUpdateFilter {
        void onUpdateFilter(List<String> productTypeIDs, List<String> productTypeNames);
    }

    /**
     * Reloads the types on every resume; this runs after onViewCreated, so the adapter already
     * exists when the reply calls notifyDataSetChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        setProductTypes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_filter_product_type, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setData();
        setUI();
        setFunctionality();
    }

    protected void setData() {
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null) {
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
            typeOptions.clear();
            typeNames.clear();
            // For example, a product_type_in of "3,7" with typeNames "Soap,Oil" gives the ID list
            // [3, 7] and the name list [Soap, Oil].
            if (filters.containsKey("product_type_in") && filters.get("product_type_in") != null) {
                typeOptions.addAll(Arrays.asList(filters.get("product_type_in").toString().split(",")));
                typeNames.addAll(Arrays.asList(filters.get("typeNames").toString().split(",")));
            }
        } else {
            filters = new HashMap<>();
        }
    }

    protected void setUI() {
        // Skips the state-change animations of the views restored from the layout, so they appear
        // already in their current state.
        getView().jumpDrawablesToCurrentState();

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvProductTypes.setNestedScrollingEnabled(false);
        rvProductTypes.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductTypesRecyclerAdapter adapter = new ProductTypesRecyclerAdapter(getContext(), productTypes, filters);
        // Unticking removes the name at the ID's position, so the pair stays aligned; if an ID
        // appears twice, one copy stays in the list.
        adapter.setOnProductTypeSelected((productTypeID, productTypeName, isChecked) -> {
            if (isChecked) {
                typeOptions.add(productTypeID);
                typeNames.add(productTypeName);
            } else {
                int index = typeOptions.indexOf(productTypeID);
                if (index >= 0) {
                    typeOptions.remove(index);
                    typeNames.remove(index);
                }
            }
            // The listener is optional; without one, the selection is kept only in this fragment's
            // lists.
            if (onUpdateFilter != null) {
                onUpdateFilter.onUpdateFilter(typeOptions, typeNames);
            }
        });
        rvProductTypes.setAdapter(adapter);
    }

    protected void setFunctionality() {
        srlLoading.setOnRefreshListener(this::refresh);
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }

    private void refresh() {
        setProductTypes();
    }

    /**
     * Starts the spinner, then asks the inventory API for the types of the first business
     * membership's business; the call runs asynchronously and its callback updates the views.
     */
    private void setProductTypes() {
        srlLoading.setRefreshing(true);
        InventoryAPI productTypesAPI = APIClient.getInstance().create(InventoryAPI.class);
        String token = APIClient.getAuthHeader(getContext());
        BusinessMembership businessMembership = DataManager.getCurrentUser(getContext()).getUser().getBusinessMemberships().get(0);
        Call<ProductTypesResponse> productTypesResponseCall = productTypesAPI.getProductTypes(token, businessMembership.getBusiness());
        productTypesResponseCall.enqueue(new Callback<ProductTypesResponse>() {
            @Override
            public void onResponse(Call<ProductTypesResponse> call, Response<ProductTypesResponse> response) {
                // Clearing first means an unsuccessful or empty reply leaves the list empty
                // instead of still showing the previous results.
                productTypes.clear();
                if (response.isSuccessful()) {
                    // A successful reply with zero results and an unsuccessful reply both show the
                    // no-results view.
                    if (response.body().getResults().size() == 0) {
                        llNoResultsFound.setVisibility(View.VISIBLE);
                    } else {
                        llNoResultsFound.setVisibility(View.GONE);
                        productTypes.addAll(response.body().getResults());
                    }
                } else {
                    llNoResultsFound.setVisibility(View.VISIBLE);
                }

                rvProductTypes.getAdapter().notifyDataSetChanged();
                srlLoading.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<ProductTypesResponse> call, Throwable t) {
                // On a network failure the list is emptied, the spinner stops and the no-results
                // view is shown, as for an unsuccessful reply.
                productTypes.clear();
                rvProductTypes.getAdapter().notifyDataSetChanged();
                srlLoading.setRefreshing(false);
                llNoResultsFound.setVisibility(View.VISIBLE);
            }
        });
    }
}
