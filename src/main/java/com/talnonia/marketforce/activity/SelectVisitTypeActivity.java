/*
 * Lets the user pick a visit type for the visit passed in "bundle_visit", then hands the updated
 * visit to AddVisitActivity. SalesObservable reads visit types from the database on an IO thread,
 * and the rows are copied into the `types` list that the adapter shows. That list must stay the
 * same instance the adapter was given. A load runs on every resume, on swipe-to-refresh, and on
 * each SalesSyncEvent while the activity is started. Both ways forward (tapping a row or pressing
 * continue) write the visit back into mBundle before starting the next screen.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.VisitTypeEntity;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.data.observable.SalesObservable;
import com.talnonia.marketforce.events.SalesSyncEvent;
import com.talnonia.marketforce.service.OneLocationHistoryService;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectVisitTypeRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectVisitTypeActivity extends BaseActivity {

    @BindView(R.id.tb_select_visit_type)
    Toolbar tbSelectVisitType;

    @BindView(R.id.tv_alert)
    TextView tvAlert;

    @BindView(R.id.rv_visit_type)
    RecyclerView rvVisitType;

    @BindView(R.id.srl_loading)
    SwipeRefreshLayout srlLoading;

    // Data
    private List<VisitTypeEntity> types;
    /**
     * Read from the bundle in setData. setUI, the row callback and continueToQuestions all
     * dereference it, so the bundle must carry a visit under "bundle_visit".
     */
    private Visit visit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visit_type);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_visit_type, menu);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the activity unregisters here, SalesSyncEvent refreshes reach it only between
        // onStart and onStop.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up types that were stored while another screen was in
        // front.
        setVisitTypes();
    }

    @Override
    protected void setData() {
        super.setData();

        visit = mBundle.getParcelable("bundle_visit");
        // Starts empty and is filled only by setVisitTypes. The adapter keeps a reference to this
        // instance, so refreshes change its contents and never replace the object.
        types = new ArrayList<>();

        Intent intent = new Intent(this, OneLocationHistoryService.class);
        startService(intent);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectVisitType);

        // The resource text is joined directly to the business name, so any space or separator
        // must be part of the string resource.
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(visit.getBusiness().getName()));

        rvVisitType.setNestedScrollingEnabled(false);
        rvVisitType.setLayoutManager(new LinearLayoutManager(this));

        SelectVisitTypeRecyclerAdapter adapter = new SelectVisitTypeRecyclerAdapter(this, types);
        // A tapped row goes through salesRepository.toType and is stored with setTypeInfo. The
        // visit is then written back under "bundle_visit", and the whole bundle travels as
        // "extra_data".
        adapter.setOnVisitTypeSelected((type) -> {
            visit.setTypeInfo(salesRepository.toType(type));
            mBundle.putParcelable("bundle_visit", visit);

            Intent intent = new Intent(this, AddVisitActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
        });

        rvVisitType.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        // Pull-to-refresh runs the same load as onResume and the sync event.
        srlLoading.setOnRefreshListener(this::setVisitTypes);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSalesEvent(SalesSyncEvent event) {
        setVisitTypes();
    }

    private void setVisitTypes() {
        // The spinner is switched on before the query starts and is switched off only in onError
        // or onComplete.
        srlLoading.setRefreshing(true);

        // The subscription goes into disposables. The query runs on Schedulers.io() and results
        // come back on the main thread, where the views are updated.
        disposables.add(SalesObservable.getVisitTypesFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<VisitTypeEntity>>() {
                    @Override
                    public void onNext(List<VisitTypeEntity> visitTypeEntities) {
                        // Each emission replaces every row, so if the query emits more than once,
                        // the last emission is what the list shows.
                        types.clear();
                        types.addAll(visitTypeEntities);
                        // This relies on setUI having already set the adapter; getAdapter()
                        // returns null before that.
                        rvVisitType.getAdapter().notifyDataSetChanged();
                    }

                    // On error the spinner stops and a message is shown; the list keeps its old
                    // contents.
                    @Override
                    public void onError(Throwable e) {
                        srlLoading.setRefreshing(false);
                        Toast.makeText(SelectVisitTypeActivity.this, "Could not load visit types.",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        srlLoading.setRefreshing(false);
                    }
                })
        );
    }

    @OnClick(R.id.btn_continue)
    protected void continueToQuestions() {
        Type visitType = new Type();
        visit.setVisitType(visitType);
        mBundle.putParcelable("bundle_visit", visit);

        Intent intent = new Intent(this, AddVisitActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

}
