/*
 * Lists merchandising categories from the local database. Each resume and each pull-to-refresh
 * runs the same load. That load clears and refills the categories list given to the adapter and
 * shows or hides the no-results panel. A failed load logs the error, stops the spinner and shows a
 * short toast.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.CategoryEntity;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectMerchCategoryRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SelectMerchCategoryActivity extends BaseActivity {
    @BindView(R.id.tb_select_category)
    Toolbar tbSelectCategory;
    @BindView(R.id.actv_search_categories)
    AutoCompleteTextView actvSearchCategories;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_select_category)
    RecyclerView rvSelectCategory;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * Created in setData and afterwards only cleared and refilled, since the adapter keeps this
     * reference.
     */
    private List<CategoryEntity> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the product selection menu resource.
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means the list matches the database whenever the screen comes
        // back to the front.
        setCategories();
    }

    @Override
    protected void setData() {
        super.setData();
        // Must exist before setUI builds the adapter around it.
        categories = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectCategory);
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);
        rvSelectCategory.setNestedScrollingEnabled(false);
        rvSelectCategory.setLayoutManager(new LinearLayoutManager(this));
        rvSelectCategory.setAdapter(new SelectMerchCategoryRecyclerAdapter(this, categories));
    }

    @Override
    protected void setFunctionality() {
        // Refresh and resume both end in setCategories.
        srlLoading.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        setCategories();
    }

    private void setCategories() {
        // The spinner is turned on here and off in onComplete or onError.
        srlLoading.setRefreshing(true);
        disposables.add(MerchandisingObservable.getCategoriesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CategoryEntity>>() {
                    @Override
                    public void onNext(List<CategoryEntity> categoryEntities) {
                        // Cleared first, so an empty result leaves no stale rows.
                        categories.clear();
                        if (categoryEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            categories.addAll(categoryEntities);
                        }
                        rvSelectCategory.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getcategoriesFromDb", "onError " + e.getMessage());
                        srlLoading.setRefreshing(false);
                        // Rows from any earlier load stay on screen; only the toast reports the
                        // failure.
                        Toast.makeText(SelectMerchCategoryActivity.this, "Could not load categories", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                })
        );
    }
}
