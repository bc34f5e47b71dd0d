/*
 * Screen for registering a new outlet. The user enters the outlet name, picks a business type and
 * an area on other screens, and gives the owner's name and phone number, optional notes and up to
 * two photos; save validates these and stores them. Picked values arrive in onActivityResult and
 * are written both to the business model and to the customer model, which save later attaches to
 * the business. The location assistant is built in setData, started and stopped with the screen's
 * resume and pause, and each new fix is copied into the same two models. Typing in the name field
 * searches existing outlets, and picking one opens that outlet's customer screen instead.
 */
package com.talnonia.marketforce.activity;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.maps.model.LatLng;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AreaEntity;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.service.LocationAssistant;
import com.talnonia.marketforce.userinterface.baseadapter.OutletsAdapter;
import com.talnonia.marketforce.userinterface.delayautocompletetextview.DelayAutoCompleteTextView;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AddNewOutletActivity extends BaseActivity implements OnMapReadyCallback, LocationAssistant.Listener {

    @BindView(R.id.actv_name)
    DelayAutoCompleteTextView actvName;

    @BindView(R.id.btn_business_area)
    Button btnBusinessArea;

    @BindView(R.id.btn_business_type)
    Button btnBusinessType;

    @BindView(R.id.et_notes)
    EditText etNotes;

    @BindView(R.id.et_owner_name)
    EditText etOwnerName;

    @BindView(R.id.ipi_primary_phone_number)
    IntlPhoneInput ipiPrimaryPhoneNumber;

    @BindView(R.id.rv_outlet_images)
    RecyclerView rvOutletImages;

    @BindView(R.id.tb_add_new_outlet)
    Toolbar tbAddNewOutlet;

    @BindView(R.id.til_business_area)
    TextInputLayout tilBusinessArea;

    @BindView(R.id.til_business_type)
    TextInputLayout tilBusinessType;

    @BindView(R.id.til_name)
    TextInputLayout tilCustomerName;

    @BindView(R.id.til_owner_name)
    TextInputLayout tilOwnerName;

    @BindView(R.id.til_primary_phone_number)
    TextInputLayout tilPrimaryPhoneNumber;


    /**
     * Request codes for the screens started from here. onActivityResult matches on them, so they
     * must stay distinct from each other and from the range handed to EasyImage.
     */
    private static final int REQUEST_SELECT_BUSINESS_TYPE = 2;
    private static final int REQUEST_KYC_DOCUMENTS = 3;
    private static final int REQUEST_SELECT_BUSINESS_AREA = 4;
    private static final int REQUEST_PERMISSION = 1;

    /**
     * Created in setData and used by onResume and onPause, so setData has to have run before the
     * screen resumes.
     */
    private LocationAssistant locationAssistant;

    /**
     * Filled by the pickers, the location callback and save, then passed to the repository. Its
     * attachment list is handed to the image adapter in setUI and later changed in place.
     */
    private Business business;
    /**
     * Set only when this screen was opened with a consumer in its bundle. It decides whether save
     * ends with a dialog or goes on to the individual-customer screen.
     */
    private Business associatedConsumer;
    /**
     * Customer record filled alongside business and attached to it in save.
     */
    com.talnonia.marketforce.data.model.Customer customer = new com.talnonia.marketforce.data.model.Customer();


    /**
     * Kept between uploadImage and onActivityResult, so the picker that opened the camera also
     * handles its result.
     */
    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_outlet);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_new_outlet, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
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

        // The picked type's id and name go to both models. The id stored on business is what save
        // checks to see that a type was chosen.
        if (requestCode == REQUEST_SELECT_BUSINESS_TYPE && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("extra_data");
            Type businessType = bundle.getParcelable("bundle_business_type");
            business.setType(businessType.getId());
            business.setTypeInfo(businessType);
            customer.setType(businessType.getId());
            customer.setBusinessTypeName(businessType.getName());
            btnBusinessType.setText(businessType.getName());
        }

        // Only the area id is stored on the models; the area name is shown on the button.
        if (requestCode == REQUEST_SELECT_BUSINESS_AREA && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("extra_data");
            AreaEntity businessArea = bundle.getParcelable("bundle_business_area");
            customer.setArea(businessArea.id);
            business.setArea(businessArea.id);
            btnBusinessArea.setText(businessArea.name);
        }

        // Request codes 34962 to 34964 are the ones this method passes on to EasyImage. easyImage
        // is set in uploadImage, and built here if this screen was recreated while the camera was
        // open.
        if (requestCode > 34961 && requestCode < 34965 && resultCode == RESULT_OK) {
            if (easyImage == null)
                easyImage = buildEasyImage();
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {

                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    List<Attachment> images = business.getAttachments();
                    // Only the first picked file is used, and it is added only while fewer than
                    // two images exist. For example, with two already attached, a third pick shows
                    // the maximum-images message and leaves the list unchanged.
                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(imageFiles[0]);
                    if (images.size() < 2) {
                        images.add(attachment);
                        business.setAttachments(images);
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

        // Every result is forwarded to the location assistant as well, whatever its request code,
        // after the cases above.
        locationAssistant.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void setData() {
        super.setData();
        // A fresh Business is created on each call, so anything stored in the previous one is
        // lost. setUI relies on the attachment list set below.
        business = new Business();
        if (mBundle != null) {
            associatedConsumer = mBundle.getParcelable("bundle_associate_consumer");
        } else {
            // An empty bundle replaces a missing one, so the picker intents always carry a
            // non-null extra.
            mBundle = new Bundle();
        }
        business.setAttachments(new ArrayList<>());
        // This activity is passed as both context and listener, so location events arrive in the
        // callbacks at the end of this class.
        locationAssistant = new LocationAssistant(this, this, LocationAssistant.Accuracy.HIGH, 1000, false);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddNewOutlet);
        Common.setUpPhoneEditText(this, ipiPrimaryPhoneNumber);
        rvOutletImages.setNestedScrollingEnabled(true);
        rvOutletImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter gets the business's attachment list, so setData must have run first.
        // Removals edit that list by position and then refresh the view.
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, business.getAttachments());
        imageUploadRecyclerAdapter.setOnImageRemoved(position -> {
            List<Attachment> images = business.getAttachments();
            images.remove(position);
            business.setAttachments(images);
            rvOutletImages.getAdapter().notifyDataSetChanged();
        });
        rvOutletImages.setAdapter(imageUploadRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        OutletsAdapter searchAdapter = new OutletsAdapter(this);
        searchAdapter.setShowResults(true);
        // Searching starts once two characters are typed.
        actvName.setThreshold(2);
        actvName.setAdapter(searchAdapter);
        actvName.setAutoCompleteDelay(2);
        actvName.setOnItemClickListener((parent, view, position, id) -> {
            // The picked result is mapped to its stored customer by id, then to the business
            // linked to that customer's local id. Only that business local id is passed to
            // CustomerActivity.
            Business business = (Business) parent.getItemAtPosition(position);
            Bundle bundle = new Bundle();
            CustomerEntity customerEntity = businessRepository.getCustomerEntity(business.getId());
            BusinessEntity businessEntity = businessRepository.getBusinessEntityByCustomerlocalId(customerEntity.localId);
            bundle.putLong("bundle_business", businessEntity.localId);
            Intent intent = new Intent(this, CustomerActivity.class);
            intent.putExtra("extra_data", bundle);
            actvName.setText(business.getName());
            startActivity(intent);
        });
    }

    @OnClick(R.id.btn_business_type)
    protected void selectBusinessType() {
        Intent intent = new Intent(this, SelectBusinessTypeActivity.class);
        // The whole screen bundle is forwarded, so whatever arrived with this screen also reaches
        // the picker.
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_SELECT_BUSINESS_TYPE);
    }

    @OnClick(R.id.btn_business_area)
    protected void selectBusinessArea() {
        Intent intent = new Intent(this, SelectBusinessAreaActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_SELECT_BUSINESS_AREA);
    }

    @OnClick(R.id.ll_upload_image)
    protected void uploadImage() {
        // A new picker is built on each tap and kept in the field for the result handler.
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(AddNewOutletActivity.this);
    }

    private EasyImage buildEasyImage() {
        return new EasyImage.Builder(AddNewOutletActivity.this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name)).build();
    }

    @OnClick(R.id.btn_cancel_new_outlet)
    protected void cancel() {
        // Leaves through the parent's back handling without storing anything.
        super.onBackPressed();
    }

    @OnClick(R.id.btn_save_new_outlet)
    protected void save() {
        // Validation runs in a fixed order and stops at the first failure, so at most one field
        // shows an error. All four errors are cleared first, so a corrected field loses its old
        // message.
        String name = actvName.getText().toString();
        String notes = etNotes.getText().toString();
        String ownerName = etOwnerName.getText().toString().trim();
        String ownerPhoneNumber = ipiPrimaryPhoneNumber.getNumber();
        String firstName = null;
        String lastName = null;
        String otherNames = null;
        tilCustomerName.setError(null);
        tilBusinessType.setError(null);
        tilOwnerName.setError(null);
        tilPrimaryPhoneNumber.setError(null);

        // The outlet name is not trimmed, so surrounding spaces count toward its length.
        if (name.length() == 0) {
            tilCustomerName.setError(getString(R.string.msg_outlet_name_required));
            return;
        }

        if (name.length() < 2) {
            tilCustomerName.setError(getString(R.string.msg_outlet_name_too_short));
            return;
        }

        // The type is set only by the type picker, so this check fails until a type has been
        // chosen.
        if (business.getType() == null || business.getType().isEmpty()) {
            tilBusinessType.setError(getString(R.string.msg_outlet_type_required));
            return;
        }

        if (ownerName.length() == 0) {
            tilOwnerName.setError(getString(R.string.msg_owner_name_required));
            return;
        }

        if (ownerName.length() < 2) {
            tilOwnerName.setError(getString(R.string.msg_owner_name_too_short));
            return;
        }

        // The owner name is split on single spaces. The first word is the first name, the last
        // word is the last name when there are two or more words, and any words between become
        // other names. Every part must be at least two characters. For example, "Aa Bb Cc" gives
        // first "Aa", other "Bb" and last "Cc". "Aa B Cc" fails on "B", and "Aa  Bb" with two
        // spaces yields an empty middle part that also fails.
        String[] ownerNames = ownerName.split(" ");

        firstName = ownerNames[0];

        if (firstName.length() < 2) {
            tilOwnerName.setError(getString(R.string.msg_name_too_short));
            return;
        }

        if (ownerNames.length > 1) {
            lastName = ownerNames[ownerNames.length - 1];
            if (lastName.length() < 2) {
                tilOwnerName.setError(getString(R.string.msg_name_too_short));
                return;
            }
        }

        if (ownerNames.length > 2) {
            otherNames = "";
            boolean shortNamesPresent = false;
            for (int i = 1; i < ownerNames.length - 1; i++) {
                String otherName = ownerNames[i];
                // The word is appended before it is checked, but the joined result is not used
                // when a short word ends the loop.
                otherNames += otherName + " ";
                if (otherName.length() < 2) {
                    tilOwnerName.setError(getString(R.string.msg_name_too_short));
                    shortNamesPresent = true;
                    break;
                }
            }
            otherNames = otherNames.trim();
            if (shortNamesPresent) {
                return;
            }
        }

        // The number is read from the input again here rather than from ownerPhoneNumber.
        if (ipiPrimaryPhoneNumber.getNumber() == null || ipiPrimaryPhoneNumber.getNumber().isEmpty()) {
            tilPrimaryPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        }

        // The number is parsed against the country chosen in the input. A parse exception and a
        // parsed but invalid number both reach the catch and show the same invalid-number error.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);

        try {
            PhoneNumber primaryPhoneNumber = phoneNumberUtil.parse(ipiPrimaryPhoneNumber.getNumber(), ipiPrimaryPhoneNumber.getSelectedCountry().getIso());
            if (!phoneNumberUtil.isValidNumber(primaryPhoneNumber)) {
                throw new Exception();
            }
        } catch (Exception ignore) {
            tilPrimaryPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
            return;
        }

        business.setName(name);
        business.setCreatedByName(userRepository.getCurrentuser().fullName);
        business.setCategorization("BUSINESS");
        // The same owner Member is set on both business and customer, and customer is then
        // attached to business.
        com.talnonia.marketforce.data.model.Member owner = new com.talnonia.marketforce.data.model.Member();
        owner.setFirstName(firstName);
        owner.setLastName(lastName);
        owner.setOtherNames(otherNames);
        owner.setName(ownerName);
        owner.setPhoneNumber(ownerPhoneNumber);
        business.setOwner(owner);
        business.setLevel("CUSTOMER");
        customer.setOwner(owner);
        customer.setName(name);
        customer.setNumber("Not set");
        customer.setLevel("CUSTOMER");
        business.setCustomer(customer);
        // Saving is refused when the repository already holds a business with this owner phone
        // number and name.
        if (businessRepository.getAllBusinessEntitiesByOwnerPhonenumberAndName(ownerPhoneNumber, name).size() < 1) {
            ProgressBar progressBar = new ProgressBar(this);
            progressBar.show();
            BusinessEntity businessEntity = businessRepository.addBusiness(business);
            // Notes are stored only when longer than one character. They are saved as a separate
            // entity, linked to the new business's customer and persisted through an update.
            if (notes.length() > 1) {
                CustomerNotesEntity customerNotesEntity = businessRepository.addNotesEntity(notes);
                CustomerEntity customerEntity = businessEntity.customer.getTarget();
                customerEntity.notes.add(customerNotesEntity);
                businessRepository.updateCustomerEntity(customerEntity);
            }
            progressBar.dismiss();
            // The stored entity's id is copied back, so the business handed to the next screen
            // refers to the saved record.
            business.setId(businessEntity.id);
            business.setCategorization("BUSINESS");
            // With no associated consumer the flow ends in a completion dialog. Otherwise the
            // individual-customer screen opens with this business, and this screen finishes.
            if (associatedConsumer == null) {
                new CompleteDialog(this, businessRepository.toBusiness(businessEntity)).show();
            } else {
                Intent intent = new Intent(this, AddIndividualCustomerActivity.class);
                // mBundle is replaced rather than extended, so the next screen receives only the
                // new business.
                mBundle = new Bundle();
                mBundle.putParcelable("bundle_associate_business", business);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
                finish();
            }
        } else {
            showPersistentErrorMessage("This customer is already registered \nSearch for them in the list of customers");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Asks for fine location if it is not yet granted, then requests the assistant's best
        // location in the same call.
        checkPermissions();
        locationAssistant.getBestLocation();
    }

    private void checkPermissions() {
        // Runtime permission checks apply only from Android 6; earlier versions grant the
        // permission at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION);
            }
        }
    }

    private void setOutletLocation(Location location) {
        // The coordinates go through Common.round with 6 before being stored on the models.
        LatLng outletLocation = new LatLng(location.getLatitude(), location.getLongitude());
        com.talnonia.marketforce.data.model.Location outLocLatlng = new com.talnonia.marketforce.data.model.Location();
        outLocLatlng.setLatitude(Common.round(outletLocation.lat, 6));
        outLocLatlng.setLongitude(Common.round(outletLocation.lng, 6));
        setMapMarkers(location);
        setLocation(outLocLatlng);
    }

    /**
     * The same Location object is set on business and on both location fields of customer, so a
     * change to one is seen by all three.
     */
    private void setLocation(com.talnonia.marketforce.data.model.Location location) {
        business.setLocation(location);
        customer.setBusinessLocation(location);
        customer.setLocation(location);
    }

    private void setMapMarkers(Location currentLocation) {
        runOnUiThread(() -> {
            try {
                com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * This callback and the other empty ones below do nothing, so permission, mock-location, error
     * and settings events from the assistant have no effect on this screen.
     */
    @Override
    public void onExplainLocationPermission() {
    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
    }

    @Override
    public void onNeedLocationPermission() {
    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
    }

    @Override
    public void onNewLocationAvailable(Location location) {
        // An exception while storing a fix is printed and not rethrown, so it does not propagate
        // back into the location assistant.
        try {
            setOutletLocation(location);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {
    }

    @Override
    public void onNeedLocationSettingsChange() {
    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {
    }
}
