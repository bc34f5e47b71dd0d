package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The merchandising list of the drawer: the visits synced from the backend, opening one.
 */
public class MerchandisingListTest extends AppTest {

    /**
     * Signs in, syncs the backend's records and opens Merchandising in the drawer.
     */
    static HomeActivity openMerchandising() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_merchandising, 0);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Whether the screen shows the text, for example in a message bar.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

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
