package com.talnonia.marketforce.merchandising;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.CustomerActivity;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.MerchandisingActivity;
import com.talnonia.marketforce.activity.SelectMerchProductActivity;
import com.talnonia.marketforce.activity.ShelfCheckBeforeImagesActivity;
import com.talnonia.marketforce.activity.StartMerchandisingVisitActivity;
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.data.observable.MerchandisingObservable;
import com.talnonia.marketforce.data.repository.BusinessRepository;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Steps the merchandising tests share: opening the merchandising list, starting a visit at an
 * outlet, opening a task and picking from a list.
 */
public abstract class MerchandisingAppTest extends AppTest {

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
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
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
     * Starts a visit at the outlet, standing there, and takes one check-in photo, reaching the
     * visit's screen.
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

    static <T extends Activity> T openTask(Activity visit, int view, Class<T> screen) {
        tap(visit, view);
        return Robolectric.buildActivity(screen, nextStartedActivity(visit)).setup().get();
    }

    static void type(Activity activity, int view, String text) {
        ((EditText) activity.findViewById(view)).setText(text);
    }

    /**
     * Taps the button that opens a picker and picks the first row of its list.
     */
    static <T extends Activity> void pickFirst(Activity task, int button, Class<T> picker, int list, int row) {
        tap(task, button);
        pick(task, picker, screen -> {
            try {
                chooseRow(screen, list, 0, row);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
    }

    static void pickFirstProduct(Activity task) {
        pickFirst(task, R.id.btn_select_product, SelectMerchProductActivity.class, R.id.rv_select_product, R.id.rl_product);
    }
}
