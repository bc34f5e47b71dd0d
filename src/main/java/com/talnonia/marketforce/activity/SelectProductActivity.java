/*
 * Shows products for an order, loading product variants from the local database through
 * InventoryObservable, either all of them or those matching search text. All reloads go through
 * setProducts or searchProducts, which clear and refill orderProducts on the main thread, toggle
 * the no-results view and notify the adapter. This happens on resume, on text changes, on
 * pull-to-refresh and after filter edits. Filters picked in FilterProductsDialogFragment are
 * merged into filters and shown as chips. Removing a chip updates the matching option list and
 * rewrites that map entry, so filters, the three option lists and itemsAdded must change together.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.model.FilterChip;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectProductRecyclerAdapter;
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

import pl.droidsonroids.gif.GifImageView;

public class SelectProductActivity extends BaseActivity {
    private Order order;
    private List<ProductVariant> orderProducts;
    /**
     * Keys product_type_in, product_sub_category_in and stock_status hold comma-joined ids;
     * typeNames and subCategoryNames hold comma-joined display names in the same order as their
     * ids.
     */
    private HashMap<String, Object> filters = new HashMap<>();
    private ChipsInput chipsInput;
    /**
     * These lists mirror the ids currently in filters; removeFilterOption searches them to find
     * which key a removed chip belongs to.
     */
    private List<String> typeOptions = new ArrayList<>();
    private List<String> subCategoryOptions = new ArrayList<>();
    private List<String> stockStatusOptions = new ArrayList<>();
    /**
     * Chips currently shown, tracked so clearChips can remove exactly these.
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    private List<FilterChip> items = new ArrayList<>();
    private DisposableObserver<List<ProductVariantEntity>> productsObserver;

    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.rv_select_product)
    RecyclerView rvSelectProduct;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.filter_options_container)
    LinearLayout filterOptionsContainer;
    @BindView(R.id.actv_search_products)
    AutoCompleteTextView actvSearchProducts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, following the text in the search box.
        refresh();
    }

    @Override
    protected void setData() {
        super.setData();

        order = mBundle.getParcelable("bundle_order");
        orderProducts = new ArrayList<>();
        // Found with findViewById rather than a BindView field.
        chipsInput = findViewById(R.id.chips_input);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvSelectProduct.setNestedScrollingEnabled(false);
        rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives orderProducts by reference; both load methods refill that list in
        // place.
        SelectProductRecyclerAdapter adapter = new SelectProductRecyclerAdapter(this, order, orderProducts);
        rvSelectProduct.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearchProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two or more characters start a search, the same threshold refresh uses.
                if (s.toString().length() > 1) {
                    searchProducts(s.toString());
                } else {
                    setProducts();
                }
            }
        });

        srlLoading.setOnRefreshListener(() -> {
            refresh();
        });

        chipsInput.setFilterableList(items);
        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                itemsAdded.add(chip);
            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                // getInfo returns the second argument given to addChip, which is the id value that
                // removeFilterOption looks up.
                removeFilterOption(chip.getInfo());
                itemsAdded.remove(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {
            }
        });
    }

    private void refresh() {
        // Under two characters the search text is ignored and the full list is loaded.
        if (actvSearchProducts.getText().length() < 2) {
            setProducts();
        } else {
            searchProducts(actvSearchProducts.getText().toString());
        }
    }

    private void setProducts() {
        srlLoading.setRefreshing(true);

        // The query runs on the io scheduler and results arrive on the main thread; the
        // subscription is added to disposables.
        if (productsObserver != null) {
            productsObserver.dispose();
        }
        disposables.add(productsObserver = InventoryObservable.getProductVariantsFromDb(filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProductVariantEntity>>() {
                    @Override
                    public void onNext(List<ProductVariantEntity> productVariantEntities) {
                        // The list is cleared before refilling; an empty result leaves it empty
                        // and shows the no-results view.
                        orderProducts.clear();
                        if (productVariantEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            orderProducts.addAll(inventoryRepository.toProductVariants(productVariantEntities));
                        }

                        rvSelectProduct.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getOrderProductsFromDb", "onError " + e.getMessage());
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        // The refresh spinner is cleared here and on error.
                        srlLoading.setRefreshing(false);
                    }
                })
        );
    }

    private void searchProducts(String searchText) {
        srlLoading.setRefreshing(true);

        // Same as setProducts, except the query is narrowed by searchText.
        if (productsObserver != null) {
            productsObserver.dispose();
        }
        disposables.add(productsObserver = InventoryObservable.getProductVariantsFromDb(searchText, filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProductVariantEntity>>() {
                    @Override
                    public void onNext(List<ProductVariantEntity> productVariantEntities) {
                        orderProducts.clear();
                        if (productVariantEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            orderProducts.addAll(inventoryRepository.toProductVariants(productVariantEntities));
                        }

                        rvSelectProduct.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getOrderProductsFromDb", "onError " + e.getMessage());
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                })
        );
    }

    private void setFilterOptions() {
        // Chips are rebuilt from scratch from the whole filters map each time.
        clearChips();

        for (Map.Entry<String, Object> filter : new HashMap<>(filters).entrySet()) {
            String filterName = filter.getKey().toString();
            String filterValues = filter.getValue().toString();

            switch (filterName) {
                case "product_sub_category_in":
                    subCategoryOptions.clear();
                    // c walks subCategoryNames alongside the ids, so the subCategoryNames filter must
                    // be present and hold one name per non-empty id. Example: ids "4,7" with names
                    // "A,B" give chips A→4 and B→7.
                    int c = 0;
                    String[] values = filterValues.split(",");
                    String[] subCategoryNames = filters.get("subCategoryNames").toString().split(",");
                    subCategoryOptions.addAll(Arrays.asList(values));
                    // Splitting an empty string gives [""]; removing empty entries makes the list
                    // empty, which then removes both keys.
                    subCategoryOptions.removeAll(Collections.singleton(null));
                    subCategoryOptions.removeAll(Collections.singleton(""));

                    for (String item : subCategoryOptions) {
                        chipsInput.addChip(subCategoryNames[c], item);
                        c++;
                    }

                    if (subCategoryOptions.size() == 0) {
                        filters.remove("product_sub_category_in");
                        filters.remove("subCategoryNames");
                    }
                    break;
                case "product_type_in":
                    typeOptions.clear();
                    int d = 0;
                    String[] types = filterValues.split(",");
                    Log.e("typeNamesString", filters.get("typeNames").toString());
                    String[] typeNamesString = filters.get("typeNames").toString().split(",");
                    typeOptions.addAll(Arrays.asList(types));
                    typeOptions.removeAll(Collections.singleton(null));
                    typeOptions.removeAll(Collections.singleton(""));

                    // d indexes typeNamesString in step with typeOptions, pairing each id with its
                    // name by position.
                    for (String item : typeOptions) {
                        chipsInput.addChip(typeNamesString[d], item);
                        d++;
                    }

                    if (typeOptions.size() == 0) {
                        filters.remove("product_type_in");
                        filters.remove("typeNames");
                    }
                    break;
                case "stock_status":
                    stockStatusOptions.clear();
                    String[] statuses = filterValues.split(",");
                    stockStatusOptions.addAll(Arrays.asList(statuses));
                    stockStatusOptions.removeAll(Collections.singleton(null));
                    stockStatusOptions.removeAll(Collections.singleton(""));

                    for (String item : stockStatusOptions) {
                        // The label is the status with underscores turned into spaces, while the
                        // chip's info keeps the raw value for removal.
                        chipsInput.addChip(item.replace("_", " "), item);
                    }
                    break;
            }
        }

        // The container stays visible while any filter key remains.
        if (filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Lists are checked in order: type, sub-category, stock status. A value found in an earlier
     * list is removed only from that list. The remaining ids are re-joined, e.g. typeOptions [3,5]
     * minus "5" stores "3"; an empty list removes the key and its names key.
     */
    private void removeFilterOption(String value) {
        if (typeOptions.contains(value)) {
            List<String> typeNames = new ArrayList<>(Arrays.asList(filters.get("typeNames").toString().split(",")));
            typeNames.remove(typeOptions.indexOf(value));
            typeOptions.remove(value);
            filters.put("product_type_in", TextUtils.join(",", typeOptions));
            filters.put("typeNames", TextUtils.join(",", typeNames));
            if (typeOptions.size() == 0) {
                filters.remove("product_type_in");
                filters.remove("typeNames");
            }
        } else if (subCategoryOptions.contains(value)) {
            List<String> subCategoryNames = new ArrayList<>(Arrays.asList(filters.get("subCategoryNames").toString().split(",")));
            subCategoryNames.remove(subCategoryOptions.indexOf(value));
            subCategoryOptions.remove(value);
            filters.put("product_sub_category_in", TextUtils.join(",", subCategoryOptions));
            filters.put("subCategoryNames", TextUtils.join(",", subCategoryNames));
            if (subCategoryOptions.size() == 0) {
                filters.remove("product_sub_category_in");
                filters.remove("subCategoryNames");
            }
        } else if (stockStatusOptions.contains(value)) {
            stockStatusOptions.remove(value);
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

        // Reloads products after the filter change.
        refresh();
    }

    private void clearChips() {
        // Empties the option lists so chip removal leaves filters untouched, removes only the
        // chips recorded in itemsAdded, then empties that record.
        typeOptions.clear();
        subCategoryOptions.clear();
        stockStatusOptions.clear();
        for (ChipInterface chip : new ArrayList<>(itemsAdded)) {
            chipsInput.removeChip(chip);
        }
        itemsAdded.clear();
    }

    @OnClick(R.id.btn_open_filter_dialog)
    void filter() {
        Bundle bundle = new Bundle();
        // The current map goes to the dialog as a Serializable, which HashMap is.
        bundle.putSerializable("bundle_filters", filters);

        FilterProductsDialogFragment filterDialog = new FilterProductsDialogFragment();
        filterDialog.setArguments(bundle);
        filterDialog.setOnOrdersFiltered(filters -> {
            // putAll merges: keys returned by the dialog overwrite existing ones and other keys
            // are kept.
            this.filters.putAll(filters);

            setFilterOptions();
            refresh();
        });
        filterDialog.show(getSupportFragmentManager(), "OrderProductsFilter");
    }

    @OnClick(R.id.btn_clear_filter_options)
    void clearFilters() {
        // Chips are removed and the container hidden before the map is emptied and the list
        // reloaded.
        clearChips();
        filterOptionsContainer.setVisibility(View.GONE);
        filters.clear();
        refresh();
    }
}
