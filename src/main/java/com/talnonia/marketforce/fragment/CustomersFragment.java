/*
 * Shows the current business's outlets from the local database in a list with search and
 * pull-to-refresh. The constructor sets the layout and menu, setData creates the list that setUI
 * hands to the adapter, and onResume reloads each time the screen returns. A SALES_AGENT sees
 * their own outlets; other roles see all outlets. Typing two or more characters searches all
 * businesses. Every loader empties and refills that same list and then notifies the adapter.
 * Button bars are shown or hidden from the business settings, and click handlers check runtime
 * permissions before opening outlet or itinerary screens.
 */
package com.talnonia.marketforce.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewOrderActivity;
import com.talnonia.marketforce.activity.AddNewVisitActivity;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.OutletsRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CustomersFragment extends BaseFragment {

    @BindView(R.id.button_customer)
    CardView buttonCustomer;
    @BindView(R.id.tb_outlets)
    Toolbar tbOutlets;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.actv_search_outlets)
    AutoCompleteTextView actvSearchOutlets;
    @BindView(R.id.rv_outlets)
    RecyclerView rvOutlets;
    @BindView(R.id.button_bar_outlet_order)
    CardView buttonBarOutletOrder;
    @BindView(R.id.button_bar_outlet_visit)
    CardView buttonBarOutletVisit;
    @BindView(R.id.button_bar_outlet_merchandising)
    CardView buttonBarOutletMerchandising;

    /**
     * Request code sent with both permission requests below.
     */
    private int REQUEST_PERMISSION = 1;
    /**
     * Same list instance the adapter was given in setUI; loaders change it in place, so
     * reassigning the field would leave the adapter on the old list.
     */
    private List<BusinessEntity> businesses;
    /**
     * The latest list load; disposed when a newer load starts so only it fills the list.
     */
    private DisposableObserver<List<BusinessEntity>> listObserver;

    /**
     * Read from the fragment arguments in setData; null when the key is absent.
     */
    private String dateFrom;
    private String dateTo;

    /**
     * The layout and menu must be set here, before onCreateView inflates.
     */
    public CustomersFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_customers, R.menu.menu_outlets);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (actvSearchOutlets.getText().length() >= 2)
            searchAllOutlets(actvSearchOutlets.getText().toString());
        else if(userRepository.getCurrentBusiness().role.equals("SALES_AGENT"))
            setMyOutlets();
        else
            setAllOutlets();
    }

    @Override
    protected void setData() {
        super.setData();
        // getArguments() must return a bundle; a fragment created without arguments fails here.
        dateFrom = (getArguments()).getString("bundle_date_from", null);
        dateTo = (getArguments()).getString("bundle_date_to", null);

        // Must be created before setUI passes it to the adapter.
        businesses = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        // After the toolbar and list are set, the settings flags decide the button bars. When
        // hasSales is false, the order bar is hidden and one replacement is shown, checked in
        // order: visits, then merchandising, else the customer button. For example, hasVisits
        // false and hasMerchandising true shows only the merchandising bar. Because this runs
        // after the INDIVIDUAL check, hasVisits true shows the visit bar again even though that
        // check hid it.
        super.setUI(tbOutlets);

        // Colors the refresh spinner, cycling through the four given colors.
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        // Reads only the first business membership, so the user must have at least one; INDIVIDUAL
        // shows the customer button and hides the visit bar.
        if (DataManager.getCurrentUser(getContext()).getUser().getBusinessMemberships().get(0).getCustomerCategorization().equals("INDIVIDUAL")) {
            buttonCustomer.setVisibility(View.VISIBLE);
            buttonBarOutletVisit.setVisibility(View.GONE);
        }

        // Nested scrolling is off so the list scrolls with its parent rather than separately.
        rvOutlets.setNestedScrollingEnabled(false);
        rvOutlets.setLayoutManager(new LinearLayoutManager(homeActivity));
        rvOutlets.setAdapter(new OutletsRecyclerAdapter(homeActivity, businesses));

        //Businesses without sales
        if(!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales){
            //Hide order buttons bar
            buttonBarOutletOrder.setVisibility(View.GONE);

            //Switch to outlet visit options
            if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits)
                buttonBarOutletVisit.setVisibility(View.VISIBLE);

            //Switch to merchandising options
            else if(userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising)
                buttonBarOutletMerchandising.setVisibility(View.VISIBLE);

            else
                buttonCustomer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void setFunctionality() {
        // Only afterTextChanged acts; the other two callbacks are empty.
        actvSearchOutlets.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Below two characters the role-based list is restored; for example, "a" reloads,
                // while "ab" calls searchAllOutlets. Search always queries all businesses,
                // whatever the role.
                if (s.length() < 2) {
                    if (userRepository.getCurrentBusiness().role.equals("SALES_AGENT"))
                        setMyOutlets();
                    else
                        setAllOutlets();
                } else
                    searchAllOutlets(s.toString());
            }
        });

        // Pull-to-refresh repeats the same choice as the text watcher, based on the current search
        // text.
        srlLoading.setOnRefreshListener(() -> {
            if (actvSearchOutlets.getText().length() < 2) {
                if (userRepository.getCurrentBusiness().role.equals("SALES_AGENT"))
                    setMyOutlets();
                else
                    setAllOutlets();
            } else
                searchAllOutlets(actvSearchOutlets.getText().toString());
        });
    }

    /**
     * Loads the list on the IO scheduler and delivers it on the main thread. Each emission
     * replaces the list contents, and an empty result shows the no-results view. Only onComplete
     * stops the spinner; onError does nothing.
     */
    private void setMyOutlets() {
        srlLoading.setRefreshing(true);
        if (listObserver != null) listObserver.dispose();
        DisposableObserver<List<BusinessEntity>> disposableObserver = listObserver = BusinessObservable.getBusinessesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> items) {
                        businesses.clear();
                        if (items.size() == 0)
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(items);
                        }
                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                });

        // Kept so BaseFragment.onDestroy can dispose it; each call adds a new observer.
        disposables.add(disposableObserver);
    }

    /**
     * Same flow as setMyOutlets, but the source returns all businesses instead of the agent's own.
     */
    private void setAllOutlets() {
        srlLoading.setRefreshing(true);
        if (listObserver != null) listObserver.dispose();
        DisposableObserver<List<BusinessEntity>> disposableObserver = listObserver = BusinessObservable.getAllBusinessesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> items) {
                        businesses.clear();
                        if (items.size() == 0)
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(items);
                        }
                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                });

        disposables.add(disposableObserver);
    }

    /**
     * Same flow, filtered by query through searchBusinessesFromDb.
     */
    private void searchOutlets(String query) {
        srlLoading.setRefreshing(true);
        if (listObserver != null) listObserver.dispose();
        DisposableObserver<List<BusinessEntity>> disposableObserver = listObserver = BusinessObservable
                .searchBusinessesFromDb(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> items) {
                        businesses.clear();
                        if (items.size() == 0)
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(items);
                        }
                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                });

        disposables.add(disposableObserver);
    }

    /**
     * Same flow, filtered by query across all businesses; used by both search and refresh.
     */
    private void searchAllOutlets(String query) {
        srlLoading.setRefreshing(true);
        if (listObserver != null) listObserver.dispose();
        DisposableObserver<List<BusinessEntity>> disposableObserver = listObserver = BusinessObservable
                .searchAllBusinessesFromDb(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> items) {
                        businesses.clear();
                        if (items.size() == 0)
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(items);
                        }
                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                });

        disposables.add(disposableObserver);
    }

    /**
     * Shared handler for five buttons. On Android M and later, if location, camera or storage
     * permission is missing, all three are requested and the method returns, so the user must tap
     * again after granting. Otherwise it opens the add-outlet screen through selectCustomerType.
     */
    @OnClick({R.id.fab_add_outlet, R.id.button_customer, R.id.fab_start, R.id.button_bar_outlet_merchandising, R.id.button_stock_receipt})
    void addNewOutlet() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

                return;
            }
        }

        selectCustomerType();
    }

    @OnClick(R.id.fab_add_itinerary)
    void addNewShelfCheck() {
        // Only camera and storage are needed here, and they are requested through the host
        // activity, so the activity rather than this fragment receives the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ((AppCompatActivity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION);

                return;
            }
        }

        // With permissions held, asks HomeActivity to open the itinerary with both arguments null.
        homeActivity.itinerary(null, null);
    }

    @OnClick(R.id.button_bar_outlet_order)
    void addNewOrder() {
        // Passes along the activity's "extra_data" bundle under the same key; it may be null or
        // empty, as set in setData.
        Intent addNewOrderIntent = new Intent(homeActivity, AddNewOrderActivity.class);
        addNewOrderIntent.putExtra("extra_data", data);
        this.startActivity(addNewOrderIntent);
    }


    @OnClick({R.id.button_bar_outlet_visit})
    void addNewVisit() {
        // Forwards the same data bundle to the new-visit screen.
        Intent addNewVisitIntent = new Intent(homeActivity, AddNewVisitActivity.class);
        addNewVisitIntent.putExtra("extra_data", data);
        this.startActivity(addNewVisitIntent);
    }


}
