/*
 * Lets the user pick product sub-categories from a list fetched for the current user's first
 * business, and reports the chosen ids and names to a listener. Selections restored from the
 * "bundle_filters" argument and selections made in the list are held in two parallel lists whose
 * positions must stay matched. The view is bound, then filled, then given its refresh listener,
 * and the sub-category list is fetched again on every resume and on each swipe-to-refresh. One
 * list of sub-category objects is shared with the adapter, so each network result is shown by
 * clearing and refilling that list, then notifying the adapter.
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
import com.talnonia.marketforce.R.id;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.ProductSubCategoriesResponse;
import com.talnonia.marketforce.data.model.ProductSubCategory;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.InventoryAPI;
import com.talnonia.marketforce.userinterface.recycleradapter.ProductSubCategoriesRecyclerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FilterProductSubCategoryFragment extends Fragment {

    @BindView(id.srl_loading)
    SwipeRefreshLayout srlLoading;

    @BindView(id.rv_product_sub_categories)
    RecyclerView rvProductSubCategories;

    @BindView(id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * Passed to the adapter; it is the caller's map when one was supplied, otherwise a new empty
     * map.
     */
    private HashMap<String, Object> filters;

    private OnUpdateFilter onUpdateFilter;

    /**
     * Item i of subCategoryOptions is the id and item i of subCategoryNames is its name; every add
     * and remove in this class touches both lists at the same index.
     */
    private List<String> subCategoryOptions = new ArrayList<>();
    private List<String> subCategoryNames = new ArrayList<>();
    /**
     * The same list instance backs the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private List<ProductSubCategory> productSubCategories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_filter_product_sub_category, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setUI() reads the filters that setData() sets, and setFunctionality() attaches refresh
        // to the list set up by setUI(), so this order is required.
        super.onViewCreated(view, savedInstanceState);
        setData();
        setUI();
        setFunctionality();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated(), so the adapter exists when the response calls
        // notifyDataSetChanged(); the list is reloaded each time the fragment resumes.
        setProductSubCategories();
    }

    protected void setData() {
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null) {
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");

            // When "product_sub_category_in" is present, "subCategoryNames" must be present too,
            // or toString() on its missing value throws; both are comma-joined strings that split
            // back into lists of the same length, e.g. "7,9" with "Soda,Juice".
            if (filters.containsKey("product_sub_category_in") && filters.get("product_sub_category_in") != null) {
                subCategoryOptions.clear();
                subCategoryNames.clear();
                subCategoryOptions.addAll(Arrays.asList(filters.get("product_sub_category_in").toString().split(",")));
                subCategoryNames.addAll(Arrays.asList(filters.get("subCategoryNames").toString().split(",")));
            }
        } else
            filters = new HashMap<>();
    }

    protected void setUI() {
        getView().jumpDrawablesToCurrentState();

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        // Nested scrolling is turned off so the list scrolls with its enclosing view rather than
        // on its own.
        rvProductSubCategories.setNestedScrollingEnabled(false);
        rvProductSubCategories.setLayoutManager(new LinearLayoutManager(getContext()));

        ProductSubCategoriesRecyclerAdapter adapter = new ProductSubCategoriesRecyclerAdapter(getContext(), productSubCategories, filters);
        adapter.setOnProductSubCategorySelected((option, name, isSelected) -> {
            if (isSelected) {
                // A newly selected entry is appended to both lists, so its id and name share the
                // new last index.
                subCategoryOptions.add(option);
                subCategoryNames.add(name);
            } else {
                // The id's position is removed from both lists, so two sub-categories with the
                // same name keep the lists in step.
                int index = subCategoryOptions.indexOf(option);
                if (index >= 0) {
                    subCategoryOptions.remove(index);
                    subCategoryNames.remove(index);
                }
            }

            // The listener gets the fragment's own list instances, so later selections keep
            // changing the lists it was handed.
            if (onUpdateFilter != null)
                onUpdateFilter.onUpdateFilter(subCategoryOptions, subCategoryNames);
        });
        rvProductSubCategories.setAdapter(adapter);
    }

    protected void setFunctionality() {
        srlLoading.setOnRefreshListener(this::refresh);
    }

    public interface OnUpdateFilter {
        void onUpdateFilter(List<String> subCategoryOptions, List<String> subCategoryNames);
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }

    private void refresh() {
        setProductSubCategories();
    }

    private void setProductSubCategories() {
        // Shows the spinner for reloads from onResume() as well, not only for swipe-to-refresh;
        // every response and failure path turns it off.
        srlLoading.setRefreshing(true);
        APIClient.getInstance().create(InventoryAPI.class)
                .getProductSubcategories(
                        APIClient.getAuthHeader(getContext()),
                        DataManager.getCurrentUser(getContext()).getUser().getBusinessMemberships().get(0).getBusiness()
                )
                .enqueue(new Callback<ProductSubCategoriesResponse>() {
                    @Override
                    public void onResponse(Call<ProductSubCategoriesResponse> call, Response<ProductSubCategoriesResponse> response) {
                        // Clearing first means an error or an empty result leaves the list empty
                        // rather than showing stale rows.
                        productSubCategories.clear();

                        if (!response.isSuccessful()) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            // A successful call with zero results shows the no-results view, just
                            // as an unsuccessful status code does.
                            if (response.body().getResults().size() == 0)
                                llNoResultsFound.setVisibility(View.VISIBLE);
                            else {
                                llNoResultsFound.setVisibility(View.GONE);
                                productSubCategories.addAll(response.body().getResults());
                            }
                        }

                        // Required because the adapter reads the shared list, which was changed in
                        // place above.
                        rvProductSubCategories.getAdapter().notifyDataSetChanged();
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<ProductSubCategoriesResponse> call, Throwable t) {
                        // A network failure empties the list and shows the no-results view, the
                        // same as an unsuccessful response.
                        productSubCategories.clear();
                        rvProductSubCategories.getAdapter().notifyDataSetChanged();
                        srlLoading.setRefreshing(false);
                        llNoResultsFound.setVisibility(View.VISIBLE);
                    }
                });
    }
}
