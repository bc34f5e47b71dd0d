/*
 * Runs the signed-in home screen. A navigation drawer, whose menu is trimmed by the current
 * business's feature settings, swaps one screen fragment at a time into a single container. The
 * activity also drives background work. It checks device location settings on creation, when
 * providers change, and on resume once permissions are granted: it either shows a bottom sheet to
 * turn location on or starts the location history service. With a network it schedules four
 * background jobs and shows a banner until EntitiesSyncCompleteEvent arrives. Each resume also
 * refreshes push interests, the cached dashboard and an in-app update check.
 */
package com.talnonia.marketforce.activity;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.BusinessMembershipEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.AuthLogIn;
import com.talnonia.marketforce.data.model.Dashboard;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.observable.BusinessObservable;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.DashboardRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.dialog.ChooseBusinessDialog;
import com.talnonia.marketforce.events.EntitiesSyncCompleteEvent;
import com.talnonia.marketforce.events.OrderEntityChangedEvent;
import com.talnonia.marketforce.events.SyncUtilsCompleteEvent;
import com.talnonia.marketforce.fragment.CustomersFragment;
import com.talnonia.marketforce.fragment.DashboardFragment;
import com.talnonia.marketforce.fragment.ItineraryFragment;
import com.talnonia.marketforce.fragment.LeadsFragment;
import com.talnonia.marketforce.fragment.MerchandisingFragment;
import com.talnonia.marketforce.fragment.OrdersFragment;
import com.talnonia.marketforce.fragment.ProductsFragment;
import com.talnonia.marketforce.fragment.RoutesFragment;
import com.talnonia.marketforce.fragment.StockFragment;
import com.talnonia.marketforce.fragment.VisitsFragment;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.service.LocationAssistant;
import com.talnonia.marketforce.service.LocationHistoryService;
import com.talnonia.marketforce.service.SecondaryDeleteService;
import com.talnonia.marketforce.service.SecondaryPatchService;
import com.talnonia.marketforce.service.SecondarySyncService;
import com.talnonia.marketforce.service.TokenRefreshService;
import com.talnonia.marketforce.view.LockableBottomSheetBehavior;
import com.talnonia.marketforce.view.ProgressBar;
import com.talnonia.marketforce.view.TransparentOverlay;
import com.pusher.pushnotifications.PushNotifications;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.intercom.android.sdk.Intercom;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import org.aviran.cookiebar2.CookieBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is also the LocationAssistant listener, so the assistant reports permission needs
 * and errors back through the callbacks at the end of the class.
 */
