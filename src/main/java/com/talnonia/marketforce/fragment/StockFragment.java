/*
 * Hosts a stock screen with three tabs (in stock, low stock and out of stock) that share one
 * search field and one loading GIF. setUI creates a StockTabFragment for each tab, gives it the
 * shared views and its type string, and places the tabs in a ViewPager tied to the TabLayout. The
 * sort-and-filter row and the button both open a store filter dialog.
 */
package com.talnonia.marketforce.fragment;

import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Store;
import com.talnonia.marketforce.dialog.StoresFilterDialog;
import com.talnonia.marketforce.userinterface.viewpageradapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StockFragment extends BaseFragment{
    @BindView(R.id.tb_stocks)
    Toolbar tbStocks;
    @BindView(R.id.actv_search_stock)
    AutoCompleteTextView actvSearchStock;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;
    @BindView(R.id.tl_stock)
    TabLayout tlStocks;
    @BindView(R.id.vp_stocks)
    ViewPager vpStocks;

    public StockFragment(){
        super.setLayoutResAndMenuRes(R.layout.fragment_stocks, R.menu.menu_stocks);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tabs aren't restored from saved state: each needs the search field and loading GIF
        // that setUI hands it, so setUI makes them again.
        super.onCreate(null);
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {
        super.setUI(tbStocks);

        // Each tab must receive its search field, GIF and type before the pager builds its view,
        // because the tab uses them in setUI, setFunctionality and its queries.
        StockTabFragment inStockFragment = new StockTabFragment();
        inStockFragment.setActvSearchStock(actvSearchStock);
        inStockFragment.setGivLoadingBar(givLoadingBar);
        // The tab passes this string unchanged to InventoryObservable.filterStockFromDb.
        inStockFragment.setType("IN_STOCK");

        StockTabFragment lowStockFragment = new StockTabFragment();
        lowStockFragment.setActvSearchStock(actvSearchStock);
        lowStockFragment.setGivLoadingBar(givLoadingBar);
        lowStockFragment.setType("LOW_STOCK");

        StockTabFragment outOfStockFragment = new StockTabFragment();
        outOfStockFragment.setActvSearchStock(actvSearchStock);
        outOfStockFragment.setGivLoadingBar(givLoadingBar);
        outOfStockFragment.setType("OUT_OF_STOCK");

        // The child fragment manager is used because the tabs are nested in this fragment.
        // addFragment returns the adapter, which lets the three calls chain.
        vpStocks.setAdapter(new ViewPagerAdapter(getChildFragmentManager())
                .addFragment(inStockFragment, getString(R.string.tab_in_stock))
                .addFragment(lowStockFragment, getString(R.string.tab_low_stock))
                .addFragment(outOfStockFragment, getString(R.string.tab_out_of_stock)));
        vpStocks.setCurrentItem(0);
        // Called after setAdapter, so the TabLayout builds one tab per page from the adapter's
        // titles.
        tlStocks.setupWithViewPager(vpStocks);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick({R.id.ll_sort_and_filter, R.id.btn_sort_and_filter})
    protected void sortAndFilter(){
        // The filter dialog is filled with placeholder stores
        List<Store> stores = new ArrayList<>();

        // Four stores with the same name are built, so the dialog is always given four entries.
        for(int i = 0; i < 4; i++) {
            Store store = new Store();
            store.setName("My store");

            stores.add(store);
        }

        StoresFilterDialog.getInstance(getContext(), stores).show();
    }
}
