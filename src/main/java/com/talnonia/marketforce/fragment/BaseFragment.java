/*
 * Gives screens hosted in HomeActivity a shared lifecycle, menu handling and helpers. A subclass
 * constructor first stores its layout and menu resources, onCreateView inflates that layout and
 * binds annotated views, and onViewCreated then runs setData, setUI and setFunctionality in that
 * fixed order, so the host activity and its data bundle exist before UI code runs. The options
 * menu opens the drawer, shows a notification message, or, when a network is present, schedules
 * three sync jobs plus a utilities service. Repositories are static and shared by every fragment
 * instance, while each instance owns a CompositeDisposable that is cleared on destroy.
 */
package com.talnonia.marketforce.fragment;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddIndividualCustomerActivity;
import com.talnonia.marketforce.activity.AddNewLeadActivity;
import com.talnonia.marketforce.activity.AddNewOutletActivity;
import com.talnonia.marketforce.activity.HomeActivity;
import com.talnonia.marketforce.dialog.SelectCustomerTypeFragment;
import com.talnonia.marketforce.application.MarketForce360Application;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.InventoryRepository;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.service.InventorySyncService;
import com.talnonia.marketforce.service.SecondaryDeleteService;
import com.talnonia.marketforce.service.SecondaryPatchService;
import com.talnonia.marketforce.service.SecondarySyncService;
import com.talnonia.marketforce.service.SyncUtilsService;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.aviran.cookiebar2.CookieBar;

