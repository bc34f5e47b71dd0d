/*
 * Screen in a merchandising visit where damaged products are chosen. It loads the visit by the
 * local id in the bundle, records the step "STEP_PRODUCT_DAMAGES" through the repository, and
 * lists productVariants with SelectDamagedProductsRecyclerAdapter. The filters map is shared with
 * FilterProductsDialogFragment and shown as chips in chipsInput. Removing a chip rewrites the
 * matching map entries, and every filter change ends in refresh. Save opens AssetsCheckActivity
 * unless the visit's step equals the DONE constant, in which case it only finishes.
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
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectDamagedProductsRecyclerAdapter;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class AddProductDamagesActivity extends BaseActivity {


    @BindView(R.id.rv_select_product)
    RecyclerView rvSelectProduct;

    /**
     * Backing list handed to the adapter in setUI; the adapter receives this same list instance.
     */
    private List<ProductVariantEntity> productVariants = new ArrayList<>();

    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.actv_search_products)
    AutoCompleteTextView actvSearchProducts;
    @BindView(R.id.filter_options_container)
    LinearLayout filterOptionsContainer;
    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;

    /**
     * Filter state as comma-joined strings: "stock_status", plus "product_type_in" and
     * "product_sub_category_in", each with a parallel name list ("typeNames", "subCategoryNames")
     * whose entries line up with the ids by position.
     */
    private HashMap<String, Object> filters = new HashMap<>();
    /**
     * These option lists mirror the ids currently shown as chips; removeFilterOption uses them to
     * work out which filter entry a removed chip belongs to.
     */
    private List<String> typeOptions = new ArrayList<>();
    private List<String> subCategoryOptions = new ArrayList<>();
    private List<String> stockStatusOptions = new ArrayList<>();

    /**
     * Chips added to chipsInput, recorded by the chips listener.
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    /**
     * Passed to chipsInput as its filterable list; nothing in this class adds to it.
     */
    private List<FilterChip> items = new ArrayList<>();
    private ChipsInput chipsInput;

    private MerchandisingVisitEntity merchandisingVisitEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_damages);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();

        // Bundle.getLong gives 0 when the key is absent.
        final Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        this.merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);

        merchandisingRepository.setMerchandisingVisitEntityStep(this.merchandisingVisitEntity, "STEP_PRODUCT_DAMAGES");

        setProducts();

        // chipsInput is assigned here and used in setFunctionality, so setData must run before
        // setFunctionality or that method hits a null reference.
        this.chipsInput = findViewById(R.id.chips_input);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(this.tbSelectProduct);
        this.srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        this.rvSelectProduct.setNestedScrollingEnabled(false);
        this.rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));
        this.rvSelectProduct.setAdapter(new SelectDamagedProductsRecyclerAdapter(this, this.merchandisingVisitEntity, this.productVariants));
    }

    @Override
    protected void setFunctionality() {
        this.actvSearchProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchProducts(s.toString());
            }
        });

        // Pull-to-refresh runs the same reload as a filter change.
        this.srlLoading.setOnRefreshListener(() -> refresh());
        this.chipsInput.setFilterableList(items);
        this.chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chip, int newSize) {
                itemsAdded.add(chip);
            }

            @Override
            public void onChipRemoved(ChipInterface chip, int newSize) {
                removeFilterOption(chip.getInfo());
                itemsAdded.remove(chip);
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
    }

    private void refresh() {
        // No search text reloads the full product list; otherwise the current text is searched
        // again.
        if (this.actvSearchProducts.getText().length() == 0) {
            setProducts();
        } else {
            searchProducts(this.actvSearchProducts.getText().toString());
        }
    }

    private void searchProducts(String query) {
        this.givLoadingBar.setVisibility(View.VISIBLE);
    }

    private void setProducts() {
    }

    /**
     * Rebuilds every chip from the filters map; clearChips runs first so no chip is removed while
     * the option lists still hold ids.
     */
    private void setFilterOptions() {
        clearChips();

        // Iterates over a copy because the type and sub-category branches may remove keys from
        // filters during the loop.
        for (Map.Entry<String, Object> mapElement : new HashMap<>(this.filters).entrySet()) {
            String key = mapElement.getKey().toString();
            String value = mapElement.getValue().toString();

            switch (key) {
                case "stock_status":
                    this.stockStatusOptions.clear();
                    String[] stockStatusValues = value.split(",");

                    this.stockStatusOptions.addAll(Arrays.asList(stockStatusValues));
                    this.stockStatusOptions.removeAll(Collections.singleton(null));
                    this.stockStatusOptions.removeAll(Collections.singleton(""));

                    for (String stockStatus : stockStatusOptions) {
                        // The label replaces underscores with spaces while the chip info keeps the
                        // raw value, e.g. "OUT_OF_STOCK" is shown as "OUT OF STOCK".
                        this.chipsInput.addChip(stockStatus.replace("_", " "), stockStatus);
                    }
                    break;

                case "product_type_in":
                    this.typeOptions.clear();
                    String[] typeValues = value.split(",");

                    Log.e("typeNamesString", this.filters.get("typeNames").toString());

                    // Chip labels come from the name list at the same position as each id, e.g.
                    // "4,9" with "Soap,Oil" gives chip "Soap" (info 4) and chip "Oil" (info 9).
                    String[] typeNames = this.filters.get("typeNames").toString().split(",");

                    this.typeOptions.addAll(Arrays.asList(typeValues));
                    this.typeOptions.removeAll(Collections.singleton(null));
                    this.typeOptions.removeAll(Collections.singleton(""));

                    int i = 0;
                    for (String type : typeOptions) {
                        this.chipsInput.addChip(typeNames[i], type);
                        i++;
                    }

                    // A value that splits to nothing usable, such as "", leaves no options, and
                    // both the ids key and its names key are dropped.
                    if (typeOptions.size() == 0) {
                        this.filters.remove("product_type_in");
                        this.filters.remove("typeNames");
                    }

                    break;

                case "product_sub_category_in":
                    this.subCategoryOptions.clear();
                    String[] subCategoryValues = value.split(",");
                    String[] subCategoryNames = this.filters.get("subCategoryNames").toString().split(",");

                    this.subCategoryOptions.addAll(Arrays.asList(subCategoryValues));
                    this.subCategoryOptions.removeAll(Collections.singleton(null));
                    this.subCategoryOptions.removeAll(Collections.singleton(""));

                    int j = 0;
                    for (String subCategory : subCategoryOptions) {
                        this.chipsInput.addChip(subCategoryNames[j], subCategory);
                        j++;
                    }

                    if (this.subCategoryOptions.size() == 0) {
                        this.filters.remove("product_sub_category_in");
                        this.filters.remove("subCategoryNames");
                    }
                    break;
            }
        }

        // The chip row is shown only while at least one filter key remains.
        if (this.filters == null || this.filters.isEmpty()) {
            this.filterOptionsContainer.setVisibility(View.GONE);
        } else {
            this.filterOptionsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The chip's info is checked against the type, sub-category and stock-status lists in that
     * order, and only the first match is changed.
     */
    private void removeFilterOption(String info) {
        if (this.typeOptions.contains(info)) {
            List<String> typeNames = new ArrayList<>(Arrays.asList(this.filters.get("typeNames").toString().split(",")));
            // The name is removed by the id's position before the id itself is removed, which
            // keeps the two lists aligned, e.g. removing 4 from "4,9"/"Soap,Oil" leaves "9"/"Oil".
            typeNames.remove(this.typeOptions.indexOf(info));
            this.typeOptions.remove(info);
            // The map is rewritten with the remaining values and their names.
            this.filters.put("product_type_in", TextUtils.join(",", this.typeOptions));
            this.filters.put("typeNames", TextUtils.join(",", typeNames));

            if (typeOptions.size() == 0) {
                this.filters.remove("product_type_in");
                this.filters.remove("typeNames");
            }
        } else if (this.subCategoryOptions.contains(info)) {
            List<String> subCategoryNames = new ArrayList<>(Arrays.asList(this.filters.get("subCategoryNames").toString().split(",")));
            subCategoryNames.remove(this.subCategoryOptions.indexOf(info));
            this.subCategoryOptions.remove(info);
            this.filters.put("product_sub_category_in", TextUtils.join(",", this.subCategoryOptions));
            this.filters.put("subCategoryNames", TextUtils.join(",", subCategoryNames));

            if (subCategoryOptions.size() == 0) {
                this.filters.remove("product_sub_category_in");
                this.filters.remove("subCategoryNames");
            }
        } else if (this.stockStatusOptions.contains(info)) {
            this.stockStatusOptions.remove(info);
            this.filters.put("stock_status", TextUtils.join(",", this.stockStatusOptions));

            if (stockStatusOptions.size() == 0) {
                this.filters.remove("stock_status");
            }
        }

        if (this.filters == null || this.filters.isEmpty()) {
            this.filterOptionsContainer.setVisibility(View.GONE);
        } else {
            this.filterOptionsContainer.setVisibility(View.VISIBLE);
        }

        // The listing is reloaded after every chip removal.
        refresh();
    }

    private void clearChips() {
        // The option lists are emptied first so chip removal leaves filters untouched. Only chips
        // recorded through the listener are removed; itemsAdded tracks what is on screen.
        this.typeOptions.clear();
        this.subCategoryOptions.clear();
        this.stockStatusOptions.clear();
        for (ChipInterface chip : new ArrayList<>(itemsAdded)) {
            this.chipsInput.removeChip(chip);
        }
        itemsAdded.clear();
    }

    @OnClick(R.id.btn_filter)
    void filter() {
        // The dialog receives the live filters map as a Serializable.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_filters", this.filters);

        FilterProductsDialogFragment filterProductsDialogFragment = new
                FilterProductsDialogFragment();
        filterProductsDialogFragment.setArguments(bundle);
        filterProductsDialogFragment.setOnOrdersFiltered(filters -> {
            // Returned entries are merged into the map; keys the dialog does not return keep their
            // old values. The chips are then rebuilt and the list reloaded.
            this.filters.putAll(filters);
            setFilterOptions();
            refresh();
        });
        filterProductsDialogFragment.show(getSupportFragmentManager(), "OrderProductsFilter");
    }

    @OnClick(R.id.btn_clear_filters)
    void clearFilters() {
        // Chips are cleared before the map so that the chip listener's removeFilterOption finds no
        // matching option.
        clearChips();

        this.filterOptionsContainer.setVisibility(View.GONE);
        this.filters.clear();

        refresh();
    }

    @OnClick(R.id.btn_save)
    void done() {
        // While the visit has not reached "DONE" Save moves on to the assets check; once it
        // has, Save just closes this screen.
        if (!this.merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
            Bundle bundle = new Bundle();
            // Only the visit's local id is passed on, under the same key this screen reads it
            // from.
            bundle.putLong("bundle_merchandising_visit", this.merchandisingVisitEntity.localId);

            Intent intent = new Intent(AddProductDamagesActivity.this, AssetsCheckActivity.class);
            intent.putExtra("extra_data", bundle);
            startActivity(intent);
        } else {
            cancel();
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        finish();
    }
}
