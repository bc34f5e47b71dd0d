/*
 * Shows a refreshable, searchable list of visits and offers buttons to add an outlet or a visit.
 * setData builds the shared visits list, and setUI hands that same list to the adapter. setVisits
 * and searchVisits then clear and refill it in place. Loads run on an I/O thread and deliver
 * results on the main thread. A reload happens on every resume, on every swipe, and whenever a
 * SyncUtilsCompleteEvent arrives between onStart and onStop. Edits in the search box rerun the
 * search. Both add buttons check runtime permissions before starting their activities.
 */
package com.talnonia.marketforce.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewVisitActivity;
import com.talnonia.marketforce.activity.SelectVisitTypeActivity;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.observable.SalesObservable;
import com.talnonia.marketforce.events.SyncUtilsCompleteEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.VisitsRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class VisitsFragment extends BaseFragment
{
    @BindView(R.id.tv_subtitle)            TextView                tvSubtitle;
    @BindView(R.id.actv_search_shelf_checks)AutoCompleteTextView    actvSearchVisits;
    @BindView(R.id.tb_visits)              Toolbar                 tbVisits;
    @BindView(R.id.giv_loading_bar)        GifImageView            givLoadingBar;
    @BindView(R.id.srl_loading)            SwipeRefreshLayout      srlLoading;
    @BindView(R.id.rv_visits)              RecyclerView            rvVisits;
    @BindView(R.id.ll_no_results_found)    LinearLayout            llNoResultsFound;

    /**
     * Request code used by both permission requests, so results from the two buttons carry the
     * same code.
     */
    private final int REQUEST_PERMISSION = 1;

    private String dateFrom, dateTo;
    /**
     * Backing list for the adapter set in setUI. It is only cleared and refilled, never
     * reassigned, because the adapter keeps this exact instance.
     */
    private List<VisitEntity> visits;
    /**
     * When non-null, setVisits reads this business's visits from the repository, and addNewVisit
     * goes straight to visit-type selection for it.
     */
    private Business business;
    private HashMap<String, Object> filters;
    /**
     * The most recent search subscription, disposed when a newer search starts.
     */
    private Disposable searchDisposable;

    @Override
    public void onStart()
    {
        super.onStart();

        // Registered only while started, so sync events that arrive while the fragment is stopped
        // are not delivered here; the unregister in onStop must stay paired with this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reloading on every resume means visits added in the activities this fragment launches
        // show up on return.
        setVisits();
    }

    public VisitsFragment()
    {
        // Layout and menu ids are handed to the base class at construction, before any view
        // exists.
        super.setLayoutResAndMenuRes(R.layout.fragment_visits, R.menu.menu_visits);
    }

    @Override
    protected void setData()
    {
        super.setData();

        // getArguments() must be non-null here; either date is null when its key is absent.
        dateFrom = getArguments().getString("bundle_date_from", null);
        dateTo = getArguments().getString("bundle_date_to", null);
        // Created here because setUI passes this list to the adapter, so setData must run first.
        visits = new ArrayList<>();
        filters = new HashMap<>();
    }

    @Override
    protected void setUI()
    {
        super.setUI(tbVisits);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvVisits.setNestedScrollingEnabled(false);
        rvVisits.setLayoutManager(new LinearLayoutManager(homeActivity));
        rvVisits.setAdapter(new VisitsRecyclerAdapter(homeActivity, visits));
    }

    @Override
    protected void setFunctionality()
    {
        actvSearchVisits.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Every edit, including deleting characters, runs a new database query and adds
                // one more subscription.
                searchVisits(s.toString());
            }
        });

        // A swipe reruns whichever load matches the box: the full list when it is empty, otherwise
        // the search for its current text.
        srlLoading.setOnRefreshListener(() ->
        {
            if (actvSearchVisits.getText().length() == 0)
                setVisits();
            else
                searchVisits(actvSearchVisits.getText().toString());
        });
    }

    /**
     * Same choice as the swipe listener, used when a sync event arrives.
     */
    private void refresh()
    {
        if (actvSearchVisits.getText().length() == 0)
            setVisits();
        else
            searchVisits(actvSearchVisits.getText().toString());
    }

    /**
     * MAIN thread mode is needed because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshVisitEvent(SyncUtilsCompleteEvent event)
    {
        refresh();
    }

    private void setVisits()
    {
        srlLoading.setRefreshing(true);

        // The business branch reads synchronously from the repository, so the spinner is stopped
        // right away.
        if (business != null)
        {
            visits.addAll(businessRepository.getBusinessEntity(business.getId()).visits);
            srlLoading.setRefreshing(false);
        }
        else
        {
            // Query on Schedulers.io(), results observed on the main thread so the callbacks may
            // touch views; the subscription is kept in disposables.
            disposables.add(SalesObservable.getVisitsFromDb()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<VisitEntity>>()
                    {
                        @Override
                        public void onNext(List<VisitEntity> tmpVisits)
                        {
                            // Clearing first makes each emission replace the list instead of
                            // appending to it.
                            visits.clear();

                            Log.e("getVisit", "count:  " + tmpVisits.size());

                            // An empty result shows the no-results panel and leaves the list
                            // empty; any other size hides the panel and fills the list.
                            if (tmpVisits.size() == 0)
                                llNoResultsFound.setVisibility(View.VISIBLE);
                            else
                            {
                                llNoResultsFound.setVisibility(View.GONE);
                                visits.addAll(tmpVisits);
                            }
                            // The adapter must be told after the list changes in place, or it
                            // keeps drawing the old rows.
                            rvVisits.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable throwable)
                        {
                            Log.e("setVisitsError", throwable.getLocalizedMessage()+"");
                            srlLoading.setRefreshing(false);
                        }

                        @Override
                        public void onComplete()
                        {
                            // The spinner stops only when the stream completes.
                            srlLoading.setRefreshing(false);
                        }
                    }));
        }

    }

    private void searchVisits(String query)
    {
        // While a search runs, the subtitle is hidden and the GIF loader is shown; onComplete
        // hides the loader again.
        tvSubtitle.setVisibility(View.GONE);
        givLoadingBar.setVisibility(View.VISIBLE);
        srlLoading.setRefreshing(true);

        // Same flow as setVisits, but filtered by the query text.
        if (searchDisposable != null)
            searchDisposable.dispose();
        disposables.add(searchDisposable = SalesObservable.getVisitsFromDb(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<VisitEntity>>()
                {
                    @Override
                    public void onNext(List<VisitEntity> tmpVisits)
                    {
                        visits.clear();

                        if (tmpVisits.size() == 0)
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        else
                        {
                            llNoResultsFound.setVisibility(View.GONE);
                            visits.addAll(tmpVisits);
                        }
                        rvVisits.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable)
                    {
                        Log.e("setVisitsError", throwable.getLocalizedMessage()+"");
                        srlLoading.setRefreshing(false);
                        givLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete()
                    {
                        srlLoading.setRefreshing(false);
                        givLoadingBar.setVisibility(View.GONE);
                    }
                }));
    }

    @OnClick(R.id.btn_add_new_outlet)
    void addNewOutlet()
    {
        // Runtime permission checks apply from API 23; on older versions the code goes straight to
        // selectCustomerType.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // If any one of location, camera or storage is missing, all three are requested
            // together.
            if(getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED ||
                    getContext().checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED ||
                    getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED)
            {
                requestPermissions(
                        new String[]
                                { Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        REQUEST_PERMISSION);

                // Returns without calling selectCustomerType, so this tap does not go on to the
                // next step.
                return;
            }
        }

        // Reached only when all three permissions are held, or on API levels below 23.
        selectCustomerType();
    }

    @OnClick(R.id.btn_add_new_visit)
    void addNewVisit()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // This button needs only camera and storage, not location.
            if (getContext().checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED ||
                    getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED)
            {
                ((AppCompatActivity) getContext()).requestPermissions(
                        new String[]
                                { Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        REQUEST_PERMISSION);

                // The request goes through the host activity, so its result reaches the activity
                // rather than this fragment; getContext() must be an AppCompatActivity or the cast
                // throws.
                return;
            }
        }

        // With no business set, the shared data bundle goes unchanged to AddNewVisitActivity.
        if (business == null)
        {
            Intent newVisitActivityIntent = new Intent(homeActivity, AddNewVisitActivity.class);
            newVisitActivityIntent.putExtra("extra_data", data);
            startActivity(newVisitActivityIntent);
        }
        else
        {
            // With a known business, a Visit is prefilled so the user skips choosing a business.
            Visit visit = new Visit();
            // Copies the customer's name onto the business object itself, so the change stays on
            // this field after the call.
            business.setName(business.getCustomer().getName());
            visit.setBusiness(business);
            visit.setCustomer(business.getCustomer().getId());
            // Stored in the shared data bundle, so "bundle_visit" remains in it for any later
            // intent built from data.
            data.putParcelable("bundle_visit", visit);
            Intent selectVisitTypeIntent = new Intent(homeActivity, SelectVisitTypeActivity.class);
            selectVisitTypeIntent.putExtra("extra_data", data);
            startActivity(selectVisitTypeIntent);
        }
    }
}
