package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchandising list of the drawer: the visits synced from the backend, opening and deleting one.
 */
public class MerchandisingListTest extends MerchandisingAppTest {

    @Test
    public void listsSyncedVisitsAndOpensOne() throws Exception {
        HomeActivity home = openMerchandising();
        RecyclerView list = home.findViewById(R.id.rv_merchandising);
        waitFor(() -> rows(list).getChildCount() == 1);
        assertEquals("Westgate Supermarket", ((TextView) list.getChildAt(0).findViewById(R.id.tv_outlet_name)).getText().toString());

        chooseRow(home, R.id.rv_merchandising, 0, R.id.cv_merchandising);
        Intent open = nextStartedActivity(home);
        assertEquals(MerchandisingActivity.class.getName(), open.getComponent().getClassName());
        MerchandisingActivity visit = Robolectric.buildActivity(MerchandisingActivity.class, open).setup().get();
        assertEquals("#MV-00001", ((TextView) visit.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void deletingAVisitAsksFirstThenDeletesItOnTheBackend() throws Exception {
        HomeActivity home = openMerchandising();
        chooseRow(home, R.id.rv_merchandising, 0, R.id.cv_merchandising);
        MerchandisingActivity visit = Robolectric.buildActivity(MerchandisingActivity.class, nextStartedActivity(home)).setup().get();

        shadowOf(visit).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(visit.isFinishing());
        shadowOf(visit).clickMenuItem(R.id.action_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(visit.isFinishing());
        assertEquals("LOCAL_DELETE", new MerchandisingRepository().getMerchandisingVisitEntity("mvisit-1").liveState);

        runScheduledJobs();
        assertEquals("SYNCED", new MerchandisingRepository().getMerchandisingVisitEntity("mvisit-1").liveState);
        assertTrue(MerchandisingObservable.getMerchandisingVisitEntitiesFromAPI().blockingFirst().isEmpty());
    }
}
