/*
 * Lets the user pick an existing outlet by typed search, add a new outlet, or scan an outlet's QR
 * code as the first step of a shelf check. Choosing a result from the autocomplete list stores it
 * in business. addShelfCheck then either starts the check directly or, when the current business's
 * settings enable geofencing, calls checkDistance for the outlet. Separately, onLegibilityEvent
 * starts the check or shows a distance error, depending on the event's legible flag. setData also
 * starts OneLocationHistoryService.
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
import com.talnonia.marketforce.data.model.MerchandisingVisit;
import com.talnonia.marketforce.events.LegibilityEvent;
import com.talnonia.marketforce.service.OneLocationHistoryService;
import com.talnonia.marketforce.userinterface.baseadapter.OutletsAdapter;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;

import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifImageView;

public class AddNewShelfCheckActivity extends BaseActivity {

    /**
     * Request code sent with the camera permission request in scanOutletQrCode.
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
     * The outlet picked from the search list; it stays null until an item is clicked, and
     * addShelfCheck treats null as no outlet chosen.
     */
    private Business business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_shelf_check);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_new_visit, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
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
        // Searching begins once at least two characters are typed, with OutletsAdapter supplying
        // results and givLoadingBar handed over as the loading indicator.
        actvSearchOutlets.setThreshold(2);
        actvSearchOutlets.setAdapter(outletsAdapter);
        actvSearchOutlets.setGivLoading(givLoadingBar);
        actvSearchOutlets.setAutoCompleteDelay(2);

        // Replaces business with the clicked item and puts its name in the field in place of the
        // partial query.
        actvSearchOutlets.setOnItemClickListener((parent, view, position, id) -> {
            business = (Business) parent.getItemAtPosition(position);
            actvSearchOutlets.setText(business.getName());
        });
    }

    @OnClick({R.id.rl_add_shelf_check, R.id.btn_add_shelf_check})
    protected void addShelfCheck() {
        // The error is set on the wrapping TextInputLayout, not on the text view itself.
        if (business == null) tilSearchOutlets.setError(getString(R.string.msg_outlet_required));
        else {
            // hasGeofencing is read from the settings entity of the user's current business; when
            // it is off, the distance check is skipped entirely.
            if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasGeofencing)
                initiateShelfCheck();
            else checkDistance(businessRepository.toCustomer(business));
        }
    }

    @OnClick({R.id.rl_add_new_outlet, R.id.btn_add_new_outlet})
    protected void addNewOutlet() {
        selectCustomerType();
    }

    @OnClick({R.id.rl_scan_outlet_qr_code, R.id.btn_scan_outlet_qr_code})
    protected void scanOutletQrCode() {
        // Runtime permission checks apply from API 23; on older versions the camera is granted at
        // install, so the scanner opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Returns without opening the scanner; a later tap opens it once the permission
                // has been granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                return;
            }
        }
        // The shared mBundle is tagged with a purpose and passed whole to the scanner under
        // "extra_data".
        mBundle.putString("bundle_purpose", "PURPOSE_ADD_VISIT");
        Intent intent = new Intent(this, ScanOutletQrCodeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @Subscribe
    public void onLegibilityEvent(LegibilityEvent event) {
        if (event.legible) {
            initiateShelfCheck();
        } else showErrorMessage(getString(R.string.msg_invalid_distance));
    }

    private void initiateShelfCheck() {

        // Relies on business being set: the visit is tied to the outlet's id, and
        // getOrCreateCustomerEntity is called with the outlet in customer form.
        MerchandisingVisit merchandisingVisit = new MerchandisingVisit();
        merchandisingVisit.setOutlet(business.getId());

        businessRepository.getOrCreateCustomerEntity(businessRepository.toCustomer(business));
        merchandisingVisit.setBusiness(userRepository.getCurrentBusiness().business);

    }

}
