package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sales visits from the app's start: the list, a visit's details, starting one and its questions.
 */
public class VisitsTest extends AppTest {

    private static HomeActivity openVisits() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_visits, 0);
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void visitsListShowsTheBackendsVisitAndOpensIt() throws Exception {
        HomeActivity home = openVisits();
        chooseRow(home, R.id.rv_visits, 0, R.id.cv_visit);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_visits)).getAdapter().getItemCount());

        Intent open = nextStartedActivity(home);
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class, open).setup().get();
        assertEquals("Mama Njeri Shop", ((TextView) visit.findViewById(R.id.tv_outlet_name)).getText().toString());
        RecyclerView responses = rows(visit.findViewById(R.id.rv_responses));
        assertEquals("Yes", ((TextView) responses.getChildAt(0).findViewById(R.id.tv_response)).getText().toString());

        chooseRow(visit, R.id.rv_visit_images, 0, R.id.cv_image);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, nextStartedActivity(visit)).setup().get();
        assertNotNull(image.findViewById(R.id.zv_image));
    }
}
