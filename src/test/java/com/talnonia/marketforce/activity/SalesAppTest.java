package com.talnonia.marketforce.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;

import org.robolectric.shadows.ShadowLooper;

/**
 * Helpers shared by the tests of orders, payments, products and stock.
 */
public abstract class SalesAppTest extends AppTest {

    /**
     * Signs in and opens the drawer item with the given id.
     */
    protected static HomeActivity open(int drawerItem) throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        return choose(home, drawerItem);
    }

    protected static HomeActivity choose(HomeActivity home, int drawerItem) {
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(drawerItem, 0);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * The text of the message bar the screen shows, or null.
     */
    protected static String message(Activity activity) {
        View bar = activity.findViewById(android.R.id.content).findViewWithTag("cookie_bar");
        return bar == null ? null : ((TextView) ((ViewGroup) bar).getChildAt(1)).getText().toString();
    }

    protected static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }
}
