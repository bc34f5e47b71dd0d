/*
 * Starts a new order by picking the customer outlet, either by searching or by scanning its QR
 * code. setData creates an Order tied to the current user's first business membership and starts a
 * location service; setFunctionality wires outlet search so that choosing a result fills the
 * order's customer and calls addProducts. addProducts requires both business and customer info,
 * then either begins the order at once or, when the business has geofencing, calls checkDistance
 * and proceeds only once a legible LegibilityEvent arrives. iniateOrder makes sure a customer
 * entity exists, then passes the order to PlaceOrderActivity inside the shared bundle.
 */
package com.talnonia.marketforce.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.events.LegibilityEvent;
import com.talnonia.marketforce.service.OneLocationHistoryService;
import com.talnonia.marketforce.userinterface.baseadapter.OutletsAdapter;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;

import org.greenrobot.eventbus.Subscribe;

import pl.droidsonroids.gif.GifImageView;

public class AddNewOrderActivity extends BaseActivity {
    /**
     * Request code for the camera permission asked for before QR scanning.
     */
    private static final int REQUEST_PERMISSION = 1;
    @BindView(R.id.tb_add_new_order)
    Toolbar tbAddNewOrder;
    @BindView(R.id.actv_search_outlets)
    DelayAutoCompleteTextView actvSearchOutlets;
    @BindView(R.id.til_search_outlets)
    TextInputLayout tilSearchOutlets;
    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;

    /**
     * Created in setData; its customer fields stay unset until an outlet is chosen, and
     * addProducts checks for that.
     */
    private Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_order);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_new_order, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
        order = new Order();
        // Always uses the first business membership; an empty membership list makes get(0) throw.
        order.setBusiness(DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getId());
        Intent intent = new Intent(this, OneLocationHistoryService.class);
        startService(intent);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddNewOrder);
    }

    @Override
    protected void setFunctionality() {
        OutletsAdapter outletsAdapter = new OutletsAdapter(this);
        outletsAdapter.setShowResults(true);
        // Suggestions are requested only once at least two characters are typed.
        actvSearchOutlets.setThreshold(2);
        actvSearchOutlets.setAdapter(outletsAdapter);
        actvSearchOutlets.setGivLoading(givLoadingBar);
        actvSearchOutlets.setAutoCompleteDelay(2);
        Gson gson = new Gson();

        // Stores the selected outlet both as full customer info and as an id, and replaces the
        // typed text with the outlet name before moving on.
        actvSearchOutlets.setOnItemClickListener((parent, view, position, id) -> {
            Business business = (Business) parent.getItemAtPosition(position);
            order.setCustomerInfo(business);
            Log.e("business", gson.toJson(business));
            order.setCustomer(business.getId());
            actvSearchOutlets.setText(business.getName());
            addProducts();
        });
    }

    @OnClick({R.id.rl_add_order, R.id.btn_add_new_order})
    protected void addNewOutlet() {
        selectCustomerType();
    }

    @OnClick({R.id.rl_place_order, R.id.btn_scan_qr_code})
    protected void scanOutletQrCode() {
        // Runtime permission checks apply only from API 23 on; on older versions the scanner opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Returns right after asking, so the scanner does not open on this tap even if
                // permission is then granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                return;
            }
        }

        // Writes into the shared bundle, so this purpose key is also present in any bundle that
        // iniateOrder later passes on.
        mBundle.putString("bundle_purpose", "PURPOSE_ADD_NEW_ORDER");
        Intent intent = new Intent(this, ScanOutletQrCodeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    protected void addProducts() {
        // The business is set in setData, so in practice this fails when no outlet has been
        // selected yet.
        if (order.getBusiness() == null || order.getCustomerInfo() == null) {
            tilSearchOutlets.setError(getString(R.string.msg_customer_required));
            return;
        }

        // Without geofencing the order begins at once; with it, the order proceeds only through
        // onLegibilityEvent.
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasGeofencing)
            iniateOrder();
        else {
            checkDistance(businessRepository.toCustomer(order.getCustomerInfo()));
        }
    }

    @Subscribe
    public void onLegibilityEvent(LegibilityEvent legibilityEvent) {
        // A legible event continues exactly as the non-geofenced path does; any other event shows
        // the distance error and the order does not start.
        if (legibilityEvent.legible)
            iniateOrder();
        else
            showErrorMessage(getString(R.string.msg_invalid_distance));
    }

    private void iniateOrder() {
        // Ensures a local customer entity exists for the chosen outlet; the returned entity is not
        // used here.
        businessRepository.getOrCreateCustomerEntity(businessRepository.toCustomer(order.getCustomerInfo()));
        order.setCustomer(order.getCustomerInfo().getId());
        mBundle.putParcelable("bundle_order", order);
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }
}
