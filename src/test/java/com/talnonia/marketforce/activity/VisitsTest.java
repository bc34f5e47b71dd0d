package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.SalesAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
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

    /**
     * The current question's page.
     */
    private static View page(AddVisitActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_questions);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static void choose(View page, int row, int box) throws InterruptedException {
        RecyclerView choices = page.findViewById(R.id.rv_response);
        waitFor(() -> rows(choices).getChildCount() > row);
        choices.getChildAt(row).findViewById(box).performClick();
    }

    private static void next(View page) {
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.btn_end).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types into a search box and picks the first suggestion with the keys, as the box has no
     * window focus to open its list on its own.
     */
    private static void pickFirst(AutoCompleteTextView search, String text) throws InterruptedException {
        search.setText(text);
        waitFor(() -> search.getAdapter().getCount() > 0);
        search.showDropDown();
        ShadowLooper.idleMainLooper();
        search.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        search.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Puts the device by Mama Njeri Shop, the first seeded outlet.
     */
    private static void standAtTheOutlet() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-1.2677);
        here.setLongitude(36.8108);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager location = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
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

    @Test
    public void agentStartsAVisitAnswersItsQuestionsAndItIsPosted() throws Exception {
        standAtTheOutlet();
        HomeActivity home = openVisits();
        tap(home, R.id.btn_add_new_visit);
        AddNewVisitActivity outlet = Robolectric.buildActivity(AddNewVisitActivity.class, nextStartedActivity(home)).setup().get();
        pickFirst(outlet.findViewById(R.id.actv_search_outlets), "Mama");

        SelectVisitTypeActivity types = Robolectric.buildActivity(SelectVisitTypeActivity.class, nextScreen(outlet)).setup().get();
        chooseRow(types, R.id.rv_visit_type, 0, R.id.ll_select_visit_type);
        AddVisitActivity visit = Robolectric.buildActivity(AddVisitActivity.class, nextStartedActivity(types)).setup().get();
        choose(page(visit), 0, R.id.rb_choice);
        next(page(visit));
        choose(page(visit), 1, R.id.cb_choice);
        next(page(visit));
        choose(page(visit), 0, R.id.rb_choice);
        next(page(visit));
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("12");
        next(page(visit));
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("Owner wants more juice");
        page(visit).findViewById(R.id.ll_upload_image).performClick();
        takePhoto(visit);
        next(page(visit));

        assertTrue(ShadowDialog.getLatestDialog() instanceof CompleteDialog);
        runScheduledJobs();
        VisitEntity stored = new SalesRepository().getAllVisitEntities().get(0);
        assertEquals("SYNCED", stored.liveState);
        Visit posted = APIClient.getInstance().create(SalesAPI.class).getVisit(stored.authorization, stored.businessMembership, stored.id).execute().body();
        assertEquals(4, posted.getResponses().size());
        assertEquals(1, posted.getAttachments().size());
    }
}
