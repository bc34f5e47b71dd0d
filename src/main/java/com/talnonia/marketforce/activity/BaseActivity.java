/*
 * Base activity that every screen extends to share lifecycle wiring, location gating, connectivity
 * banners, sync scheduling, check-in distance checks, logout and on-screen messages. Each resume
 * checks the device, requires location, camera and storage permissions, then asks Play services
 * whether high-accuracy location is on, showing or hiding a blocking bottom sheet to match. A
 * broadcast receiver repeats that check whenever location providers change. After creation, views
 * are bound and the subclass hooks run in a fixed order before the connectivity listener is
 * attached. Check-in eligibility flows from checkDistance to GetLocationService, back through
 * EventBus as a LocationEvent, and out again as a LegibilityEvent.
 */
package com.talnonia.marketforce.activity;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.droidnet.DroidListener;
import com.droidnet.DroidNet;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.PaymentsRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.dialog.UpdateOutletLocationFragment;
import com.talnonia.marketforce.events.EditShelfCheckEvent;
import com.talnonia.marketforce.events.LegibilityEvent;
import com.talnonia.marketforce.events.LocationEvent;
import com.talnonia.marketforce.fragment.LocationBottomSheetFragment;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.service.CheckInService;
import com.talnonia.marketforce.service.GetLocationService;
import com.talnonia.marketforce.service.SecondaryDeleteService;
import com.talnonia.marketforce.service.SecondaryPatchService;
import com.talnonia.marketforce.service.SecondarySyncService;
import com.talnonia.marketforce.service.SyncUtilsService;
import com.talnonia.marketforce.view.ProgressBar;
import com.talnonia.marketforce.view.TransparentOverlay;
import com.pusher.pushnotifications.PushNotifications;

import io.intercom.android.sdk.Intercom;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;

import org.aviran.cookiebar2.CookieBar;
import org.aviran.cookiebar2.OnActionClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses must implement setUI and setFunctionality, which onPostCreate calls after views are
 * bound and setData has read the intent bundle. They can override checkLocationRequired and
 * shouldShowLocationRequired to opt out of the location gate.
 */
public abstract class BaseActivity extends AppCompatActivity implements DroidListener {

    /**
     * Starts false and is changed only by onInternetConnectivityChanged, so it reads false until
     * the connectivity module first reports.
     */
    public boolean internetConnectionAvailable = false;
    /**
     * A subclass sets this to true to get the offline banner; when false, losing connectivity
     * still updates internetConnectionAvailable but nothing is shown.
     */
    public boolean requiresInternetConnection = false;

    /**
     * Static, so all activity instances share one set of repositories, created when this class is
     * first loaded.
     */
    protected static InventoryRepository inventoryRepository = new InventoryRepository();
    protected static BusinessRepository businessRepository = new BusinessRepository();
    protected static SalesRepository salesRepository = new SalesRepository();
    protected static UserRepository userRepository = new UserRepository();
    protected static PaymentsRepository paymentsRepository = new PaymentsRepository();
    protected static MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    /**
     * Request code used when handing off to PermissionsActivity from onResume.
     */
    private static int REQUEST_PERMISSIONS = 1;
    /**
     * Cleared in onDestroy, so subscriptions added here end with the activity.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Filled by setData from the "extra_data" bundle extra; null when the launching intent carried
     * none.
     */
    protected Bundle mBundle;
    /**
     * Assigned in initDroidNet during onPostCreate; if that never ran, the removal in onDestroy
     * fails inside its try block and is only logged.
     */
    private DroidNet mDroidNet;
    private TransparentOverlay transparentOverlay;

    /**
     * Set by checkDistance and read by onLocationEvent, so a distance check must start before a
     * LocationEvent arrives.
     */
    Customer customer;

    /**
     * Request code for the Play services resolution dialog started by checkLocationSettings2.
     */
    private final int TURN_LOCATION_SERVICES_ON_REQUEST_CODE = 2;
    /**
     * Non-null while a location-required sheet is tracked; showLocationRequiredBottomSheet only
     * adds one when this is null, and dismissLocationRequiredBottomSheet only acts when it is set.
     */
    private Fragment locationBottomSheet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeds the tracked sheet from the fragment manager, looked up by the tag the sheet is
        // shown with; a non-null result stops a second sheet from being added.
        locationBottomSheet = getSupportFragmentManager().findFragmentByTag(LocationBottomSheetFragment.class.getName());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here pairs with unregister in onStop, so @Subscribe methods such as
        // onLocationEvent only receive events between start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, before any permission or location check.
        new Common().verifyDeviceValidity(this);

