/*
 * One tab of the stock screen that lists stock records of a single type. The parent supplies the
 * shared search field, the loading GIF and the type through setters before the view is built.
 * onResume and a swipe with an empty search field load records of that type with setStock. Typing
 * in the field, or a swipe with text in it, runs searchStock instead. While the tab is started, a
 * SyncUtilsCompleteEvent from EventBus runs the same choice. Both queries replace the contents of
 * one list that the adapter shares, on the main thread.
 */
package com.talnonia.marketforce.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.StockEntity;
import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.events.SyncUtilsCompleteEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.StockRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class StockTabFragment extends BaseFragment{
    /**
     * Not bound from this layout: the parent owns this field and the GIF, and every tab gets the
     * same instances.
     */
    private AutoCompleteTextView actvSearchStock;
    private GifImageView givLoadingBar;

    /**
     * Set by the parent and passed to filterStockFromDb. When it is null, setUI attaches no
     * adapter.
     */
    private String type;

    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.rv_stocks)
    RecyclerView rvStocks;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * The adapter holds this instance, so results are copied into it rather than assigned.
     */
    private List<StockEntity> stockList;

    public StockTabFragment(){
        super.setLayoutResAndMenuRes(R.layout.fragment_stocks_tab, NO_MENU);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads by type and ignores any text in the search field.
        setStock();
    }

    @Override
    protected void setData() {
        super.setData();
        stockList = new ArrayList<>();
    }

    @Override
    protected void setUI() {
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        // The list gets its layout manager and adapter only when setType was called before the
        // view was built.
        if(this.type != null) {
            rvStocks.setNestedScrollingEnabled(false);
            rvStocks.setLayoutManager(new LinearLayoutManager(homeActivity));
            rvStocks.setAdapter(new StockRecyclerAdapter(homeActivity, stockList));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means sync events reach only a
        // started tab, and the pair stays balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setFunctionality() {
        // Every tab adds its own watcher to the shared field, so one edit starts a search in each
        // tab that has reached this point.
        actvSearchStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every change, including deleting the last character, which searches with
                // an empty string.
                searchStock(editable.toString());
            }
        });

        // An empty field reloads by type. Any text repeats the current search, so a swipe keeps
        // the filtered view.
        srlLoading.setOnRefreshListener(() -> {
            if(actvSearchStock.getText().length() == 0) setStock();
            else searchStock(actvSearchStock.getText().toString());
        });
    }

    /**
     * Uses the same rule as the swipe listener, so a sync event keeps whichever view is showing.
     */
    private void refresh(){
        if(actvSearchStock.getText().length() == 0) setStock();
        else searchStock(actvSearchStock.getText().toString());
    }

    /**
     * The MAIN thread mode delivers the event on the UI thread, which refresh needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSalesEvent(SyncUtilsCompleteEvent event) {
        refresh();
    }

    private void setStock(){
        // The list is not cleared here. onNext clears it when results arrive, so the old rows stay
        // visible until then.
        srlLoading.setRefreshing(true);

        disposables.add(InventoryObservable.filterStockFromDb(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<StockEntity>>() {
                    @Override
                    public void onNext(List<StockEntity> stocks) {
                        // Clearing first makes each result replace the list. For example, 5
                        // records then 2 leave 2 rows, not 7.
                        Log.d("getSTOCK", "FETCHED " + stocks.size());

                        stockList.clear();

                        if(stocks.size() == 0) llNoResultsFound.setVisibility(View.VISIBLE);
                        else{
                            llNoResultsFound.setVisibility(View.GONE);
                            stockList.addAll(stocks);
                        }
                        rvStocks.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the spinner but leaves the list and the panel as they
                        // were.
                        Log.d("getSTOCK", "onError "  + e.getMessage());
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("getOrderProductsFromDb", "onComplete");
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    private void searchStock(String filter){
        // Searches show the shared GIF instead of this tab's swipe spinner.
        givLoadingBar.setVisibility(View.VISIBLE);

        // Only the typed text is passed. The tab's type is not part of this query.
        disposables.add(InventoryObservable.searchStockFromDb(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<StockEntity>>() {
                    @Override
                    public void onNext(List<StockEntity> stocks) {
                        stockList.clear();

                        if(stocks.size() == 0) llNoResultsFound.setVisibility(View.VISIBLE);
                        else{
                            llNoResultsFound.setVisibility(View.GONE);
                            stockList.addAll(stocks);
                        }
                        rvStocks.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("getOrderProductsFromDb", "onError "  + e.getMessage());
                        // The GIF is hidden on both failure and completion.
                        givLoadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("getOrderProductsFromDb", "onComplete");
                        givLoadingBar.setVisibility(View.GONE);
                    }
                }));
    }

    public void setActvSearchStock(AutoCompleteTextView actvSearchStock){
        this.actvSearchStock = actvSearchStock;
    }

    public void setGivLoadingBar(GifImageView givLoadingBar){
        this.givLoadingBar = givLoadingBar;
    }

    /**
     * Must be called before the view is created, because setUI checks it.
     */
    public void setType(String type) {
        this.type = type;
    }
}
