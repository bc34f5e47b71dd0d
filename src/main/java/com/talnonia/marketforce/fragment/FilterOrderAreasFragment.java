/*
 * Shows the business areas stored in the local database as a checkable list and reports the
 * checked areas through OnUpdateFilter. setUI and setFunctionality use the lists and filter map
 * that setData creates, so setData has to run first. setUI attaches an adapter over businessAreas,
 * and setFunctionality starts an RxJava query whose result replaces that list's contents on the
 * main thread. Because the adapter and the fragment share the same list, adapter positions match
 * list indexes. Each checkbox change rebuilds the selection and passes it to the listener.
 */
package com.talnonia.marketforce.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.userinterface.recycleradapter.SelectMultipleBusinessAreasRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FilterOrderAreasFragment extends BaseFragment {

    /**
     * The same list instance is handed to the adapter in setUI. It is cleared and refilled in
     * place, never replaced, so the adapter keeps seeing the current data.
     */
    private List<AreaEntity> businessAreas;
    /**
     * Rebuilt as a new list on each checkbox change, so a listener that kept an earlier list does
     * not see later changes.
     */
    private List<AreaEntity> selectedBusinessAreas;
    /**
     * The filter map passed in under bundle_filters, or an empty map when there are no arguments
     * or no such entry.
     */
    private HashMap<String, Object> filters;

    @BindView(R.id.rv_areas) RecyclerView rvSelectBusinessArea;
    @BindView(R.id.ll_no_results_found) LinearLayout llNoResultsFound;

    private OnUpdateFilter onUpdateFilter;

    public FilterOrderAreasFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_filter_order_areas, NO_MENU);
    }

    @Override
    protected void setData() {
        super.setData();
        businessAreas = new ArrayList<>();
        selectedBusinessAreas = new ArrayList<>();

        if (getArguments() != null && getArguments().getSerializable("bundle_filters") != null){
            filters = (HashMap<String, Object>) getArguments().getSerializable("bundle_filters");
        } else {
            filters = new HashMap<>();
        }
    }

    @Override
    protected void setUI() {

        if (filters.containsKey("area") && filters.get("area") != null){
            String selectedAreas = String.valueOf(filters.get("area"));
        }

        // Objects.requireNonNull throws NullPointerException if the fragment has no view yet.
        // jumpDrawablesToCurrentState finishes any running drawable state animations.
        Objects.requireNonNull(getView()).jumpDrawablesToCurrentState();
        rvSelectBusinessArea.setNestedScrollingEnabled(false);
        rvSelectBusinessArea.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectMultipleBusinessAreasRecyclerAdapter adapter = new SelectMultipleBusinessAreasRecyclerAdapter(getContext(), businessAreas);
        // Each selection change in the adapter triggers a full recount of checked rows; the entity
        // passed in is not used.
        adapter.setOnBusinessAreaSelected(entity -> onCheckedChanged());
        rvSelectBusinessArea.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        setBusinessAreas();
    }

    private void setBusinessAreas(){
        // The subscription is added to disposables so it can be disposed with the fragment's other
        // subscriptions. The query runs on the io scheduler, and onNext runs on the main thread,
        // where views may be touched.
        disposables.add(BusinessObservable.getBusinessAreasFromDb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AreaEntity>>() {
                    @Override
                    public void onNext(List<AreaEntity> branches) {
                        businessAreas.clear();
                        // An empty result shows the no-results layout and leaves the list empty;
                        // any other result hides that layout and copies every area in. The adapter
                        // is notified in both cases, so old rows are removed.
                        if (branches.size() == 0 ) {
                            llNoResultsFound.setVisibility(View.VISIBLE);
                        } else {
                            llNoResultsFound.setVisibility(View.GONE);
                            businessAreas.addAll(branches);
                        }

                        rvSelectBusinessArea.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the list keeps whatever it held before.
                        Log.e("getBusinessAreasFromDb", "onError()", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Does nothing when no listener is set. Otherwise it walks adapter positions 0 to
     * getItemCount()-1 and adds businessAreas.get(i) for each position whose view holder is found
     * and has its checkbox ticked. Example: with three areas and rows 0 and 2 ticked, the listener
     * gets a list of the first and third areas.
     */
    public void onCheckedChanged(){
        if (onUpdateFilter != null){
            selectedBusinessAreas = new ArrayList<>();
            SelectMultipleBusinessAreasRecyclerAdapter adapter = (SelectMultipleBusinessAreasRecyclerAdapter) rvSelectBusinessArea.getAdapter();
            for (int i = 0; i < adapter.getItemCount() ; i++){
                SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder viewHolder = (SelectMultipleBusinessAreasRecyclerAdapter.ViewHolder) rvSelectBusinessArea.findViewHolderForAdapterPosition(i);

                if (viewHolder != null && viewHolder.cbBusinessArea.isChecked()){
                    selectedBusinessAreas.add(businessAreas.get(i));
                }
            }

            onUpdateFilter.onUpdateFilter(selectedBusinessAreas);
        }
    }

    public void setOnUpdateFilter(OnUpdateFilter onUpdateFilter) {
        this.onUpdateFilter = onUpdateFilter;
    }

    /**
     * Lets the host receive the current selection, which may be an empty list.
     */
    public interface OnUpdateFilter {
        void onUpdateFilter(List<AreaEntity> selectedAreas);
    }
}
