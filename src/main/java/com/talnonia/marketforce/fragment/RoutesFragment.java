/*
 * Shows the sales routes in a list with pull-to-refresh and an empty-state panel. setData creates
 * the routes list, setUI hands that same list to the adapter, and setFunctionality hooks the swipe
 * gesture. onResume and each swipe run setRoutes, which empties the list, fetches routes from
 * SalesObservable on the io scheduler and refills the list on the main thread. The adapter and the
 * fetch share one list object, so it is cleared and appended to in place, never replaced.
 */
package com.talnonia.marketforce.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Route;
import com.talnonia.marketforce.data.observable.SalesObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.RoutesRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoutesFragment extends BaseFragment{
    /**
     * Both are read from the fragment arguments in setData and are null when their key is absent.
     */
    private String dateFrom, dateTo;

    @BindView(R.id.tb_routes)
    Toolbar tbRoutes;
    @BindView(R.id.rv_routes)
    RecyclerView rvRoutes;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    private RoutesRecyclerAdapter routesRecyclerAdapter;
    private List<Route> routes;

    public RoutesFragment(){
        super.setLayoutResAndMenuRes(R.layout.fragment_routes, R.menu.menu_routes);
    }

    @Override
    protected void setData() {
        super.setData();

        // The fragment must be created with an arguments bundle, or getArguments() returns null
        // and this line throws.
        dateFrom = getArguments().getString("bundle_date_from", null);
        dateTo   = getArguments().getString("bundle_date_to", null);

        // Made once here. setUI gives this same instance to the adapter, so later code must change
        // its contents rather than assign a new list.
        routes = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        super.setUI(tbRoutes);

        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvRoutes.setNestedScrollingEnabled(false);
        rvRoutes.setLayoutManager(new LinearLayoutManager(homeActivity));
        rvRoutes.setAdapter(new RoutesRecyclerAdapter(homeActivity, routes));
    }

    @Override
    protected void setFunctionality() {
        srlLoading.setOnRefreshListener(() -> refresh());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from another screen fetches the
        // routes again.
        setRoutes();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void setRoutes(){
        // Clearing and notifying before the request empties the rows while the spinner shows, so
        // onNext only has to append.
        srlLoading.setRefreshing(true);
        routes.clear();
        rvRoutes.getAdapter().notifyDataSetChanged();

        // The query runs on the io scheduler and the callbacks run on the main thread, because
        // they touch views.
        disposables.add(SalesObservable.getRoutesFromAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Route>>() {
                    @Override
                    public void onNext(List<Route> routeList) {
                        // An empty result shows the panel and leaves the list empty. A non-empty
                        // one hides the panel and appends, so 3 routes give 3 rows.
                        if(routeList.size() == 0) llNoResultsFound.setVisibility(View.VISIBLE);
                        else{
                            llNoResultsFound.setVisibility(View.GONE);
                            routes.addAll(routeList);
                        }

                        rvRoutes.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the same panel as an empty result, and the list stays
                        // empty from the clear before the request.
                        srlLoading.setRefreshing(false);
                        llNoResultsFound.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // The refresh spinner is stopped here on completion, or in onError on failure.
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    private void refresh(){
        setRoutes();
    }
}
