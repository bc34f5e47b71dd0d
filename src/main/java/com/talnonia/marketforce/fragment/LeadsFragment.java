/*
 * Shows a searchable, pull-to-refresh list of lead businesses read from the local database. The
 * base fragment drives setup through setData, setUI and setFunctionality, and onResume reloads
 * every lead. The search box and the swipe gesture switch between the full list and a keyword
 * search. Each query runs on the io scheduler and delivers its result on the main thread. All
 * loaders fill one businesses list that the adapter receives once in setUI, so results are copied
 * into it in place and the list is never replaced. Which buttons show depends on the user's first
 * business membership and on the current business's sales target setting.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewVisitActivity;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.OutletsRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class LeadsFragment extends BaseFragment {

    @BindView(R.id.tb_outlets)
    Toolbar tbOutlets;
    @BindView(R.id.actv_search_outlets)
    AutoCompleteTextView actvSearchOutlets;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_outlets)
    RecyclerView rvOutlets;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    @BindView(R.id.button_bar_outlet_visit)
    CardView buttonBarOutletVisit;
    @BindView(R.id.tv_customers)
    TextView tvCustomers;
    @BindView(R.id.button_lead)
    CardView buttonLead;
    @BindView(R.id.btn_add_new_outlet)
    Button btnAddNewOutlet;
    @BindView(R.id.button_bar_outlet_order)
    CardView buttonBarOutletOrder;

    /**
     * Owned by this fragment and shared by reference with the adapter. Every query result clears
     * and refills this same instance, and it is never reassigned after setData.
     */
    private List<BusinessEntity> businesses;
    /**
     * Read from the fragment arguments in setData, and stays null when the bundle lacks the key.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * Request code handed to requestPermissions when addNewLead finds a permission missing.
     */
    private int REQUEST_PERMISSION = 1;
    /**
     * The latest full-list or keyword query, disposed when a newer one starts.
     */
    private Disposable leadsQuery;

    /**
     * Only passes the layout and menu resources to the base fragment; views are set up later
     * through the base lifecycle hooks.
     */
    public LeadsFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_customers, R.menu.menu_outlets);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the add screens, and always shows the full
        // list even if the search box still holds text.
        setAllLeads();
    }

    @Override
    protected void setData() {
        super.setData();
        // getArguments() must be non-null here; a fragment created without a bundle would throw.
        dateFrom = getArguments().getString("bundle_date_from", null);
        dateTo = getArguments().getString("bundle_date_to", null);

        // The adapter created in setUI keeps a reference to this instance, so the list must exist
        // before the adapter is built.
        businesses = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        super.setUI(tbOutlets);
        // The layout's labels and search hint are replaced with lead-specific strings at runtime.
        btnAddNewOutlet.setText(R.string.btn_lead);
        tvCustomers.setText(R.string.tv_leads);
        actvSearchOutlets.setHint(R.string.actv_search_leads);
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        // Only the first membership is read, so an empty membership list would throw. equals is
        // called on the categorisation value, so that value must be non-null.
        BusinessMembership businessMembership = DataManager.getCurrentUser(getContext()).getUser().getBusinessMemberships().get(0);
        // For INDIVIDUAL the lead card replaces the visit card; any other value leaves the
        // layout's default visibility.
        if(businessMembership.getCustomerCategorization().equals("INDIVIDUAL")) {
            buttonLead.setVisibility(View.VISIBLE);
            buttonBarOutletVisit.setVisibility(View.GONE);
        }

        rvOutlets.setNestedScrollingEnabled(false);
        rvOutlets.setLayoutManager(new LinearLayoutManager(homeActivity));
        // The adapter is created once, bound to the shared businesses list; loaders only change
        // that list's contents and notify.
        rvOutlets.setAdapter(new OutletsRecyclerAdapter(homeActivity, businesses));

        // Check if the business has no sales
        if(!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales){
            // Hide the order button
            buttonBarOutletOrder.setVisibility(View.GONE);
            // The lead card is also shown here, so it becomes visible if either the categorisation
            // is INDIVIDUAL or the business has no sales; nothing in this class hides it again.
            buttonLead.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setFunctionality() {
        actvSearchOutlets.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box returns to the full list. Any other text starts a new keyword
                // search on each edit, and each search adds another subscription to disposables.
                if (editable.length() == 0)
                    setAllLeads();
                else {
                    searchAllLeads(editable.toString());
                }
            }
        });

        // A swipe repeats whichever query matches the current box text: empty means all leads,
        // otherwise a search for that text.
        srlLoading.setOnRefreshListener(() -> {
            if (actvSearchOutlets.getText().length() == 0)
                setAllLeads();
            else {
                searchAllLeads(actvSearchOutlets.getText().toString());
            }
        });

    }


    /**
     * Same load, empty and notify steps as setAllLeads, but the source is getLeadsFromDb.
     */
    private void setMyLeads() {
        // The spinner is turned on before subscribing and turned off only in onComplete.
        srlLoading.setRefreshing(true);
        disposables.add(BusinessObservable.getLeadsFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> businessEntities) {
                        // The list is cleared first, so an empty result leaves no stale rows
                        // behind the no-results view.
                        businesses.clear();
                        // An empty result shows the no-results view and leaves the list empty;
                        // otherwise the view is hidden and every entity is copied in.
                        if (businessEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(businessEntities);
                        }

                        // A full data-set notification is used because the whole contents were
                        // replaced.
                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    /**
     * Loads every lead through getAllLeadsFromDb. It runs on resume, when the search box is
     * emptied, and on a swipe with empty text.
     */
    private void setAllLeads() {
        srlLoading.setRefreshing(true);
        // The subscription goes into the base fragment's disposables. Work runs on io and the
        // observer runs on the main thread, which lets onNext touch views directly.
        if (leadsQuery != null) leadsQuery.dispose();
        disposables.add(leadsQuery = BusinessObservable.getAllLeadsFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> businessEntities) {
                        businesses.clear();

                        if (businessEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(businessEntities);
                        }

                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    /**
     * Keyword search through searchBusinessLeadsFromDb, with the same result handling as the other
     * loaders.
     */
    private void searchLeads(String key) {
        srlLoading.setRefreshing(true);
        disposables.add(BusinessObservable.searchBusinessLeadsFromDb(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> businessEntities) {
                        businesses.clear();

                        if (businessEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(businessEntities);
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
                }));
    }

    /**
     * Keyword search through searchAllBusinessLeadsFromDb. It is the search used by both the text
     * watcher and the swipe refresh.
     */
    private void searchAllLeads(String key) {
        srlLoading.setRefreshing(true);
        if (leadsQuery != null) leadsQuery.dispose();
        disposables.add(leadsQuery = BusinessObservable.searchAllBusinessLeadsFromDb(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<BusinessEntity>>() {
                    @Override
                    public void onNext(List<BusinessEntity> businessEntities) {
                        businesses.clear();

                        if (businessEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businesses.addAll(businessEntities);
                        }

                        rvOutlets.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }


    /**
     * Five views route here. On API 23 or newer, if any of fine location, camera or external
     * storage permission is missing, all three are requested together and no screen is opened.
     * Otherwise, on older APIs or with all three granted, the add-lead screen is launched
     * directly.
     */
    @OnClick({R.id.btn_add_new_outlet, R.id.ll_add_lead, R.id.btn_add_new_lead, R.id.ll_add_customer, R.id.btn_individual_add_new_customer})
    void addNewLead() {
        // Check permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            String [] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(perms, REQUEST_PERMISSION); //buat minta permission untuk buat baca lokasi
        }else{
        launchAddBusinessLeadActivity();
        }
    }

    @OnClick(R.id.btn_add_new_visit)
    void addNewVisit() {
        // Opens AddNewVisitActivity and passes the base fragment's data under the extra_data key.
        Intent intent = new Intent(homeActivity, AddNewVisitActivity.class);
        intent.putExtra("extra_data", data);
        startActivity(intent);
    }
}
