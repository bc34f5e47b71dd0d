/*
 * Shows sales orders loaded from the local database, narrowed by one shared filters map. That map
 * is filled from the fragment arguments, the filter dialog, the search box and the removable
 * chips. setData must run before setUI and setFunctionality, because they use the orders list and
 * chipsInput that it creates. Every load clears and refills the single orders list held by the
 * recycler adapter, so the adapter is never replaced. Chips mirror the filter entries, and
 * removing a chip edits filters and reloads the list.
 */
package com.talnonia.marketforce.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewOrderActivity;
import com.talnonia.marketforce.activity.PlaceOrderActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.OrderEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.FilterChip;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.observable.SalesObservable;
import com.talnonia.marketforce.dialog.FilterOrdersDialogFragment;
import com.talnonia.marketforce.userinterface.recycleradapter.OrdersRecyclerAdapter;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class OrdersFragment extends BaseFragment {
    @BindView(R.id.tb_orders)
    Toolbar tbOrders;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.actv_search_orders)
    AutoCompleteTextView actvSearchOrders;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.button_bar_outlet_order)
    CardView buttonBarOutletOrder;
    @BindView(R.id.button_order)
    CardView buttonOrder;
    /**
     * One list shared with OrdersRecyclerAdapter; every load mutates it in place and then notifies
     * the adapter, so it must never be reassigned after setUI.
     */
    private List<OrderEntity> orders;
    @BindView(R.id.filter_options_container)
    LinearLayout filterOptionsContainer;
    /**
     * Found in the host activity's view tree, not in this fragment's layout, so the activity must
     * contain R.id.chips_input.
     */
    private ChipsInput chipsInput;
    /**
     * Filter key to value. Multi-option keys hold comma-joined options such as "a,b". It is passed
     * as an immutable copy to each query, so it must never hold a null key or value.
     */
    private HashMap<String, Object> filters;
    private Business business;
    /**
     * Chips currently on screen, recorded by the chips listener so clearChips can remove exactly
     * these.
     */
    private List<ChipInterface> itemsAdded = new ArrayList<>();
    /**
     * Given to chipsInput as its filterable list; nothing in this class adds to it.
     */
    private List<FilterChip> items = new ArrayList<>();
    private Disposable searchDisposable;

    /**
     * Comma-split options per filter key, rebuilt by setFilterOptions; removeFilterOption matches
     * a removed chip's info against these lists to tell which key it came from.
     */
    private List<String> orderStatusOptions;
    private List<String> paymentStatusOptions;
    private List<String> businessAreasOptions;
    private List<String> businessAreaNames;
    /**
     * Request code passed to requestPermissions in addNewOutlet.
     */
    private int REQUEST_PERMISSION = 1;

    public OrdersFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_orders, R.menu.menu_orders);
    }

    /**
     * Runs on every return to the fragment. Chips are redrawn from filters first, so they match
     * the query that setOrders then runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        setFilterOptions();
        setOrders();
    }

    @Override
    protected void setData() {
        super.setData();

        // A caller may pass a ready filters map; otherwise start with an empty one so later put
        // calls never meet null.
        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null)
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        else
            filters = new HashMap<>();

        // Both keys must be present, but the value under bundle_intent is never read. The passed
        // business must carry a customer.
        if (getArguments() != null && getArguments().containsKey("bundle_intent") && getArguments().containsKey("bundle_business")) {
            business = getArguments().getParcelable("bundle_business");
            Customer customer = business.getCustomer();
            // The customer id becomes a fixed filter, and setOrders and searchOrders add it back
            // before each query.
            filters.put("customer", customer.getId());
            tvSubtitle.setVisibility(View.VISIBLE);
            tvSubtitle.setText(getString(R.string.msg_orders_subtitle_1).concat(customer.getName()).concat(getString(R.string.msg_orders_subtitle_2)));
        }

        // Created here, before setUI hands this list to the adapter.
        orders = new ArrayList<>();
        orderStatusOptions = new ArrayList<>();
        paymentStatusOptions = new ArrayList<>();
        businessAreasOptions = new ArrayList<>();
        businessAreaNames = new ArrayList<>();
        chipsInput = getActivity().findViewById(R.id.chips_input);
    }

    @Override
    protected void setUI() {
        super.setUI(tbOrders);
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);
        rvOrders.setNestedScrollingEnabled(false);
        rvOrders.setLayoutManager(new LinearLayoutManager(homeActivity));
        rvOrders.setAdapter(new OrdersRecyclerAdapter(homeActivity, orders));
        // Typing chips by hand is turned off; chips are added only by setFilterOptions.
        chipsInput.setEnabled(false);
    }

    @Override
    protected void setFunctionality() {
        actvSearchOrders.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including deleting back to empty, starts a database search with the
                // whole text as q.
                searchOrders(editable.toString());
            }
        });
        // Pull-to-refresh goes through refresh, which keeps any current search text.
        srlLoading.setOnRefreshListener(this::refresh);
        chipsInput.setFilterableList(items);

        chipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chipInterface, int i) {
                // Recorded so clearChips can later remove this chip.
                itemsAdded.add(chipInterface);
            }

            @Override
            public void onChipRemoved(ChipInterface chipInterface, int i) {
                // getInfo returns the second argument given to addChip, the raw option value,
                // which removeFilterOption uses to find the filter key.
                if (itemsAdded.remove(chipInterface))
                    removeFilterOption(chipInterface.getInfo());
            }

            @Override
            public void onTextChanged(CharSequence charSequence) {

            }
        });
    }

    /**
     * Loads orders on the io scheduler and delivers them on the main thread. A non-empty filter
     * map is passed as an immutable snapshot, so later edits to filters do not change a query
     * already running.
     */
    private void setOrders() {
        // Re-added on every load because clearFilters and chip removal can drop the customer key.
        if (business != null)
            filters.put("customer", business.getCustomer().getId());

        if (filters != null && !filters.isEmpty()) {
            // The spinner is turned off in onComplete or onError.
            srlLoading.setRefreshing(true);
            disposables.add(
                    SalesObservable.getOrdersFromDb(ImmutableMap.copyOf(filters))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<List<OrderEntity>>() {
                                @Override
                                public void onNext(List<OrderEntity> data) {
                                    // Cleared before refilling so results replace, rather than
                                    // append to, the previous list.
                                    orders.clear();

                                    // An empty result shows the no-results panel and leaves the
                                    // list empty.
                                    if (data.size() == 0) {
                                        llNoResultsFound.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoResultsFound.setVisibility(View.GONE);
                                        orders.addAll(data);
                                    }

                                    rvOrders.getAdapter().notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    srlLoading.setRefreshing(false);
                                }

                                @Override
                                public void onComplete() {
                                    srlLoading.setRefreshing(false);
                                }
                            })
            );
        } else {
            // No filters at all, so the overload without a filter map is used.
            srlLoading.setRefreshing(true);
            disposables.add(
                    SalesObservable.getOrdersFromDb()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableObserver<List<OrderEntity>>() {
                                @Override
                                public void onNext(List<OrderEntity> data) {
                                    orders.clear();

                                    if (data.size() == 0) {
                                        llNoResultsFound.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoResultsFound.setVisibility(View.GONE);
                                        orders.addAll(data);
                                    }

                                    rvOrders.getAdapter().notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    srlLoading.setRefreshing(false);
                                }

                                @Override
                                public void onComplete() {
                                    srlLoading.setRefreshing(false);
                                }
                            })
            );
        }
    }

    /**
     * Writes q into the shared filters map, where it stays. Later setOrders calls and
     * filter-dialog launches therefore also carry the last search text.
     */
    private void searchOrders(String value) {
        // The loading GIF stays visible until onComplete or onError hides it.
        givLoadingBar.setVisibility(View.VISIBLE);
        filters.put("q", value);
        // The fixed customer filter is re-applied so a search never widens past that customer.
        if (business != null)
            filters.put("customer", business.getCustomer().getId());
        if (searchDisposable != null)
            searchDisposable.dispose();
        searchDisposable =
                SalesObservable.searchOrdersInDb(ImmutableMap.copyOf(filters))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<OrderEntity>>() {
                            @Override
                            public void onNext(List<OrderEntity> data) {
                                orders.clear();

                                if (data.size() == 0) {
                                    llNoResultsFound.setVisibility(View.VISIBLE);
                                } else {
                                    llNoResultsFound.setVisibility(View.GONE);
                                    orders.addAll(data);
                                }

                                rvOrders.getAdapter().notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                givLoadingBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onComplete() {
                                givLoadingBar.setVisibility(View.GONE);
                            }
                        });
        disposables.add(searchDisposable);
    }

    /**
     * An empty search box means a plain filtered load; otherwise the search is re-run so filter
     * changes and pull-to-refresh keep the current text.
     */
    private void refresh() {
        if (actvSearchOrders.getText().length() == 0)
            setOrders();
        else
            searchOrders(actvSearchOrders.getText().toString());
    }

    /**
     * Hands the live filters map to the dialog. Its result is merged with putAll, so keys the
     * dialog does not return keep their old values.
     */
    @OnClick(R.id.btn_filter)
    void filter() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_filters", filters);
        FilterOrdersDialogFragment fragment = new FilterOrdersDialogFragment();
        fragment.setArguments(bundle);
        fragment.setOnOrdersFiltered(data -> {
            filters.putAll(data);
            // Chips are redrawn before reloading so they match the query being run.
            setFilterOptions();
            refresh();
        });
        fragment.show(getChildFragmentManager(), "OrdersFilter");
    }

    /**
     * Rebuilds all chips from filters. Each option of status and the payment keys becomes a chip,
     * areas are shown by their area_names entries, date bounds show as FROM or TO, and customer
     * shows nothing. For example, an unmatched key holding "a_b,,c" gives options [a_b, c] and
     * chips "a b" and "c".
     */
    private void setFilterOptions() {
        if (filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }

        // Old chips are removed first so repeated calls from onResume and filter changes do not
        // duplicate them.
        clearChips();

        int iterations = 0;

        for (Map.Entry<String, Object> entry : filters.entrySet()) {
            String type = entry.getKey().toString();
            // toString requires every filter value to be non-null.
            String value = entry.getValue().toString();

            switch (type) {
                // any key not handled below is treated as payment statuses
                default:
                    paymentStatusOptions.clear();
                    // split keeps empty middle entries such as the one in "a,,b", which the
                    // removeAll calls below drop.
                    String[] optionsArray = value.split(",");
                    paymentStatusOptions.addAll(Arrays.asList(optionsArray));
                    paymentStatusOptions.removeAll(Collections.singleton(null));
                    paymentStatusOptions.removeAll(Collections.singleton(""));

                    for (String option : paymentStatusOptions) {
                        // The label shows underscores as spaces, while the info keeps the raw
                        // option so removal can match it.
                        chipsInput.addChip(option.replace("_", " "), option);
                    }

                    break;

                case "status":
                    orderStatusOptions.clear();
                    optionsArray = value.split(",");
                    orderStatusOptions.addAll(Arrays.asList(optionsArray));
                    orderStatusOptions.removeAll(Collections.singleton(null));
                    orderStatusOptions.removeAll(Collections.singleton(""));

                    for (String option : orderStatusOptions) {
                        chipsInput.addChip(option, option);
                    }

                    break;

                // The areas case also reads area_names, so both keys must be present together.
                case "areas":
                    businessAreasOptions.clear();
                    businessAreaNames.clear();
                    optionsArray = filters.get("areas").toString().split(",");
                    businessAreasOptions.addAll(Arrays.asList(optionsArray));
                    businessAreasOptions.removeAll(Collections.singleton(null));
                    businessAreasOptions.removeAll(Collections.singleton(""));

                    optionsArray = filters.get("area_names").toString().split(",");
                    businessAreaNames.addAll(Arrays.asList(optionsArray));
                    businessAreaNames.removeAll(Collections.singleton(null));
                    businessAreaNames.removeAll(Collections.singleton(""));

                    // Chips show area names, and their info is the name, which removeFilterOption
                    // looks up in businessAreaNames.
                    for (String option : businessAreaNames) {
                        chipsInput.addChip(option, option);
                    }

                    break;

                case "created_after":
                    // Label and info are both "FROM " plus the formatted date; removeFilterOption
                    // tells date chips apart by checking for "TO".
                    String date = "FROM ".concat(Common.formatDate11(value));
                    chipsInput.addChip(date, date);
                    break;

                case "created_before":
                    date = "TO ".concat(Common.formatDate11(value));
                    chipsInput.addChip(date, date);
                    break;

                // Customer, area_names and the search text q produce no chips; area names are shown
                // through the areas case.
                case "customer":
                case "area_names":
                case "q":
                    break;

            }

            // Counts every entry, so iterations always equals filters.size().
            iterations += 1;
        }

        // When the customer fixed from arguments is the only filter, there are no chips to show,
        // so the bar stays hidden.
        if (iterations == 1 && filters.containsKey("customer"))
            filterOptionsContainer.setVisibility(View.GONE);
    }

    /**
     * Finds which option list holds the removed chip's value, in this order: payment, status, area
     * name, then dates. It writes back the comma-joined remainder and deletes the key once nothing
     * is left. For example, status [a, b] minus a becomes "b"; then removing b deletes status.
     */
    private void removeFilterOption(String value) {
        if (paymentStatusOptions.contains(value)) {
            paymentStatusOptions.remove(value);
            // Any removal from the payment list is written under the payment_status key.
            filters.put("payment_status", TextUtils.join(",", paymentStatusOptions));
            if (paymentStatusOptions.size() == 0)
                filters.remove("payment_status");
        } else if (orderStatusOptions.contains(value)) {
            orderStatusOptions.remove(value);
            filters.put("status", TextUtils.join(",", orderStatusOptions));
            if (orderStatusOptions.size() == 0)
                filters.remove("status");
        } else if (businessAreaNames.contains(value)) {
            int index = businessAreaNames.indexOf(value);
            businessAreaNames.remove(index);
            businessAreasOptions.remove(index);
            // Logged after removal, so the value is no longer in the list.
            Log.e("index", "position:  " + businessAreaNames.indexOf(value));
            filters.put("area_names", TextUtils.join(",", businessAreaNames));
            filters.put("areas", TextUtils.join(",", businessAreasOptions));
            if (businessAreaNames.size() == 0) {
                filters.remove("areas");
                filters.remove("area_names");
            }
        } else if (value.contains("TO")) {
            filters.remove("created_before");
        } else {
            filters.remove("created_after");
        }

        if (filters != null && !filters.isEmpty()) {
            filterOptionsContainer.setVisibility(View.VISIBLE);
        } else {
            filterOptionsContainer.setVisibility(View.GONE);
        }

        refresh();
    }

    /**
     * Empties every filter, including customer; setOrders adds the customer back when a business
     * was passed in arguments.
     */
    @OnClick(R.id.btn_clear)
    void clearFilters() {
        clearChips();
        filterOptionsContainer.setVisibility(View.GONE);
        filters.clear();
        refresh();
    }

    /**
     * Without a business, opens the general new-order screen. With one, builds an Order already
     * tied to that customer and goes straight to placing it.
     */
    @OnClick({R.id.ll_add_order, R.id.btn_add_new_order, R.id.btn_individual_add_new_order})
    void addNewOrder() {
        if (business == null) {
            Intent intent = new Intent(homeActivity, AddNewOrderActivity.class);
            // data is the base fragment's bundle, passed on as the extra.
            intent.putExtra("extra_data", data);
            startActivity(intent);
        } else {
            // Name and type are copied from the customer so the attached customer info carries
            // them.
            business.setName(business.getCustomer().getName());
            business.setType(business.getCustomer().getType());
            Order order = new Order();
            // Uses the current user's first business membership, so the user must have at least
            // one.
            order.setBusiness(DataManager.getCurrentUser(homeActivity).getUser().getBusinessMemberships().get(0).getId());
            order.setCustomerInfo(business);
            order.setCustomer(business.getCustomer().getId());
            // The order is added to the shared data bundle before it is sent to
            // PlaceOrderActivity.
            data.putParcelable("bundle_order", order);
            Intent intent = new Intent(homeActivity, PlaceOrderActivity.class);
            intent.putExtra("extra_data", data);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btn_add_new_outlet)
    void addNewOutlet() {
        // Runtime permissions exist only from API 23. If any of location, camera or storage is
        // missing, it requests all three and stops, so selectCustomerType runs only once all are
        // granted or on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION);
                return;
            }
        }

        selectCustomerType();
    }

    /**
     * Forgets the chips recorded in itemsAdded, then removes only those chips.
     */
    private void clearChips(){
        List<ChipInterface> chips = new ArrayList<>(itemsAdded);
        itemsAdded.clear();
        for (ChipInterface chipInterface: chips){
            chipsInput.removeChip(chipInterface);
        }
    }
}
