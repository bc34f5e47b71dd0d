package com.talnonia.marketforce;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.activity.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.stubs.backend.BackendServer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

/**
 * Runs the app from its start against a fresh backend replacement on 127.0.0.1. Robolectric records
 * the services the app starts without running them; runStartedServices runs them as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One backend for each Robolectric sandbox, as APIClient keeps its first base URL.
     */
    protected static BackendServer backend;

    static {
        // As on a phone, Retrofit then calls back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startBackend() throws Exception {
        if (backend == null) backend = new BackendServer(0);
        backend.reset();
        System.setProperty("marketforce.url.base", backend.getBaseUrl());
        System.setProperty("marketforce.maps.url.base", backend.getBaseUrl().replaceAll("/$", ""));
        // Android creates the providers of the manifest before the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.talnonia.marketforce.com.squareup.picasso");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ButterKnife takes clicks again from a message on the main looper, which Robolectric drops
        // between tests: a click left pending by the last test would swallow this one's first.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Picasso's one instance keeps the threads of the test that made it.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // Screens of earlier tests are never destroyed and would stay subscribed to the default bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Lets the requests this test sent finish and their callbacks run, so that none reaches the
     * next test, and empties the store.
     */
    @After
    public void clearStore() throws InterruptedException {
        settle();
        ObjectBox.get().removeAllObjects();
    }

    /**
     * Waits until no network call is running or queued and the main looper has stayed idle a while.
     */
    protected static void settle() throws InterruptedException {
        Dispatcher dispatcher = ((OkHttpClient) APIClient.getInstance().callFactory()).dispatcher();
        int[] quiet = {0};
        waitFor(() -> (quiet[0] = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) > 19);
    }

    /**
     * Idles the main looper until the condition holds, letting network callbacks arrive.
     */
    protected static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs the started services and the scheduled jobs, as the app's sync does, until the condition holds.
     */
    protected static void syncUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            try {
                runStartedServices();
                runScheduledJobs();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return condition.getAsBoolean();
        });
    }

    /**
     * Starts each service the app asked for, in order, until none is left; as on Android, a service
     * started again gets the new start on the instance already running.
     */
    protected static void runStartedServices() throws Exception {
        Map<String, ServiceController<? extends Service>> running = new HashMap<>();
        Intent intent;
        for (int startId = 1; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; startId++) {
            Class<? extends Service> serviceClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> service = running.get(serviceClass.getName());
            if (service == null) {
                running.put(serviceClass.getName(), service = Robolectric.buildService(serviceClass, intent).create());
            }
            service.withIntent(intent).startCommand(0, startId);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Runs each job the app scheduled, as JobScheduler would once a network is there, until none
     * is left. Their io work runs on this thread, so each job has finished when this returns.
     */
    protected static void runScheduledJobs() throws Exception {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            while (!scheduler.getAllPendingJobs().isEmpty()) {
                JobInfo job = scheduler.getAllPendingJobs().get(0);
                scheduler.cancel(job.getId());
                Class<? extends JobService> jobClass = Class.forName(job.getService().getClassName()).asSubclass(JobService.class);
                Robolectric.buildService(jobClass).create().get().onStartJob(null);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    protected static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static MainActivity logIn(String phoneNumber, String pin) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((IntlPhoneInput) activity.findViewById(R.id.ipi_phone_number)).setNumber(phoneNumber);
        ((EditText) activity.findViewById(R.id.et_pin)).setText(pin);
        activity.findViewById(R.id.btn_log_in).performClick();
        return activity;
    }

    /**
     * Runs the services the app starts until it opens its next screen.
     */
    protected static Intent nextScreen(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            try {
                runStartedServices();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            next[0] = nextStartedActivity(activity);
            return next[0] != null;
        });
        Assert.assertNotNull(next[0]);
        return next[0];
    }

    /**
     * Signs in as the seeded agent with one business and opens the home screen the app goes to.
     */
    protected static HomeActivity signIn() throws Exception {
        return Robolectric.buildActivity(HomeActivity.class, nextScreen(logIn("+254700000001", "1234"))).setup().get();
    }

    /**
     * Taps a view; ButterKnife lets the next tap through once the main looper has run.
     */
    protected static void tap(Activity activity, int view) {
        activity.findViewById(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lays a list out, so that its adapter's rows are there to look at.
     */
    protected static RecyclerView rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * Opens the screen the activity asked a result of, lets the test act on it, and hands its
     * result back.
     */
    protected static <T extends Activity> void pick(Activity activity, Class<T> screen, Consumer<T> choose) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Assert.assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(screen, request.intent).setup().get();
        choose.accept(picker);
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Taps a view in a row of a list, once the list has that row.
     */
    protected static void chooseRow(Activity activity, int list, int row, int view) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        waitFor(() -> rows(rows).getChildCount() > row);
        rows.getChildAt(row).findViewById(view).performClick();
    }

    /**
     * Stands in for the camera: writes a picture where the app asked it to, and reports success.
     */
    protected static void takePhoto(Activity activity) throws IOException {
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Assert.assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(activity.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(photo.toByteArray()));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /**
     * Whether the view or one below it shows the text.
     */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * A fix of the device's GPS at that place, now.
     */
    protected static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Puts the phone at the given place, as its GPS would report it when asked.
     */
    protected static void standAt(double latitude, double longitude) {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(latitude, longitude));
    }

    /**
     * Calls the backend as the signed-in user, as another of the user's devices or the business's
     * office would, and returns the answer.
     */
    protected static JsonObject call(String method, String path, String json) throws IOException {
        Request request = new Request.Builder().url(backend.getBaseUrl() + "api/v1/" + path)
                .header("Authorization", new UserRepository().getCurrentuser().token)
                .header("Business-Membership", new UserRepository().getCurrentBusiness().id)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
