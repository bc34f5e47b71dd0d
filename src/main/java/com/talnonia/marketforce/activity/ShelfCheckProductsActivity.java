/*
 * Shows the products available at a merchandising visit's outlet so one can be picked for a shelf
 * check, with a text search and chip-based filters. Loads first try the outlet's products from the
 * server and fall back to locally stored ones on error, while typing in the search box queries the
 * local store instead. Every loader clears and refills the one productVariants list the adapter
 * was built with, then notifies the adapter. Filter choices come back from a dialog into the
 * filters map and are mirrored as chips and per-category option lists; removing a chip rewrites
 * the map and reloads. The visit must be loaded in setData before setUI or any loader runs, since
 * each of them reads merchandisingVisitEntity.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.model.FilterChip;
import com.talnonia.marketforce.data.model.MerchandisingProduct;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.events.RefreshEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.ShelfCheckProductsRecyclerAdapter;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ShelfCheckProductsActivity extends BaseActivity {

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
    @BindView(R.id.tv_available_products)
    TextView tvAvailableProducts;
    /**
     * Display name of the product whose shelf check was just recorded, read from the launching
     * bundle; while it is non-null, every completed load shows a success message naming it.
     */
    String shelfCheckedProduct;
    private List<ProductVariantEntity> productVariants = new ArrayList<>();
    /**
     * Filter state kept as strings: product_type_in, product_sub_category_in and stock_status hold
     * comma-joined option values, while typeNames and subCategoryNames hold the matching
     * comma-joined display labels in the same order.
     */
    private HashMap<String, Object> filters = new HashMap<>();
    /**
     * Per-category option values currently shown as chips; removeFilterOption looks up a removed
     * chip's value in these lists to know which filters key to rewrite.
     */
    private List<String> typeOptions = new ArrayList<>();
    private List<String> subCategoryOptions = new ArrayList<>();
    private List<String> stockStatusOptions = new ArrayList<>();
    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * Chips reported through onChipAdded, kept so clearChips can remove them from chipsInput.
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    private List<FilterChip> items = new ArrayList<>();
    private ChipsInput chipsInput;
    private DisposableObserver<List<ProductVariantEntity>> searchObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shelf_check_products);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the server on every resume, so coming back to this screen shows a fresh
        // list.
        setOnlineProducts();
    }



    @Override
    protected void setData() {
        super.setData();
        // Bundle.getLong yields 0 when the key is absent, so a missing id is looked up as local id
        // 0.
        Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");

        shelfCheckedProduct = mBundle.getString("bundle_product_variant");


        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);

        // Marks the visit as being at the STEP_EDIT_AVAILABLE_PRODUCTS step through the repository
        // as soon as the visit is loaded.
        merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_EDIT_AVAILABLE_PRODUCTS");

        // chipsInput is looked up by hand rather than bound, and it must be set before
        // setFunctionality registers the filterable list and the chip listener on it.
        chipsInput = findViewById(R.id.chips_input);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvSelectProduct.setNestedScrollingEnabled(false);

        rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is handed the productVariants object itself; the loaders clear and refill
        // that same list and then call notifyDataSetChanged, so the field is never reassigned.
        rvSelectProduct.setAdapter(new ShelfCheckProductsRecyclerAdapter(this, merchandisingVisitEntity, productVariants));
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
                // Runs a local search on every edit, including when the box is emptied; in that
                // case searchProducts("") is issued rather than the online load that refresh would
                // choose.
                searchProducts(s.toString());
            }
        });

        // Pull-to-refresh goes through refresh() so that it respects the current search text.
        srlLoading.setOnRefreshListener(() -> refresh());

        chipsInput.setFilterableList(items);

        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                itemsAdded.add(chip);
            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                // The chip's info is the option value passed to addChip in setFilterOptions, which
                // lets removeFilterOption find that value and drop it from the filters map.
                removeFilterOption(chip.getInfo());

                itemsAdded.remove(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
    }

    /**
     * EventBus delivers RefreshEvent on the main thread, where the online reload updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent refreshEvent) {
        setOnlineProducts();
    }

    private void setShelfShare() {
        productVariants.size();
    }

    private void refresh() {
        // An empty search box means the full list from the server; otherwise the local search is
        // rerun with the current text so the list keeps matching what was typed.
        if (actvSearchProducts.getText().length() == 0) {
            setOnlineProducts();
        } else {
            searchProducts(actvSearchProducts.getText().toString());
        }
    }

    private void setOnlineProducts() {
        srlLoading.setRefreshing(true);

        // The request runs on the io scheduler and its results are handled on the main thread; the
        // subscription is kept in disposables along with the others.
        disposables.add(MerchandisingObservable.getMerchandisingProductsFromAPI(merchandisingVisitEntity.outlet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<MerchandisingProduct>>() {
                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);

                        if (shelfCheckedProduct != null) {
                            // Shown on every completed load while shelfCheckedProduct is set, not
                            // just the first one.
                            showLongSuccessMessage("Shelfcheck for ".concat(shelfCheckedProduct).concat(" recorded successfully. \nSelect another product to proceed"));
                        }
                        setShelfShare();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e("merchPronError", String.valueOf(error.getLocalizedMessage()));
                        Log.e("setproducts", "defaulting to offline products");

                        srlLoading.setRefreshing(false);

                        // Fall back to the products stored locally
                        setProducts();
                    }

                    @Override
                    public void onNext(List<MerchandisingProduct> merchandisingProducts) {
                        Log.e("setproducts", "use online products");

                        productVariants.clear();

                        // Only the first MerchandisingProduct's products are used. For example, a
                        // response of two entries with 3 and 5 products fills the list with the
                        // first entry's 3, and an empty response leaves the list empty and shows
                        // the no-results view.
                        if (merchandisingProducts.size() > 0) {
                            for (ProductVariant productVariant : merchandisingProducts.get(0).getProductsInfo()) {
                                productVariants.add(inventoryRepository.toProductVariantEntity(productVariant));
                            }
                        }

                        if (productVariants.size() > 0) {
                            llNoResultsFound.setVisibility(View.GONE);
                        } else {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        }

                        rvSelectProduct.getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Loads the outlet's locally stored products; it is reached as the fallback from a failed
     * online load.
     */
    private void setProducts() {
        disposables.add(MerchandisingObservable.getMerchandisingProductsEntityFromDb(merchandisingVisitEntity.outlet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProductVariantEntity>>() {
                    @Override
                    public void onNext(List<ProductVariantEntity> localProducts) {
                        // Cleared first so that an earlier online or search result never mixes
                        // with the stored products.
                        productVariants.clear();

                        if (localProducts != null && localProducts.size() > 0) {
                            productVariants.addAll(localProducts);

                            llNoResultsFound.setVisibility(View.GONE);
                        } else {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        }

                        rvSelectProduct.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a database error the list and the no-results view keep their previous
                        // state.
                        Log.d("getProductsFromDb", "onError " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        if (shelfCheckedProduct != null) {
                            showLongSuccessMessage("Shelfcheck for ".concat(shelfCheckedProduct).concat(" recorded successfully. \nSelect another product to do a shelf-check for"));
                        }
                        srlLoading.setRefreshing(false);

                        setShelfShare();
                    }
                }));
    }

    private void searchProducts(String searchKey) {
        // A search in progress is shown by the GIF spinner rather than the swipe indicator, and
        // the spinner is hidden in onComplete or onError.
        givLoadingBar.setVisibility(View.VISIBLE);

        if (searchObserver != null) {
            searchObserver.dispose();
        }
        disposables.add(searchObserver = MerchandisingObservable.searchMerchandisingProductsEntityFromDb(merchandisingVisitEntity.outlet, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<ProductVariantEntity>>() {
                    @Override
                    public void onNext(List<ProductVariantEntity> localProducts) {
                        productVariants.clear();

                        if (localProducts != null && localProducts.size() > 0) {
                            llNoResultsFound.setVisibility(View.GONE);

                            productVariants.addAll(localProducts);
                        } else {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        }

                        rvSelectProduct.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getProductsFromDb", "onError " + e.getMessage());
                        givLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        givLoadingBar.setVisibility(View.GONE);

                    }
                }));
    }

    /**
     * Rebuilds all chips from the filters map. For example, product_type_in "a,b" with typeNames
     * "Type A,Type B" yields chips labelled Type A and Type B with infos a and b, and stock_status
     * "out_of_stock" yields a chip labelled "out of stock".
     */
    private void setFilterOptions() {
        clearChips();

        // The typeNames and subCategoryNames entries also come through this loop but fall to
        // default; they are read only alongside their value keys.
        for (Map.Entry<String, Object> entry : new HashMap<>(filters).entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();

            switch (key) {
                case "product_type_in":
                    typeOptions.clear();
                    int typeIndex = 0;

                    String[] typeValues = value.split(",");
                    Log.e("typeNamesString", filters.get("typeNames").toString());

                    // Labels are matched to values by position, so typeNames must list its labels
                    // in the same order as product_type_in lists its values.
                    String[] allTypeNames = filters.get("typeNames").toString().split(",");

                    typeOptions.addAll(Arrays.asList(typeValues));

                    // Blank entries come from splits such as "a,,b". Also, "".split(",") gives
                    // [""], which is dropped here, so an empty value yields zero options and the
                    // block below removes both keys.
                    typeOptions.removeAll(Collections.singleton(null));
                    typeOptions.removeAll(Collections.singleton(""));

                    for (String option : typeOptions) {
                        chipsInput.addChip(allTypeNames[typeIndex], option);
                        typeIndex++;
                    }

                    if (typeOptions.size() == 0) {
                        filters.remove("product_type_in");
                        filters.remove("typeNames");
                    }
                    break;
                case "product_sub_category_in":
                    subCategoryOptions.clear();
                    int subCatIndex = 0;

                    String[] subCategoryValues = value.split(",");
                    String[] allSubCategoryNames = filters.get("subCategoryNames").toString().split(",");

                    subCategoryOptions.addAll(Arrays.asList(subCategoryValues));

                    subCategoryOptions.removeAll(Collections.singleton(null));
                    subCategoryOptions.removeAll(Collections.singleton(""));

                    for (String option : subCategoryOptions) {
                        chipsInput.addChip(allSubCategoryNames[subCatIndex], option);
                        subCatIndex++;
                    }

                    if (subCategoryOptions.size() == 0) {
                        filters.remove("product_sub_category_in");
                        filters.remove("subCategoryNames");
                    }
                    break;
                case "stock_status":
                    stockStatusOptions.clear();

                    String[] stockStatusNames = value.split(",");
                    stockStatusOptions.addAll(Arrays.asList(stockStatusNames));

                    stockStatusOptions.removeAll(Collections.singleton(null));
                    stockStatusOptions.removeAll(Collections.singleton(""));

                    for (String option : stockStatusOptions) {
                        // Stock statuses have no separate label list; underscores become spaces
                        // for display, while the raw value stays as the chip info.
                        chipsInput.addChip(option.replace("_", " "), option);
                    }
                    break;
                default:
                    break;
            }
        }

        // The container stays visible while any key remains in the map, including a label key.
        if (filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }
    }

    private void removeFilterOption(String option) {
        // Categories are checked in the order type, sub-category, stock status, so a value present
        // in more than one list is removed only from the first.
        if (typeOptions.contains(option)) {
            List<String> typeNames = new ArrayList<>(Arrays.asList(filters.get("typeNames").toString().split(",")));
            typeNames.remove(typeOptions.indexOf(option));
            typeOptions.remove(option);
            // Rewrites the value key from the remaining options; for example, [a,b] minus a gives
            // "b".
            filters.put("product_type_in", TextUtils.join(",", typeOptions));
            filters.put("typeNames", TextUtils.join(",", typeNames));

            // Removing the last option drops both the value key and its label key, as
            // setFilterOptions does.
            if (typeOptions.size() == 0) {
                filters.remove("product_type_in");
                filters.remove("typeNames");
            }
        } else if (subCategoryOptions.contains(option)) {
            List<String> subCategoryNames = new ArrayList<>(Arrays.asList(filters.get("subCategoryNames").toString().split(",")));
            subCategoryNames.remove(subCategoryOptions.indexOf(option));
            subCategoryOptions.remove(option);
            filters.put("product_sub_category_in", TextUtils.join(",", subCategoryOptions));
            filters.put("subCategoryNames", TextUtils.join(",", subCategoryNames));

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

        // Reloads so the list follows the current search text after the change.
        refresh();
    }

    private void clearChips() {
        // Empties the option lists so chip removal leaves filters untouched, removes only the
        // chips recorded in itemsAdded, then forgets them.
        typeOptions.clear();
        subCategoryOptions.clear();
        stockStatusOptions.clear();
        for (ChipInterface chipInterface : new ArrayList<>(itemsAdded)) {
            chipsInput.removeChip(chipInterface);
        }

        itemsAdded.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated; returning true still lets the options menu be shown.
        return true;
    }

    @OnClick(R.id.btn_filter)
    void filter() {
        Bundle bundle = new Bundle();
        // HashMap is Serializable, so the whole current map goes to the dialog as its starting
        // state.
        bundle.putSerializable("bundle_filters", filters);

        FilterProductsDialogFragment filterProductsDialogFragment = new FilterProductsDialogFragment();
        filterProductsDialogFragment.setArguments(bundle);

        filterProductsDialogFragment.setOnOrdersFiltered(filter -> {
            // putAll merges the result: keys the dialog returns replace existing ones, while keys
            // it leaves out stay in filters.
            filters.putAll(filter);

            // Chips are rebuilt before the reload so they match the merged map.
            setFilterOptions();

            refresh();
        });

        filterProductsDialogFragment.show(getSupportFragmentManager(), "OrderProductsFilter");
    }

    @OnClick(R.id.btn_clear)
    void clearFilters() {
        // Chips are cleared first, while itemsAdded still lists them, and only then is the map
        // emptied.
        clearChips();

        filterOptionsContainer.setVisibility(View.GONE);
        filters.clear();

        refresh();
    }

    @OnClick(R.id.btn_save)
    void done() {
        // Until the visit reaches STEPS_DONE, saving moves on to the assets check with the visit's
        // local id wrapped in an extra_data bundle, and this screen stays on the back stack; once
        // the visit is done, saving just closes this screen.
        if (!merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);

            Intent intent = new Intent(ShelfCheckProductsActivity.this, AssetsCheckActivity.class);
            intent.putExtra("extra_data", bundle);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        // Cancel always moves on to the assets check with the same extras as done(), and unlike
        // done() it also finishes this screen.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);

        Intent intent = new Intent(ShelfCheckProductsActivity.this, AssetsCheckActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);

        finish();
    }
}
