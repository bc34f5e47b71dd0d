/*
 * Bottom sheet that lists the given stores in a vertical RecyclerView through
 * StoresFilterRecyclerAdapter and closes when the filter button is tapped. The views are inflated
 * and bound in onCreate, which the dialog runs when it is first shown, so setUI can use rvStores
 * only from then on. The filter click only dismisses the sheet; no choice is passed out of the
 * dialog.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Store;
import com.talnonia.marketforce.userinterface.recycleradapter.StoresFilterRecyclerAdapter;

import java.util.List;

public class StoresFilterDialog extends BottomSheetDialog {

    /**
     * May be null; setUI then leaves the list without an adapter or layout manager.
     */
    private List<Store> stores;

    /**
     * Not retained; getInstance creates a new dialog for each call with its context and stores.
     */
    private static StoresFilterDialog storesFilterDialog;

    @BindView(R.id.rg_stores)
    RadioGroup rgStores;

    @BindView(R.id.rv_stores)
    RecyclerView rvStores;

    public StoresFilterDialog(Context context, List<Store> stores) {
        super(context);
        // Only the reference is kept; setUI hands this same list to the adapter.
        this.stores = stores;
    }

    /**
     * Each call builds a dialog bound to the given context and store list.
     */
    public static StoresFilterDialog getInstance(Context context, List<Store> stores) {
        return new StoresFilterDialog(context, stores);
    }

    // Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stores_filter);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    // Initialization
    private void setData(){

    }

    private void setUI(){
        // With a null list the setup is skipped, so the RecyclerView stays empty.
        if(stores != null){
            // Turned off so the RecyclerView does not pass nested scroll events to a scrolling
            // parent.
            rvStores.setNestedScrollingEnabled(false);
            rvStores.setLayoutManager(
                    new LinearLayoutManager(getContext())
            );

            rvStores.setAdapter(new StoresFilterRecyclerAdapter(getContext(), stores));
        }
    }

    private void setFunctionality(){

    }

    /**
     * Called through the btn_filter click listener that StoresFilterDialog_ViewBinding attaches;
     * it is not private so that class in the same package can call it.
     */
    @OnClick(R.id.btn_filter)
    protected void filter(){
        dismiss();
    }
}
