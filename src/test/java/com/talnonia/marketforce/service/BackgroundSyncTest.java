package com.talnonia.marketforce.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddNewOrderActivity;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.LocationHistoryEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity;
import com.talnonia.marketforce.data.entity.OrderProductEntity_;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.objectbox.Box;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The background jobs from the app's start: offline records sent, the backend's changes fetched,
 * the token refreshed and the device's location posted.
 */
public class BackgroundSyncTest extends AppTest {

    private final Box<OrderProductEntity> items = ObjectBox.get().boxFor(OrderProductEntity.class);

    private static JobScheduler scheduler() {
        return (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Runs the scheduled jobs and, when the token refresh was among them, waits for its answer.
     */
    private static void runJobs() throws Exception {
        boolean refreshing = scheduler().getPendingJob(10) != null;
        String token = new UserRepository().getCurrentuser().token;
        runScheduledJobs();
        if (refreshing) waitFor(() -> !token.equals(new UserRepository().getCurrentuser().token));
    }

    private static int locationsPosted() {
        try {
            return call("GET", "users/location-history/", null).get("count").getAsInt();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Taps the dashboard's refresh, as the user does, and runs what it starts: the sync of the
     * reference lists, which then schedules the fetch of records (job 9), and the jobs.
     */
    private static void refresh(HomeActivity home) throws Exception {
        shadowOf(home).clickMenuItem(R.id.action_refresh);
        assertNotNull(home.findViewById(android.R.id.content).findViewWithTag("cookie_bar"));
        runStartedServices();
        waitFor(() -> scheduler().getPendingJob(9) != null);
        runJobs();
    }

    private OrderProductEntity item(String id, String order, int quantity, String liveState) {
        OrderProductEntity item = new OrderProductEntity();
        item.id = id;
        item.order = order;
        item.product = "product-2";
        item.price = 150;
        item.quantity = quantity;
        item.liveState = liveState;
        item.authorization = new UserRepository().getCurrentuser().token;
        item.businessMembership = "membership-1";
        items.put(item);
        return item;
    }

    @Test
    public void offlineChangesAreSentAndComeBackSynced() throws Exception {
        HomeActivity home = signIn();
        runJobs();
        OrderProductEntity seeded = items.query().equal(OrderProductEntity_.id, "order-item-1").build().findFirst();
        seeded.quantity = 30;
        seeded.liveState = "LOCAL_PATCH";
        items.put(seeded);
        OrderProductEntity added = item(null, "order-1", 2, "LOCAL_POST");
        refresh(home);

        assertEquals("SYNCED", items.get(seeded.localId).liveState);
        assertEquals(Common.getSyncedLiveMessage(), items.get(added.localId).liveComment);
        JsonObject order = call("GET", "orders/sales-orders/order-1/", null);
        assertEquals(2, order.getAsJsonArray("order_items").size());
        assertEquals(60 * 30 + 150 * 2, order.get("total").getAsDouble(), 0);
        // The "syncing" bar stays until the sync's EntitiesSyncCompleteEvent reaches home.
        assertNull(home.findViewById(android.R.id.content).findViewWithTag("cookie_bar"));

        added = items.get(added.localId);
        added.liveState = "LOCAL_DELETE";
        items.put(added);
        refresh(home);
        assertEquals("SYNCED", items.get(added.localId).liveState);
        assertEquals(1, call("GET", "orders/sales-orders/order-1/", null).getAsJsonArray("order_items").size());
    }

    @SafeVarargs
    private static void assertEachJobFinishes(Class<? extends JobService>... jobs) {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            for (Class<? extends JobService> job : jobs) {
                JobService service = Robolectric.buildService(job).create().get();
                service.onStartJob(null);
                ShadowLooper.idleMainLooper();
                assertTrue(job.getSimpleName(), shadowOf(service).getIsJobFinished());
            }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void eachSyncJobFinishesEveryRunEvenPastAPhotoThatIsGone() throws Exception {
        // With no one signed in, the customers fetch fails and the two chains don't start.
        assertEachJobFinishes(ApiRecordsSyncService.class, SecondarySyncService.class, SecondaryPatchService.class);
        signIn();
        QuestionResponseEntity answer = new QuestionResponseEntity();
        answer.question = "question-6";
        answer.liveState = "LOCAL_POST";
        AttachmentEntity photo = new AttachmentEntity();
        photo.mediaFilePath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "deleted.jpg").getPath();
        answer.attachmentEntities.add(photo);
        ObjectBox.get().boxFor(QuestionResponseEntity.class).put(answer);
        // A photo whose extension has no known MIME type is sent as */*.
        QuestionResponseEntity scanned = new QuestionResponseEntity();
        scanned.question = "question-6";
        scanned.liveState = "LOCAL_POST";
        AttachmentEntity scan = new AttachmentEntity();
        File scanFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.qqq");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", scanFile);
        scan.mediaFilePath = scanFile.getPath();
        scanned.attachmentEntities.add(scan);
        ObjectBox.get().boxFor(QuestionResponseEntity.class).put(scanned);
        AttachmentEntity picture = new AttachmentEntity();
        picture.mediaFilePath = photo.mediaFilePath;
        picture.liveState = "LOCAL_PATCH";
        new UserRepository().setProfilePicture(picture);

        assertEachJobFinishes(ApiRecordsSyncService.class, ApiRecordsSyncService.class, SecondarySyncService.class, SecondaryPatchService.class);
        assertEquals("LOCAL_POST", ObjectBox.get().boxFor(QuestionResponseEntity.class).get(answer.localId).liveState);
        assertEquals("SYNCED", ObjectBox.get().boxFor(QuestionResponseEntity.class).get(scanned.localId).liveState);
    }

    @Test
    public void theBackendsChangesReachThePhone() throws Exception {
        HomeActivity home = signIn();
        assertNull(new SalesRepository().getOrder("order-1"));
        runJobs();
        assertEquals("order-item-1", new SalesRepository().getOrder("order-1").products.get(0).id);

        call("PATCH", "business/customers/customer-1/", "{\"name\": \"Mama Njeri Superstore\"}");
        refresh(home);
        assertEquals("Mama Njeri Superstore", new BusinessRepository().getBusinessEntity("customer-1").name);
    }

    @Test
    public void anOrderWithoutAnOutletReachesThePhone() throws Exception {
        signIn();
        String id = call("POST", "orders/sales-orders/", "{\"consumer\": \"consumer-1\", \"order_items\": [{\"product\": \"product-1\", \"price\": 60, \"quantity\": 2}]}").get("id").getAsString();
        runJobs();
        assertNotNull(new SalesRepository().getOrder(id));
    }

    @Test
    public void theTokenIsRefreshedButAnExpiredOneIsKept() throws Exception {
        HomeActivity home = signIn();
        String token = new UserRepository().getCurrentuser().token;
        runJobs();
        String refreshed = new UserRepository().getCurrentuser().token;
        assertNotEquals(token, refreshed);
        assertEquals("customer-1", call("GET", "business/customers/customer-1/", null).get("id").getAsString());

        backend.expireToken(refreshed.substring("Bearer ".length()));
        Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup();
        runJobs();
        assertEquals(refreshed, new UserRepository().getCurrentuser().token);
    }

    @Test
    public void refusedPostStaysErrorPostWithTheServersMessage() throws Exception {
        HomeActivity home = signIn();
        OrderProductEntity orphan = item(null, "order-404", 1, "LOCAL_POST");
        runJobs();
        assertEquals("ERROR_POST", items.get(orphan.localId).liveState);
        assertTrue(items.get(orphan.localId).liveComment.contains("Invalid pk \\\"order-404\\\" - object does not exist."));

        refresh(home);
        assertEquals("ERROR_POST", items.get(orphan.localId).liveState);
    }

    @Test
    public void deleteOfARecordTheServerNeverHadIsAnErrorDelete() throws Exception {
        signIn();
        OrderProductEntity unknown = item("order-item-404", "order-1", 1, "LOCAL_DELETE");
        runJobs();
        assertEquals("ERROR_DELETE", items.get(unknown.localId).liveState);
        assertTrue(items.get(unknown.localId).liveComment.contains("Not found."));
        assertEquals(1, call("GET", "orders/sales-orders/order-1/", null).getAsJsonArray("order_items").size());
    }

    @Test
    public void homeRecordsTheDevicesLocationHistory() throws Exception {
        HomeActivity home = signIn();
        standAt(-1.2571, 36.803);
        // Home starts the service from onCreate and again from onResume: the last fix is posted once.
        runStartedServices();
        settle();
        assertEquals(1, locationsPosted());
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(-1.2676, 36.8108));

        waitFor(() -> locationsPosted() == 2);
        assertEquals(-1.2676, DataManager.getUserLocation(home).getLatitude(), 0);
    }

    @Test
    public void aLocationTheServerRefusesIsKeptForTheNextSync() throws Exception {
        HomeActivity home = signIn();
        backend.expireToken(new UserRepository().getCurrentuser().token.substring("Bearer ".length()));
        tap(home, R.id.btn_add_new_order);
        Robolectric.buildActivity(AddNewOrderActivity.class, nextStartedActivity(home)).setup();
        runStartedServices();
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(-1.2571, 36.803));

        // Both home's location history and the new order's one fix post it, and both are refused.
        Box<LocationHistoryEntity> kept = ObjectBox.get().boxFor(LocationHistoryEntity.class);
        waitFor(() -> kept.count() == 2);
        for (LocationHistoryEntity location : kept.getAll()) {
            assertEquals("LOCAL_POST", location.liveState);
            assertEquals(-1.2571, location.latitude, 0);
        }
    }

}
