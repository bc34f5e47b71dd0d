/*
 * Shows the user's itinerary entries in a two-column grid, with pull-to-refresh and a no-results
 * view. The constructor passes the layout and menu to BaseFragment, which also supplies
 * homeActivity, the disposables container and the setData, setUI and setFunctionality steps this
 * class extends. Each resume or pull starts an RxJava request whose result arrives on the main
 * thread and replaces the contents of the shared itinerary list. The spinner stops when the
 * request completes or fails.
 */
package com.talnonia.marketforce.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Itinerary;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.ItineraryRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ItineraryFragment extends BaseFragment {


    @BindView(R.id.tb_itinerary)
    Toolbar tbItinerary;
    @BindView(R.id.rv_itinerary)
    RecyclerView rvItinerary;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;
    private List<Itinerary> itinerary;
    private ItineraryRecyclerAdapter itineraryRecyclerAdapter;
    private String dateFrom;
    private String dateTo;

    public ItineraryFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_itinerary, R.menu.menu_itinerary);
    }

    @Override
    protected void setData() {
        super.setData();
        // getArguments() must be set, because both dates are read directly from it; each date
        // defaults to null when its key is absent.
        dateFrom = getArguments().getString("bundle_date_from", null);
        dateTo = getArguments().getString("bundle_date_to", null);
        itinerary = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        super.setUI(tbItinerary);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        // Shows two items per row and scrolls vertically; the adapter holds the same itinerary
        // list that onNext refills.
        rvItinerary.setNestedScrollingEnabled(false);
        rvItinerary.setLayoutManager(new GridLayoutManager(homeActivity, 2, GridLayoutManager.VERTICAL, false));
        itineraryRecyclerAdapter = new ItineraryRecyclerAdapter(homeActivity, itinerary);
        rvItinerary.setAdapter(itineraryRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        srlLoading.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onResume() {
        super.onResume();
        setItineraryEntries();
    }

    private void setItineraryEntries() {
        srlLoading.setRefreshing(true);

        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // touching the views is allowed; the subscription is added to disposables.
        disposables.add(MerchandisingObservable.getItinerariesFromAPI().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<Itinerary>>() {
            @Override
            protected void onStart() {
            }

            @Override
            public void onNext(List<Itinerary> newItinerary) {
                // Clearing before refilling keeps the adapter's list reference while dropping old
                // entries. The spinner keeps turning until onComplete.
                itinerary.clear();
                if (newItinerary.size() == 0) {
                    llNoResultsFound.setVisibility(View.VISIBLE);
                } else {
                    itinerary.addAll(newItinerary);
                    llNoResultsFound.setVisibility(View.GONE);
                }
                rvItinerary.getAdapter().notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                // On error, the stack trace is printed, the spinner stops and the no-results view
                // is shown.
                e.printStackTrace();
                srlLoading.setRefreshing(false);
                llNoResultsFound.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                srlLoading.setRefreshing(false);
            }
        }));


    }

    private void refresh() {
        setItineraryEntries();
    }


}
