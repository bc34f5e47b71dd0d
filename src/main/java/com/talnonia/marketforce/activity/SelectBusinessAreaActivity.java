/*
 * Lets the user pick one business area, loaded from the local database through BusinessObservable,
 * and returns it to the caller as a Parcelable. Each onResume reloads the full list, and text
 * typed in the search box runs a query-filtered load. Both loads replace the contents of the
 * businessAreas list that the adapter was built on, then notify the adapter. Loads run on the IO
 * scheduler, deliver on the main thread, and are added to the inherited disposables. Adapter
 * callbacks store the chosen AreaEntity and keep a single radio button checked.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectBusinessAreaRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SelectBusinessAreaActivity extends BaseActivity {
    @BindView(R.id.tb_select_business_area)
    Toolbar tbSelectBusinessArea;
    @BindView(R.id.actv_search_business_areas)
    AutoCompleteTextView actvSearchBusinessAreas;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_select_business_area)
    RecyclerView rvSelectBusinessArea;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * The adapter holds this same list instance. It is cleared and refilled in place and never
     * reassigned, so notifying the adapter is enough to show new rows.
     */
    private List<AreaEntity> businessAreas;
    private AreaEntity businessArea;
    /**
     * Holds only the latest search subscription, so the next search can dispose it before
     * starting.
     */
    private Disposable searchDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_business_area);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_business_area, menu);

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen loads the full list even if search
        // text is still in the box.
        setBusinessAreas();
    }

    @Override
    protected void setData() {
        super.setData();

        // Must exist before setUI passes it to the adapter and before the first load writes into
        // it.
        businessAreas = new ArrayList<>();

        mBundle = new Bundle();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectBusinessArea);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvSelectBusinessArea.setNestedScrollingEnabled(false);
        rvSelectBusinessArea.setLayoutManager(new LinearLayoutManager(this));

        SelectBusinessAreaRecyclerAdapter adapter = new SelectBusinessAreaRecyclerAdapter(this, businessAreas);
        adapter.setOnBusinessAreaSelected(businessArea -> this.businessArea = businessArea);
        // All rows that have a holder are unchecked, then the tapped position is checked, so at
        // most one visible row appears selected.
        adapter.setOnItemChecked(position -> {
            for (int i = 0; i < businessAreas.size(); i++) {
                SelectBusinessAreaRecyclerAdapter.ViewHolder viewHolder = (SelectBusinessAreaRecyclerAdapter.ViewHolder) rvSelectBusinessArea.findViewHolderForAdapterPosition(i);
                // Off-screen positions have no view holder
                if (viewHolder != null) {
                    viewHolder.rbBusinessArea.setChecked(false);
                }
            }

            SelectBusinessAreaRecyclerAdapter.ViewHolder viewHolder = (SelectBusinessAreaRecyclerAdapter.ViewHolder) rvSelectBusinessArea.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                viewHolder.rbBusinessArea.setChecked(true);
            }
        });

        rvSelectBusinessArea.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearchBusinessAreas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new database query; the previous search is cancelled
                // first.
                searchBusinessAreas(s.toString());
            }
        });

        srlLoading.setOnRefreshListener(() -> {
            // With fewer than two characters the full list is reloaded. For example, "a" reloads
            // every area, while "ab" reruns the search for "ab". Typing always searches whatever
            // its length; only refresh applies this limit.
            if (actvSearchBusinessAreas.getText().length() < 2) {
                setBusinessAreas();
            } else {
                searchBusinessAreas(actvSearchBusinessAreas.getText().toString());
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.btn_select)
    protected void select() {
        // If no area has been chosen, a message is shown and the screen stays open.
        if (businessArea != null) {
            // The AreaEntity goes in as a Parcelable under "bundle_business_area", and the Bundle
            // is attached as "extra_data".
            mBundle.putParcelable("bundle_business_area", businessArea);

            Intent intent = new Intent();
            intent.putExtra("extra_data", mBundle);
            setResult(Activity.RESULT_OK, intent);

            finish();
        } else {
            showMessage(R.string.msg_business_area_not_selected);
        }
    }

    private void setBusinessAreas() {
        // The spinner is turned off again by onComplete or onError.
        srlLoading.setRefreshing(true);

        // This subscription is not stored in searchDisposable, so a full load and a search can
        // both be running. Whichever one delivers onNext last decides what the list shows.
        disposables.add(BusinessObservable.getBusinessAreasFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AreaEntity>>() {
                    @Override
                    public void onNext(List<AreaEntity> areaEntities) {
                        // The list is cleared before the size check, so an empty result also
                        // empties the list and shows the no-results view.
                        businessAreas.clear();

                        if (areaEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);

                            businessAreas.addAll(areaEntities);
                        }

                        // Rows are replaced wholesale, so the whole data set is reported as
                        // changed.
                        rvSelectBusinessArea.getAdapter().notifyDataSetChanged();
                    }

                    // On error a log is written and, since onComplete is not called, the refresh
                    // spinner is stopped here.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("getBusinessAreasFromDb", "onError()", e);
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    private void searchBusinessAreas(String query) {
        // The disposed search no longer calls back, so the new search's onComplete or onError is
        // what turns the spinner off.
        srlLoading.setRefreshing(true);

        // Disposing the earlier search stops it from writing stale rows over the new results. The
        // disposed observer stays in disposables until that container is cleared.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        // The assignment inside add() keeps the handle for the next call and also registers it in
        // disposables.
        disposables.add(searchDisposable = BusinessObservable.getBusinessAreasFromDb(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AreaEntity>>() {
                    @Override
                    public void onNext(List<AreaEntity> areaEntities) {
                        businessAreas.clear();

                        if (areaEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);

                            businessAreas.addAll(areaEntities);
                        }

                        rvSelectBusinessArea.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same handling as the full-list load: log the error, then stop the
                        // spinner.
                        Log.e("getBusinessAreasFromDb", "onError()", e);
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }
}
