/*
 * Collects a person's name, phone number, occupation, photos and linked outlet, and saves them as
 * an INDIVIDUAL business record. setData creates the one Business object that everything writes
 * into, then starts two asynchronous fills: the business type from the user's first membership,
 * fetched over Retrofit, and a reverse-geocoded location once the location assistant reports a
 * fix. Later user actions write into the same object. The occupation picker replaces the type, the
 * outlet search sets the associated business, and picked images append attachments. save runs
 * setBusiness, stops if either input layout shows an error, then stores the record locally and
 * starts OutletImageUploadService with it.
 */
package com.talnonia.marketforce.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.maps.GeocodingApi;
import com.google.maps.model.GeocodingResult;
import com.google.maps.model.LatLng;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.maps.MFGeoApiContext;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.service.LocationAssistant;
import com.talnonia.marketforce.service.OutletImageUploadService;
import com.talnonia.marketforce.userinterface.baseadapter.OutletsAdapter;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;
import com.talnonia.marketforce.view.ProgressBar;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;
import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddIndividualCustomerActivity extends BaseActivity implements LocationAssistant.Listener {

    private static final int REQUEST_PERMISSION = 1;

    @BindView(R.id.tb_add_individual_customer)
    Toolbar tbAddIndividualCustomer;

    @BindView(R.id.til_customer_name)
    TextInputLayout tilCustomerName;

    @BindView(R.id.et_customer_name)
    EditText etCustomerName;

    @BindView(R.id.til_primary_phone_number)
    TextInputLayout tilPrimaryPhoneNumber;

    @BindView(R.id.ipi_primary_phone_number)
    IntlPhoneInput ipiPrimaryPhoneNumber;

    @BindView(R.id.ll_link_customer_to_business)
    LinearLayout llLinkCustomerToBusiness;

    @BindView(R.id.til_search_outlets)
    TextInputLayout tilSearchOutlets;

    @BindView(R.id.actv_search_outlets)
    DelayAutoCompleteTextView actvSearchOutlets;

    @BindView(R.id.giv_loading_bar)
    GifImageView givLoadingBar;

    private EasyImage easyImage;

    private LocationAssistant locationAssistant;

    /**
     * Record under construction. setData creates it before the location assistant and the type
     * request start, so their callbacks always find an instance to write into.
     */
    private Business business;

    /**
     * Outlet handed in by the caller; only its id and name are read.
     */
    private Business associatedBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inidividual_customer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_individual_customer, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on locationAssistant having been built in setData; fixes then arrive through
        // onNewLocationAvailable.
        locationAssistant.start();
    }

    @Override
    protected void onPause() {
        // Stopped before super.onPause so no further fixes are delivered while the screen is
        // paused.
        locationAssistant.stop();
        super.onPause();
    }

    @Override
    protected void setData() {
        super.setData();

        business = new Business();
        business.setAttachments(new ArrayList<>());

        // The key is checked before it is read, so opening the screen without a linked outlet
        // leaves the associated business unset.
        if (mBundle != null && mBundle.getParcelable("bundle_associate_business") != null) {
            associatedBusiness = mBundle.getParcelable("bundle_associate_business");
            business.setAssociatedBusiness(associatedBusiness.getId());
            actvSearchOutlets.setText(associatedBusiness.getName());
        }

        // Built after business exists, because every fix it reports ends in a write to business.
        locationAssistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, 1000, false);

        getBusinessType();

    }

    @Override
    protected void setUI() {

        setSupportActionBar(tbAddIndividualCustomer);

        Common.setUpPhoneEditText(this, ipiPrimaryPhoneNumber);

        // Only the first membership is consulted, and the match against "BOTH" is case-sensitive;
        // for any other value the link panel keeps its layout visibility.
        if(DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getCustomerCategorization().equals("BOTH")) {
            llLinkCustomerToBusiness.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void setFunctionality() {

        OutletsAdapter outletsAdapter = new OutletsAdapter(this);
        outletsAdapter.setShowResults(true);

        // Suggestions start after two typed characters; the adapter is set to show results and the
        // box is given the loading gif view.
        actvSearchOutlets.setThreshold(2);
        actvSearchOutlets.setAdapter(outletsAdapter);
        actvSearchOutlets.setGivLoading(givLoadingBar);
        actvSearchOutlets.setAutoCompleteDelay(2);

        Gson gson = new Gson();

        actvSearchOutlets.setOnItemClickListener((parent, view, position, id) -> {
            // This local variable shadows the field, hence this.business on the next line; only
            // the chosen outlet's id is kept, and its name is echoed into the box.
            Business business = (Business) parent.getItemAtPosition(position);
            this.business.setAssociatedBusiness(business.getId());
            actvSearchOutlets.setText(business.getName());
        });

    }

    private static final int REQUEST_SELECT_OCCUPATION = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picked type overwrites whatever getBusinessType stored. If that request finishes
        // later, its value wins instead.
        if (requestCode == REQUEST_SELECT_OCCUPATION && resultCode == RESULT_OK) {
            Type occupation = data.getBundleExtra("extra_data").getParcelable("bundle_business_type");
            businessType = occupation.getId();
            ((Button) findViewById(R.id.btn_occupation)).setText(occupation.getName());
        }

        // Request codes used by EasyImage
        if (requestCode > 34961 && requestCode < 34965
            && resultCode == RESULT_OK) {

            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {

                    // Only imageFiles[0] is used, so each pick appends exactly one attachment to
                    // the list created in setData.
                    List<Attachment> attachments = business.getAttachments();

                    MediaFile mediaFile = imageFiles[0];

                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(mediaFile);

                    attachments.add(attachment);

                    business.setAttachments(attachments);
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {

                    super.onImagePickerError(error, source);

                }
            });


        }

        // Forwarded for every request code, so the assistant can recognise results of its own
        // settings requests.
        locationAssistant.onActivityResult(requestCode, resultCode);
    }

    /**
     * Turns a device fix into the record's location: coordinates are rounded right away, and the
     * name is filled in later by an asynchronous reverse geocode.
     */
    private void setCustomerLocation(Location location) {

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        com.talnonia.marketforce.data.model.Location customerLocation = new com.talnonia.marketforce.data.model.Location();

        // Both coordinates go through Common.round with 6, meaning six decimal places.
        customerLocation.setLatitude(Common.round(latLng.lat, 6));
        customerLocation.setLongitude(Common.round(latLng.lng, 6));

        // The location is assigned only inside this callback. On failure, business keeps its
        // previous location. Every new fix starts another lookup, and whichever answer arrives
        // last is kept.
        GeocodingApi.reverseGeocode(MFGeoApiContext.getInstance(this), latLng).setCallback(new com.google.maps.PendingResult.Callback<GeocodingResult[]>() {
            @Override
            public void onResult(GeocodingResult[] result) {
                if (result != null && result.length > 0) {
                    GeocodingResult address = result[0];
                    String locationName = address.formattedAddress;

                    // The first (top) geocoding result supplies the name, after passing through
                    // Common.formatLocationName.
                    locationName = Common.formatLocationName(locationName);

                    customerLocation.setName(locationName);

                } else {
                    // Falls back to the record's name, which stays null until setBusiness has run.
                    customerLocation.setName(business.getName());
                }

                business.setLocation(customerLocation);

            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
            }
        });


    }

    @OnClick(R.id.btn_occupation)
    protected void selectOccupation() {
        Intent selectOccupationIntent = new Intent(this, SelectBusinessTypeActivity.class);
        selectOccupationIntent.putExtra("extra_data", mBundle);
        startActivityForResult(selectOccupationIntent, REQUEST_SELECT_OCCUPATION);
    }

    @OnClick(R.id.btn_cancel)
    protected void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_save)
    protected void save() {

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        setBusiness();

        // Stop when validation reported an error
        if (tilCustomerName.getError() != null || tilPrimaryPhoneNumber.getError() != null) {
            progressBar.dismiss();
            return;
        }

        Gson gson = new Gson();
        Log.e("@@@", gson.toJson(business));

        business.setCategorization("INDIVIDUAL");

        // addBusiness returns the stored entity. Its id is copied back, and toCustomer is run
        // again after that, so the bundle given to the service carries the saved row's id.
        BusinessEntity businessEntity = businessRepository.addBusiness(business);

        new CompleteDialog(this, business).show();

        business.setId(businessEntity.id);
        business.setCustomer(businessRepository.toCustomer(business));

        // mBundle is replaced here, so any later screen this activity opens with mBundle receives
        // this bundle.
        mBundle = new Bundle();
        mBundle.putParcelable("bundle_business", business);

        Intent intent = new Intent(this, OutletImageUploadService.class);
        intent.putExtra("extra_data", mBundle);
        startService(intent);

        // Dismissed as soon as the service is started; the activity itself stays open.
        progressBar.dismiss();

    }

    /**
     * Validates the name and phone inputs and, only when all checks pass, copies them into
     * business. On failure it returns early after setting an error message, which save detects
     * through the layouts.
     */
    private void setBusiness() {
        String name = etCustomerName.getText().toString().trim();
        String phoneNumber = ipiPrimaryPhoneNumber.getNumber();

        // Old messages are cleared first so a corrected field does not keep an error that would
        // block save.
        tilCustomerName.setError(null);
        tilPrimaryPhoneNumber.setError(null);

        /* Name checking begins */

        if (name.length() == 0) {
            tilCustomerName.setError(getString(R.string.msg_owner_name_required));
            return;
        } else if (name.length() < 2) {
            tilCustomerName.setError(getString(R.string.msg_owner_name_too_short));
            return;
        }

        // Splits on single spaces only. Example: "Ab Cde Fg Hij" gives first "Ab", last "Hij",
        // other names "Cde Fg". A single word such as "Ab" leaves last and other names null. A
        // double space yields an empty token of length 0, which fails the length check.
        String[] splitName = name.split(" ");

        String firstName = splitName[0];

        if (firstName.length() < 2) {
            tilCustomerName.setError(getString(R.string.msg_name_too_short));
            return;
        }

        String lastName = null;
        String otherNames = null;

        if (splitName.length > 1) {
            lastName = splitName[splitName.length - 1];

            if (lastName.length() < 2) {
                tilCustomerName.setError(getString(R.string.msg_name_too_short));
                return;
            }
        }

        if (splitName.length > 2) {
            otherNames = "";

            boolean hasError = false;

            // Walks only the tokens between the first and the last and stops at the first one
            // shorter than two characters. With "Ab X Cd", the token "X" raises the error.
            for (int i = 1; i < splitName.length - 1; i++) {
                String middleName = splitName[i];
                otherNames += middleName + " ";
                if (middleName.length() < 2) {
                    tilCustomerName.setError(getString(R.string.msg_name_too_short));
                    hasError = true;
                    break;
                }
            }

            otherNames = otherNames.trim();

            if (hasError) {
                return;
            }

        }

        /* Name checking ends */

        /* Phone number checking begins */

        if (ipiPrimaryPhoneNumber.getNumber() == null || ipiPrimaryPhoneNumber.getNumber().isEmpty()) {
            tilPrimaryPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        }

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);

        try {
            // The selected country's ISO code is the default region, so a number typed without a
            // country prefix is read as local to that country. An unparseable number and a parsed
            // but invalid one both end in the same catch.
            PhoneNumber phoneNumberObject = phoneNumberUtil.parse(ipiPrimaryPhoneNumber.getNumber(), ipiPrimaryPhoneNumber.getSelectedCountry().getIso());
            if (!phoneNumberUtil.isValidNumber(phoneNumberObject)) {
                throw new Exception();
            }

        } catch (Exception e) {
            tilPrimaryPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
            return;
        }

        tilCustomerName.setError(null);
        tilPrimaryPhoneNumber.setError(null);

        /* Phone number checking ends */

        business.setFirstName(firstName);
        business.setLastName(lastName);
        business.setOtherNames(otherNames);
        business.setPhoneNumber(phoneNumber);
        // Still null if neither the type request nor the occupation picker has supplied a value.
        business.setType(businessType);
        business.setName(name);
        business.setCategorization("INDIVIDUAL");
        business.setCustomer(businessRepository.toCustomer(business));


    }

    @OnClick({R.id.rl_add_new_outlet, R.id.btn_add_new_outlet})
    protected void addNewOutlet() {

        // Hands over the record as built so far, since setBusiness is not called here. The
        // following finish() removes this screen from the back stack.
        Intent intent = new Intent(this, AddNewOutletActivity.class);

        mBundle = new Bundle();
        mBundle.putParcelable("bundle_associate_consumer", business);

        intent.putExtra("extra_data", mBundle);

        startActivity(intent);
        finish();
    }

    private String businessType;

    /**
     * Both arguments come from the first membership. On success the returned type becomes the
     * default businessType. On any failure a generic message is shown and businessType is left as
     * it was.
     */
    private void getBusinessType() {

        APIClient.getInstance().create(BusinessAPI.class).getBusiness(
                APIClient.getAuthHeader(this),
                DataManager
                        .getCurrentUser(this)
                        .getUser()
                        .getBusinessMemberships()
                        .get(0).getBusiness(),
                DataManager
                        .getCurrentUser(this)
                        .getUser()
                        .getBusinessMemberships()
                        .get(0).getId()
        ).enqueue(new Callback<Business>() {
            @Override
            public void onResponse(Call<Business> call, Response<Business> response) {
                if (response.isSuccessful()) {
                    Business business = response.body();
                    Log.e("res", business.toString());
                    businessType = business.getType();
                } else {
                    Log.e("resError", response.message());
                    try {
                        Log.e("resErrorString", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    showMessage(R.string.msg_an_error_occurred);
                }
            }

            @Override
            public void onFailure(Call<Business> call, Throwable t) {
                showMessage(R.string.msg_an_error_occurred);
            }
        });


    }

    @Override
    public void onNewLocationAvailable(Location location) {
        // Each fix starts a new reverse-geocode lookup through setCustomerLocation.
        setCustomerLocation(location);
    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener onCancelListener, DialogInterface.OnClickListener onConfirmListener) {

    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {

    }

    @Override
    public void onNeedLocationPermission() {

    }

    @Override
    public void onExplainLocationPermission() {

    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener trySettingsListener, DialogInterface.OnClickListener cancelListener) {

    }

    @Override
    public void onNeedLocationSettingsChange() {
    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener openSettingsListener, DialogInterface.OnClickListener cancelListener) {
    }
}
