package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.ItineraryEntryActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.activity.ShelfCheckAfterImagesActivity;
import com.talnonia.marketforce.activity.StartMerchandisingVisitActivity;
import com.talnonia.marketforce.data.model.MerchandisingVisit;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A merchandising visit from an outlet: check-in photos, the visit screen, check-out photos and
 * completing it, posted to the backend; and a visit from an itinerary entry.
 */
public class MerchandisingVisitTest extends MerchandisingAppTest {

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
        HomeActivity home = openMerchandising();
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
        assertTrue(shows(start, start.getString(R.string.msg_invalid_distance)));
    }
}
