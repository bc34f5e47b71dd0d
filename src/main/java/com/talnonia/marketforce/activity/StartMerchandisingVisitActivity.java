/*
 * Starts or reopens a merchandising visit for one outlet. setData loads the outlet from the local
 * id in the "extra_data" bundle, and setUI names it in the alert bar. When the current business
 * has geofencing off, the start controls create the visit at once. Otherwise they call
 * checkDistance, and the visit is created only when a LegibilityEvent reports the user as legible.
 * Creating saves a visit and a linked check-in, then passes the visit's local id to
 * ShelfCheckBeforeImagesActivity; the view controls instead open MerchandisingActivity for the
 * outlet's existing visit.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.events.LegibilityEvent;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

public class StartMerchandisingVisitActivity extends BaseActivity {
    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.cv_view_visit)
    CardView btnViewVisit;
    @BindView(R.id.cv_start_visit)
    CardView btnAddVisit;

    private MerchandisingVisitEntity merchandisingVisitEntity;

    /**
     * Set in setData and read by every click path, so it must be loaded before any button is
     * handled.
     */
    CustomerEntity outlet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandising_visit);
    }

    @OnClick({R.id.ll_add_visit,R.id.btn_add_visit,R.id.cv_start_visit})
    void next() {
        // With geofencing on, nothing is created here; creation waits for onLegibilityEvent.
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasGeofencing) {
            initiateMerchandisingVisit();
        } else {
            checkDistance(businessRepository.toCustomer(outlet));

        }
    }

    @OnClick({R.id.ll_view_visit,R.id.cv_view_visit,R.id.btn_view_visit})
    void viewvisit() {
        // The visit is found by the outlet's local id. Its own local id is passed on under
        // "bundle_merchandising_visit", the same key the start path uses.
        MerchandisingVisitEntity merchandisingVisitByCusomerId = merchandisingRepository.getMerchandisingVisitByCusomerId(outlet.localId);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitByCusomerId.localId);

        Intent intent = new Intent(this, MerchandisingActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setData() {
        super.setData();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("extra_data");
        // Bundle.getLong yields 0 when the key is absent, so a missing id becomes a lookup for
        // local id 0.
        Long outletId = bundle.getLong("bundle_customer");
        outlet = businessRepository.getCustomerEntityByLocalId(outletId);


    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);


        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(outlet.name));

    }

    @Override
    protected void setFunctionality() {

    }


    /**
     * Receives the distance verdict through the event bus. A negative verdict shows an error and
     * creates no visit.
     */
    @Subscribe
    public void onLegibilityEvent(LegibilityEvent e) {
        if (e.legible) {
            initiateMerchandisingVisit();

        } else {
            showErrorMessage(getString(R.string.msg_invalid_distance));

        }
    }

    /**
     * Builds a visit and a check-in that point at each other, saves both and moves on to the
     * before-images screen. Each gets a random UUID id and timestamps from Common.getDateNow3;
     * "LOCAL_POST" marks the visit as a new local record.
     */
    private void initiateMerchandisingVisit() {

        merchandisingVisitEntity = new MerchandisingVisitEntity();
        merchandisingVisitEntity.id = String.valueOf(UUID.randomUUID());
        merchandisingVisitEntity.createdAt = Common.getDateNow3();
        merchandisingVisitEntity.liveState = "LOCAL_POST";
        merchandisingVisitEntity.liveComment = Common.getNotSyncedLiveMessage();

        merchandisingVisitEntity.business = userRepository.getCurrentBusiness().business;
        merchandisingVisitEntity.outlet = outlet.id;
        merchandisingVisitEntity.number = "Not set";
        merchandisingVisitEntity.done = false;
        merchandisingVisitEntity.customerEntity.setTarget(outlet);
        merchandisingVisitEntity.authorization = userRepository.getCurrentuser().token;
        merchandisingVisitEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
        merchandisingVisitEntity.businessId = userRepository.getCurrentBusiness().id;
        merchandisingVisitEntity.step = "NCOMPLETE";

        //save checkin entity and link it to merchandisingEntity
        CheckinEntity checkinEntity = new CheckinEntity();
        checkinEntity.id = String.valueOf(UUID.randomUUID());
        checkinEntity.timeIn = Common.getDateNow3();
        checkinEntity.createdAt = Common.getDateNow3();
        checkinEntity.business = userRepository.getCurrentBusiness().business;
        checkinEntity.businessId = userRepository.getCurrentBusiness().id;
        checkinEntity.authorization = userRepository.getCurrentuser().token;
        checkinEntity.businessMembership = userRepository.getCurrentBusiness().id;


        merchandisingVisitEntity.checkinEntity.setTarget(checkinEntity);


        // Location is optional; when none is available, the visit is saved without a location
        // entity.
        Location mCurrentLocation = DataManager.getUserLocation(this);
        if (mCurrentLocation != null) {
            merchandisingVisitEntity.locationEntity.setTarget(businessRepository.toLocationEntity(mCurrentLocation));
        }

        checkinEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);

        // The visit is saved before the check-in, and its localId is read only after that save,
        // for the bundle below.
        merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisitEntity);
        businessRepository.updateCheckinEntity(checkinEntity);


        // Added to the inherited mBundle, so whatever that bundle already held goes to the next
        // screen along with the new visit's id.
        mBundle.putLong("bundle_merchandising_visit",merchandisingVisitEntity.localId);

        launchShelfCheckBeforeImagesActivity();
    }




    private void launchShelfCheckBeforeImagesActivity() {
        Intent mIntent = new Intent(this, ShelfCheckBeforeImagesActivity.class);
        mIntent.putExtra("extra_data", mBundle);
        startActivity(mIntent);
        // Finishing drops this screen from the back stack, so going back from the images screen
        // does not return to the start controls.
        finish();

    }


}
