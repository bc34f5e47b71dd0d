/*
 * Collects a new sales lead from a form, checks it, and stores it as a Business that carries a
 * Customer and an owner Member. The lifecycle hooks build state in setData and wire the image list
 * in setUI. The LocationAssistant runs between onResume and onPause, and each location fix fills
 * in the business and customer location and moves the map marker. The business type comes back
 * from SelectBusinessTypeActivity and photos come back from EasyImage, both through
 * onActivityResult, and both write into the shared business and customer objects. save checks each
 * field in order, stores the lead through businessRepository, then either shows a CompleteDialog
 * or passes the business on to AddIndividualCustomerActivity.
 */
package com.talnonia.marketforce.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.maps.model.LatLng;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Customer;
import com.talnonia.marketforce.data.model.Member;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.service.LocationAssistant;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.List;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Implements the map and location listener interfaces, so map readiness and location fixes arrive
 * as callbacks on this activity.
 */
public class AddNewLeadActivity extends BaseActivity implements OnMapReadyCallback, LocationAssistant.Listener {

    /**
     * The request codes are distinct so onActivityResult can tell the business-type result apart
     * from the others.
     */
    private static final int REQUEST_SELECT_BUSINESS_TYPE = 2;
    private static final int REQUEST_KYC_DOCUMENTS = 3;
    private static final int REQUEST_PERMISSION = 1;

    /**
     * Created in setData, so setData must run before onResume starts it and onPause stops it.
     */
    private LocationAssistant locationAssistant;
    private GoogleMap googleMap;
    /**
     * Receives the name, type, owner, location and customer; its type is what save checks to see
     * whether a business type was chosen.
     */
    private Business business;
    /**
     * Rebuilt on every upload click and kept here, because onActivityResult needs the same
     * instance to turn camera results into files.
     */
    private EasyImage easyImage;