public class HomeActivity
        extends AppCompatActivity
        implements LocationAssistant.Listener {

    /**
     * Request code for PermissionsActivity; onActivityResult leaves the screen when that activity
     * does not return RESULT_OK.
     */
    private static final int REQUEST_PERMISSIONS = 0;

    /**
     * Request code shared by both immediate-update flows, so onActivityResult handles a finished
     * update the same way whichever flow started it.
     */
    private static final int REQUEST_UPDATE = 1;
    private final int TURN_LOCATION_SERVICES_ON_REQUEST_CODE = 2;
    /**
     * Built in the constructor and registered for PROVIDERS_CHANGED_ACTION in onResume, so
     * toggling GPS or network location reruns checkLocationSettings while the activity is in the
     * foreground.
     */
    BroadcastReceiver broadcastReceiver;
    private boolean isDashboardSelected;
    /**
     * Created in onCreate. It is started only when the location bottom sheet is first expanded and
     * stopped in onStop.
     */
    private LocationAssistant assistant;
    /**
     * Holds the spinner shown after a business is picked in the switch-account dialog, so
     * relaunchHomeActivity can dismiss it when the SyncUtilsCompleteEvent arrives.
     */
    ProgressBar progressBar;
    private BottomSheetBehavior sheetBehavior;
    private LinearLayout bottomSheet;
    private Fragment locationBottomSheet;
    /**
     * Replaced with a fresh instance on every checkForUpdate call; onResume reads it right after
     * checkForUpdate has assigned it.
     */
    AppUpdateManager appUpdateManager;
    private DashboardRepository dashboardRepository;
    /**
     * Collects the dashboard API subscription so onDestroy can drop it.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.dl_home)
    DrawerLayout dlHome;

    @BindView(R.id.nv_home)
    NavigationView nvHome;

    private TransparentOverlay transparentOverlay;

    /**
     * Static, so every HomeActivity instance shares these repositories; they supply the current
     * user, business, settings and areas throughout the class.
     */
    protected static UserRepository userRepository = new UserRepository();
    protected static BusinessRepository businessRepository = new BusinessRepository();

    final int DOESNT_EXIST = -1;

    /**
     * The receiver and dashboard repository are made here rather than in onCreate, so both exist
     * before any lifecycle method runs.
     */
    public HomeActivity() {
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only provider changes trigger a recheck. The receiver is registered with just
                // this action, and this line guards against any other action reaching it.
                if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                    checkLocationSettings();
                }
            }
        };
        // Receives the dashboard fetched in setDashboard on every resume.
        this.dashboardRepository = new DashboardRepository();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);

        // The drawer header is filled from the stored login. It expects a non-empty full name and
        // at least one business membership; otherwise substring(0, 1) or get(0) throws. The header
        // always names the first membership's business, whichever one is current.
        AuthLogIn authLogIn = DataManager.getCurrentUser(this);

        // The first character of the full name goes into tv_avatar, which onResume shows when the
        // user has no profile picture. For example, a full name of "Ada Lovelace" shows "A".
        CircleImageView circleImageView = nvHome.getHeaderView(0).findViewById(R.id.profile_image);

        ((TextView) nvHome.getHeaderView(0).findViewById(R.id.tv_avatar)).setText(authLogIn.getUser().getFullName().substring(0, 1));
        ((TextView) nvHome.getHeaderView(0).findViewById(R.id.tv_name)).setText(authLogIn.getUser().getFullName());
        ((TextView) nvHome.getHeaderView(0).findViewById(R.id.tv_business)).setText(authLogIn.getUser().getBusinessMemberships().get(0).getBusinessName());
        ((TextView) nvHome.findViewById(R.id.tv_app_version)).setText(getString(R.string.app_version).concat("3.9.8"));
        ((LinearLayout) nvHome.getHeaderView(0).findViewById(R.id.ll_profile)).setOnClickListener(view -> profile());
        ((LinearLayout) nvHome.getHeaderView(0).findViewById(R.id.ll_switch_account)).setOnClickListener(view -> {
            // The header is clicked while the drawer is open, so this back press closes the drawer
            // before the chooser dialog appears.
            onBackPressed();

            ChooseBusinessDialog chooseBusinessDialog = new ChooseBusinessDialog(this);
            // Picking a business only dismisses the dialog and shows a spinner kept in the
            // progressBar field. The screen is rebuilt later by relaunchHomeActivity, which
            // dismisses that spinner on SyncUtilsCompleteEvent.
            chooseBusinessDialog.setOnBusinessChosen(businessMembership -> {
                chooseBusinessDialog.dismiss();
                progressBar = new ProgressBar(this);
                progressBar.show();
            });
            chooseBusinessDialog.show();
        });

        // The assistant reports back to this activity through the LocationAssistant.Listener
        // callbacks implemented below.
        assistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, 5000, false);

        bottomSheet = findViewById(R.id.location_bottom_sheet);
        // The behavior is attached to the location sheet view and then driven by showBottomSheet
        // and dismissBottomSheet through its expanded and collapsed states.
        sheetBehavior = LockableBottomSheetBehavior.from(bottomSheet);

        // The settings check runs before any fragment is shown. Its result either hides the
        // location sheet and starts the history service, or expands the sheet.
        checkLocationSettings();
        startSyncService();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Binds the drawer to a toggle; syncState is called here, after the activity's state is
        // restored, so the toggle matches the drawer's restored open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, dlHome, R.string.drawer_layout_open, R.string.drawer_layout_closed);
        dlHome.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // Menu entries are removed for features the current business lacks. Visits can be removed
        // twice, by INDIVIDUAL categorization or by hasVisits being false; removing an id that is
        // already gone is a no-op.
        if (userRepository.getCurrentBusiness().customerCategorization.equals("INDIVIDUAL"))
            nvHome.getMenu().removeItem(R.id.action_visits);

        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales)
            nvHome.getMenu().removeItem(R.id.action_orders);

        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits)
            nvHome.getMenu().removeItem(R.id.action_visits);

        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasInventory)
            nvHome.getMenu().removeItem(R.id.action_stocks);

        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasRoutePlanning)
            nvHome.getMenu().removeItem(R.id.action_routes);

        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising)
            nvHome.getMenu().removeItem(R.id.action_merchandising);

        // Each screen method sets the dashboard flag itself, and the flag decides whether back
        // exits or returns to the dashboard.
        nvHome.setNavigationItemSelectedListener(item -> {
            // Drawer items with no date range pass null dates and bundles, which the screen
            // methods store as null arguments. Any unmatched item id falls back to the dashboard.
            switch (item.getItemId()) {
                case R.id.action_customers:
                    outlets(null, null);
                    break;
                case R.id.action_leads:
                    leads(null, null);
                    break;
                case R.id.action_orders:
                    orders(null, null);
                    break;
                case R.id.action_products:
                    products();
                    break;
                case R.id.action_visits:
                    visits(null, null, null);
                    break;
                case R.id.action_stocks:
                    stocks();
                    break;
                case R.id.action_merchandising:
                    merchandising();
                    break;
                case R.id.action_routes:
                    routes(null, null);
                    break;
                case R.id.action_dashboard:
                    dashboard();
                    break;
                case R.id.action_log_out:
                    logOut();
                    break;
                case R.id.action_help:
                    help();
                    break;
                default:
                    dashboard();
                    break;
            }
            // The drawer is closed after every choice, and returning true marks the item as
            // selected.
            dlHome.closeDrawer(GravityCompat.START);
            return true;
        });

        // Start sync service
        startSyncService();

        // The launching intent must carry an "extra_data" bundle, or containsKey throws.
        // relaunchHomeActivity supplies an empty one, which leads to the dashboard.
        Bundle extras = getIntent().getBundleExtra("extra_data");

        // Without a bundle_intent key the dashboard opens. Otherwise the value, compared
        // case-insensitively, picks orders, visits or itinerary. The orders and visits screens
        // receive the whole extras bundle as their arguments; any other value opens no screen
        // here.
        if (!extras.containsKey("bundle_intent"))
            dashboard();
        else {
            if (extras.getString("bundle_intent").equalsIgnoreCase("INTENT_VIEW_ORDERS"))
                orders(null, extras);
            else if (extras.getString("bundle_intent").equalsIgnoreCase("INTENT_VIEW_VISITS"))
                visits(null, null, extras);
            else if (extras.getString("bundle_intent").equalsIgnoreCase("INTENT_ITINERARY"))
                itinerary(null, null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it leaves the activity only from the
        // dashboard; from any other screen it returns to the dashboard.
        if (dlHome.isDrawerOpen(GravityCompat.START)) dlHome.closeDrawer(GravityCompat.START);
        else {
            if (isDashboardSelected) {
                super.onBackPressed();
            } else {
                this.dashboard();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so the @Subscribe methods below only receive
        // events while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Device interests are re-added on every resume, so they follow the current business and
        // its areas.
        subscribeToPusherInterests();
        // checkForUpdate must run before the getAppUpdateInfo call further down, because it is
        // what assigns appUpdateManager.
        checkForUpdate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Each checkSelfPermission result is either 0 (PERMISSION_GRANTED) or -1
            // (PERMISSION_DENIED), so the sum equals 0 only when all three are granted. For
            // example, 0 + -1 + 0 = -1 sends the user to PermissionsActivity instead.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) +
                    checkSelfPermission(Manifest.permission.CAMERA) +
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                checkLocationSettings();
            } else {
                startActivityForResult(new Intent(this, PermissionsActivity.class), REQUEST_PERMISSIONS);
            }
        } else {
            checkLocationSettings();
        }

        // Paired with unregisterReceiver in onStop.
        registerReceiver(broadcastReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // Refreshes the stored dashboard from the API on each resume; errors are only logged.
        this.setDashboard();

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An immediate update already under way is resumed here. New updates are started by
            // checkForUpdate, which looks for UPDATE_AVAILABLE instead.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE, this,
                            REQUEST_UPDATE);

                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }

            }
        });

        UserEntity user = userRepository.getCurrentuser();

        CircleImageView circleImageView = nvHome.getHeaderView(0).findViewById(R.id.profile_image);
        TextView tvAvatar = nvHome.getHeaderView(0).findViewById(R.id.tv_avatar);

        // A local media file takes precedence over the URL when both are set. If the attachment
        // has neither, the image view is still shown but nothing is loaded into it.
        if (user.profilePicture.getTarget() != null) {
            circleImageView.setVisibility(View.VISIBLE);
            tvAvatar.setVisibility(View.GONE);
            AttachmentEntity attachmentEntity = user.profilePicture.getTarget();
            if (attachmentEntity.mediaFile != null) {
                File attachmentFile = new File(attachmentEntity.mediaFile);
                Picasso.get().load(attachmentFile).centerCrop().fit().noPlaceholder().into(circleImageView);
            } else if (attachmentEntity.url != null) {
                Picasso.get().load(attachmentEntity.url).centerCrop().fit().noPlaceholder().into(circleImageView);
            }
        } else {
            circleImageView.setVisibility(View.GONE);
            tvAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without granted permissions, the superclass back handling runs directly, skipping this
        // class's drawer and dashboard checks.
        if (requestCode == REQUEST_PERMISSIONS && resultCode != RESULT_OK) super.onBackPressed();

        // A completed immediate update restarts the app at MainActivity. A cancelled or failed one
        // runs checkForUpdate again, which restarts the flow while an immediate update is still
        // available.
        if (requestCode == REQUEST_UPDATE) {
            if (resultCode == RESULT_OK) {
                relaunchMainActivity();
            } else {
                checkForUpdate();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEntityUpdated(OrderEntityChangedEvent orderEntityChangedEvent) {
        Log.e("OrderChangedEvent", "received");
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posts the event. It
     * rebuilds the screen with an empty extras bundle, which leads to the dashboard, and finishes
     * this instance.
     */
    @Subscribe
    public void relaunchHomeActivity(SyncUtilsCompleteEvent event) {
        // Null unless a business was picked in the switch-account dialog during this instance's
        // life.
        if (progressBar != null)
            progressBar.dismiss();

        Bundle extras = new Bundle();
        Intent homeActivityIntent = new Intent(this, HomeActivity.class);
        homeActivityIntent.putExtra("extra_data", extras);
        startActivity(homeActivityIntent);
        finish();
    }

    /**
     * Every role subscribes to the store's stock channel. Sales agents then subscribe to channels
     * keyed by their own user id; every other role subscribes to channels keyed by each business
     * area's id.
     */
    private void subscribeToPusherInterests() {
        UserEntity user = userRepository.getCurrentuser();
        BusinessMembershipEntity businessMembershipEntity = userRepository.getCurrentBusiness();

        // A null store, user id or area id makes concat throw. The catch only logs it, so
        // interests added before the failure stay and the rest are skipped.
        try {
            // Subscribe to store channel
            PushNotifications.addDeviceInterest("stock-updated-for-".concat(businessMembershipEntity.store));

            // The role check reads the current business again rather than reusing
            // businessMembershipEntity; both come from getCurrentBusiness.
            if (userRepository.getCurrentBusiness().role.equals("SALES_AGENT")) {
                PushNotifications.addDeviceInterest("debug-tester");
                PushNotifications.addDeviceInterest("customer-created-by-".concat(user.id));
                PushNotifications.addDeviceInterest("customer-updated-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-created-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-updated-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-opened-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-closed-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-reopened-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-delivered-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-cancelled-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-rejected-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-shipped-by-".concat(user.id));
                PushNotifications.addDeviceInterest("order-confirmed-by-".concat(user.id));

                PushNotifications.addDeviceInterest("business-sales-order-payment-collected-by-".concat(user.id));
            } else {
                // For non-agent roles, one set of channels is added per area. With no areas, only
                // the store channel is added.
                for (AreaEntity areaEntity : businessRepository.getBusinessAreaEntities()) {
                    Log.e("addDeviceInterest", areaEntity.name);
                    PushNotifications.addDeviceInterest("customer-created-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("customer-updated-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-created-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-updated-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-confirmed-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-shipped-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-cancelled-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-closed-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-reopened-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-delivered-for-area-".concat(areaEntity.id));
                    PushNotifications.addDeviceInterest("order-rejected-for-area-".concat(areaEntity.id));
                }
            }
        } catch (Exception e) {
            Log.e("subscribeToPusher", "failed");
            e.printStackTrace();
        }
    }


    /**
     * Starts MainActivity and finishes this activity. It runs after an update flow returns
     * RESULT_OK.
     */
    public void relaunchMainActivity() {
        Bundle extras = new Bundle();
        // Create an Intent as a way to launch the main activity
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        startActivity(mainActivityIntent);
        finish();
    }

    private void checkForUpdate() {
        // A new manager on each call replaces the one onResume and onActivityResult use.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {
                    // The update starts only when one is available and immediate updates are
                    // allowed; any other combination is ignored without a message.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                            try {
                                appUpdateManager.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        AppUpdateType.IMMEDIATE, this,
                                        REQUEST_UPDATE);

                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }

                        }
                });
    }

    /**
     * The call subscribes on the io scheduler with no observeOn, so onNext writes the dashboard
     * into the repository on a background thread. Errors are only logged, leaving the previously
     * stored dashboard in place.
     */
    private void setDashboard() {
        compositeDisposable
                .add(BusinessObservable.getDashboardFromAPI()
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<Dashboard>() {
                            @Override
                            public void onNext(Dashboard dashboard) {
                                dashboardRepository.setDashboard(dashboard);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("HomeActivity", String.valueOf(e.getLocalizedMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    /**
     * Schedules four jobs only when isNetworkAvailable reports a connection; offline, nothing is
     * scheduled and no banner is shown.
     */
    private void startSyncService() {
        if (isNetworkAvailable(this)) {
            // The banner never dismisses itself. It stays until onSyncServiceCompleted clears it
            // on an EntitiesSyncCompleteEvent.
            showPersistentMessage(getString(R.string.msg_syncing));
            // Schedule job to sync Secondary Entities to the server
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondarySyncService.class);
                // Each job uses its service's JOB_ID, and JobScheduler replaces a pending job that
                // has the same id. Running this method from both onCreate and onPostCreate
                // therefore reschedules the same four jobs rather than adding more.
                JobInfo.Builder builder = new JobInfo.Builder(SecondarySyncService.JOB_ID, serviceComponent);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                // Not persisted, so the jobs are dropped on reboot. Each needs only some network,
                // of any type.
                builder.setPersisted(false);
                JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(builder.build());
            }

            // Schedule job to patch Secondary Entities on the server
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondaryPatchService.class);
                JobInfo.Builder builder = new JobInfo.Builder(SecondaryPatchService.JOB_ID, serviceComponent);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                builder.setPersisted(false);
                JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(builder.build());
            }

            // Schedule job to delete for Secondary Entities

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondaryDeleteService.class);
                JobInfo.Builder builder = new JobInfo.Builder(SecondaryDeleteService.JOB_ID, serviceComponent);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                builder.setPersisted(false);
                JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(builder.build());
            }

            // Schedule job to refresh the token
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), TokenRefreshService.class);
                JobInfo.Builder builder = new JobInfo.Builder(TokenRefreshService.JOB_ID, serviceComponent);
                builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                builder.setPersisted(false);
                JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(JOB_SCHEDULER_SERVICE);
                jobScheduler.schedule(builder.build());
            }
        }
    }

    /**
     * Clears every CookieBar on this activity, including the syncing banner shown by
     * startSyncService.
     */
    @Subscribe
    public void onSyncServiceCompleted(EntitiesSyncCompleteEvent event) {
        clearMesssages();
    }

    /**
     * The check asks whether current device settings can satisfy a high-accuracy request. It runs
     * from onCreate, from the provider-change receiver, and from onResume once permissions are
     * granted.
     */
    protected void checkLocationSettings() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 10 * 60 * 1000 = 600000 ms and 15 * 60 * 1000 = 900000 ms. These values only describe
        // the request being checked; no updates are requested here.
        locationRequest.setFastestInterval(10 * 60 * 1000); // 10 minutes
        locationRequest.setInterval(15 * 60 * 1000);  // 15 minutes

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> locationSettingsResult = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        Intent locationHistoryServiceIntent = new Intent(this, LocationHistoryService.class);
        // Listeners registered with the activity are removed when it stops, so a late result
        // cannot touch the sheet after onStop.
        locationSettingsResult.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                dismissBottomSheet();
                // Runs each time the settings check passes. The same intent goes to the service on
                // every success, for example after each provider change.
                startService(locationHistoryServiceIntent);
            }
        });

        locationSettingsResult.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only failures the user can resolve open the sheet; any other failure leaves the
                // UI unchanged.
                if (e instanceof ResolvableApiException)
                    showBottomSheet();

            }
        });
    }

    /**
     * The assistant is started and the button is wired only when the sheet opens from a
     * non-expanded state. Repeat calls while expanded just bring the sheet to the front.
     */
    private void showBottomSheet() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            assistant.start();
            Button button = findViewById(R.id.btn_turn_on_location);
            button.setOnClickListener(v -> {
                assistant.changeLocationSettings();
            });
        }
        // Raises the sheet above the fragment container, so it stays visible over whatever screen
        // is showing.
        bottomSheet.bringToFront();
    }

    /**
     * Collapses the sheet only from the expanded state; other states are left as they are.
     */
    private void dismissBottomSheet() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    //region Home Screens
    private void dashboard() {
        // Each screen method follows the same pattern: replace the fragment in ll_home, check the
        // drawer item, commit, and set the dashboard flag. Only this method sets the flag to true.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        t.replace(R.id.ll_home, new DashboardFragment());
        nvHome.setCheckedItem(R.id.action_dashboard);
        t.commit();
        // With the flag true, the next back press leaves the activity instead of returning here.
        setDashboardSelected(true);
    }


    /**
     * Opens the profile as a separate activity, leaving the current fragment and dashboard flag
     * unchanged.
     */
    private void profile() {
        Intent intent = new Intent(this, ProfileActivity.class);
        startActivity(intent);
    }

    private void promotions() {
    }
    //endregion


    //region Outlets
    public void outlets(String dateFrom, String dateTo) {
        // Null dates from the drawer are stored as null values under bundle_date_from and
        // bundle_date_to for the fragment to read.
        Bundle bundle = new Bundle();
        bundle.putString("bundle_date_from", dateFrom);
        bundle.putString("bundle_date_to", dateTo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        CustomersFragment customersFragment = new CustomersFragment();
        customersFragment.setArguments(bundle);
        t.replace(R.id.ll_home, customersFragment);
        nvHome.setCheckedItem(R.id.action_customers);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Leads
    public void leads(String dateFrom, String dateTo) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_date_from", dateFrom);
        bundle.putString("bundle_date_to", dateTo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        LeadsFragment leadsFragment = new LeadsFragment();
        leadsFragment.setArguments(bundle);
        t.replace(R.id.ll_home, leadsFragment);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Orders
    public void orders(HashMap<String, Object> queries, Bundle bundle) {
        // A launch bundle, such as the intent extras from onPostCreate, becomes the fragment's
        // arguments unchanged; otherwise an empty bundle is used.
        Bundle extras = (bundle == null) ? new Bundle() : bundle;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        OrdersFragment ordersFragment = new OrdersFragment();
        ordersFragment.setArguments(extras);
        t.replace(R.id.ll_home, ordersFragment);
        nvHome.setCheckedItem(R.id.action_orders);
        t.commit();

        setDashboardSelected(false);
    }
    //endregion


    //region Products
    private void products() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        t.replace(R.id.ll_home, new ProductsFragment());
        nvHome.setCheckedItem(R.id.action_products);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Visits

    public void visits(String dateFrom, String dateTo, Bundle bundle) {
        // The dates are written into the given bundle itself, so a caller's bundle comes back
        // holding bundle_date_from and bundle_date_to too, overwriting any earlier values.
        Bundle extras = (bundle == null) ? new Bundle() : bundle;
        extras.putString("bundle_date_from", dateFrom);
        extras.putString("bundle_date_to", dateTo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        VisitsFragment visitsFragment = new VisitsFragment();
        visitsFragment.setArguments(extras);
        t.replace(R.id.ll_home, visitsFragment);
        nvHome.setCheckedItem(R.id.action_visits);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Merchandising
    private void merchandising() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        t.replace(R.id.ll_home, new MerchandisingFragment());
        nvHome.setCheckedItem(R.id.action_merchandising);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Stocks
    private void stocks() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        t.replace(R.id.ll_home, new StockFragment());
        nvHome.setCheckedItem(R.id.action_stocks);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Routes
    public void routes(String dateFrom, String dateTo) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_date_from", dateFrom);
        bundle.putString("bundle_date_to", dateTo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        RoutesFragment routesFragment = new RoutesFragment();
        routesFragment.setArguments(bundle);
        t.replace(R.id.ll_home, routesFragment);
        nvHome.setCheckedItem(R.id.action_routes);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion

    //region Itinerary
    public void itinerary(String dateFrom, String dateTo) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_date_from", dateFrom);
        bundle.putString("bundle_date_to", dateTo);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction t = fragmentManager.beginTransaction();
        ItineraryFragment itineraryFragment = new ItineraryFragment();
        itineraryFragment.setArguments(bundle);
        t.replace(R.id.ll_home, itineraryFragment);
        t.commit();
        setDashboardSelected(false);
    }
    //endregion


    //region Feedback
    private void feedback() {
    }
    //endregion


    //region Help
    private void help() {
        // Help opens the Intercom messenger instead of a fragment, so the current screen and
        // dashboard flag stay as they are.
        Intercom.client().displayMessenger();
    }
    //endregion


    //region LogOut
    private void logOut() {
        // Logging out online needs a network. When offline, only a message is shown and the user
        // stays signed in.
        if (isNetworkAvailable(this)) {
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.show();

            // The server logout is called with the current user's token and the current business
            // id.
            APIClient
                    .getInstance()
                    .create(AuthAPI.class)
                    .postAuthLogOut(userRepository.getCurrentuser().token, userRepository.getCurrentBusiness().id)
                    .enqueue(new Callback<Empty>() {
                        @Override
                        public void onResponse(@NonNull Call<Empty> call, @NonNull Response<Empty> response) {
                            // A successful response clears Intercom, the stored current user, all
                            // users and memberships, and push interests, then returns to
                            // MainActivity.
                            if (response.isSuccessful()) {
                                Intercom.client().logout();

                                DataManager.setCurrentUser(HomeActivity.this, null);
                                UserRepository userRepository = new UserRepository();
                                userRepository.removeUsers();
                                userRepository.removeBusinessMemberships();

                                Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();

                                PushNotifications.clearDeviceInterests();
                            } else {
                                // A non-success response runs the same local cleanup through
                                // offlineLogOut. The spinner is dismissed after either branch.
                                offlineLogOut();
                            }

                            progressBar.dismiss();
                        }

                        @Override
                        public void onFailure(@NonNull Call<Empty> call, @NonNull Throwable t) {
                            // A transport failure only reports the error, leaving every stored
                            // user and session value untouched.
                            progressBar.dismiss();
                            showMessage(R.string.msg_internet_error_occurred);
                        }
                    });
        } else {
            showMessage(R.string.msg_logout_network_unavailable);
        }
    }

    /**
     * Clears the stored session, users and memberships, opens MainActivity, finishes this
     * activity, then clears push interests and logs out of Intercom.
     */
    private void offlineLogOut() {
        DataManager.setCurrentUser(this, null);
        UserRepository userRepository = new UserRepository();
        userRepository.removeUsers();
        userRepository.removeBusinessMemberships();

        Intent intent = new Intent(HomeActivity.this, MainActivity.class);
        startActivity(intent);
        finish();

        PushNotifications.clearDeviceInterests();

        Intercom.client().logout();
    }

    //endregion


    public void setDashboardSelected(boolean dashboardSelected) {
        // Read by onBackPressed to choose between leaving and returning to the dashboard.
        isDashboardSelected = dashboardSelected;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates started by showBottomSheet; the null check covers a stop before
        // onCreate created the assistant.
        if (assistant != null) assistant.stop();
        EventBus.getDefault().unregister(this);

        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and printed.
        try
        {
            unregisterReceiver(broadcastReceiver);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any pending dashboard request so its observer does not outlive the activity.
        compositeDisposable.clear();
    }

    public DrawerLayout getDlHome() {
        return this.dlHome;
    }

    protected void showMessage(int messageID) {
        // A short banner that cannot be swiped away; unlike showPersistentMessage, auto-dismiss is
        // left enabled.
        CookieBar.build(this)
                .setMessage(messageID)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary)
                .setSwipeToDismiss(false)
                .show();
    }

    protected void showConnectionErrorMessage() {
    }

    protected void showPersistentMessage(String message) {
        // A top banner with auto-dismiss off, so it stays until clearMesssages or
        // dismissConnectionErrorMessage dismisses it.
        CookieBar.build(this)
                .setMessage(message)
                .setCookiePosition(CookieBar.TOP)
                .setEnableAutoDismiss(false)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .show();
    }

    protected void clearMesssages() {
        CookieBar.dismiss(this);
    }

    /**
     * Dismisses banners, hides the overlay when one exists, and on Lollipop and later resets the
     * status bar to the primary dark color.
     */
    protected void dismissConnectionErrorMessage() {
        CookieBar.dismiss(this);

        if (transparentOverlay != null)
            transparentOverlay.dismiss();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Objects.requireNonNull(window).setStatusBarColor(ContextCompat.getColor(this, R.color.color_primary_dark));
        }
    }

    /**
     * On Android Q and later, only cellular, Wi-Fi or Ethernet transports on the active network
     * count as available. Earlier versions instead check that the active NetworkInfo is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing ConnectivityManager, no active network, or an exception on
        // older versions all end in false.
        if (context == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {

                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {

                        return true;
                    }
                }
            } else {
                // Errors while reading NetworkInfo are logged and treated as no network.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_status", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_status", "error checking network" + e.getMessage());
                }
            }
        }
        Log.i("update_status", "Network availability : FALSE ");
        return false;
    }

    @Override
    public void onExplainLocationPermission() {

    }

    @Override
    public void onNeedLocationPermission() {
        // When the assistant reports that permission is needed, it is sent straight to its
        // settings change, the same action as the bottom sheet's button.
        assistant.changeLocationSettings();
    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {

    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {
        // The error type becomes the log tag, so assistant errors are grouped by kind in the log.
        Log.e(type.toString(), message);
    }

    @Override
    public void onNeedLocationSettingsChange() {

    }

    @Override
    public void onNewLocationAvailable(Location location) {

    }
}
