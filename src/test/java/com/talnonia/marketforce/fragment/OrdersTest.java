package com.talnonia.marketforce.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pchmn.materialchips.ChipsInput;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.OrderActivity;
import com.talnonia.marketforce.activity.SalesAppTest;
import com.talnonia.marketforce.data.repository.SalesRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class OrdersTest extends SalesAppTest {

    static int listed(HomeActivity home) {
        return ((RecyclerView) home.findViewById(R.id.rv_orders)).getAdapter().getItemCount();
    }

    /**
     * Ticks a box of the filter dialog and applies it.
     */
    static void filterBy(HomeActivity home, int checkBox) {
        tap(home, R.id.btn_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((CheckBox) filter.findViewById(checkBox)).setChecked(true);
        filter.findViewById(R.id.btn_filter).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ordersListFiltersRefreshesAndOpensAnOrder() throws Exception {
        HomeActivity home = open(R.id.action_orders);
        waitFor(() -> listed(home) == 2);
        assertEquals(2, listed(home));

        filterBy(home, R.id.cb_open);
        waitFor(() -> listed(home) == 1);
        assertEquals(1, listed(home));
        ChipsInput chips = home.findViewById(R.id.chips_input);
        assertEquals("OPEN", ((Chip) chips.getChildAt(0)).getText().toString());
        tap(home, R.id.btn_clear);
        filterBy(home, R.id.cb_delivered);
        waitFor(() -> listed(home) == 1);
        filterBy(home, R.id.cb_unpaid);
        waitFor(() -> listed(home) == 0);
        assertEquals(0, listed(home));

        new SalesRepository().removeOrders();
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        HomeActivity refreshed = Robolectric.buildActivity(HomeActivity.class, nextScreen(home)).setup().get();
        runScheduledJobs();
        chooseRow(choose(refreshed, R.id.action_orders), R.id.rv_orders, 0, R.id.cv_order);
        Intent order = nextStartedActivity(refreshed);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void ordersAreFilteredByAreaUntilItsChipIsClosed() throws Exception {
        HomeActivity home = open(R.id.action_orders);
        waitFor(() -> listed(home) == 2);
        tap(home, R.id.btn_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView areas = filter.findViewById(R.id.rv_areas);
        waitFor(() -> rows(areas).getChildCount() > 1);
        // Every area is checked, then all but Kilimani are unchecked and so left out of the filter.
        for (int i = 0; i < areas.getChildCount(); i++) {
            ((CheckBox) areas.getChildAt(i).findViewById(R.id.cb_business_area)).setChecked(true);
        }
        for (int i = 0; i < areas.getChildCount(); i++) {
            CheckBox area = areas.getChildAt(i).findViewById(R.id.cb_business_area);
            if (!area.getText().toString().equals("Kilimani")) area.setChecked(false);
        }
        filter.findViewById(R.id.btn_filter).performClick();
        waitFor(() -> listed(home) == 0);
        assertEquals(0, listed(home));

        Chip kilimani = (Chip) ((ChipsInput) home.findViewById(R.id.chips_input)).getChildAt(0);
        assertEquals("Kilimani", kilimani.getText().toString());
        kilimani.performCloseIconClick();
        waitFor(() -> listed(home) == 2);
        assertEquals(2, listed(home));
    }
}
