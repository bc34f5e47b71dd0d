package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.CustomerActivity;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.ItineraryEntryActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.activity.ShelfCheckAfterImagesActivity;
import com.talnonia.marketforce.activity.ShelfCheckBeforeImagesActivity;
import com.talnonia.marketforce.activity.StartMerchandisingVisitActivity;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.data.repository.BusinessRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A merchandising visit from an outlet: check-in photos, the visit screen, check-out photos and
 * completing it, posted to the backend.
 */
public class MerchandisingVisitTest extends AppTest {

    /**
     * Puts the phone at the given place, as its GPS would report it.
     */
    static void standAt(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
    }

    /**
     * Signs in, opens the outlet screen of Westgate Supermarket and starts a visit there.
     */
    static StartMerchandisingVisitActivity startVisitAtOutlet() throws Exception {
        signIn();
        runScheduledJobs();
        Bundle outlet = new Bundle();
        outlet.putLong("bundle_business", new BusinessRepository().getBusinessEntity("customer-2").localId);
        CustomerActivity customer = Robolectric.buildActivity(CustomerActivity.class, new Intent().putExtra("extra_data", outlet)).setup().get();
        tap(customer, R.id.btn_start_merchandising_visit);
        return Robolectric.buildActivity(StartMerchandisingVisitActivity.class, nextStartedActivity(customer)).setup().get();
    }

    /**
     * Starts a visit at the outlet and takes one check-in photo, reaching the visit's screen.
     */
    static MerchandisingActivity checkedInVisit() throws Exception {
        StartMerchandisingVisitActivity start = startVisitAtOutlet();
        standAt(-1.2571, 36.8030);
        tap(start, R.id.cv_start_visit);
        ShelfCheckBeforeImagesActivity before = Robolectric.buildActivity(ShelfCheckBeforeImagesActivity.class, nextScreen(start)).setup().get();
        tap(before, R.id.ll_upload_before_image);
        takePhoto(before);
        tap(before, R.id.btn_next);
        return Robolectric.buildActivity(MerchandisingActivity.class, nextStartedActivity(before)).setup().get();
    }

    /**
     * The visit the backend got from this device (the seeded one aside), once the sync has run.
     */
    static MerchandisingVisit postedVisit() throws Exception {
        runScheduledJobs();
        MerchandisingVisit posted = null;
        for (MerchandisingVisit each : MerchandisingObservable.getMerchandisingVisitEntitiesFromAPI().blockingFirst()) {
            if (!each.getId().equals("mvisit-1")) posted = each;
        }
        assertNotNull(posted);
        return posted;
    }

    @Test
    public void visitWithCheckInAndCheckOutPhotosIsPosted() throws Exception {
        MerchandisingActivity visit = checkedInVisit();
        tap(visit, R.id.ll_upload_after_image);
        ShelfCheckAfterImagesActivity after = Robolectric.buildActivity(ShelfCheckAfterImagesActivity.class, nextStartedActivity(visit)).setup().get();
        tap(after, R.id.ll_upload_before_image);
        takePhoto(after);
        tap(after, R.id.btn_done);
        assertTrue(after.isFinishing());
        tap(visit, R.id.btn_done);

        MerchandisingVisit posted = postedVisit();
        assertEquals("customer-2", posted.getOutlet());
        assertEquals(1, posted.getBeforeImages().size());
        assertEquals(1, posted.getAfterImages().size());
        assertNotNull(posted.getCheckin().getTimeOut());
    }

    @Test
    public void visitStartsFromAnItineraryEntry() throws Exception {
        HomeActivity home = MerchandisingListTest.openMerchandising();
        tap(home, R.id.btn_add_new_shelf_check);
        chooseRow(home, R.id.rv_itinerary, 0, R.id.cv_itinerary_entry);
        ItineraryEntryActivity entries = Robolectric.buildActivity(ItineraryEntryActivity.class, nextStartedActivity(home)).setup().get();
        chooseRow(entries, R.id.rv_itinerary, 1, R.id.cv_itinerary_entry);
        StartMerchandisingVisitActivity start = Robolectric.buildActivity(StartMerchandisingVisitActivity.class, nextStartedActivity(entries)).setup().get();
        assertTrue(((TextView) start.findViewById(R.id.tv_alert)).getText().toString().endsWith("Westgate Supermarket"));

        standAt(-1.2921, 36.7856);
        tap(start, R.id.cv_start_visit);
        runStartedServices();
        assertNull(nextStartedActivity(start));
        assertTrue(MerchandisingListTest.shows(start.getWindow().getDecorView(), start.getString(R.string.msg_invalid_distance)));
    }
}
