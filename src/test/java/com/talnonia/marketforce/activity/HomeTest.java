package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.fragment.CustomersFragment;
import com.talnonia.marketforce.fragment.DashboardFragment;
import com.talnonia.marketforce.fragment.ItineraryFragment;
import com.talnonia.marketforce.fragment.MerchandisingFragment;
import com.talnonia.marketforce.fragment.OrdersFragment;
import com.talnonia.marketforce.fragment.ProductsFragment;
import com.talnonia.marketforce.fragment.RoutesFragment;
import com.talnonia.marketforce.fragment.StockFragment;
import com.talnonia.marketforce.fragment.VisitsFragment;
import com.talnonia.marketforce.service.LocationHistoryService;
import com.talnonia.marketforce.stubs.playservices.LocationSettingsStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;

import javax.imageio.ImageIO;

/**
 * The home screen: its drawer and the screens it opens, the dashboard, the profile and the tabs
 * other screens open home on.
 */
public class HomeTest extends AppTest {

    private static Fragment content(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.ll_home);
    }

    /**
     * Chooses a drawer item and checks the screen it opens lists the given number of records,
     * with its empty state shown only when there are none.
     */
    private static void opens(HomeActivity home, int item, Class<? extends Fragment> screen, int list, int count) throws InterruptedException {
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(item, 0);
        assertFalse(home.getDlHome().isDrawerOpen(GravityCompat.START));
        shows(home, screen, list, count);
    }

    private static void shows(HomeActivity home, Class<? extends Fragment> screen, int list, int count) throws InterruptedException {
        waitFor(() -> screen.isInstance(content(home)) && content(home).getView() != null
                && ((RecyclerView) content(home).getView().findViewById(list)).getAdapter().getItemCount() == count);
        assertTrue(screen.isInstance(content(home)));
        View view = content(home).getView();
        assertEquals(count, rows(view.findViewById(list)).getAdapter().getItemCount());
        assertEquals(count == 0, view.findViewById(R.id.ll_no_results_found).getVisibility() == View.VISIBLE);
    }

    private static String text(Activity activity, View root, int id) {
        return ((TextView) (root == null ? activity.findViewById(id) : root.findViewById(id))).getText().toString();
    }

    @Test
    public void drawerOpensEachScreenWithTheRecordsOfTheFirstSync() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        View header = ((NavigationView) home.findViewById(R.id.nv_home)).getHeaderView(0);
        assertEquals("Amina Wanjiru", text(home, header, R.id.tv_name));
        assertEquals("Talnonia Distributors", text(home, header, R.id.tv_business));
        assertTrue(content(home) instanceof DashboardFragment);

        opens(home, R.id.action_customers, CustomersFragment.class, R.id.rv_outlets, 3);
        opens(home, R.id.action_orders, OrdersFragment.class, R.id.rv_orders, 2);
        opens(home, R.id.action_products, ProductsFragment.class, R.id.rv_products, 3);
        opens(home, R.id.action_visits, VisitsFragment.class, R.id.rv_visits, 1);
        opens(home, R.id.action_stocks, StockFragment.class, R.id.rv_stocks, 1);
        opens(home, R.id.action_routes, RoutesFragment.class, R.id.rv_routes, 2);
        opens(home, R.id.action_merchandising, MerchandisingFragment.class, R.id.rv_merchandising, 1);

        // Back from a screen returns to the dashboard, and from the dashboard leaves.
        home.onBackPressed();
        waitFor(() -> content(home) instanceof DashboardFragment);
        assertTrue(content(home) instanceof DashboardFragment);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void switchingToABusinessHidesWhatItsSettingsTurnOff() throws Exception {
        MainActivity main = logIn("+254700000002", "5678");
        chooseBusiness(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, nextScreen(main)).setup().get();
        Menu menu = ((NavigationView) home.findViewById(R.id.nv_home)).getMenu();
        for (int item : new int[]{R.id.action_visits, R.id.action_stocks, R.id.action_routes, R.id.action_merchandising}) {
            assertNotNull(menu.findItem(item));
        }

        View header = ((NavigationView) home.findViewById(R.id.nv_home)).getHeaderView(0);
        header.findViewById(R.id.ll_switch_account).performClick();
        chooseBusiness(1);
        HomeActivity business2 = Robolectric.buildActivity(HomeActivity.class, nextScreen(home)).setup().get();
        runScheduledJobs();
        assertTrue(home.isFinishing());
        menu = ((NavigationView) business2.findViewById(R.id.nv_home)).getMenu();
        // Individual customers take no visits; the business has no inventory, routes or merchandising.
        for (int item : new int[]{R.id.action_visits, R.id.action_stocks, R.id.action_routes, R.id.action_merchandising}) {
            assertNull(menu.findItem(item));
        }
        header = ((NavigationView) business2.findViewById(R.id.nv_home)).getHeaderView(0);
        assertEquals("Pwani Beverages", text(business2, header, R.id.tv_business));
        opens(business2, R.id.action_customers, CustomersFragment.class, R.id.rv_outlets, 0);
        opens(business2, R.id.action_orders, OrdersFragment.class, R.id.rv_orders, 0);
        opens(business2, R.id.action_products, ProductsFragment.class, R.id.rv_products, 1);
    }

    private static void chooseBusiness(int row) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_businesses) != null);
        RecyclerView businesses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_businesses);
        waitFor(() -> rows(businesses).getChildCount() > row);
        businesses.getChildAt(row).findViewById(R.id.ll_business).performClick();
    }

    @Test
    public void refreshBringsTheRecordsAndSettingsTheBackendGotSince() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        opens(home, R.id.action_customers, CustomersFragment.class, R.id.rv_outlets, 3);
        JsonObject customer = call("GET", "business/customers/customer-1/", null);
        customer.addProperty("name", "Kibera Corner Shop");
        call("POST", "business/customers/", customer.toString());
        JsonObject business = call("GET", "business/business-1/", null);
        business.getAsJsonObject("settings").addProperty("enable_sales", false);
        business.getAsJsonObject("settings").addProperty("enable_visits", false);
        call("PATCH", "business/business-1/", business.toString());

        assertTrue(shadowOf(home).clickMenuItem(R.id.action_refresh));
        // Once synced, home opens afresh on the dashboard.
        HomeActivity refreshed = Robolectric.buildActivity(HomeActivity.class, nextScreen(home)).setup().get();
        runScheduledJobs();
        Menu menu = ((NavigationView) refreshed.findViewById(R.id.nv_home)).getMenu();
        assertNull(menu.findItem(R.id.action_orders));
        assertNull(menu.findItem(R.id.action_visits));
        View dashboard = content(refreshed).getView();
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_card_sales).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.dashboard_card_visits).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.button_bar_outlet_merchandising).getVisibility());
        opens(refreshed, R.id.action_customers, CustomersFragment.class, R.id.rv_outlets, 4);
    }

    @Test
    public void dashboardShowsTheTargetsAndTheFiguresOfARange() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        String target = home.getString(R.string.msg_target);
        // The figures of today are counted on the phone, the targets come from the backend.
        waitFor(() -> {
            home.findViewById(R.id.btn_today).performClick();
            return text(home, null, R.id.tv_sales_targets).equals(target + "KES100000.0");
        });
        assertEquals(target + "KES100000.0", text(home, null, R.id.tv_sales_targets));
        assertEquals(target + "40" + home.getString(R.string.tv_dashboard_visits), text(home, null, R.id.tv_visits_targets));
        assertEquals("KES0.0", text(home, null, R.id.tv_sales));

        tap(home, R.id.btn_custom);
        AlertDialog range = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup pickers = (ViewGroup) ((ViewGroup) range.findViewById(android.R.id.custom)).getChildAt(0);
        ((DatePicker) ((ViewGroup) pickers.getChildAt(0)).getChildAt(0)).updateDate(2024, 0, 1);
        ((DatePicker) ((ViewGroup) pickers.getChildAt(0)).getChildAt(1)).updateDate(2024, 11, 31);
        range.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> home.findViewById(R.id.btn_custom).isSelected());
        assertEquals("2" + home.getString(R.string.tv_dashboard_added), text(home, null, R.id.tv_outlets));
        assertEquals("1" + home.getString(R.string.tv_dashboard_visits), text(home, null, R.id.tv_visits));
        // The one delivered order: 24 bottles at 60, with a commission of 2%.
        assertEquals("KES1440.0", text(home, null, R.id.tv_sales));
        assertEquals(home.getString(R.string.msg_commission) + "KES28.8", text(home, null, R.id.tv_sales_commission));
    }

    @Test
    public void profileShowsTheUserKeepsANewPictureAndLogsOut() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        ((NavigationView) home.findViewById(R.id.nv_home)).getHeaderView(0).findViewById(R.id.ll_profile).performClick();
        Intent open = nextStartedActivity(home);
        assertEquals(ProfileActivity.class.getName(), open.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        assertEquals("Amina Wanjiru", text(profile, null, R.id.tv_title));
        assertEquals("+254700000001", text(profile, null, R.id.tv_subtitle));
        assertEquals("Talnonia Distributors", text(profile, null, R.id.tv_company));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_avatar).getVisibility());

        choosePicture(profile, 7);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_avatar).getVisibility());
        View header = ((NavigationView) Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get()
                .findViewById(R.id.nv_home)).getHeaderView(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.profile_image).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.tv_avatar).getVisibility());
        runScheduledJobs();
        assertEquals("SYNCED", new UserRepository().getCurrentuser().profilePicture.getTarget().liveState);
        JsonObject document = call("GET", "users/user-1/", null).getAsJsonArray("documents").get(0).getAsJsonObject();
        assertEquals("PROFILE", document.get("document_type").getAsString());

        // A second picture replaces the document the first one made.
        choosePicture(profile, 8);
        runScheduledJobs();
        assertEquals("SYNCED", new UserRepository().getCurrentuser().profilePicture.getTarget().liveState);
        JsonArray documents = call("GET", "users/user-1/", null).getAsJsonArray("documents");
        assertEquals(1, documents.size());
        assertFalse(document.get("data").equals(documents.get(0).getAsJsonObject().get("data")));

        tap(profile, R.id.mbtn_log_out);
        assertEquals(MainActivity.class.getName(), nextScreen(profile).getComponent().getClassName());
        assertNull(new UserRepository().getCurrentuser());
    }

    @Test
    public void aPictureChosenWhileTheProfileIsRecreatedIsKept() throws Exception {
        HomeActivity home = signIn();
        ((NavigationView) home.findViewById(R.id.nv_home)).getHeaderView(0).findViewById(R.id.ll_profile).performClick();
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, nextStartedActivity(home)).setup();
        tap(controller.get(), R.id.mbtn_change_profile_picture);
        ShadowActivity.IntentForResult gallery = shadowOf(controller.get()).getNextStartedActivityForResult();

        // The screen is turned while the gallery is open, so a new instance gets the picture.
        ProfileActivity profile = controller.recreate().get();
        Uri picked = Uri.parse("content://media/external/images/media/9");
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_avatar).getVisibility());
    }

    private static void choosePicture(ProfileActivity profile, int image) throws IOException {
        tap(profile, R.id.mbtn_change_profile_picture);
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(gallery.intent, nextStartedActivity(profile));
        Uri picked = Uri.parse("content://media/external/images/media/" + image);
        shadowOf(profile.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg()));
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static byte[] jpeg() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void aCustomersOrdersAndVisitsOpenHomeOnThoseTabs() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        opens(home, R.id.action_customers, CustomersFragment.class, R.id.rv_outlets, 3);
        chooseRow(home, R.id.rv_outlets, 0, R.id.rl_outlet);
        CustomerActivity customer = Robolectric.buildActivity(CustomerActivity.class, nextStartedActivity(home)).setup().get();

        tap(customer, R.id.v_orders_placed);
        HomeActivity orders = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity(customer)).setup().get();
        shows(orders, OrdersFragment.class, R.id.rv_orders, 1);
        tap(customer, R.id.v_visits_made);
        HomeActivity visits = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity(customer)).setup().get();
        shows(visits, VisitsFragment.class, R.id.rv_visits, 1);

        Bundle itinerary = new Bundle();
        itinerary.putString("bundle_intent", "INTENT_ITINERARY");
        HomeActivity shelfCheck = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("extra_data", itinerary)).setup().get();
        assertTrue(content(shelfCheck) instanceof ItineraryFragment);
    }

    @Test
    public void homeAsksForLocationUntilItIsOnThenRecordsTheLocationHistory() throws Exception {
        Intent signedIn = nextScreen(logIn("+254700000001", "1234"));
        LocationSettingsStandIn.off = true;
        HomeActivity home;
        try {
            home = Robolectric.buildActivity(HomeActivity.class, signedIn).setup().get();
            waitFor(() -> false);
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(home.findViewById(R.id.location_bottom_sheet)).getState());
            assertNull(shadowOf(home).peekNextStartedService());
        } finally {
            LocationSettingsStandIn.off = false;
        }
        home.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        waitFor(() -> false);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(home.findViewById(R.id.location_bottom_sheet)).getState());
        assertEquals(LocationHistoryService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void homeAsksForMissingPermissionsAndClosesWithoutThem() throws Exception {
        Intent signedIn = nextScreen(logIn("+254700000001", "1234"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        HomeActivity granted = Robolectric.buildActivity(HomeActivity.class, signedIn).setup().get();
        pick(granted, PermissionsActivity.class, permissions -> {
            tap(permissions, R.id.btn_proceed);
            tap(permissions, R.id.btn_proceed);
            assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            permissions.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        });
        assertFalse(granted.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        HomeActivity refused = Robolectric.buildActivity(HomeActivity.class, signedIn).setup().get();
        pick(refused, PermissionsActivity.class, permissions -> tap(permissions, R.id.btn_proceed));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void aPermissionRefusedForGoodIsOpenedInTheSettingsAndOneGrantedThereMovesOn() throws Exception {
        Intent signedIn = nextScreen(logIn("+254700000001", "1234"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, signedIn).setup().get();
        pick(home, PermissionsActivity.class, permissions -> {
            tap(permissions, R.id.btn_proceed);
            tap(permissions, R.id.btn_proceed);
            // The system refuses at once, without asking, once the user chose not to be asked again.
            permissions.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
            tap(permissions, R.id.btn_proceed);
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStartedActivity(permissions).getAction());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            tap(permissions, R.id.btn_proceed);
        });
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRangeThatAnswersAfterTheDashboardIsLeftIsDropped() throws Exception {
        HomeActivity home = signIn();
        tap(home, R.id.btn_custom);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Back closes the progress, and the visits card is tapped before the answer comes.
        ShadowDialog.getLatestDialog().cancel();
        tap(home, R.id.dashboard_card_visits);
        settle();
        assertFalse(content(home) instanceof DashboardFragment);
    }

    @Test
    public void theDashboardOpensOnTodayAndItsVisitsLinkHandsTodayOn() throws Exception {
        HomeActivity home = signIn();
        tap(home, R.id.dashboard_card_visits);
        assertEquals(Common.formatDate4(Calendar.getInstance()), content(home).getArguments().getString("bundle_date_from"));
    }

    @Test
    public void loggingOutOfflineKeepsTheUserSignedIn() throws Exception {
        HomeActivity home = signIn();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_log_out, 0);
        assertTrue(shows(home.getWindow().getDecorView(), home.getString(R.string.msg_logout_network_unavailable)));
        assertFalse(home.isFinishing());
        assertNotNull(new UserRepository().getCurrentuser());
    }

    @Test
    public void notificationsAndHelpLeaveTheUserWhereTheyWere() throws Exception {
        HomeActivity home = signIn();
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_notifications));
        assertTrue(shows(home.getWindow().getDecorView(), home.getString(R.string.msg_no_new_notifications)));
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_help, 0);
        assertFalse(home.getDlHome().isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
    }
}
