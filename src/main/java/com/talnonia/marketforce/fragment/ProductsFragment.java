/*
 * Shows product variants in a list loaded through InventoryObservable.getProductVariantsFromDb,
 * either by the filter map alone or by a search text plus the filters. The productVariantEntities
 * list is handed to the RecyclerView adapter once in setUI, then cleared and refilled in place,
 * and the adapter is notified on the main thread. Filters come back from
 * FilterProductsDialogFragment as comma-separated ids and display names. setFilterOptions turns
 * them into chips, and removing a chip edits the map through removeFilterOption and reloads. A
 * SyncUtilsCompleteEvent posted on EventBus between onStart and onStop also triggers a reload.
 */
package com.talnonia.marketforce.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.model.FilterChip;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.events.SyncUtilsCompleteEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.ProductsRecyclerAdapter;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ProductsFragment extends BaseFragment {
    @BindView(R.id.tb_products)
    Toolbar tbProducts;
    @BindView(R.id.rv_products)
    RecyclerView rvProducts;
    @BindView(R.id.actv_products)
    AutoCompleteTextView actvProducts;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.filter_options_container)
    LinearLayout filterOptionsContainer;
    private List<ProductVariant> products;
    /**
     * Filter map shared by the dialog, the chips and both queries. Keys used here are
     * product_type_in with typeNames, product_sub_category_in with subCategoryNames, and
     * stock_status, each holding a comma-separated string. It is created in setData, so it is null
     * before that runs.
     */
    private HashMap<String, Object> filters;
    /**
     * Looked up in the hosting activity's layout rather than in this fragment's view, so that view
     * must exist in the activity when setData runs.
     */
    private ChipsInput chipsInput;
    /**
     * Type ids currently shown as chips, in the same order as the names in typeNames.
     * removeFilterOption uses an id's position here to drop the name at the same position.
     */
    private List<String> typeOptions = new ArrayList<>();
    private List<String> subCategoryOptions = new ArrayList<>();
    /**
     * Chips currently in chipsInput, tracked by the chips listener so clearChips can remove them
     * one by one.
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    /**
     * True only while clearChips runs; it tells onChipRemoved to leave the filter map alone.
     */
    private boolean clearingChips;
    private List<FilterChip> items = new ArrayList<>();
    private List<String> stockStatusOptions = new ArrayList<>();
    InventoryRepository inventoryRepository = new InventoryRepository();
    /**
     * The list the adapter displays. It is never replaced, only cleared and refilled, because the
     * adapter was built with this exact reference.
     */
    List<ProductVariantEntity> productVariantEntities = new ArrayList<>();

    public ProductsFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_products, R.menu.menu_products);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume by the current filters only, ignoring any search text in the
        // box.
        setProducts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop pair up, so refreshProductsEvent is only
        // delivered while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setData() {
        // Creates the empty filter map before anything queries with it, then fills the adapter
        // list once with the repository's result for that empty map, on the calling thread.
        super.setData();
        products = new ArrayList<>();
        filters = new HashMap<>();
        chipsInput = getActivity().findViewById(R.id.chips_input);
        productVariantEntities.addAll(inventoryRepository.getProductVariants(filters));
    }

    @Override
    protected void setUI() {
        super.setUI(tbProducts);
        srlLoading.setColorSchemeResources(R.color.green,
                R.color.orange,
                R.color.purple,
                R.color.yellow);
        rvProducts.setNestedScrollingEnabled(false);
        rvProducts.setLayoutManager(new LinearLayoutManager(homeActivity));
        // The adapter gets productVariantEntities itself; later loads change this list and call
        // notifyDataSetChanged instead of setting a new adapter.
        rvProducts.setAdapter(new ProductsRecyclerAdapter(homeActivity, productVariantEntities));
    }

    @Override
    protected void setFunctionality() {
        actvProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Two or more characters run a search, and fewer reload by filters alone. For example,
            // typing "ab" searches for "ab", and deleting back to "a" reloads everything that
            // matches the filters.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 1) {
                    searchProducts(editable.toString());
                } else {
                    setProducts();
                }
            }
        });
        chipsInput.setFilterableList(items);
        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                itemsAdded.add(chip);
            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                // Skipped while clearChips empties the row, so clearing chips before a rebuild or
                // a reset does not also delete filters.
                if (!clearingChips) {
                    // getInfo returns the second argument given to addChip in setFilterOptions,
                    // which is the raw id or status value, not the label.
                    removeFilterOption(chip.getInfo());
                }
                itemsAdded.remove(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
        srlLoading.setOnRefreshListener(() -> refresh());
    }

    public void setProducts() {
        // The spinner stays on until onComplete. The list is emptied right away, but the adapter
        // only hears of it in onNext.
        srlLoading.setRefreshing(true);
        productVariantEntities.clear();
        // The query runs on an io thread and its results are handled on the main thread, where
        // views may be touched. The subscription is kept in disposables.
        disposables.add(
                InventoryObservable.getProductVariantsFromDb(filters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                        new DisposableObserver<List<ProductVariantEntity>>() {

                            @Override
                            public void onNext(List<ProductVariantEntity> products) {
                                Log.d("getOrderProductsFromDb", "onNext products " + products.size());
                                // An empty result shows the no-results view; both branches
                                // notify the adapter so drawn rows are updated.
                                productVariantEntities.clear();
                                if (products.size() == 0) {
                                    llNoResultsFound.setVisibility(View.VISIBLE);

                                } else {
                                    llNoResultsFound.setVisibility(View.GONE);
                                    productVariantEntities.addAll(products);
                                }
                                rvProducts.getAdapter().notifyDataSetChanged();


                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.d("getOrderProductsFromDb", "onError " + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                Log.d("getOrderProductsFromDb", "onComplete");
                                // Turns off the spinner started at the top of setProducts.
                                srlLoading.setRefreshing(false);


                            }
                        }));

    }
    /**
     * Same flow as setProducts, but it passes the query text together with the filters and also
     * shows the gif loading bar until onComplete.
     */
    public void searchProducts(String query) {
        givLoadingBar.setVisibility(View.VISIBLE);
        srlLoading.setRefreshing(true);
        productVariantEntities.clear();
        disposables.add(
                InventoryObservable.getProductVariantsFromDb(query, filters).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                        new DisposableObserver<List<ProductVariantEntity>>() {

                            @Override
                            public void onNext(List<ProductVariantEntity> products) {
                                productVariantEntities.clear();
                                if (products.size() == 0) {
                                    llNoResultsFound.setVisibility(View.VISIBLE);

                                } else {
                                    llNoResultsFound.setVisibility(View.GONE);
                                    productVariantEntities.addAll(products);
                                }
                                rvProducts.getAdapter().notifyDataSetChanged();

                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("getOrderProductsFromDb", "onError " + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                srlLoading.setRefreshing(false);
                                givLoadingBar.setVisibility(View.GONE);

                            }
                        }));
    }

    /**
     * Chooses the load the same way the text watcher does, so a pull-to-refresh, a sync or a
     * filter change keeps the current search text applied.
     */
    private void refresh() {
        if (actvProducts.getText().length() < 2) {
            setProducts();
        } else {
            searchProducts(actvProducts.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshProductsEvent(SyncUtilsCompleteEvent syncUtilsCompleteEvent) {
        refresh();
    }

    /**
     * Rebuilds the chip row from the filter map. It removes all chips, then for each known key
     * splits the value and adds one chip per non-empty piece. For example, product_type_in "4,7"
     * with typeNames "Shoes,Hats" yields the chips Shoes (info 4) and Hats (info 7).
     */
    private void setFilterOptions() {
        clearChips();
        for (Map.Entry<String, Object> entry : new HashMap<>(filters).entrySet()) {
            String key = entry.getKey().toString();
            String option = entry.getValue().toString();
            switch (key) {
                case "product_type_in":
                    typeOptions.clear();
                    String[] typeOptionsSplit = option.split(",");
                    // Names pair with ids by position: the j-th name labels the j-th id.
                    String[] typeNames = filters.get("typeNames").toString().split(",");
                    typeOptions.addAll(Arrays.asList(typeOptionsSplit));
                    typeOptions.removeAll(Collections.singleton(null));
                    // An empty value splits into a single empty string, which is dropped here,
                    // leaving no options for that key.
                    typeOptions.removeAll(Collections.singleton(""));
                    int j = 0;
                    for (String optionAdded : typeOptions) {
                        chipsInput.addChip(typeNames[j], optionAdded);
                        j++;
                    }
                    if (typeOptions.size() == 0) {
                        // filters is changed here, so the loop walks over a copy of it.
                        filters.remove("product_type_in");
                        filters.remove("typeNames");
                    }
                    break;
                case "product_sub_category_in":
                    subCategoryOptions.clear();
                    String[] subCategoryOptionsSplit = option.split(",");
                    String[] subCategoryNames = filters.get("subCategoryNames").toString().split(",");
                    subCategoryOptions.addAll(Arrays.asList(subCategoryOptionsSplit));
                    subCategoryOptions.removeAll(Collections.singleton(null));
                    subCategoryOptions.removeAll(Collections.singleton(""));
                    int i = 0;
                    for (String optionAdded : subCategoryOptions) {
                        chipsInput.addChip(subCategoryNames[i], optionAdded);
                        i++;
                    }
                    if (subCategoryOptions.size() == 0) {
                        filters.remove("product_sub_category_in");
                        filters.remove("subCategoryNames");
                    }
                    break;
                case "stock_status":
                    stockStatusOptions.clear();
                    String[] stockStatusOptionsSplit = option.split(",");
                    stockStatusOptions.addAll(Arrays.asList(stockStatusOptionsSplit));
                    stockStatusOptions.removeAll(Collections.singleton(null));
                    stockStatusOptions.removeAll(Collections.singleton(""));
                    for (String option1 : stockStatusOptions) {
                        // The label replaces underscores with spaces while the info keeps the raw
                        // value, so in_stock shows as "in stock" but removes as in_stock.
                        chipsInput.addChip(option1.replace("_", " "), option1);
                    }
                    break;
                default:
                    break;
            }
        }

        // The container is visible only while some filter is left.
        if (filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Removes a chip's id from the first option list that holds it, checking types, then
     * sub-categories, then stock statuses, and writes the shortened list back into filters. For
     * example, removing 4 from types 4,7 with names Shoes,Hats leaves product_type_in "7" and
     * typeNames "Hats".
     */
    private void removeFilterOption(String option) {

        if (typeOptions.contains(option)) {
            // The index is read before the removal, because removal shifts later entries down.
            int index = typeOptions.indexOf(option);
            typeOptions.remove(option);
            // The remaining ids are joined back into the comma-separated form that
            // setFilterOptions splits. The matching name is removed too, so the positional
            // pairing with names holds.
            filters.put("product_type_in", TextUtils.join(",", typeOptions));
            List<String> names = new ArrayList<>(Arrays.asList(filters.get("typeNames").toString().split(",")));
            names.remove(index);
            filters.put("typeNames", TextUtils.join(",", names));
            if (typeOptions.size() == 0) {
                filters.remove("product_type_in");
                filters.remove("typeNames");
            }
        } else if (subCategoryOptions.contains(option)) {
            int index = subCategoryOptions.indexOf(option);
            subCategoryOptions.remove(option);
            filters.put("product_sub_category_in", TextUtils.join(",", subCategoryOptions));
            List<String> names = new ArrayList<>(Arrays.asList(filters.get("subCategoryNames").toString().split(",")));
            names.remove(index);
            filters.put("subCategoryNames", TextUtils.join(",", names));
            if (subCategoryOptions.size() == 0) {
                filters.remove("product_sub_category_in");
                filters.remove("subCategoryNames");
            }
        } else if (stockStatusOptions.contains(option)) {
            stockStatusOptions.remove(option);
            filters.put("stock_status", TextUtils.join(",", stockStatusOptions));
            if (stockStatusOptions.size() == 0) {
                filters.remove("stock_status");
            }
        }

        if (filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }
        // Refreshing reloads by the search text and the filters left.
        refresh();
    }

    private void clearChips() {
        clearingChips = true;
        // Walks a copy, because each removeChip fires onChipRemoved, and that callback removes the
        // chip from itemsAdded during the loop.
        for (ChipInterface chip : new ArrayList<>(itemsAdded)) {
            chipsInput.removeChip(chip);
        }
        clearingChips = false;
        itemsAdded.clear();
    }

    @OnClick(R.id.btn_filter)
    void filter() {
        Bundle args = new Bundle();
        args.putSerializable("bundle_filters", filters);
        FilterProductsDialogFragment filterProductsDialogFragment = new FilterProductsDialogFragment();
        filterProductsDialogFragment.setArguments(args);
        filterProductsDialogFragment.setOnOrdersFiltered(filters -> {
            // The dialog's entries are merged into the existing map, so a key the dialog leaves
            // out keeps its old value. Chips are then rebuilt before the reload.
            this.filters.putAll(filters);
            setFilterOptions();
            refresh();
        });
        filterProductsDialogFragment.show(getChildFragmentManager(), "ProductsFilter");
    }

    @OnClick(R.id.btn_clear)
    void clearFilters() {
        clearChips();
        filterOptionsContainer.setVisibility(View.GONE);
        // Chips are removed before the map is cleared; while clearChips runs, onChipRemoved
        // leaves filters untouched.
        filters.clear();
        // The reload runs with no filters but keeps any search text of two or more characters.
        refresh();
    }
}
