package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.stubs.playservices.MapStandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

/**
 * The route plans and the map of an outlet, from the app's start; the itinerary is in MerchandisingVisitTest.
 */
public class ItineraryRoutesMapTest extends AppTest {

    /**
     * Signs in and runs the fetch of the backend's records, so the outlets are on the phone; the
     * token refresh, which answers later, is left out.
     */
    private static HomeActivity signInWithOutlets() throws Exception {
        HomeActivity home = signIn();
        ((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(10);
        runScheduledJobs();
        return home;
    }

    private static RouteActivity openRoute(HomeActivity home, int row) throws Exception {
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_routes, 0);
        ShadowLooper.idleMainLooper();
        chooseRow(home, R.id.rv_routes, row, R.id.btn_view);
        return Robolectric.buildActivity(RouteActivity.class, nextStartedActivity(home)).setup().get();
    }

    @Test
    public void routeListsItsOutletsAndOpensThem() throws Exception {
        HomeActivity home = signInWithOutlets();
        RouteActivity route = openRoute(home, 0);
        assertEquals("08:00 AM - 05:00 PM", ((TextView) route.findViewById(R.id.tv_activity_header)).getText().toString());
        assertEquals(1, rows(route.findViewById(R.id.rv_areas)).getChildCount());
        RecyclerView outlets = rows(route.findViewById(R.id.rv_customers));
        assertEquals(2, outlets.getChildCount());
        assertEquals("Westgate Supermarket", ((TextView) outlets.getChildAt(1).findViewById(R.id.tv_customer_name)).getText().toString());

        outlets.getChildAt(1).findViewById(R.id.cv_customer).performClick();
        Intent outlet = nextStartedActivity(route);
        assertEquals(CustomerActivity.class.getName(), outlet.getComponent().getClassName());
        assertEquals(new BusinessRepository().getBusinessEntity("customer-2").localId, outlet.getBundleExtra("extra_data").getLong("bundle_business"));
    }

    @Test
    public void routeWithNoOutletsShowsOnlyItsPoints() throws Exception {
        RouteActivity route = openRoute(signInWithOutlets(), 1);
        assertEquals(View.GONE, route.findViewById(R.id.ll_customers).getVisibility());
        assertEquals(View.GONE, route.findViewById(R.id.ll_areas).getVisibility());
        assertEquals(1, rows(route.findViewById(R.id.rv_locations)).getChildCount());
    }

    @Test
    public void mapPlacesTheOutletAndTheDeviceAndTheWayBetween() throws Exception {
        HomeActivity home = signInWithOutlets();
        runStartedServices();
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(-1.2921, 36.7856));
        RouteActivity route = openRoute(home, 0);
        chooseRow(route, R.id.rv_customers, 0, R.id.cv_customer);
        CustomerActivity outlet = Robolectric.buildActivity(CustomerActivity.class, nextStartedActivity(route)).setup().get();
        tap(outlet, R.id.btn_view_map);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, nextStartedActivity(outlet)).setup().get();
        assertEquals("Westlands, Nairobi", ((TextView) map.findViewById(R.id.tv_locality)).getText().toString());

        waitFor(() -> MapStandIn.drawn("addPolyline").size() == 1);
        List<MarkerOptions> markers = MapStandIn.drawn("addMarker");
        assertEquals("Mama Njeri Shop", markers.get(0).getTitle());
        assertEquals(Arrays.asList("Westgate Supermarket", "Kilimani Mini Mart"), Arrays.asList(markers.get(1).getTitle(), markers.get(2).getTitle()));
        assertEquals(new LatLng(-1.2921, 36.7856), markers.get(3).getPosition());
        List<LatLng> way = ((PolylineOptions) MapStandIn.drawn("addPolyline").get(0)).getPoints();
        assertEquals(new LatLng(-1.2921, 36.7856), way.get(0));
        assertEquals(new LatLng(-1.2676, 36.8108), way.get(way.size() - 1));
    }
}