/**
 * Base class for all fragments that must be extended from.
 * <p>
 * SetData
 * --------
 * Use to receive data from {@link HomeActivity}.
 * <p>
 * SetUI
 * ------
 * Use to setUI of fragment views.
 * <p>
 * SetFunctionality
 * ------
 * Use to bind events like {@link View.OnClickListener}, {@link View.OnLongClickListener} on views.
 *
 * @See {@link HomeActivity}
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Sentinel for menuRes; when passed, onCreateOptionsMenu inflates nothing.
     */
    public static final int NO_MENU = -1;
    /**
     * Subclasses add their Rx subscriptions here; onDestroy clears it, which disposes every
     * subscription still held so callbacks stop reaching views.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created once when the class loads and shared by all fragment instances, not rebuilt per
     * screen.
     */
    protected static UserRepository userRepository = new UserRepository();
    protected static InventoryRepository inventoryRepository = new InventoryRepository();
    protected static MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
    protected static BusinessRepository businessRepository = new BusinessRepository();
    protected static SalesRepository salesRepository = new SalesRepository();
    protected View rootView;
    /**
     * Both stay 0 until setLayoutResAndMenuRes runs, so a subclass must call it in its
     * constructor, before onCreateView reads layoutRes.
     */
    private int layoutRes, menuRes;
    /**
     * Null until setData casts the context; methods using it (messages, services) need
     * onViewCreated to have run.
     */
    protected HomeActivity homeActivity;
    protected Bundle data;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(layoutRes, container, false);

        // Fills the subclass's @BindView fields and wires its @OnClick methods against rootView;
        // setUI and setFunctionality rely on these being bound.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData goes first because it assigns homeActivity and data, which setUI(Toolbar),
        // message helpers and subclass handlers dereference.
        setData();
        setUI();
        setFunctionality();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This callback fires only after setUI(Toolbar) has called setHasOptionsMenu(true).
        if (menuRes != NO_MENU) {
            inflater.inflate(menuRes, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button was turned into a menu icon by setUI(Toolbar), so it opens the
            // navigation drawer from the start edge instead of navigating up.
            case android.R.id.home:
                homeActivity.getDlHome().openDrawer(GravityCompat.START, true);
                return true;
            case R.id.action_notifications:
                notifications();
                return true;
            case R.id.action_refresh:
                // With no network, only a short message is shown and no job or service is started;
                // when connected, the syncing message does not auto-dismiss.
                if (isNetworkAvailable(getContext())) {
                    showPersistentMessage(getString(R.string.msg_syncing));
                    launchSyncService();
                    startUtilsService();
                    startRefreshInventoryService();
                }else {
                    showMessage(getString(R.string.msg_not_connected));
                }
                return true;
            default:
                // Returning false leaves unknown items for other handlers, such as the host
                // activity.
                return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
    }

    /**
     * Static so other classes can call it without a fragment; a null context returns false. On
     * Android Q and later it reports true when the active network has a cellular, Wi-Fi or
     * Ethernet transport, without checking that internet is reachable; older versions use
     * NetworkInfo.isConnected. Example: a Q device in airplane mode has no active network, gets no
     * capabilities, and falls through to false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
                // Only the Q-and-later path uses NetworkCapabilities; the else path uses the older
                // NetworkInfo API.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Network network = connectivityManager.getActiveNetwork();
                    NetworkCapabilities capabilities =connectivityManager.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            return true;
                        if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                            return true;
                        if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            return true;
                    }
                } else {
                    // Any exception from the older API is logged and treated as no network.
                    try {
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            Log.i("update_status", "Network is available : true");
                            return true;
                        }
                    } catch (Exception e) {
                        Log.i("update_status", "" + e.getMessage());
                    }
                }
            }


        // Reached by every path that did not return true, including a missing ConnectivityManager.
        Log.i("update_status", "Network availability : FALSE ");
        return false;
    }


    //Sync Service
    protected void launchSyncService() {
        // Schedules three one-off jobs, ids 6, 7 and 8, for the sync, patch and delete services;
        // each waits for any network and is not kept across reboot. JobScheduler replaces a
        // pending job with the same id, so repeated refresh taps do not stack copies; these ids
        // must stay distinct from other jobs in the app. The application context keeps the jobs
        // independent of this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondarySyncService.class);
            JobInfo.Builder builder = new JobInfo.Builder(SecondarySyncService.JOB_ID, serviceComponent);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setPersisted(false);

            JobInfo myJobInfo = builder.build();
            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(myJobInfo);
        }

        // Same setup as above for the patch service under id 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondaryPatchService.class);
            JobInfo.Builder builder = new JobInfo.Builder(SecondaryPatchService.JOB_ID, serviceComponent);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setPersisted(false);

            JobInfo myJobInfo = builder.build();
            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(myJobInfo);
        }

        // Same setup for the delete service under id 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceComponent = new ComponentName(MarketForce360Application.getContext(), SecondaryDeleteService.class);
            JobInfo.Builder builder = new JobInfo.Builder(SecondaryDeleteService.JOB_ID, serviceComponent);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setPersisted(false);

            JobInfo myJobInfo = builder.build();
            JobScheduler jobScheduler = (JobScheduler) MarketForce360Application.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(myJobInfo);
        }
    }

    //Set layout and menu of fragment.
    void setLayoutResAndMenuRes(int layoutRes, int menuRes) {
        // Called from subclass constructors; for example, CustomersFragment passes its customers
        // layout and outlets menu here.
        this.layoutRes = layoutRes;
        this.menuRes = menuRes;
    }

    /**
     * The context is cast to HomeActivity, so this fragment must be hosted by that activity. With
     * no context yet, data is an empty Bundle; otherwise it is the intent's "extra_data" bundle,
     * which is null if the intent lacks that extra.
     */
    protected void setData() {
        this.homeActivity = (HomeActivity) getContext();
        if (this.homeActivity != null) {
            this.data = homeActivity.getIntent().getBundleExtra("extra_data");
        } else {
            this.data = new Bundle();
        }
    }

    /**
     * Installs the toolbar as the action bar, shows the menu icon on the up button, and enables
     * the options menu; homeActivity must already be set by setData.
     */
    protected void setUI(Toolbar toolbar) {
        this.homeActivity.setSupportActionBar(toolbar);

        ActionBar supportActionBar = this.homeActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_action_menu);

            setHasOptionsMenu(true);
        }
    }

    /**
     * Hook called after setData; subclasses set up their bound views here.
     */
    protected abstract void setUI();

    /**
     * Hook called last in onViewCreated; subclasses attach listeners here.
     */
    protected abstract void setFunctionality();

    /**
     * Always shows the no-new-notifications message; it reads no notification data.
     */
    private void notifications() {
        showMessage(R.string.msg_no_new_notifications);
    }

    protected void showMessage(int messageId) {
        showMessage(getString(messageId));
    }

    //Services
    private void startRefreshInventoryService() {
        // Services are started through homeActivity, so these need setData to have run.
        Intent intent = new Intent(homeActivity, InventorySyncService.class);
        homeActivity.startService(intent);
    }

    private void startUtilsService() {
        Intent intent = new Intent(homeActivity, SyncUtilsService.class);
        homeActivity.startService(intent);
    }

    /**
     * Lets the user choose between an individual and a business customer.
     */
    protected void selectCustomerType() {
        new SelectCustomerTypeFragment().show(homeActivity.getSupportFragmentManager(), null);
    }

    /**
     * Uses getContext(), so it must run while the fragment is attached.
     */
    private void launchAddIndividualActivity() {
        Intent intent = new Intent(getContext(), AddIndividualCustomerActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Starts the new-outlet activity with no extras.
     */
    private void launchAddBusinessActivity() {
        Intent intent = new Intent(getContext(), AddNewOutletActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Public, so other classes holding the fragment can open the new-lead screen.
     */
    public void launchAddBusinessLeadActivity() {
        Intent intent = new Intent(getContext(), AddNewLeadActivity.class);
        getContext().startActivity(intent);
    }

    //Messages
    protected void showMessage(String message) {
        // Shows a top banner that keeps the library's default auto-dismiss, unlike
        // showPersistentMessage.
        CookieBar
                .build(homeActivity)
                .setMessage(message)
                .setCookiePosition(Gravity.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .show();
    }

    /**
     * Same banner style, but auto-dismiss is turned off so the message stays until dismissed.
     */
    protected void showPersistentMessage(String message) {
        CookieBar
                .build(homeActivity)
                .setMessage(message)
                .setCookiePosition(Gravity.TOP)
                .setEnableAutoDismiss(false)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .show();
    }

    protected void showToastMessage(String message) {
        // Long-duration toast on the host activity, which must already be set.
        Toast.makeText(this.homeActivity, message, Toast.LENGTH_LONG).show();
    }
}
