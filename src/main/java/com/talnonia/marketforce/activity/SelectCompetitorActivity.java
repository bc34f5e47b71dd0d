/*
 * Shows competitors from the local database and narrows them as the user types. On resume the
 * whole list is loaded through an RxJava stream. Each edit of the search box runs a filtered
 * database query instead, and pull-to-refresh picks between the two by whether the box is empty.
 * Both paths clear and refill the one competitorEntities list the adapter was built with, then
 * notify it. This class sets no activity result.
 */
package com.talnonia.marketforce.activity;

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

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.CompetitorsRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SelectCompetitorActivity extends BaseActivity {
    @BindView(R.id.tb_select_competior)
    Toolbar tbSelectCompetitor;
    @BindView(R.id.actv_search_competitors)
    AutoCompleteTextView actvSearchCompetiors;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_select_competitor)
    RecyclerView rvSelectCompetitor;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * Created when the field is initialised, so it exists before setUI hands it to the adapter.
     * Later loads change it in place instead of replacing it.
     */
    private List<CompetitorEntity> competitorEntities = new ArrayList<>();

    /**
     * The current search subscription, kept so that the next keystroke can dispose of it.
     */
    private DisposableObserver<List<CompetitorEntity>> searchObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_competitor);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, but returning true still lets the options menu be shown.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the full list, replacing any filtered results.
        setCompetitors();
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectCompetitor);
        if (getSupportActionBar() != null) {
            // Hides the toolbar's up arrow.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);
        rvSelectCompetitor.setNestedScrollingEnabled(false);
        rvSelectCompetitor.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCompetitor.setAdapter(new CompetitorsRecyclerAdapter(this, competitorEntities));
    }

    @Override
    protected void setFunctionality() {
        actvSearchCompetiors.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchCompetitors(editable.toString());
            }
        });
        srlLoading.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Empty text means no filter, so the full list is reloaded; otherwise the current text is
        // searched again.
        if (actvSearchCompetiors.getText().length() == 0) {
            setCompetitors();
        } else {
            searchCompetitors(actvSearchCompetiors.getText().toString());
        }
    }

    private void setCompetitors() {
        // This path does not turn the spinner on. It only turns it off when the stream ends, which
        // covers a pull-to-refresh that has already started it.
        disposables.add(MerchandisingObservable.getCompetitorsFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CompetitorEntity>>() {
                    @Override
                    public void onNext(List<CompetitorEntity> competitorEntities) {
                        // The outer field is named explicitly because the parameter shadows it.
                        SelectCompetitorActivity.this.competitorEntities.clear();
                        // An empty result still clears the list, so stale rows disappear and the
                        // no-results panel shows.
                        if (competitorEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            SelectCompetitorActivity.this.competitorEntities.addAll(competitorEntities);
                        }
                        rvSelectCompetitor.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error skips onComplete, so the spinner is stopped here as well.
                        Log.d("getcompesFromDb", "onError " + e.getMessage());
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                })
        );
    }

    /**
     * Each keystroke disposes the previous search before subscribing, so an older query cannot
     * finish after a later one.
     */
    private void searchCompetitors(String searchValue) {
        givLoadingBar.setVisibility(View.VISIBLE);
        if (searchObserver != null) {
            searchObserver.dispose();
        }
        // The new observer is stored for the next dispose and is also added to disposables
        // alongside the full-list loads.
        disposables.add(searchObserver = MerchandisingObservable.getCompetitorsFromDb(searchValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CompetitorEntity>>() {
                    @Override
                    public void onNext(List<CompetitorEntity> competitorEntities) {
                        SelectCompetitorActivity.this.competitorEntities.clear();
                        if (competitorEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            SelectCompetitorActivity.this.competitorEntities.addAll(competitorEntities);
                        }
                        // The GIF bar stays visible after rows arrive, until onComplete or onError
                        // hides it.
                        rvSelectCompetitor.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list keeps whatever rows it already had; only the loading
                        // indicators are cleared.
                        Log.d("getcompesFromDb", "onError " + e.getMessage());
                        srlLoading.setRefreshing(false);
                        givLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                        givLoadingBar.setVisibility(View.GONE);
                    }
                })
        );
    }
}
