/*
 * Shows a list of merchandising visits read from the local database, with a search field and
 * pull-to-refresh that reload it. The lifecycle hooks form a chain: setData creates the shared
 * list, setUI hands that same list to the recycler adapter, setFunctionality wires the search and
 * refresh listeners, and onResume reloads everything. Both loaders fetch on an I/O thread. They
 * then refill the shared list in place on the main thread, toggle the empty-state panel and tell
 * the adapter to redraw. The two buttons check runtime permissions before starting the outlet or
 * shelf-check flows.
 */
package com.talnonia.marketforce.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.MerchandisingVisitRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MerchandisingFragment extends BaseFragment {
    @BindView(R.id.tb_merchandising)
    Toolbar tbMerchandising;
    @BindView(R.id.actv_search_shelf_checks)
    AutoCompleteTextView actvSearchShelfChecks;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_merchandising)
    RecyclerView rvMerchandising;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    //region OBJECTS

    private HashMap<String, Object> filters;
    /**
     * After setData creates it, both loaders only clear and refill this list and never replace it,
     * so the instance given to the adapter in setUI stays the one holding current data.
     */
    private List<MerchandisingVisitEntity> merchandisingVisitEntities;

    private Business business;
    private String dateFrom;
    private String dateTo;
    private Disposable searchDisposable;

    //endregion

    //region PRE-DECLARATIONS

    private int REQUEST_PERMISSION = 1;

    //endregion

    //region LIFE-CYCLE

    public MerchandisingFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_merchandising, R.menu.menu_merchandising);
    }

    @Override public void onResume() {
        super.onResume();
        // Reloads on every resume so that visits saved elsewhere appear on return; this always
        // loads the unfiltered list, even if the search field still holds text.
        setMerchandising();
    }

    //endregion

    //region METHODS - INITIALISATION

    @Override
    protected void setData() {
        super.setData();
        // Must run before setUI, which passes this list to the adapter constructor.
        merchandisingVisitEntities = new ArrayList<>();
        filters = new HashMap<>();
    }

    @Override
    protected void setUI() {
        super.setUI(tbMerchandising);

        // pull to refresh
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        // merchandising visits recycler view
        rvMerchandising.setNestedScrollingEnabled(false);
        rvMerchandising.setLayoutManager(new LinearLayoutManager(homeActivity));
        // The adapter gets the same list object that setMerchandising and searchMerchandising
        // later clear and refill.
        rvMerchandising.setAdapter(new MerchandisingVisitRecyclerAdapter(homeActivity, merchandisingVisitEntities));
    }

    @Override
    protected void setFunctionality() {
        // search edit text
        actvSearchShelfChecks.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit starts a new database query, and each subscription is added to
                // disposables. An emptied field is still sent here as an empty search term rather
                // than going to setMerchandising.
                searchMerchandising(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });

        // pull to refresh
        srlLoading.setOnRefreshListener(() -> {
            // Picks the reload path from the search field. Empty text reloads all visits, while
            // text "abc" reruns searchMerchandising("abc"), so a refresh keeps the current filter.
            if (actvSearchShelfChecks.getText().length() == 0) setMerchandising();
            else searchMerchandising(actvSearchShelfChecks.getText().toString());
        });
    }

    //endregion

    //region METHODS - SHELF_CHECK

    private void setMerchandising() {
        // The swipe spinner is turned on here and turned off in onComplete or onError.
        srlLoading.setRefreshing(true);
        disposables.add(MerchandisingObservable.getMerchandisingVisitEntitiesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<MerchandisingVisitEntity>>() {
                    @Override
                    public void onNext(List<MerchandisingVisitEntity> shelfCheckList) {
                        // Runs on the main thread because of observeOn, so the shared list and the
                        // views change only on the UI thread.
                        merchandisingVisitEntities.clear();
                        merchandisingVisitEntities.addAll(shelfCheckList);

                        // An empty result shows the no-results panel instead of a blank list.
                        if (merchandisingVisitEntities.size() == 0) llNoResultsFound.setVisibility(View.VISIBLE);
                        else llNoResultsFound.setVisibility(View.GONE);

                        rvMerchandising.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    private void searchMerchandising(String searchTerm) {
        // A search shows the GIF loading bar instead of the swipe spinner.
        givLoadingBar.setVisibility(View.VISIBLE);
        if (searchDisposable != null) searchDisposable.dispose();
        searchDisposable = MerchandisingObservable.getMerchandisingVisitEntitiesFromDb(searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<MerchandisingVisitEntity>>() {
                    @Override
                    public void onNext(List<MerchandisingVisitEntity> shelfCheckList) {
                        merchandisingVisitEntities.clear();
                        merchandisingVisitEntities.addAll(shelfCheckList);

                        if (shelfCheckList.size() == 0) llNoResultsFound.setVisibility(View.VISIBLE);
                        else llNoResultsFound.setVisibility(View.GONE);

                        rvMerchandising.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        srlLoading.setRefreshing(false);
                        givLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Also stops the swipe spinner, because pull-to-refresh calls this method
                        // when the search field has text.
                        srlLoading.setRefreshing(false);
                        givLoadingBar.setVisibility(View.GONE);
                    }
                });
        disposables.add(searchDisposable);
    }

    //endregion

    //region LISTENERS - CLICK

    @OnClick(R.id.btn_add_new_outlet)
    void addNewOutlet() {
        // Below API 23 there is no runtime check here, so the customer-type flow starts directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            // If any one of the three permissions is missing, all three are requested together,
            // and this click returns without calling selectCustomerType.
            if (getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

            } else selectCustomerType();
        } else selectCustomerType();
    }

    @OnClick(R.id.btn_add_new_shelf_check)
    void addNewShelfCheck() {
        // The shelf-check flow checks only camera and storage, not location. Once both are
        // granted, it opens the itinerary with both arguments null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (getContext().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ((AppCompatActivity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

            } else homeActivity.itinerary(null, null);
        } else homeActivity.itinerary(null, null);
    }

    //endregion
}
