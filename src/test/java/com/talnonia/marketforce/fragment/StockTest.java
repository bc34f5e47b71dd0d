package com.talnonia.marketforce.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.SalesAppTest;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.service.InventorySyncService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class StockTest extends SalesAppTest {

    /**
     * The names listed in the given tab of the stock screen: in stock, low stock, out of stock.
     */
    static String listed(HomeActivity home, int tab) throws InterruptedException {
        ViewPager tabs = home.findViewById(R.id.vp_stocks);
        tabs.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab).getView().findViewById(R.id.rv_stocks);
        waitFor(() -> rows(rows).getChildCount() > 0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(';');
        }
        return names.toString();
    }

    /**
     * Changes a product on the backend, as the business's office would.
     */
    static void changeOnBackend(String product, String json) throws Exception {
        call("PATCH", "business/products/" + product + "/", json);
    }

    @Test
    public void stockLevelsAreListedByStatusAndRefreshedFromTheBackend() throws Exception {
        HomeActivity home = open(R.id.action_stocks);
        assertEquals("Orange Soda 500ml;", listed(home, 0));
        assertEquals("Mango Juice 1L;", listed(home, 1));
        assertEquals("Salted Crisps 100g;", listed(home, 2));

        changeOnBackend("product-3", "{\"stock_status\": \"IN_STOCK\", \"available\": 30}");
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        // Of the services the refresh starts, only the inventory one runs here.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!service.getComponent().getClassName().equals(InventorySyncService.class.getName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(InventorySyncService.class, service).create().startCommand(0, 1);
        waitFor(() -> new InventoryRepository().getStockEntities("IN_STOCK").size() == 2);
        choose(home, R.id.action_stocks);
        assertEquals("Salted Crisps 100g;Orange Soda 500ml;", listed(home, 0));
    }

    @Test
    public void theStockTabsStillListAfterTheScreenIsTurned() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, open(R.id.action_stocks).getIntent()).setup();
        choose(controller.get(), R.id.action_stocks);
        HomeActivity turned = choose(controller.recreate().get(), R.id.action_stocks);
        assertEquals("Orange Soda 500ml;", listed(turned, 0));
    }

    @Test
    public void theStoresFilterChecksOneStoreAtATime() throws Exception {
        HomeActivity home = open(R.id.action_stocks);
        tap(home, R.id.btn_sort_and_filter);
        RecyclerView stores = rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_stores));
        stores.getChildAt(0).findViewById(R.id.ll_store).performClick();
        ShadowLooper.idleMainLooper();
        stores.getChildAt(1).findViewById(R.id.ll_store).performClick();
        rows(stores);
        assertFalse(((RadioButton) stores.getChildAt(0).findViewById(R.id.rb_store)).isChecked());
        assertTrue(((RadioButton) stores.getChildAt(1).findViewById(R.id.rb_store)).isChecked());
    }
}
