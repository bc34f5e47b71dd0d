/*
 * Shows product variants read through InventoryObservable, narrowed by an optional search text and
 * by a map of filters. The user edits those filters in a dialog and can drop them one at a time as
 * chips. Every load goes through refresh, setProducts or searchProducts, which cancel the previous
 * query and refill the single orderProducts list that the adapter displays. The filters map is the
 * shared state: the dialog merges into it, setFilterOptions turns it into chips and three option
 * lists, and removing a chip rewrites the map from those lists before reloading. setData must run
 * before setUI and setFunctionality, since it creates the list and finds the chips view they use.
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
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectMerchProductRecyclerAdapter;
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

public class SelectMerchProductActivity extends BaseActivity {

    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;

    @BindView(R.id.actv_search_products)
    AutoCompleteTextView actvSearchProducts;

    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;

    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;

    @BindView(R.id.rv_select_product)
    RecyclerView rvSelectProduct;

    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    @BindView(R.id.filter_options_container)
    LinearLayout filterOptionsContainer;

    /**
     * Keys read here are stock_status, product_type_in with typeNames, and product_sub_category_in
     * with subCategoryNames. Each value is a comma-joined string, and the names are kept in the
     * same order as their ids.
     */
    private HashMap<String, Object> filters = new HashMap<>();
    /**
     * Ids behind the current type chips, in the same order as typeNames, so an index here picks
     * the matching name; the two lists below follow the same rule for their keys.
     */
    private List<String> typeOptions = new ArrayList<>();

    private List<String> subCategoryOptions = new ArrayList<>();

    private List<String> stockStatusOptions = new ArrayList<>();

    /**
     * filtering
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    /**
     * Found in setData rather than bound. Each chip's info holds the raw filter value, and
     * itemsAdded records the chips so clearChips can take them off again.
     */
    private ChipsInput chipsInput;
    private List<FilterChip> items = new ArrayList<>();

    /**
     * Created once in setData and handed to the adapter. Loads clear and refill this same
     * instance, so replacing it would leave the adapter showing a stale list.
     */
    private List<ProductVariant> orderProducts;
    /**
     * Latest query subscription, shared by setProducts and searchProducts, so each new load
     * disposes the previous one and an older result cannot overwrite a newer one.
     */
    private DisposableObserver<List<ProductVariantEntity>> productsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the list on every return to the screen, keeping any search that is showing.
        refresh();
    }

    @Override
    protected void setData() {
        super.setData();

        orderProducts = new ArrayList<>();

        chipsInput = findViewById(R.id.chips_input);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvSelectProduct.setNestedScrollingEnabled(false);
        rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));
        rvSelectProduct.setAdapter(new SelectMerchProductRecyclerAdapter(this, orderProducts));
    }

    @Override
    protected void setFunctionality() {
        //region listen for the text being entered and filter accordingly
        actvSearchProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable ed) {
                // Two or more characters trigger a search, the same threshold refresh() uses.
                if(ed.toString().length() > 1) {
                    searchProducts(ed.toString());
                } else {
                    // Below two characters the search is dropped, but the filters still apply.
                    setProducts();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // method required by TextWatcher
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        //endregion

        srlLoading.setOnRefreshListener(() -> refresh());

        chipsInput.setFilterableList(items);

        chipsInput.addChipsListener(new ChipsInput.ChipsListener(){
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                // Recorded so clearChips can remove every chip later.
                itemsAdded.add(chip);
            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                // getInfo returns the value given as the second argument to addChip, an id or a
                // stock status, which removeFilterOption looks up in the option lists.
                removeFilterOption(chip.getInfo());
                itemsAdded.remove(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {
            }
        });
    }

    @OnClick(R.id.btn_filter)
    void filter() {
        Bundle bundle = new Bundle();
        // The dialog receives the current filters so it can start from them.
        bundle.putSerializable("bundle_filters", filters);
        FilterProductsDialogFragment filterProductsDialogFragment = new FilterProductsDialogFragment();
        filterProductsDialogFragment.setArguments(bundle);

        filterProductsDialogFragment.setOnOrdersFiltered((payload -> {
            // putAll merges: keys in the payload replace current values and keys it lacks are
            // kept, so a filter can only be cleared through the chips or the clear button.
            filters.putAll(payload);
            setFilterOptions();
            refresh();
        }));

        filterProductsDialogFragment.show(getSupportFragmentManager(), "OrderProductsFilter");
    }

    @OnClick(R.id.btn_clear)
    void clearFilters() {
        // clearChips empties the option lists before removing chips, so a chip-removed callback
        // matches no option and leaves filters alone. The map is then cleared and the list loaded
        // once.
        clearChips();
        filterOptionsContainer.setVisibility(View.GONE);
        filters.clear();
        refresh();
    }

    private void refresh() {
        // Fewer than two characters, including an empty field, means no search and the full list
        // is loaded.
        if(actvSearchProducts.getText().length() < 2) {
            setProducts();
        } else {
            searchProducts(actvSearchProducts.getText().toString());
        }
    }

    private void setProducts() {
        // The spinner is turned off in onComplete or onError.
        srlLoading.setRefreshing(true);

        if(productsObserver != null) {
            productsObserver.dispose();
        }
        // The query runs on the io scheduler and results arrive on the main thread, where the
        // views are touched. The observer goes into both disposables and productsObserver.
        disposables.add(productsObserver = InventoryObservable.getProductVariantsFromDb(filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProductVariantEntity>>() {
            @Override
            public void onNext(List<ProductVariantEntity> records) {
                // Cleared first so an empty result leaves nothing from the last load on screen.
                orderProducts.clear();

                if(records.size() == 0) {
                    llNoResultsFound.setVisibility(View.VISIBLE);
                } else {
                    llNoResultsFound.setVisibility(View.GONE);
                    orderProducts.addAll(inventoryRepository.toProductVariants(records));
                }

                // The whole list was replaced, so a full refresh is signalled.
                rvSelectProduct.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not run on error, so the refresh spinner is stopped here.
                Log.d("getOrderProductsFromDb", "onError " + e.getMessage());
                srlLoading.setRefreshing(false);
            }

            @Override
            public void onComplete() {
                srlLoading.setRefreshing(false);
            }
        }));
    }

    private void searchProducts(String searchKey) {
        srlLoading.setRefreshing(true);
        if(productsObserver != null) {
            productsObserver.dispose();
        }
        // Same flow as setProducts with the search key added. Both write productsObserver, so
        // typing cancels a full load in flight, and the reverse.
        disposables.add(productsObserver = InventoryObservable.getProductVariantsFromDb(searchKey, filters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProductVariantEntity>>() {
            @Override
            public void onNext(List<ProductVariantEntity> records) {
                orderProducts.clear();

                if(records.size() == 0) {
                    llNoResultsFound.setVisibility(View.VISIBLE);
                } else {
                    llNoResultsFound.setVisibility(View.GONE);
                    orderProducts.addAll(inventoryRepository.toProductVariants(records));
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
        }));
    }

    /**
     * filtering
     */
    private void setFilterOptions() {
        // Old chips and option lists are removed first; otherwise each call would add the chips
        // again.
        clearChips();

        // A copy is walked because setOption can remove keys from filters, which would break
        // iteration over the live map.
        for (Map.Entry<String, Object> entry : new HashMap<>(filters).entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();

            setOption(value, key);
        }

        if(filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }
    }
    /**
     * Keys outside these three cases, such as the name lists, make no chip.
     */
    private void setOption(String value, String key) {
        switch (key) {
            case "stock_status":
                stockStatusOptions.clear();

                // Splitting a,,b gives a, an empty string and b; the empty entry is removed below,
                // leaving two chips.
                String[] stockStatuses = value.split(",");
                stockStatusOptions.addAll(Arrays.asList(stockStatuses));
                //Remove blanks and empty strings from the array list
                stockStatusOptions.removeAll(Collections.singleton(null));
                stockStatusOptions.removeAll(Collections.singleton(""));

                for (String stockStatus: stockStatusOptions) {
                    // The label swaps underscores for spaces while info keeps the raw value, so
                    // out_of_stock shows as out of stock.
                    chipsInput.addChip(stockStatus.replace("_", " "), stockStatus);
                }
                break;
            case "product_sub_category_in":
                subCategoryOptions.clear();

                String[] subcategories = value.split(",");

                // Names are matched to ids by position, so subCategoryNames must be present and
                // hold at least as many entries as there are non-empty ids.
                String[] subCategoryNamesList = filters.get("subCategoryNames").toString().split(",");

                subCategoryOptions.addAll(Arrays.asList(subcategories));
                //Remove blanks and empty strings from the array list
                subCategoryOptions.removeAll(Collections.singleton(null));
                subCategoryOptions.removeAll(Collections.singleton(""));

                int subCategoryNum = 0;
                for (String subCategory: subCategoryOptions) {
                    // With ids 4,9 and names Soap,Oil this adds chip Soap with info 4 and chip Oil
                    // with info 9.
                    chipsInput.addChip(subCategoryNamesList[subCategoryNum], subCategory);

                    subCategoryNum++;
                }

                // An empty value leaves no ids, so both the id and name keys are dropped rather
                // than kept empty.
                if(subCategoryOptions.size() == 0) {
                    filters.remove("product_sub_category_in");
                    filters.remove("subCategoryNames");
                }
                break;
            case "product_type_in":
                typeOptions.clear();

                String[] types = value.split(",");

                Log.e("typeNamesString", filters.get("typeNames").toString());
                // The same position rule as for sub-categories applies: typeNames must exist and
                // list a name for each non-empty type id.
                String[] typeNamesList = filters.get("typeNames").toString().split(",");

                typeOptions.addAll(Arrays.asList(types));
                //Remove blanks and empty strings from the array list
                typeOptions.removeAll(Collections.singleton(null));
                typeOptions.removeAll(Collections.singleton(""));

                int typeNum = 0;
                for (String type: typeOptions) {
                    chipsInput.addChip(typeNamesList[typeNum], type);

                    typeNum++;
                }

                if(typeOptions.size() == 0) {
                    filters.remove("product_type_in");
                    filters.remove("typeNames");
                }
                break;
        }
    }
    /**
     * The chip's value is looked for in the type list, then in sub-categories, then in stock
     * statuses, and only the first list that holds it is changed.
     */
    private void removeFilterOption(String option) {
        if(typeOptions.contains(option)) {
            // The index is taken before removal because removeName drops the name at the same
            // position. With ids 3,7,8, names A,B,C and option 7, index 1 gives ids 3,8 and names
            // A,C.
            int typeIndex = typeOptions.indexOf(option);
            typeOptions.remove(option);
            filters.put("product_type_in" , TextUtils.join(",", typeOptions));
            filters.put("typeNames" , removeName(filters.get("typeNames"), typeIndex));

            if(typeOptions.size() == 0) {
                filters.remove("product_type_in" );
                // The names list is dropped when no ids are left; while ids remain it is
                // trimmed to match them.
                filters.remove("typeNames" );
            }
        } else if(subCategoryOptions.contains(option)) {
            int subCategoryIndex = subCategoryOptions.indexOf(option);
            subCategoryOptions.remove(option);
            filters.put("product_sub_category_in" , TextUtils.join(",", subCategoryOptions));
            filters.put("subCategoryNames" , removeName(filters.get("subCategoryNames"), subCategoryIndex));

            if(subCategoryOptions.size() == 0) {
                filters.remove("product_sub_category_in" );
                filters.remove("subCategoryNames" );
            }
        } else if(stockStatusOptions.contains(option)) {
            stockStatusOptions.remove(option);
            // Stock statuses have no names list; the remaining values are joined back, so removing
            // low from in,low leaves in.
            filters.put("stock_status" , TextUtils.join(",", stockStatusOptions));

            if(stockStatusOptions.size() == 0) {
                filters.remove("stock_status" );
            }
        }

        // The container is hidden once the last filter is gone.
        if(filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }

        // Reload so the list matches the reduced filters.
        refresh();
    }
    private void clearChips() {
        typeOptions.clear();
        subCategoryOptions.clear();
        stockStatusOptions.clear();
        // A copy is walked so that the chip-removed listener, which also removes from itemsAdded,
        // cannot change the list being looped over.
        for(ChipInterface chip: new ArrayList<>(itemsAdded)) {
            chipsInput.removeChip(chip);
        }
        itemsAdded.clear();
    }

    /**
     * Splits the comma-joined names, drops the one at index and joins the rest: names A,B,C with
     * index 1 give A,C. An index past the end throws IndexOutOfBoundsException.
     */
    private String removeName(Object names, int index) {
        List<String> nameList = new ArrayList<>(Arrays.asList(names.toString().split(",")));
        // An int argument picks List.remove by position, not by value.
        nameList.remove(index);
        return TextUtils.join(",", nameList);
    }
}