        // All three permissions must be granted; if any one is missing, PermissionsActivity is
        // launched instead of the settings check, and the next resume checks again.
        if (checkLocationRequired()) {
            // Below API 23 permissions are granted at install time, so the settings check runs
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(BaseActivity.this, PermissionsActivity.class);
                    startActivityForResult(intent, REQUEST_PERMISSIONS);
                } else {
                    checkLocationSettings();
                }
            } else {
                checkLocationSettings();
            }
        }

        // Keeps the location sheet in step with the device: turning location off while this screen
        // is open brings the sheet back, and turning it on hides it.
        registerReceiver(broadcastReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }


    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any provider change re-runs the full settings check, not just a GPS test.
            checkLocationSettings();
        }
    };

    /**
     * Acts only when the GPS provider is off. It asks Play services to check a balanced-power
     * request with a 900000 ms (15 minute) interval; a resolvable failure opens the system dialog,
     * and if that cannot start, or resolution is unavailable, the system location settings screen
     * opens instead. Any other status code does nothing.
     */
    protected void checkLocationSettings2() {

        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        final SettingsClient settingsClient = LocationServices.getSettingsClient(this);

        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(900000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);
        LocationSettingsRequest request = builder.build();

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            final Task<LocationSettingsResponse> result = settingsClient.checkLocationSettings(request);

            result.addOnFailureListener(this, e -> {

                // The status code on the ApiException picks one of the two branches below.
                int statusCode = ((ApiException) e).getStatusCode();

                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(this, TURN_LOCATION_SERVICES_ON_REQUEST_CODE);
                        } catch (Exception ignored) {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        break;
                }
            });
        }
    }

    /**
     * Checks settings for a high-accuracy request, at most every 600000 ms (10 minutes) and
     * normally every 900000 ms (15 minutes). Success hides the location sheet, a resolvable
     * failure shows it, and any other failure leaves the sheet as it is.
     */
    protected void checkLocationSettings() {

        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setFastestInterval(600000L)
                .setInterval(900000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        // Listeners registered with the activity are removed when it stops, so a late result after
        // onStop does not touch the sheet.
        result.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                dismissLocationRequiredBottomSheet();
            }
        });

        result.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures, such as location being switched off, raise the sheet;
                // other errors are ignored here.
                if (e instanceof ResolvableApiException) {
                    showLocationRequiredBottomSheet();
                }
            }
        });
    }


    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {

        // The flag and the banner change together, so internetConnectionAvailable always matches
        // the last reported state.
        if (isConnected) {
            dismissConnectionErrorMessage();
            internetConnectionAvailable = true;
        } else {
            showConnectionErrorMessage();
            internetConnectionAvailable = false;
        }
    }


    protected abstract void setUI();

    protected abstract void setFunctionality();

    /**
     * The sheet is not cancelable, so back or an outside tap cannot close it; only a successful
     * settings check removes it. Both the show call and the tracking reference are posted to the
     * UI thread together, and a subclass returning false from shouldShowLocationRequired
     * suppresses it.
     */
    private void showLocationRequiredBottomSheet() {
        if (locationBottomSheet == null && shouldShowLocationRequired()) {
            LocationBottomSheetFragment bottomSheetFragment = new LocationBottomSheetFragment();
            bottomSheetFragment.setCancelable(false);

            runOnUiThread(() -> {
                bottomSheetFragment.show(getSupportFragmentManager(), LocationBottomSheetFragment.class.getName());
                locationBottomSheet = bottomSheetFragment;
            });
        }
    }

    /**
     * Does nothing when no sheet is tracked. Clearing the reference on the UI thread, after
     * dismiss, lets a later failure show a fresh sheet.
     */
    private void dismissLocationRequiredBottomSheet() {
        if (locationBottomSheet != null) {
            runOnUiThread(() -> {
                ((LocationBottomSheetFragment) locationBottomSheet).dismiss();
                locationBottomSheet = null;
            });
        }
    }

    /**
     * Returning false skips the whole permission and location-settings check in onResume.
     */
    protected boolean checkLocationRequired() {
        return true;
    }

    /**
     * Returning false keeps the settings check running but never shows the blocking sheet.
     */
    protected boolean shouldShowLocationRequired() {
        return true;
    }

    /**
     * Cancelable and not stored in a field, unlike the location-required sheet, so it is not
     * tracked by the show and dismiss guards.
     */
    protected void showUpdateLocationBottomSheet(BusinessEntity business) {
        UpdateOutletLocationFragment bottomSheetFragment = new UpdateOutletLocationFragment(business);
        bottomSheetFragment.setCancelable(true);

        runOnUiThread(() -> bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag()));
    }

    /**
     * Order matters: views must be bound before setUI uses them, and setData must fill mBundle
     * before setUI or setFunctionality read it. The connectivity listener is attached last, so
     * banner callbacks arrive only after the UI exists.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
        initDroidNet();
    }

    private void initDroidNet() {
        // Initialize Droid Network Module
        mDroidNet = DroidNet.getInstance();
        mDroidNet.addInternetConnectivityListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Notifications, refresh and home return true to consume the click. Edit posts an
        // EditShelfCheckEvent and then falls out to return false, so the item is reported as not
        // handled.
        switch (item.getItemId()) {
            case R.id.action_notifications:
                notifications();
                return true;

            case R.id.action_edit:
                EventBus.getDefault().post(new EditShelfCheckEvent());
                break;
            case R.id.action_refresh:
                // When online, it shows a syncing message, starts SyncUtilsService and then
                // schedules the three upload jobs; when offline, nothing is started.
                if (isNetworkAvailable(this)) {
                    showMessage(getString(R.string.msg_syncing));

                    // Start background jobs
                    startSyncUtilsService();

                    // sync any data currently on phone
                    launchSyncService();
                } else {
                    showMessage(getString(R.string.msg_not_connected));
                }
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;
        }


        return false;
    }


    /**
     * Returns false for a null context or a missing ConnectivityManager. On API 29 and above, an
     * active network counts only if it uses cellular, Wi-Fi or Ethernet transport, so a network
     * with only another transport returns false. Below that, it relies on NetworkInfo.isConnected
     * and logs any exception as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;

        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (cm != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    // This checks the transport type only, not whether the network can actually
                    // reach the internet.
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return true;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            return true;
                        }
                    }
                } else {
                    try {
                        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

                        if (networkInfo != null && networkInfo.isConnected()) {
                            Log.i("update_status", "Network is available : true");

                            return true;
                        }
                    } catch (Exception e) {
                        Log.i("update_status", "error checking network" + e.getMessage());
                    }
                }
            }
        }

        // Every path that reaches here returns the initial false.
        Log.i("update_status", "Network availability : FALSE ");

        return result;
    }


    /**
     * With the title hidden and the up arrow shown, tapping the arrow arrives in
     * onOptionsItemSelected as android.R.id.home and calls onBackPressed.
     */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // the call is wrapped and any failure is only printed.
        EventBus.getDefault().unregister(this);

        try {
            unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposes every subscription added to disposables, so no stream keeps running into a
        // destroyed activity.
        disposables.clear();
        /* Remove Connection Listener */
        try {
            mDroidNet.removeInternetConnectivityChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses can override this to read more extras; it runs before setUI.
     */
    protected void setData() {
        mBundle = getIntent().getBundleExtra("extra_data");
    }

    /**
     * Always goes to the outlet screen; launchAddIndividualActivity is never called from here.
     */
    protected void selectCustomerType() {
        launchAddBusinessActivity();
    }

    protected void launchAddIndividualActivity() {
        Intent intent = new Intent(BaseActivity.this, AddIndividualCustomerActivity.class);
        startActivity(intent);
    }

    protected void launchAddBusinessActivity() {
        startActivity(new Intent(BaseActivity.this, AddNewOutletActivity.class));
    }

    /**
     * Schedules three one-off jobs with ids 6, 7 and 8 for the sync, patch and delete services,
     * each needing any network and not kept across reboots. Scheduling again with the same id
     * replaces a pending job with that id, so repeated refreshes do not pile up copies. It uses
     * the application context, and below API 21 nothing is scheduled.
     */
    protected void launchSyncService() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceName = new ComponentName(MarketForce360Application.getContext(), SecondarySyncService.class);
            JobInfo jobInfo = new JobInfo.Builder(SecondarySyncService.JOB_ID, serviceName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(false)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);

            jobScheduler.schedule(jobInfo);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceName = new ComponentName(MarketForce360Application.getContext(), SecondaryPatchService.class);
            JobInfo jobInfo = new JobInfo.Builder(SecondaryPatchService.JOB_ID, serviceName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(false)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);

            jobScheduler.schedule(jobInfo);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceName = new ComponentName(MarketForce360Application.getContext(), SecondaryDeleteService.class);
            JobInfo jobInfo = new JobInfo.Builder(SecondaryDeleteService.JOB_ID, serviceName)

                    // Constraints
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(false)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(jobInfo);
        }
    }

    /**
     * The result comes back asynchronously: GetLocationService delivers a LocationEvent to
     * onLocationEvent, which answers with a LegibilityEvent.
     */
    protected void checkDistance(Customer currentBusiness) {

        this.customer = currentBusiness;
        startService(new Intent(this, GetLocationService.class));
    }


    @Subscribe
    public void onLocationEvent(LocationEvent event) {
        // Relies on customer having been set by checkDistance earlier.
        Location currentBusinessLocation = customer.getLocation();

        // An outlet without stored coordinates is treated as eligible rather than blocking
        // check-in.
        if (currentBusinessLocation == null) {
            Log.e("currentBusinessLocation", "The current business has no location data");
            EventBus.getDefault().post(new LegibilityEvent(true));
            return;
        }

        android.location.Location fromlocation = event.location;
        android.location.Location tolocation = new android.location.Location("business location");

        tolocation.setLatitude(currentBusinessLocation.getLatitude());
        tolocation.setLongitude(currentBusinessLocation.getLongitude());
        // distanceTo gives metres, the unit compared against checkinRadius in the current
        // business's target settings.
        float distance = fromlocation.distanceTo(tolocation);

        // The comparison is strict: with a radius of 100, a distance of 150 posts false, while 80
        // or exactly 100 posts true.
        if (distance > userRepository.getCurrentBusiness().settingsEntity.getTarget().checkinRadius) {
            Log.e("invalidDistance", "Sales rep is more than 100 meters from outlet at " + distance + " meters");
            EventBus.getDefault().post(new LegibilityEvent(false));

        } else {
            Log.e("validDistance", "Salesrep is within required distance");
            EventBus.getDefault().post(new LegibilityEvent(true));
        }
    }

    /**
     * Uses the same "extra_data" key and bundle layout that setData reads, with the business under
     * "bundle_business".
     */
    protected void startCheckInService(Business business) {

        Intent intent = new Intent(this, CheckInService.class);
        Bundle data = new Bundle();
        data.putParcelable("bundle_business", business);
        intent.putExtra("extra_data", data);
        startService(intent);
    }

    private void notifications() {
        showMessage(R.string.msg_no_new_notifications);
    }

    public void startSyncUtilsService() {
        startService(new Intent(getApplicationContext(), SyncUtilsService.class));
    }

    /**
     * Needs a network connection, because the server logout call is made first with the user's
     * token and the current business id. Only a successful response clears Intercom, the stored
     * current user, users and memberships, then returns to MainActivity and finishes. An
     * unsuccessful response or a failed call just shows an error, and the progress bar is
     * dismissed on every path.
     */
    public void logOutUser() {
        if (isNetworkAvailable(this)) {
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.show();

            APIClient.getInstance().create(AuthAPI.class).postAuthLogOut(userRepository.getCurrentuser().token, userRepository.getCurrentBusiness().id).enqueue(new Callback<Empty>() {
                        @Override
                        public void onResponse(Call<Empty> call, Response<Empty> response) {

                            if (response.isSuccessful()) {

                                Intercom.client().logout();

                                DataManager.setCurrentUser(BaseActivity.this, null);
                                // This local repository shadows the static userRepository field.
                                UserRepository userRepository = new UserRepository();
                                userRepository.removeUsers();
                                userRepository.removeBusinessMemberships();

                                Intent intent = new Intent(BaseActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                showMessage(R.string.msg_internet_error_occurred);
                            }
                            progressBar.dismiss();
                        }

                        @Override
                        public void onFailure(Call<Empty> call, Throwable t) {
                            progressBar.dismiss();
                            showMessage(R.string.msg_internet_error_occurred);
                        }
                    }
            );
        } else {
            showMessage(R.string.msg_logout_network_unavailable);
        }
    }

    /**
     * Clears the same local state as a successful logOutUser, but without contacting the server,
     * and also clears push notification interests. It is reached only from the logout prompt's
     * action.
     */
    private void offlineLogOut() {

        DataManager.setCurrentUser(BaseActivity.this, null);
        UserRepository userRepository = new UserRepository();
        userRepository.removeUsers();
        userRepository.removeBusinessMemberships();

        startActivity(new Intent(BaseActivity.this, MainActivity.class));
        finish();
        PushNotifications.clearDeviceInterests();
        Intercom.client().logout();
    }

    protected void showMessage(int stringRes) {
        showMessage(getString(stringRes));
    }

    protected void showErrorMessage(int stringRes) {
        showErrorMessage(getString(stringRes));
    }

    protected void showSuccessMessage(int stringRes) {
        showSuccessMessage(getString(stringRes));
    }

    /**
     * Leaves dismissal to CookieBar's default behaviour; the persistent and prompt variants below
     * turn auto-dismiss off.
     */
    protected void showMessage(String message) {

        CookieBar.build(this)
                .setMessage(message)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .show();
    }

    protected void showErrorMessage(String message) {
        CookieBar.build(this)
                .setMessage(message)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.red)
                .setEnableAutoDismiss(true)
                .show();
    }

    /**
     * Reacts only to the three ERROR_ sync statuses and ignores every other status. A message
     * exactly equal to the token-error string leads to the logout prompt, and any other message
     * shows a persistent error. A null syncStatus or syncMessage on an error path throws
     * NullPointerException.
     */
    protected void checkEntityStatus(String syncStatus, String syncMessage) {

        if (syncStatus.equals("ERROR_POST") ||
                syncStatus.equals("ERROR_PATCH") ||
                syncStatus.equals("ERROR_DELETE")) {

            if (syncMessage.equals(getString(R.string.msg_token_error))) {
                showLogoutPrompt(syncMessage);
            } else {
                showPersistentErrorMessage(syncMessage);
            }
        }
    }

    /**
     * Auto-dismiss is off, so the bar stays until it is swiped away or a later CookieBar.dismiss
     * removes it.
     */
    protected void showPersistentErrorMessage(String message) {
        CookieBar.build(this)
                .setMessage(message)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.red)
                .setSwipeToDismiss(true)
                .setEnableAutoDismiss(false)
                .setAction(R.string.btn_dismiss, new OnActionClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .show();
    }

    protected void showLogoutPrompt(String message) {
        // Clears any bar already on screen first, so the prompt is not left behind an earlier
        // message.
        CookieBar.dismiss(this);

        // It cannot be swiped or auto-dismissed, so its Log out action is the only control on it.
        CookieBar.build(this)
                .setMessage(message)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.red)
                .setSwipeToDismiss(false)
                .setEnableAutoDismiss(false)
                .setAction(R.string.act_log_out, new OnActionClickListener() {
                    @Override
                    public void onClick() {

                        offlineLogOut();
                    }
                })
                .show();
    }

    /**
     * Shows the banner only when requiresInternetConnection is set. It has no timeout or swipe, so
     * it stays until dismissConnectionErrorMessage runs when connectivity returns.
     */
    protected void showConnectionErrorMessage() {
        if (requiresInternetConnection) {

            CookieBar.build(this)
                    .setMessage(R.string.msg_internet_connection_error)
                    .setIcon(R.drawable.ic_info_outline_white_24dp)
                    .setBackgroundColor(R.color.color_primary_dark)
                    .setSwipeToDismiss(false)
                    .setEnableAutoDismiss(false)
                    .show();
        }
    }

    /**
     * CookieBar.dismiss removes whatever bar is showing, so a persistent error shown while offline
     * also disappears when the connection comes back. On API 21 and above it also resets the
     * status bar to the primary dark colour.
     */
    protected void dismissConnectionErrorMessage() {
        CookieBar.dismiss(this);

        if (transparentOverlay != null) transparentOverlay.dismiss();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(getWindow()).setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
        }
    }

    protected void showSuccessMessage(String message) {
        CookieBar.build(this)
                .setMessage(message)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_check_outline_white_24dp)
                .setBackgroundColor(R.color.green)
                .show();
    }

    /**
     * Same as showSuccessMessage, except the bar stays for 5000 ms.
     */
    protected void showLongSuccessMessage(String message) {

        CookieBar.build(this)
                .setMessage(message)
                .setDuration(5000L)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_check_outline_white_24dp)
                .setBackgroundColor(R.color.green)
                .show();
    }

    private void dismissSoftInput() {
    }


}
