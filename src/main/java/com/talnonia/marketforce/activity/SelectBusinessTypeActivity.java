/*
 * Lets the user pick one business type and hands it back to the calling screen. On each resume the
 * list is filled from the local database through an RxJava stream. Typing in the search box, or
 * pulling to refresh while the box holds text, queries the server through Retrofit instead. Both
 * paths clear and refill the single businessTypes list the recycler adapter was built around, then
 * notify the adapter. The row the adapter reports as chosen is kept in businessType; Select
 * returns it in a result bundle, and Cancel just goes back.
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
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.TypeEntity;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.TypesResponse;
import com.talnonia.marketforce.data.observable.InventoryObservable;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectBusinessTypeRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectBusinessTypeActivity extends BaseActivity {
    @BindView(R.id.tb_select_business_type)
    Toolbar tbSelectBusinessType;
    @BindView(R.id.actv_search_business_types)
    AutoCompleteTextView actvSearchBusinessTypes;
    @BindView(R.id.rv_select_business_type)
    RecyclerView rvSelectBusinessType;
    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.ll_no_results_found)
    LinearLayout llNoResultsFound;

    /**
     * Backing list shared with the adapter. It is never replaced, only cleared and refilled,
     * because the adapter holds this same reference from setUI onward.
     */
    private List<Type> businessTypes;
    /**
     * The last type reported by the adapter's selection callback. It stays null until a row is
     * picked, and select() checks for that.
     */
    private Type businessType;
    /**
     * The most recent network search. Both callbacks compare their call against it to drop answers
     * from queries that have been superseded.
     */
    private Call<TypesResponse> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_business_type);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_business_type, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the database on every resume, so coming back to the screen replaces any
        // search results shown before.
        setBusinessTypes();
    }

    @Override
    protected void setData() {
        super.setData();
        // Must exist before setUI runs, because setUI hands this list to the adapter.
        businessTypes = new ArrayList<>();
        // A fresh bundle that receives the chosen type in select().
        mBundle = new Bundle();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectBusinessType);
        srlLoading.setColorSchemeResources(R.color.green, R.color.orange, R.color.purple, R.color.yellow);

        rvSelectBusinessType.setNestedScrollingEnabled(false);
        rvSelectBusinessType.setLayoutManager(new LinearLayoutManager(this));
        SelectBusinessTypeRecyclerAdapter businessTypeRecyclerAdapter = new SelectBusinessTypeRecyclerAdapter(this, businessTypes);
        // Only records the choice; the radio button state is handled separately by the checked
        // callback below.
        businessTypeRecyclerAdapter.setOnBusinessTypeSelected((businessType) -> this.businessType = businessType);
        businessTypeRecyclerAdapter.setOnItemChecked((position) -> {
            // Uncheck every visible row, then check the chosen one
            for (int index = 0; index < businessTypes.size(); index++) {
                // findViewHolderForAdapterPosition returns null for rows that have no bound view,
                // such as rows scrolled off screen, so those are skipped.
                SelectBusinessTypeRecyclerAdapter.ViewHolder vh = (SelectBusinessTypeRecyclerAdapter.ViewHolder) rvSelectBusinessType.findViewHolderForAdapterPosition(index);
                if (vh != null) {
                    vh.rbBusinessType.setChecked(false);
                }
            }
            SelectBusinessTypeRecyclerAdapter.ViewHolder vh = (SelectBusinessTypeRecyclerAdapter.ViewHolder) rvSelectBusinessType.findViewHolderForAdapterPosition(position);
            vh.rbBusinessType.setChecked(true);
        });
        rvSelectBusinessType.setAdapter(businessTypeRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearchBusinessTypes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke starts a new network call; the previous one is cancelled and
                // its response ignored, so only the latest query fills the list.
                searchBusinessTypes(editable.toString());
            }
        });
        srlLoading.setOnRefreshListener(() -> {
            // An empty box means no search is active, so refresh reloads the local list; otherwise
            // it repeats the server search for the current text.
            if (actvSearchBusinessTypes.getText().length() == 0) {
                setBusinessTypes();
            } else {
                searchBusinessTypes(actvSearchBusinessTypes.getText().toString());
            }
        });
    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.btn_select)
    protected void select() {
        if (businessType != null) {
            // The caller reads the type from the bundle stored under extra_data, using the key
            // bundle_business_type, when the result code is RESULT_OK.
            mBundle.putParcelable("bundle_business_type", businessType);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("extra_data", mBundle);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            // With nothing picked, the screen stays open and only a message is shown.
            showMessage(R.string.msg_business_type_not_selected);
        }

    }

    private void setBusinessTypes() {
        // Turned on here and turned off in onComplete or onError.
        srlLoading.setRefreshing(true);
        disposables.add(InventoryObservable.getBusinessTypesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<TypeEntity>>() {
                    @Override
                    public void onNext(List<TypeEntity> businessTypeEntities) {
                        // Cleared before the size check, so an empty result leaves the list empty
                        // instead of holding old rows.
                        businessTypes.clear();
                        if (businessTypeEntities.size() == 0) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            // Database entities are converted to Type so that both loading paths
                            // fill the same list.
                            businessTypes.addAll(inventoryRepository.toTypes(businessTypeEntities));
                        }
                        rvSelectBusinessType.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error onComplete is not called, so the refresh spinner is stopped here.
                        Log.e("getBusinessTypesFromDb", "onError()", e);
                        businessTypes.clear();
                        rvSelectBusinessType.getAdapter().notifyDataSetChanged();
                        llNoResultsFound.setVisibility(View.VISIBLE);
                        srlLoading.setRefreshing(false);
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                }));
    }

    private void searchBusinessTypes(String searchValue) {
        // The GIF bar marks a search in progress. Both callbacks hide it, unless the answer
        // belongs to an older call.
        givLoadingBar.setVisibility(View.VISIBLE);
        BusinessAPI businessAPI = APIClient.getInstance().create(BusinessAPI.class);
        // The query is scoped by the current user's first business membership as well as the
        // search text.
        Call<TypesResponse> call = businessAPI.getBusinessTypes(APIClient.getAuthHeader(this),
                DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getBusiness(), searchValue);
        if (searchCall != null) {
            // Cancelling the old call makes Retrofit end it in onFailure. That callback then
            // returns early, because searchCall no longer points to it.
            searchCall.cancel();
        }
        searchCall = call;
        call.enqueue(new Callback<TypesResponse>() {
            @Override
            public void onResponse(Call<TypesResponse> call, Response<TypesResponse> response) {
                // Retrofit runs these callbacks on the Android main thread, so views can be
                // touched here. The identity check ignores any response that is not from the
                // latest search. For example, typing "ab" starts call A and then call B; if A
                // answers after B, A's rows are discarded.
                if (call != searchCall) {
                    return;
                }
                if (response.isSuccessful()) {
                    businessTypes.clear();
                    // The body's results replace the whole list, and zero results show the
                    // no-results panel.
                    List<Type> types = response.body().getResults();
                    if (types.size() == 0) {
                        llNoResultsFound.setVisibility(View.VISIBLE);
                    } else {
                        llNoResultsFound.setVisibility(View.GONE);
                        businessTypes.addAll(types);
                    }
                    rvSelectBusinessType.getAdapter().notifyDataSetChanged();
                } else {
                    // A non-2xx response clears the previous rows and shows the no-results panel.
                    businessTypes.clear();
                    rvSelectBusinessType.getAdapter().notifyDataSetChanged();
                    llNoResultsFound.setVisibility(View.VISIBLE);
                }
                givLoadingBar.setVisibility(View.GONE);
                srlLoading.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<TypesResponse> call, Throwable t) {
                if (call != searchCall) {
                    return;
                }
                // A failed latest search leaves the rows already on screen in place but shows the
                // no-results panel.
                srlLoading.setRefreshing(false);
                llNoResultsFound.setVisibility(View.VISIBLE);
                givLoadingBar.setVisibility(View.GONE);
            }
        });
    }
}