    @BindView(R.id.tb_add_new_outlet)
    Toolbar tbAddNewOutlet;
    @BindView(R.id.til_name)
    TextInputLayout tilCustomerName;
    @BindView(R.id.tv_add_new_customer)
    TextView tvAddNewCustomer;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.til_business_type)
    TextInputLayout tilBusinessType;
    @BindView(R.id.btn_business_type)
    Button btnBusinessType;
    @BindView(R.id.til_owner_name)
    TextInputLayout tilOwnerName;
    @BindView(R.id.et_owner_name)
    EditText etOwnerName;
    @BindView(R.id.et_notes)
    EditText etNotes;
    @BindView(R.id.til_primary_phone_number)
    TextInputLayout tilPrimaryPhoneNumber;
    @BindView(R.id.ipi_primary_phone_number)
    IntlPhoneInput ipiPrimaryPhoneNumber;
    @BindView(R.id.rv_outlet_images)
    RecyclerView rvOutletImages;

    /**
     * Set only from the incoming bundle; when present, save forwards the new business to
     * AddIndividualCustomerActivity instead of showing the completion dialog.
     */
    private Business associatedConsumer;
    /**
     * Mirrors the business's type, owner, name and location and also holds the photo attachments;
     * save attaches it to business.
     */
    Customer customer = new Customer();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_lead);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_new_outlet, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Depends on setData having run first, since locationAssistant is only assigned there.
        locationAssistant.start();
    }

    @Override
    protected void onPause() {
        locationAssistant.stop();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked type is written to both business and customer, so the check in save and the
        // stored customer agree; data is read without a null check, so the picker must return the
        // extra_data bundle.
        if (requestCode == REQUEST_SELECT_BUSINESS_TYPE
                && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("extra_data");
            Type type = bundle.getParcelable("bundle_business_type");
            business.setType(type.getType());
            customer.setType(type.getType());
            customer.setBusinessTypeName(type.getName());
            btnBusinessType.setText(type.getName());
        }

        // Request codes used by EasyImage
        if (requestCode > 34961
                && requestCode < 34965
                && resultCode == RESULT_OK) {

            // Given the strict bounds above, only codes 34962 to 34964 get here; easyImage is built
            // in uploadImage, and again here if this screen was recreated while the camera was open.
            if (easyImage == null)
                easyImage = buildEasyImage();
            easyImage.handleActivityResult(requestCode, resultCode,
                    data, this, new DefaultCallback() {
                        @Override
                        public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                            List<Attachment> attachmentList;
                            attachmentList = customer.getAttachments();
                            Attachment attachment = new Attachment();
                            // Only the first returned file is kept, even when several are picked.
                            attachment.setMediaFile(imageFiles[0]);
                            // Caps photos at two: at size 0 or 1 the file is appended; at size 2
                            // the pick is dropped and a message is shown instead.
                            if (attachmentList.size() < 2) {
                                attachmentList.add(attachment);
                                customer.setAttachments(attachmentList);
                                rvOutletImages.getAdapter().notifyDataSetChanged();
                            } else {
                                showMessage(getString(R.string.msg_maximum_images_reached));
                            }
                        }

                        @Override
                        public void onImagePickerError(Throwable error, MediaSource source) {
                            super.onImagePickerError(error, source);
                        }

                    });
        }

        // Every result, whatever its request code, is also passed on to the location assistant.
        locationAssistant.onActivityResult(requestCode, resultCode);

    }

    @Override
    protected void setFunctionality() {
    }

    @Override
    protected void setData() {
        super.setData();
        business = new Business();

        // mBundle comes from the base activity; an empty bundle is made when none was passed, so
        // selectBusinessType can always forward it.
        if (mBundle != null) {
            associatedConsumer = mBundle.getParcelable("bundle_associate_consumer");
        } else {
            mBundle = new Bundle();
        }

        // Starts with an empty list, which the image adapter in setUI and the upload callback both
        // read through customer.getAttachments().
        customer.setAttachments(new ArrayList<>());
        // Passing this activity as both context and listener sends fixes and errors back through
        // the callbacks at the end of this class.
        locationAssistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, 1000L, false);

    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddNewOutlet);

        Common.setUpPhoneEditText(this, ipiPrimaryPhoneNumber);
        rvOutletImages.setNestedScrollingEnabled(true);

        rvOutletImages.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // The adapter is given the attachment list as it stands after setData, so setData must run
        // before setUI.
        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, customer.getAttachments());
        // Removes the item at position i, then refreshes the adapter from the customer's list.
        adapter.setOnImageRemoved(i -> {
            List<Attachment> attachmentList;
            attachmentList = customer.getAttachments();
            attachmentList.remove(i);
            customer.setAttachments(attachmentList);
            rvOutletImages.getAdapter().notifyDataSetChanged();
        });
        rvOutletImages.setAdapter(adapter);
    }

    @OnClick(R.id.btn_business_type)
    protected void selectBusinessType() {
        Intent intent = new Intent(this, SelectBusinessTypeActivity.class);
        // Forwards this screen's bundle, including any associated consumer, to the picker.
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_SELECT_BUSINESS_TYPE);
    }

    @OnClick(R.id.ll_upload_image)
    protected void uploadImage() {

        // Uses a camera-and-gallery chooser, does not copy images to the public gallery, and
        // stores them under a folder named after the app.
        easyImage = buildEasyImage();

        // Opens the camera directly; the result comes back through onActivityResult and the
        // callback there.
        easyImage.openCameraForImage(this);

    }

    private EasyImage buildEasyImage() {
        return new EasyImage.Builder(this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name))
                .build();
    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        // Leaves without saving, through the superclass's back handling.
        super.onBackPressed();
    }

    @OnClick(R.id.btn_save)
    protected void save() {

        String firstName;
        String lastName = null;
        String otherNames = null;

        String name = etName.getText().toString();
        String notes = etNotes.getText().toString();

        // Trimmed so that leading or trailing spaces do not create empty name parts; the name and
        // notes are not trimmed.
        String fullName = etOwnerName.getText().toString().trim();
        String primaryPhoneNumber = ipiPrimaryPhoneNumber.getNumber();

        // Clears every error first, so a message from an earlier attempt goes away once that field
        // is fixed; each check below stops at the first failure, so only one error shows at a
        // time.
        tilCustomerName.setError(null);
        tilBusinessType.setError(null);
        tilOwnerName.setError(null);
        tilPrimaryPhoneNumber.setError(null);

        if (name.length() == 0) {
            tilCustomerName.setError(getString(R.string.msg_outlet_name_required));
            return;
        }

        // Example: 'A' fails here and 'AB' passes.
        if (name.length() < 2) {
            tilCustomerName.setError(getString(R.string.msg_outlet_name_too_short));
            return;
        }

        // The type is set only by the picker result in onActivityResult, so the user must pick a
        // type before saving.
        if (business.getType() == null || business.getType().isEmpty()) {
            tilBusinessType.setError(getString(R.string.msg_outlet_type_required));
            return;
        }

        if (fullName.length() == 0) {
            tilOwnerName.setError(getString(R.string.msg_owner_name_required));
            return;
        }

        if (fullName.length() < 2 ){
            tilOwnerName.setError(getString(R.string.msg_owner_name_too_short));
            return;
        }

        // Splits on single spaces, so 'Jane Mary Ann Doe' gives first name Jane, last name Doe and
        // other names 'Mary Ann'. Two spaces in a row give an empty part, which fails the length
        // checks below.
        String[] nameParts = fullName.split(" ");
        firstName = nameParts[0];
        if(firstName.length() < 2){
            tilOwnerName.setError(getString(R.string.msg_name_too_short));
            return;
        }

        // With a single word, lastName and otherNames stay null.
        if(nameParts.length > 1) {
            lastName = nameParts[nameParts.length - 1];
            if(lastName.length() < 2){
                tilOwnerName.setError(getString(R.string.msg_name_too_short));
                return;
            }
        }

        if(nameParts.length > 2) {
            boolean short_name_detected = false;
            otherNames = "";

            // Walks the parts between the first and the last; each part is appended before its
            // length is checked, and the loop stops at the first part shorter than two characters.
            for (int i = 1; i < (nameParts.length -1); i++) {
                String middlename = nameParts[i];
                otherNames += middlename + " ";
                if(middlename.length() < 2){
                    tilOwnerName.setError(getString(R.string.msg_name_too_short));
                    short_name_detected = true;
                    break;
                }
            }
            otherNames = otherNames.trim();
            if(short_name_detected){
                return;
            }
        }

        // Empty or missing numbers are rejected before any parsing.
        if (ipiPrimaryPhoneNumber.getNumber() == null
                || ipiPrimaryPhoneNumber.getNumber().isEmpty()) {

            tilPrimaryPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        }

        // Parses against the selected country's ISO code; a parse failure and a number that parses
        // but is not valid both end in the catch, which shows the same invalid-number error.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);

        try {

            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(
                    ipiPrimaryPhoneNumber.getNumber(),
                    ipiPrimaryPhoneNumber.getSelectedCountry().getIso());

            boolean isValid = phoneUtil.isValidNumber(phoneNumber);

            if (!isValid) {
                throw new Exception();
            }

        } catch (Exception e) {
            tilPrimaryPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
            return;
        }

        business.setName(name);
        // The creator name comes from the current user in userRepository.
        business.setCreatedByName(userRepository.getCurrentuser().fullName);
        business.setCategorization("BUSINESS");

        Member owner = new Member();
        owner.setFirstName(firstName);
        owner.setLastName(lastName);
        owner.setOtherNames(otherNames);
        owner.setName(fullName);
        owner.setPhoneNumber(primaryPhoneNumber);

        business.setOwner(owner);
        // Business and customer are both stored at level LEAD.
        business.setLevel("LEAD");


        customer.setOwner(owner);
        customer.setName(name);
        customer.setNumber("Not set");
        customer.setLevel("LEAD");

        business.setCustomer(customer);

        Gson gson = new Gson();


        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        //Add business to local repository
        BusinessEntity businessEntity = businessRepository.addBusiness(business);

        // Notes are stored only when longer than two characters, so 'ok' is dropped and 'new' is
        // kept; the note is linked to the customer entity created by addBusiness, and that entity
        // is saved again.
        if(notes.length() > 2){
            //Create the notes entity and attach it to the customer
            CustomerNotesEntity customerNotesEntity = businessRepository.addNotesEntity(notes);
            CustomerEntity customerEntity = businessEntity.customer.getTarget();
            customerEntity.notes.add(customerNotesEntity);
            businessRepository.updateCustomerEntity(customerEntity);
        }

        // The id assigned when the business is stored is copied back, so the business passed
        // onward carries it.
        business.setId(businessEntity.id);
        business.setCategorization("BUSINESS");
        progressBar.dismiss();

        // With no associated consumer, the dialog is built from the stored entity; with one, the
        // in-memory business is forwarded and this screen finishes.
        if (associatedConsumer == null) {
            CompleteDialog dialog = new CompleteDialog(this, businessRepository.toBusiness(businessEntity));
            dialog.show();
        } else {
            Intent intent = new Intent(this, AddIndividualCustomerActivity.class);
            // A fresh bundle replaces the incoming one, so only the new business is passed on.
            mBundle = new Bundle();
            mBundle.putParcelable("bundle_associate_business", business);
            intent.putExtra("extra_data", mBundle);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Permission is requested before the best location is asked for, and only on Android 6.0
        // and later, where runtime permissions apply.
        checkPermissions();
        locationAssistant.getBestLocation();
    }

    // Check for permission to access Location
    private void checkPermissions() {
        // Ask for permission if it wasn't granted yet
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
            }
        }
    }

    private void setOutletLocation(Location location) {
        // Converts the platform Location into a Maps Services LatLng, then rounds both coordinates
        // to six decimal places before storing them.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        com.talnonia.marketforce.data.model.Location newLocation = new com.talnonia.marketforce.data.model.Location();
        newLocation.setLatitude(Common.round(latLng.lat, 6));
        newLocation.setLongitude(Common.round(latLng.lng, 6));

        // The marker is drawn from the raw fix, while business and customer get the rounded copy.
        setLocation(newLocation);

        setMapMarkers(location);

    }

    private void setLocation(com.talnonia.marketforce.data.model.Location location) {
        // Business and customer receive the same Location object.
        business.setLocation(location);
        customer.setBusinessLocation(location);
    }

    //Update map markers
    private void setMapMarkers(Location location) {
        // Posted to the UI thread, where map calls run; any exception from the drawing is printed
        // and dropped.
        runOnUiThread(() -> {
            try {
                googleMap.clear();
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude());
                googleMap.addMarker(new MarkerOptions().position(latLng).title(business.getLocation().getLocality()));
                // Centres the camera on the fix at zoom level 16.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Location change listener
     */
    @Override
    public void onNewLocationAvailable(Location location) {
        // Exceptions from updating the location are printed and not passed back to the assistant.
        try {
            setOutletLocation(location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mock-location, error, permission and settings events are all ignored by the methods from
     * here to the end.
     */
    @Override
    public void onMockLocationsDetected(View.OnClickListener view, DialogInterface.OnClickListener dismissListener) {
        return;
    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {
        return;
    }

    @Override
    public void onNeedLocationPermission() {
        return;
    }

    @Override
    public void onExplainLocationPermission() {
        return;
    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener view, DialogInterface.OnClickListener dismissListener) {
        return;
    }

    @Override
    public void onNeedLocationSettingsChange() {
        return;
    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener view, DialogInterface.OnClickListener dismissListener) {
        return;
    }
}
