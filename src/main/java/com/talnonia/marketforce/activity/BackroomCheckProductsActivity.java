/*
 * Screen for the backroom step of a merchandising visit. setData loads the visit using the local
 * id in the bundle and records the step, setUI builds the product list on that visit, and
 * setFunctionality hooks search, pull-to-refresh and filter chips up to reloads. The filters map
 * is the shared state: the filter dialog merges into it, setFilterOptions turns it into chips, and
 * removing a chip edits it back, with each path ending in refresh. Save moves on to
 * ShelfCheckAfterImagesActivity unless the visit is already finished, and cancel just closes the
 * screen.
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
import com.talnonia.marketforce.data.entity.BackroomCheckEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.model.FilterChip;
import com.talnonia.marketforce.dialog.FilterProductsDialogFragment;
import com.talnonia.marketforce.userinterface.recycleradapter.BackroomCheckProductsRecyclerAdapter;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class BackroomCheckProductsActivity extends BaseActivity {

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

  private MerchandisingVisitEntity merchandisingVisitEntity;
  private BackroomCheckEntity backroomCheckEntity;
  private List<ProductVariantEntity> productVariantEntities = new ArrayList<>();

  /**
   * Filter state keyed by query name. product_type_in and product_sub_category_in hold
   * comma-joined ids, and typeNames and subCategoryNames hold the matching display names in the
   * same order. stock_status holds comma-joined status codes.
   */
  private HashMap<String, Object> filters = new HashMap<>();
  /**
   * Parsed copies of the id lists in filters, used by removeFilterOption to find which key a
   * removed chip belongs to.
   */
  private List<String> typeOptions = new ArrayList<>();
  private List<String> subCategoryOptions = new ArrayList<>();
  private List<String> stockStatusOptions = new ArrayList<>();
  /**
   * Chips currently shown, tracked so that clearChips can remove each one before the chips are
   * rebuilt.
   */
  private List<ChipInterface> itemsAdded = new ArrayList<>();
  private ChipsInput chipsInput;
  private List<FilterChip> items = new ArrayList<>();


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_backroom_check_products);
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
    setProducts();
  }

  @Override
  protected void setData() {
    super.setData();
    // The id is read under the same key that done uses when it passes the visit on to the next
    // screen.
    Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
    merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);

    // Looked up by hand rather than bound with the other views; it has to be set here because
    // setFunctionality uses it.
    chipsInput = findViewById(R.id.chips_input);

    merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_BACKFROOM_CHECK");
    merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisitEntity);
  }

  @Override
  protected void setUI() {
    setSupportActionBar(tbSelectProduct);

    srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

    rvSelectProduct.setNestedScrollingEnabled(false);
    rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));
    // The adapter is built from merchandisingVisitEntity, so setData must already have loaded the
    // visit when this runs.
    rvSelectProduct.setAdapter(new BackroomCheckProductsRecyclerAdapter(this, merchandisingVisitEntity, productVariantEntities));
  }

  @Override
  protected void setFunctionality() {

    actvSearchProducts.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Every edit triggers a search with the full current text, including deletions down to an
        // empty string.
        searchProducts(editable.toString());
      }
    });

    // A pull repeats the current query, search text included, through refresh.
    srlLoading.setOnRefreshListener(() -> {
      refresh();
    });

    chipsInput.setFilterableList(items);
    chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
      @Override
      public void onChipAdded(ChipInterface chip, int newSize) {
        // Only tracked here; the filter map changes through the dialog callback, not when a chip
        // is added.
        itemsAdded.add(chip);
      }

      @Override
      public void onChipRemoved(ChipInterface chip, int newSize) {
        // getInfo returns the id given as the second addChip argument, so removal is matched
        // against the id lists, not the display label.
        removeFilterOption(chip.getInfo());
        itemsAdded.remove(chip);
      }

      @Override
      public void onTextChanged(CharSequence text) {
      }
    });
  }

  /**
   * Chooses between a full load and a search based on the text box, so filter changes and
   * pull-to-refresh keep the current query.
   */
  private void refresh() {
    if (actvSearchProducts.getText().length() == 0) {
      setProducts();
    } else {
      searchProducts(actvSearchProducts.getText().toString());
    }
  }

  private void setProducts() {
  }

  private void searchProducts(final String searchTerm) {
  }

  /**
   * Rebuilds all chips from filters. It drops the old chips, then for each known key splits its
   * comma list, removes empty entries and adds one chip per id, with the i-th id labelled by the
   * i-th name. For example, product_type_in "3,7" with typeNames "Soap,Oil" gives chips Soap (id
   * 3) and Oil (id 7). Keys other than the three id lists are ignored.
   */
  private void setFilterOptions() {
    clearChips();
    for (Map.Entry<String, Object> entry : new HashMap<>(filters).entrySet()) {
      String key = entry.getKey().toString();
      String value = entry.getValue().toString();
      switch (key) {
        case "product_type_in":
          typeOptions.clear();

          String[] typeOptionsListArray = value.split(",");

          Log.e("typeNamesString", this.filters.get("typeNames").toString());
          String[] typeNames = this.filters.get("typeNames").toString().split(",");

          typeOptions.addAll(Arrays.asList(typeOptionsListArray));
          // Empty strings come from an empty value or doubled commas. "".split(",") gives one
          // empty element, which is removed here, so the list ends empty and both keys are dropped
          // below; "3,,7" keeps 3 and 7.
          typeOptions.removeAll(Collections.singleton(null));
          typeOptions.removeAll(Collections.singleton(""));

          int i = 0;
          for (String type : typeOptions) {
            chipsInput.addChip(typeNames[i], type);
            i++;
          }

          if (typeOptions.size() == 0) {
            this.filters.remove("product_type_in");
            this.filters.remove("typeNames");
          }
          break;
        case "product_sub_category_in":
          subCategoryOptions.clear();

          String[] subCategoryOptionsListArray = value.split(",");

          String[] subCategoryNames = this.filters.get("subCategoryNames").toString().split(",");

          subCategoryOptions.addAll(Arrays.asList(subCategoryOptionsListArray));
          subCategoryOptions.removeAll(Collections.singleton(null));
          subCategoryOptions.removeAll(Collections.singleton(""));

          int c = 0;
          for (String subCategory : subCategoryOptions) {
            chipsInput.addChip(subCategoryNames[c], subCategory);
            c++;
          }

          if (subCategoryOptions.size() == 0) {
            this.filters.remove("product_sub_category_in");
            this.filters.remove("subCategoryNames");
          }
          break;
        case "stock_status":
          stockStatusOptions.clear();

          String[] stockStatusOptionsListArray = value.split(",");

          stockStatusOptions.addAll(Arrays.asList(stockStatusOptionsListArray));
          stockStatusOptions.removeAll(Collections.singleton(null));
          stockStatusOptions.removeAll(Collections.singleton(""));

          for (String stockStatus : stockStatusOptions) {
            // Stock chips are labelled with the code itself, underscores turned into spaces, so
            // out_of_stock shows as "out of stock"; there is no separate names key.
            chipsInput.addChip(stockStatus.replace("_", " "), stockStatus);
          }

          break;
      }
    }

    // The filter bar stays visible while any key, names keys included, remains in filters.
    if (filters != null && !filters.isEmpty()) {
      filterOptionsContainer.setVisibility(View.VISIBLE);
    } else {
      filterOptionsContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Called when a chip is removed. The id is looked for in the type list, then subcategories, then
   * stock statuses, and only the first match is removed. Its key is then rewritten as the
   * remaining ids joined by commas, so removing 3 from types [3, 7] stores product_type_in "7",
   * and its names key loses the name at the same position.
   * Removing the last id drops the key, plus its names key for types and subcategories. The list
   * is then reloaded.
   */
  private void removeFilterOption(String value) {
    if (typeOptions.contains(value)) {
      List<String> typeNames = new ArrayList<>(Arrays.asList(filters.get("typeNames").toString().split(",")));
      typeNames.remove(typeOptions.indexOf(value));
      typeOptions.remove(value);
      filters.put("product_type_in", TextUtils.join(",", typeOptions));
      filters.put("typeNames", TextUtils.join(",", typeNames));
      if (typeOptions.size() == 0) {
        this.filters.remove("product_type_in");
        this.filters.remove("typeNames");
      }
    } else if (subCategoryOptions.contains(value)) {
      List<String> subCategoryNames = new ArrayList<>(Arrays.asList(filters.get("subCategoryNames").toString().split(",")));
      subCategoryNames.remove(subCategoryOptions.indexOf(value));
      subCategoryOptions.remove(value);
      filters.put("product_sub_category_in", TextUtils.join(",", subCategoryOptions));
      filters.put("subCategoryNames", TextUtils.join(",", subCategoryNames));
      if (subCategoryOptions.size() == 0) {
        this.filters.remove("product_sub_category_in");
        this.filters.remove("subCategoryNames");
      }
    } else if (stockStatusOptions.contains(value)) {
      stockStatusOptions.remove(value);
      filters.put("stock_status", TextUtils.join(",", stockStatusOptions));
      if (stockStatusOptions.size() == 0) {
        this.filters.remove("stock_status");
      }
    }

    if (filters != null && !filters.isEmpty()) {
      filterOptionsContainer.setVisibility(View.VISIBLE);
    } else {
      filterOptionsContainer.setVisibility(View.GONE);
    }

    refresh();
  }

  /**
   * Removes only the chips recorded in itemsAdded, then forgets them, so the chip input and the
   * tracking list stay in step.
   */
  private void clearChips() {
    for (ChipInterface chip : itemsAdded) {
      chipsInput.removeChip(chip);
    }
    itemsAdded.clear();
  }

  @OnClick(R.id.btn_filter)
  void filter() {
    Bundle bundle = new Bundle();
    // The whole map, names keys included, is passed to the dialog under bundle_filters.
    bundle.putSerializable("bundle_filters", filters);

    FilterProductsDialogFragment orderProductsFilterDialogFragment = new FilterProductsDialogFragment();
    orderProductsFilterDialogFragment.setArguments(bundle);
    orderProductsFilterDialogFragment.setOnOrdersFiltered(stringStringHashMap -> {
      // putAll merges: keys the dialog returns replace the current ones and keys it omits are
      // kept, so leaving a filter out in the dialog does not clear it.
      filters.putAll(stringStringHashMap);
      setFilterOptions();
      refresh();
    });
    orderProductsFilterDialogFragment.show(getSupportFragmentManager(), "OrderProductsFilter");
  }

  @OnClick(R.id.btn_clear)
  void clearFilters() {
    // Chips go first, while itemsAdded still lists them; the map is then emptied so that refresh
    // loads without filters.
    clearChips();

    filterOptionsContainer.setVisibility(View.GONE);

    filters.clear();
    refresh();
  }

  @OnClick(R.id.btn_save)
  void done() {
    // A visit whose step is already STEPS_DONE just closes. Otherwise the next screen gets the
    // visit's local id under extra_data, and this screen finishes so Back does not return here.
    if (!merchandisingVisitEntity.step.equals(MerchandisingVisitEntity.STEPS_DONE)) {
      Bundle bundle = new Bundle();
      bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
      Intent intent = new Intent(BackroomCheckProductsActivity.this, ShelfCheckAfterImagesActivity.class);
      intent.putExtra("extra_data", bundle);
      startActivity(intent);
      finish();
    } else {
      cancel();
    }
  }

  @OnClick(R.id.btn_cancel)
  void cancel() {
    finish();
  }
}
