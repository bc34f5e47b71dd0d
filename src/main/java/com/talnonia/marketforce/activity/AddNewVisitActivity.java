/*
 * Starts a customer visit by letting the user find an outlet through typed search, add a new
 * outlet, or scan an outlet's QR code. Picking a search result copies the outlet and its customer
 * form into the Visit created in setData and calls addVisit at once. addVisit either proceeds or,
 * when the current business's settings enable geofencing, calls checkDistance with the customer
 * info. initiateVisit runs either directly or from a legible LegibilityEvent, and passes the visit
 * as a Parcelable inside the shared bundle to SelectVisitTypeActivity.
 */
package com.talnonia.marketforce.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.events.LegibilityEvent;
import com.talnonia.marketforce.service.OneLocationHistoryService;
import com.talnonia.marketforce.userinterface.baseadapter.OutletsAdapter;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;

import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifImageView;

public class AddNewVisitActivity extends BaseActivity {

    /**
     * Request code for the camera permission prompt in scanOutletQrCode.
     */
    private static final int REQUEST_PERMISSION = 1;

    @BindView(R.id.tb_add_new_visit)
    Toolbar tbAddNewVisit;

    @BindView(R.id.til_search_outlets)
    TextInputLayout tilSearchOutlets;

    @BindView(R.id.actv_search_outlets)
    DelayAutoCompleteTextView actvSearchOutlets;

    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;

    /**
     * Filled by the item click listener; its business field doubles as the outlet-chosen flag that
     * addVisit checks.
     */
    private Visit visit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_visit);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_new_visit, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
        // A new Visit is created on each setData call, discarding any earlier selection.
        visit = new Visit();
        startService(new Intent(this, OneLocationHistoryService.class));
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddNewVisit);
    }

    @Override
    protected void setFunctionality() {
        OutletsAdapter outletsAdapter = new OutletsAdapter(this);
        outletsAdapter.setShowResults(true);
        // Two typed characters trigger a search through OutletsAdapter, with givLoadingBar handed
        // over as the loading indicator.
        actvSearchOutlets.setThreshold(2);
        actvSearchOutlets.setAdapter(outletsAdapter);
        actvSearchOutlets.setGivLoading(givLoadingBar);
        actvSearchOutlets.setAutoCompleteDelay(2);

        // Selecting an item goes straight to addVisit; this path has no separate confirm button.
        actvSearchOutlets.setOnItemClickListener((parent, view, position, id) -> {
            Business business = (Business) parent.getItemAtPosition(position);
            visit.setBusiness(business);
            visit.setCustomerInfo(businessRepository.toCustomer(business));
            actvSearchOutlets.setText(business.getName());
            addVisit();
        });
    }

    protected void addVisit() {
        // Business is null here only if addVisit runs before any item was clicked; the error then
        // appears on the search layout.
        if (visit.getBusiness() == null) {
            tilSearchOutlets.setError(getString(R.string.msg_outlet_required));
        } else {
            // With geofencing off the visit starts immediately; otherwise the customer info set by
            // the click listener goes to checkDistance.
            if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasGeofencing)
                initiateVisit();
            else checkDistance(visit.getCustomerInfo());
        }
    }

    @Subscribe
    public void onLegibilityEvent(LegibilityEvent event) {
        if (event.legible) {
            initiateVisit();
        } else showErrorMessage(getString(R.string.msg_invalid_distance));
    }

    private void initiateVisit() {
        // Calls getOrCreateCustomerEntity for the outlet before handing off; the visit is stored
        // in mBundle under "bundle_visit", and that bundle is sent as "extra_data".
        businessRepository.getOrCreateCustomerEntity(businessRepository.toCustomer(visit.getBusiness()));
        mBundle.putParcelable("bundle_visit", visit);
        Intent intent = new Intent(this, SelectVisitTypeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick({R.id.rl_add_new_outlet, R.id.btn_add_new_outlet})
    protected void addNewOutlet() {
        selectCustomerType();
    }

    @OnClick({R.id.rl_scan_outlet_qr_code, R.id.btn_scan_outlet_qr_code})
    protected void scanOutletQrCode() {
        // API 23 and later need a runtime grant; without one the method requests it and returns,
        // so the scanner opens only on a later tap after the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                return;
            }
        }
        mBundle.putString("bundle_purpose", "PURPOSE_ADD_VISIT");
        Intent intent = new Intent(this, ScanOutletQrCodeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }
}
