/*
 * Lets a user pick products for one step of a merchandising visit, with the step chosen by the
 * action string passed in the bundle. setData loads the visit and action, setUI picks the title
 * and attaches an adapter that shares productVariants, and setFunctionality hooks the search box,
 * pull-to-refresh and chip removal. Filters live in one map that is sent to a dialog, merged back,
 * shown as chips and edited when a chip is removed; every change ends in refresh. done moves the
 * visit through competitor activity, promotion and shelf after images, then on to the backroom
 * check.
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
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectShelfCheckProductsRecyclerAdapter;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class SelectShelfCheckProductsActivity extends BaseActivity {

    /**
     * The visit being worked on, loaded in setData from the local id in the bundle; done reads its
     * step and localId.
     */
    private MerchandisingVisitEntity merchandisingVisitEntity;
    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.actv_search_products)
    AutoCompleteTextView actvSearchProducts;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_select_product)
    RecyclerView rvSelectProduct;
    /**
     * Shared with the adapter created in setUI and cleared in place, so the adapter keeps seeing
     * the same list object after notifyDataSetChanged.
     */
    private List<ProductVariantEntity> productVariants = new ArrayList<>();
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.filter_options_container)
    LinearLayout filterOptionsContainer;
    /**
     * Keys are "product_type_in", "product_sub_category_in" and "stock_status", each a
     * comma-joined string of values, plus "typeNames" and "subCategoryNames" holding display
     * labels in the same order; sent to and merged back from the filter dialog.
     */
    private HashMap<String, Object> filters = new HashMap<>();
    /**
     * Parsed copies of the comma-joined filter values; removeFilterOption edits these and writes
     * them back into filters.
     */
    private List<String> typeOptions = new ArrayList<>();
    private List<String> subCategoryOptions = new ArrayList<>();
    private List<String> stockStatusOptions = new ArrayList<>();
    private ChipsInput chipsInput;
    /**
     * Chips recorded by onChipAdded, so clearChips knows which chips to remove.
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    /**
     * Suggestion list handed to chipsInput; nothing in this class adds to it.
     */
    private List<FilterChip> items = new ArrayList<>();
    private String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shelf_check_products);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, not only on first start.
        setProducts();
    }

    @Override
    protected void setData() {
        super.setData();
        // Bundle.getLong gives 0 when the key is absent, so a missing extra looks up local id 0.
        Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        action = mBundle.getString("bundle_action");
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);

        //Step
        merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_SELECT_AVAILABLE_PRODUCTS");

        // chipsInput is found by hand rather than bound, so setFunctionality can use it only after
        // this has run.
        chipsInput = findViewById(R.id.chips_input);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);
        // action must be non-null here; a value matching none of the three strings leaves the
        // title from the layout.
        if(action.equals(getString(R.string.act_competitor_activity))) {
            tvTitle.setText(R.string.tv_competitor_activity_product);
        }
        else if(action.equals(getString(R.string.act_promotion))) {
            tvTitle.setText(R.string.tv_promotion_product);
        }
        else if(action.equals(getString(R.string.act_shelf_after_images))) {
            tvTitle.setText(R.string.tv_shelf_after_images);
        }
        srlLoading.setColorSchemeResources(R.color.green,
                R.color.orange,
                R.color.purple,
                R.color.yellow);

        rvSelectProduct.setNestedScrollingEnabled(false);
        rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));
        // Relies on merchandisingVisitEntity and action already set in setData.
        rvSelectProduct.setAdapter(new SelectShelfCheckProductsRecyclerAdapter(this, merchandisingVisitEntity, action, productVariants));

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
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke reruns the search.
                searchProducts(editable.toString());
            }
        });

        // Pull-to-refresh reloads whichever of the full list or the search the box content calls
        // for.
        srlLoading.setOnRefreshListener(() -> refresh());

        chipsInput.setFilterableList(items);
        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chips, int newSize) {
                itemsAdded.add(chips);
            }

            @Override
            public void onChipRemoved(ChipInterface chips, int newSize) {
                // The chip's info carries the raw filter value set by setFilterOptions, so
                // removing the chip removes that value from the filters.
                if (itemsAdded.remove(chips))
                    removeFilterOption(chips.getInfo());
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
    }

    private void refresh() {
        // An empty box means the full list; any text, even spaces, goes through searchProducts.
        if(actvSearchProducts.getText().length() == 0)
            setProducts();
        else
            searchProducts(actvSearchProducts.getText().toString());
        srlLoading.setRefreshing(false);
    }

    private void setProducts() {
        productVariants.clear();

        if (productVariants.size() == 0)
            llNoResultsFound.setVisibility(View.VISIBLE);
        else
            llNoResultsFound.setVisibility(View.GONE);

        rvSelectProduct.getAdapter().notifyDataSetChanged();
    }

    private void searchProducts(String searchKey) {
        productVariants.clear();

        if (productVariants.size() == 0)
            llNoResultsFound.setVisibility(View.VISIBLE);
        else
            llNoResultsFound.setVisibility(View.GONE);

        rvSelectProduct.getAdapter().notifyDataSetChanged();
    }


    /**
     * Rebuilds all chips from filters: old chips are removed, then for each known key the
     * comma-joined value is split, empty pieces dropped, and one chip added per value with a
     * display label and the raw value as info. Keys it does not handle, including the names keys,
     * add no chip. The container is shown only while filters holds any key.
     */
    private void setFilterOptions() {
        clearChips();

        for (Map.Entry<String, Object> entry : new HashMap<>(filters).entrySet()) {

            String key = entry.getKey();
            String value = entry.getValue().toString();

            switch (key) {
                case "product_type_in":
                    typeOptions.clear();
                    // Example: "3,7" with typeNames "Soda,Juice" gives chips labelled Soda and
                    // Juice whose info is 3 and 7; label i pairs with value i by position.
                    String[] typeValues = value.split(",");
                    Log.e("typeNamesString", filters.get("typeNames").toString());
                    String[] typeNames = filters.get("typeNames").toString().split(",");
                    typeOptions.addAll(Arrays.asList(typeValues));
                    typeOptions.removeAll(Collections.singleton(null));
                    // Drops empty pieces, so "3,,7" yields only 3 and 7.
                    typeOptions.removeAll(Collections.singleton(""));

                    int i = 0;
                    for (String s : typeOptions) {
                        chipsInput.addChip(typeNames[i], s);
                        i++;
                    }

                    // With no value left, the key and its names are removed so the container check
                    // below can hide it.
                    if (typeOptions.size() == 0) {
                        filters.remove("product_type_in");
                        filters.remove("typeNames");
                    }
                    break;
                case "product_sub_category_in":
                    subCategoryOptions.clear();
                    String[] subCategoryValues = value.split(",");
                    String[] subCategoryNames = filters.get("subCategoryNames").toString().split(",");
                    subCategoryOptions.addAll(Arrays.asList(subCategoryValues));
                    subCategoryOptions.removeAll(Collections.singleton(null));
                    subCategoryOptions.removeAll(Collections.singleton(""));

                    int subCategoryIndex = 0;
                    for (String subCategoryOption : subCategoryOptions) {
                        chipsInput.addChip(subCategoryNames[subCategoryIndex], subCategoryOption);
                        subCategoryIndex++;
                    }

                    if (subCategoryOptions.size() == 0) {
                        filters.remove("product_sub_category_in");
                        filters.remove("subCategoryNames");
                    }
                    break;
                case "stock_status":
                    stockStatusOptions.clear();
                    String[] stockStatusValues = value.split(",");
                    stockStatusOptions.addAll(Arrays.asList(stockStatusValues));
                    stockStatusOptions.removeAll(Collections.singleton(null));
                    stockStatusOptions.removeAll(Collections.singleton(""));

                    for (String stockStatus : stockStatusOptions) {
                        // Stock status has no names key; its label is the value with underscores
                        // turned to spaces, so out_of_stock shows as "out of stock".
                        chipsInput.addChip(stockStatus.replace("_", " "), stockStatus);
                    }


                    break;
            }
        }

        if (filters == null || filters.isEmpty())
            filterOptionsContainer.setVisibility(View.GONE);
        else
            filterOptionsContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Called when the user removes a chip. value is matched against type, then sub-category, then
     * stock-status options, and only the first list holding it changes. That list is rejoined with
     * commas into filters, so removing 7 from [3, 7] stores "3". An emptied list drops its key,
     * and for type and sub-category also the names key, before the list is reloaded.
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

        if (filters == null || filters.isEmpty())
            filterOptionsContainer.setVisibility(View.GONE);
        else
            filterOptionsContainer.setVisibility(View.VISIBLE);

        refresh();
    }

    /**
     * Forgets the chips recorded in itemsAdded, then removes only those chips.
     */
    private void clearChips() {
        List<ChipInterface> chipsToRemove = new ArrayList<>(itemsAdded);
        itemsAdded.clear();
        for (ChipInterface chip : chipsToRemove) {
            chipsInput.removeChip(chip);
        }
    }

    @OnClick(R.id.btn_filter)
    void filter() {
        // The current filters go into the dialog's arguments so it can show what is already
        // chosen.
        Bundle orderProductFilterData = new Bundle();
        orderProductFilterData.putSerializable("bundle_filters", filters);

        FilterProductsDialogFragment orderProductFilterDialogFragment = new FilterProductsDialogFragment();
        orderProductFilterDialogFragment.setArguments(orderProductFilterData);
        orderProductFilterDialogFragment.setOnOrdersFiltered(newFilters -> {

            // putAll overwrites the keys the dialog returns and keeps any it leaves out; the chips
            // are rebuilt from the merged map before the list reloads.
            filters.putAll(newFilters);

            setFilterOptions();

            refresh();
        });
        orderProductFilterDialogFragment.show(getSupportFragmentManager(), "OrderProductsFilter");
    }

    /**
     * Empties the chips, hides the container and drops every filter key, then reloads the list.
     */
    @OnClick(R.id.btn_clear)
    void clearFilters() {
        clearChips();

        filterOptionsContainer.setVisibility(View.GONE);

        filters.clear();

        refresh();
    }

    /**
     * Restarts this activity with the next action, going from competitor activity to promotion to
     * shelf after images, and after that opens BackroomCheckProductsActivity. Once the visit step
     * is "DONE", each branch only closes this screen. An action matching none of the three
     * does nothing.
     */
    @OnClick(R.id.btn_save)
    void done() {
        if(action.equals(getString(R.string.act_competitor_activity))) {
            if (!merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
                Bundle bundle = new Bundle();
                bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
                bundle.putString("bundle_action", getString(R.string.act_promotion));
                // The next action reuses this activity class, and finish removes the current
                // instance so Back does not return to the previous action.
                Intent intent = new Intent(this, SelectShelfCheckProductsActivity.class);
                intent.putExtra("extra_data", bundle);
                startActivity(intent);
                finish();
            } else {
                cancel();
            }
        }
        else if(action.equals(getString(R.string.act_promotion))) {
            if (!merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
                Bundle bundle = new Bundle();
                bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
                bundle.putString("bundle_action", getString(R.string.act_shelf_after_images));
                Intent intent = new Intent(this, SelectShelfCheckProductsActivity.class);
                intent.putExtra("extra_data", bundle);
                startActivity(intent);
                finish();
            } else {
                cancel();
            }
        }
        else if(action.equals(getString(R.string.act_shelf_after_images))) {
            // The last action hands over to the backroom check, passing only the visit id.
            Intent intent = new Intent(this, BackroomCheckProductsActivity.class);
            if (!merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
                Bundle bundle = new Bundle();
                bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
                intent.putExtra("extra_data", bundle);
                startActivity(intent);
            } else {
                cancel();
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        finish();
    }
}
