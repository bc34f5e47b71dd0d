/*
 * Shows one outlet's record (customer name, type, number, area, location, owner, notes, outlet
 * images, visit and order counts) and the actions that start an order, visit or merchandising
 * check for it. setData loads the business entity from the bundle, setUI shows it through
 * setBusiness and picks which action buttons appear from the current business settings, and
 * setFunctionality offers a location update when the customer has none. Edits made here (name,
 * notes, photos) are written through businessRepository and then shown again by calling
 * setBusiness. When geofencing is on, an order or visit waits for a LegibilityEvent, and the
 * activity field records which one is pending. With two or more images, a Timer rotates them until
 * onDestroy cancels it.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.entity.CustomerEntity;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.dialog.AddNotesDialog;
import com.talnonia.marketforce.dialog.EditDialog;
import com.talnonia.marketforce.dialog.UpdateOutletLocationFragment;
import com.talnonia.marketforce.events.LegibilityEvent;
import com.talnonia.marketforce.events.UpdatedOutletLocationEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.CustomerNotesRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class CustomerActivity extends BaseActivity {

    /**
     * Values stored under "bundle_intent" when this screen opens HomeActivity, so that screen
     * knows which list to show.
     */
    public static final String INTENT_VIEW_VISITS = "INTENT_VIEW_VISITS";
    public static final String INTENT_VIEW_ORDERS = "INTENT_VIEW_ORDERS";
    public static final String INTENT_ITINERARY = "INTENT_ITINERARY";
    @BindView(R.id.tb_outlet)
    Toolbar tbOutlet;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_orders)
    TextView tvOrders;
    @BindView(R.id.tv_visits)
    TextView tvVisits;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.rl_upload_image)
    RelativeLayout rlUploadImage;
    @BindView(R.id.tv_outlet)
    TextView tvOutlet;
    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_owner_phone_number)
    TextView tvOwnerPhoneNumber;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_name)
            TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_location_name)
    TextView tvLocationName;
    @BindView(R.id.rv_notes)
    RecyclerView rvNotes;
    @BindView(R.id.ll_notes)
    LinearLayout llNotes;
    @BindView(R.id.button_visit)
    CardView buttonVisit;
    @BindView(R.id.button_merchandising)
    CardView buttonMerchandising;
    @BindView(R.id.button_order)
    CardView buttonOrder;
    @BindView(R.id.button_bar_order_merchandise)
    CardView buttonBarOrderMerchandise;
    @BindView(R.id.button_bar_order_visit)
    CardView buttonBarOrderVisit;
    @BindView(R.id.button_bar_merchandise_visit)
    CardView buttonBarMerchandiseVisit;
    @BindView(R.id.button_bar_order_visit_merchandise)
    CardView buttonBarOrderVisitMerchandise;
    @BindView(R.id.tv_no_notes)
    TextView tvNoNotes;
    @BindView(R.id.ll_owner_info)
    LinearLayout llOwnerInfo;
    @BindView(R.id.v_visits_made)
    LinearLayout llVisitsMade;
    @BindView(R.id.v_orders_placed)
    LinearLayout llOrdersPlaced;
    @BindView(R.id.tv_avatar)
    TextView tvAvatar;
    @BindView(R.id.btn_view_map)
    Button btn_view_map;

    /**
     * Kept in a field so that onActivityResult can hand the camera result to the same picker that
     * opened the camera.
     */
    private EasyImage easyImage;
    /**
     * The outlet on screen; setBusiness replaces it, so later handlers always see the last entity
     * shown.
     */
    private BusinessEntity business;
    /**
     * Holds the string resource id of the action waiting for the distance check; it starts at 1
     * and is set only by addNewOrder or addNewVisit.
     */
    int activity = 1;
    /**
     * Non-null only while the image slideshow is running, and setBusiness uses that to avoid
     * starting a second one.
     */
    private Timer timer;
    /**
     * Index into the attachment list of the next image the slideshow will load; it wraps back to
     * zero.
     */
    private int attachmentPosition;
    private Fragment updateLocationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet);
    }

    /**
     * Stops the slideshow, so its task no longer loads images into this screen's views after the
     * screen is destroyed.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_outlet, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 34962, 34963 and 34964 reach the picker; any other code, or a result
        // other than RESULT_OK, gets no handling here beyond the base call.
        if (requestCode > 34961 && requestCode < 34965) {
            if (resultCode == RESULT_OK) {
                // Built again when this screen was recreated while the camera was open.
                if (easyImage == null)
                    easyImage = buildEasyImage();
                easyImage.handleActivityResult(requestCode, resultCode, data, CustomerActivity.this, new DefaultCallback() {
                    @Override
                    public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                        // Only the first picked file is used. An outlet holds at most two images:
                        // with 0 or 1 already attached the new one is saved, and with 2 the limit
                        // message is shown instead.
                        List<AttachmentEntity> attachments = business.attachments;
                        Attachment attachment = new Attachment();
                        attachment.setMediaFile(imageFiles[0]);
                        if (attachments.size() < 2) {
                            // The new attachment is titled, linked to this business, stored, added
                            // to the in-memory list, then shown through setBusiness and passed to
                            // the sync service.
                            AttachmentEntity attachmentEntity = businessRepository.toAttachmentEntity(attachment);
                            attachmentEntity.title = Common.getOutletImageTitle();
                            attachmentEntity.businessEntity.setTarget(business);
                            businessRepository.updateAttachmentEntity(attachmentEntity);
                            business.attachments.add(attachmentEntity);
                            setBusiness(business);
                            launchSyncService();
                        } else {
                            showMessage(getString(R.string.msg_maximum_images_reached));
                        }
                    }

                    @Override
                    public void onImagePickerError(Throwable throwable, MediaSource source) {
                        super.onImagePickerError(throwable, source);
                    }
                });


            }
        }
    }


    @Override
    protected void setData() {
        super.setData();

        // Bundle.getLong gives 0 when the key is absent, and that value is still used for the
        // lookup.
        Long businessLocalId = mBundle.getLong("bundle_business");
        business = businessRepository.getBusinessEntityByLocalId(businessLocalId);

        // The slideshow starts again from the first image for each newly loaded outlet.
        attachmentPosition = 0;
    }

    @Override
    protected void setUI() {
        // Calls setBusiness on the entity that setData loaded, so setData must have run first or
        // every view update here fails on a null business.
        setSupportActionBar(tbOutlet);
        setBusiness(business);
        // Looks in the fragment manager for a location fragment already added under that
        // fragment's tag.
        updateLocationFragment = getSupportFragmentManager().findFragmentByTag(new UpdateOutletLocationFragment(business).getTag());

        // Customers whose level is "LEAD" get the lead label in place of the outlet label.
        if (business.customer.getTarget() != null && business.customer.getTarget().level.equals("LEAD"))
            tvOutlet.setText(R.string.tv_lead);

        // Picks one action layout from the hasSales, hasVisits and hasMerchandising flags. All
        // three show the order/visit/merchandise bar, sales with visits shows the order/visit bar,
        // sales with merchandising shows the order/merchandise bar, and visits with merchandising
        // shows the merchandise/visit bar. A single flag shows its own button, and with no flags
        // set no action button appears.
        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales) {
            if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits) {
                if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising){
                    buttonBarOrderVisitMerchandise.setVisibility(View.VISIBLE);
                }else {
                buttonBarOrderVisit.setVisibility(View.VISIBLE);}

            } else {

                if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising)
                {buttonBarOrderMerchandise.setVisibility(View.VISIBLE);}

                else {
                    buttonOrder.setVisibility(View.VISIBLE);
                }
            }
        } else {

            if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits) {

                if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales) {

                    if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising) {

                        buttonBarOrderVisitMerchandise.setVisibility(View.VISIBLE);
                    }
                    else {
                        buttonBarOrderVisit.setVisibility(View.VISIBLE);
                    }

                } else

                    {
                        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising) {

                            buttonBarMerchandiseVisit.setVisibility(View.VISIBLE);
                        }
                        else {
                            buttonVisit.setVisibility(View.VISIBLE);
                        }
                }
            } else {
                if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasMerchandising) {

                    if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales) {

                        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits) {

                            buttonBarOrderVisitMerchandise.setVisibility(View.VISIBLE);
                        }
                        else {
                            buttonBarOrderMerchandise.setVisibility(View.VISIBLE);
                        }

                    } else {

                        if (userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits) {

                            buttonBarMerchandiseVisit.setVisibility(View.VISIBLE);
                        }
                        else {
                            buttonMerchandising.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // The visit and order counters are hidden when the business does not use visits or sales,
        // so neither can open HomeActivity.
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasVisits)
            llVisitsMade.setVisibility(View.GONE);

        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasSales)
            llOrdersPlaced.setVisibility(View.GONE);
    }

    @Override
    protected void setFunctionality() {
        // Only an outlet with a customer but no location is offered the location update sheet;
        // individuals, which have no customer, are never prompted.
        if (business.customer.getTarget() != null){
            if (business.customer.getTarget().location.getTarget() == null) {
                showUpdateLocationBottomSheet(business);
            }
        }
    }

    /**
     * Runs on the main thread, so the setBusiness call it makes can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdatedOutletLocationEvent event) {
        // The outlet is read again with its new location and the check runs again, so the sheet
        // is not offered once a location exists.
        setBusiness(businessRepository.getBusinessEntityByLocalId(business.localId));
        setFunctionality();
    }

    @OnClick(R.id.tv_name)
    protected void updateName() {
        // The dialog opens with the customer's current name and a person-name keyboard that
        // capitalises words.
        EditDialog dialog = new EditDialog(this, "name", 1, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS, business.customer.getTarget().name);
        dialog.setOnSave(new EditDialog.OnSave() {
            @Override
            public void onSave(EditDialog editDialogInstance, TextInputLayout textInputLayout, String value) {
                textInputLayout.setError(null);

                // A blank name shows the required error and a one-character name shows the
                // too-short error; both keep the dialog open, and only two or more characters are
                // saved.
                if (value.length() == 0) {
                    textInputLayout.setError(getString(R.string.msg_name_required));
                } else if (value.length() < 2) {
                    textInputLayout.setError(getString(R.string.msg_name_too_short));
                } else {
                    editDialogInstance.cancel();

                    ProgressBar progressBar = new ProgressBar(CustomerActivity.this);
                    progressBar.show();

                    CustomerEntity customerEntity = business.customer.getTarget();
                    customerEntity.name = value;

                    businessRepository.updateCustomerEntity(customerEntity);
                    // Marks the customer for a patch by id before the sync service starts, so the
                    // new name is sent as an update.
                    businessRepository.setCustomerEntityPatchState(customerEntity.id);

                    setBusiness(business);

                    progressBar.dismiss();
                    launchSyncService();
                }
            }

            @Override
            public void onSavePhoneNumber(EditDialog editDialogInstance, TextInputLayout textInputLayout, String value, String completeValue) {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.tv_notes)
    protected void addNotes() {
        AddNotesDialog dialog = new AddNotesDialog(this);
        dialog.setOnSave((editDialogInstance, textInputLayout, value) -> {
            textInputLayout.setError(null);

            // Uses the same rule as the name: an empty or one-character note stays in the dialog
            // with an error.
            if (value.length() == 0) {
                textInputLayout.setError(getString(R.string.msg_notes_required));
            } else if (value.length() < 2) {
                textInputLayout.setError(getString(R.string.msg_notes_too_short));
            } else {
                editDialogInstance.cancel();

                // The note is created as its own entity, then attached to the customer, and the
                // customer is saved so the new link is stored before setBusiness builds the notes
                // list again.
                CustomerNotesEntity customerNotesEntity = businessRepository.addNotesEntity(value);
                CustomerEntity customerEntity = business.customer.getTarget();
                customerEntity.notes.add(customerNotesEntity);

                businessRepository.updateCustomerEntity(customerEntity);

                setBusiness(business);
            }
        });
        dialog.show();
    }

    @OnClick(R.id.v_visits_made)
    protected void visitsMade() {
        // Writes into the shared mBundle, so other keys already in it are also sent to
        // HomeActivity.
        mBundle.putParcelable("bundle_business", businessRepository.toBusiness(business));
        mBundle.putString("bundle_intent", INTENT_VIEW_VISITS);
        Intent intent = new Intent(CustomerActivity.this, HomeActivity.class);
        // If HomeActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the screens above
        // it, this one included, and does not stack a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.v_orders_placed)
    protected void ordersPlaced() {
        mBundle.putParcelable("bundle_business", businessRepository.toBusiness(business));
        mBundle.putString("bundle_intent", INTENT_VIEW_ORDERS);
        Intent intent = new Intent(CustomerActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_view_map)
    protected void viewMap() {
        // MapActivity receives the local id as a long under "bundle_business", where the other
        // screens receive a parcelled business under the same key.
        mBundle.putLong("bundle_business", business.localId);
        Intent intent = new Intent(this, MapActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_view_profile)
    protected void viewProfile() {
        mBundle.putParcelable("bundle_business", businessRepository.toBusiness(business));
        Intent intent = new Intent(this, OwnerProfileActivity.class);
        intent.putExtra("extra_data", mBundle);
        // The profile opens only when the customer has an owner with a name; otherwise the tap is
        // just logged.
        if (business.customer.getTarget().owner.getTarget() == null || business.customer.getTarget().owner.getTarget().name == null) {
            Log.i("profileInfo", "null");
        } else {
            startActivity(intent);
        }
    }

    /**
     * Without a thread mode, EventBus calls this on the thread that posted the event. A legible
     * result starts whichever action the activity field names, and an activity value matching none
     * of the three ids does nothing. A result that is not legible shows the distance error.
     */
    @Subscribe
    public void onLegibilityEvent(LegibilityEvent legibilityEvent) {
        if (legibilityEvent.legible) {
            switch (activity) {
                case R.string.act_visits:
                    initiateVisit();
                    break;

                case R.string.act_orders:
                    initiateOrder();
                    break;

                case R.string.act_merchandising:
                    initiateMerchandising();
                    break;
            }
        } else {
            showErrorMessage(getString(R.string.msg_invalid_distance));
        }
    }

    @OnClick(R.id.rl_upload_image)
    protected void uploadImage() {
            // A new picker is built on each tap and kept in the field, for onActivityResult to
            // handle the result.
            easyImage = buildEasyImage();

            // Opens the camera directly, even though the builder also sets a camera-and-gallery
            // chooser.
            easyImage.openCameraForImage(this);
    }

    private EasyImage buildEasyImage() {
        // Images are not copied to the public gallery and are kept in a folder named after the
        // app.
        return new EasyImage.Builder(this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name))
                .build();
    }

    @OnClick({R.id.btn_add_new_order, R.id.btn_start_order, R.id.ll_add_order, R.id.btn_add_order, R.id.btn_individual_add_new_order})
    void addNewOrder() {
        // With geofencing off the order starts at once. With it on, act_orders is recorded and the
        // customer's distance is checked, and onLegibilityEvent starts the order if the check
        // passes.
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasGeofencing) {
            initiateOrder();
        } else {
            activity = R.string.act_orders;
            checkDistance(businessRepository.toCustomer(business.customer.getTarget()));
        }
    }

    private void initiateOrder() {
        Order order = new Order();
        // The customer's name and type are copied onto the business entity before it is converted,
        // so the order carries the current values.
        business.name = business.customer.getTarget().name;
        business.type = business.customer.getTarget().type;
        order.setCustomerInfo(businessRepository.toBusiness(business.customer.getTarget()));
        order.setCustomer(business.customer.getTarget().id);
        // The order is tied to the customer's id and to the business of the current user.
        order.setBusiness(userRepository.getCurrentBusiness().business);
        mBundle.putParcelable("bundle_order", order);
        Intent intent = new Intent(CustomerActivity.this, PlaceOrderActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick({R.id.btn_add_new_visit, R.id.btn_new_visit, R.id.btn_start_visit, R.id.ll_add_visit, R.id.btn_add_visit})
    void addNewVisit() {
        // Follows the same geofencing rule as addNewOrder, recording act_visits for
        // onLegibilityEvent.
        if (!userRepository.getCurrentBusiness().settingsEntity.getTarget().hasGeofencing) {
           initiateVisit();
        } else {
            activity = R.string.act_visits;
            checkDistance(businessRepository.toCustomer(business.customer.getTarget()));
        }
    }

    private void initiateVisit() {
        Visit visit = new Visit();
        // The customer's name is copied onto the business before it is parcelled into the visit,
        // which then opens the visit-type picker.
        business.name = business.customer.getTarget().name;
        visit.setBusiness(businessRepository.toBusiness(business));
        visit.setCustomer(business.customer.getTarget().id);
        mBundle.putParcelable("bundle_visit", visit);
        Intent intent = new Intent(CustomerActivity.this, SelectVisitTypeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick({R.id.btn_start_merchandising_visit, R.id.btn_add_merchandising_visit, R.id.btn_add_new_merchandising_visit, R.id.ll_add_new_merchandising_visit, R.id.btn_add_merchandise})
    void addNewShelfCheck() {

        // Uses a fresh bundle holding only the customer's local id, not mBundle, and no distance
        // check. finish() then closes this screen, so going back from merchandising does not
        // return here.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_customer",business.customer.getTarget().localId);
        Intent intent = new Intent(this, StartMerchandisingVisitActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    private void initiateMerchandising() {
        addNewShelfCheck();
    }

    public void setBusiness(BusinessEntity business) {
        this.business = business;
        // Notes, images and owner details are filled only for an outlet with a customer; an
        // individual skips to the counts and the fallback text further down.
        if (business.customer.getTarget() != null ){
            if (business.customer.getTarget().notes.size() > 0) {
                // A new layout manager and adapter are made on each call, so the list always shows
                // the notes as they are now. Nested scrolling is turned off so the list scrolls
                // with the page.
                rvNotes.setNestedScrollingEnabled(false);
                rvNotes.setLayoutManager(new LinearLayoutManager(this));
                CustomerNotesRecyclerAdapter notesRecyclerAdapter = new CustomerNotesRecyclerAdapter(this, business.customer.getTarget().notes);
                rvNotes.setAdapter(notesRecyclerAdapter);
                tvNoNotes.setVisibility(View.GONE);
            } else {
                tvNoNotes.setVisibility(View.VISIBLE);
            }

            List<AttachmentEntity> attachments = business.attachments;
            // No image shows the upload area, and any image hides it, which also ends photo
            // uploads from this screen.
            if (business.attachments.size() == 0) {
                rlUploadImage.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);
            } else {
                ivImage.setVisibility(View.VISIBLE);
                rlUploadImage.setVisibility(View.GONE);
            }

            // The timer check keeps repeated setBusiness calls from starting a second slideshow;
            // once one is running, later calls leave it and its list alone.
            if (attachments.size() > 0 && timer == null) {
                if (attachments.size() == 1) {
                    // One image is shown without a timer. A local file comes first and is fitted
                    // to the view; a remote URL is resized to the screen width and 192 dp high.
                    Display d = getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    d.getSize(size);
                    if ( attachments.get(0).mediaFile !=null){
                        File file =  new File( attachments.get(0).mediaFile);
                        Picasso.get().load(file).centerCrop().fit().noPlaceholder().into(ivImage);
                    }else if(attachments.get(0).url !=null ){
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(() -> {
                            String url = attachments.get(0).url;
                            Picasso.get().load(url).centerCrop().resize(size.x, Calculator.dpToPx(this, 192)).noPlaceholder().into(ivImage);
                        });

                    }
                } else {
                    // Rotate through the outlet images every five seconds
                    timer = new Timer();
                    // The task runs on the Timer's own thread, so each Picasso call is passed to
                    // the main thread. The first run is immediate (delay 0), then one every 5000
                    // ms; with two images the index goes 0, 1, 0, 1.
                    TimerTask tt = new TimerTask() {
                        @Override
                        public void run() {

                            Display d = getWindowManager().getDefaultDisplay();
                            Point size = new Point();
                            d.getSize(size);
                            if ( attachments.get(attachmentPosition).mediaFile !=null){
                                File file =  new File( attachments.get(attachmentPosition).mediaFile);
                                runOnUiThread(()->{
                                    Picasso.get().load(file).centerCrop().fit().noPlaceholder().into(ivImage);
                                });

                                // The index moves forward only after a local file is handed to
                                // Picasso, and goes back to zero after the last image.
                                if (attachmentPosition < attachments.size() - 1) {
                                    attachmentPosition++;
                                } else {
                                    attachmentPosition = 0;
                                }
                            }else if(attachments.get(attachmentPosition).url !=null ){
                                // For a URL the index is read and moved forward inside the posted
                                // runnable on the main thread, so it is not yet advanced when the
                                // timer thread's run ends.
                                Handler mHandler = new Handler(Looper.getMainLooper());
                                mHandler.post(() -> {
                                    String url = attachments.get(CustomerActivity.this.attachmentPosition).url;
                                    runOnUiThread(()->{
                                        Picasso.get().load(url).centerCrop().resize(size.x, Calculator.dpToPx(CustomerActivity.this, 192)).noPlaceholder().into(ivImage);
                                    });

                                    if (attachmentPosition < attachments.size() - 1) {
                                        attachmentPosition++;
                                    } else {
                                        attachmentPosition = 0;
                                    }
                                });

                            }
                        }
                    };
                    timer.scheduleAtFixedRate(tt, 0, 5000);
                }
            }
        }

        if (business.customer.getTarget() != null) {
            // Counts come from the visits and orders stored for this customer's local id, with the
            // msg_total string added; for example, 3 stored visits give "3" followed by that
            // string.
            tvVisits.setText(String.valueOf((salesRepository.getVisitsByCustomerLocalId(business.customer.getTarget().localId)).size()).concat(getString(R.string.msg_total)));
            tvOrders.setText(String.valueOf((salesRepository.getOrdersByCustomerLocalId(business.customer.getTarget().localId)).size()).concat(getString(R.string.msg_total)));
        }

        // The area line appears only when an area name exists; otherwise it keeps its visibility
        // from the layout.
        if (business.areaName != null) {
            tvArea.setVisibility(View.VISIBLE);
            tvArea.setText(getString(R.string.chr_tab).concat(business.areaName));
        }

        if (business.customer.getTarget() != null) {
            tvName.setText(business.customer.getTarget().name);
            // A missing business type name becomes an empty string, so the line shows only the tab
            // character.
            tvType.setText(getString(R.string.chr_tab).concat(Objects.toString(business.businessTypeName, "")));

            if(business.customer.getTarget().number !=null){
                tvNumber.setText(getString(R.string.chr_tab).concat(business.customer.getTarget().number));
            }else{
                tvNumber.setText(getString(R.string.chr_tab).concat("Number not set"));
            }


            // There are three outcomes: a named location, a location without a name, or no
            // location, which also hides the map button because there is nothing to show.
            if (business.customer.getTarget().location.getTarget() != null) {
                if (business.customer.getTarget().location.getTarget().name != null) {
                    tvLocationName.setText(getString(R.string.chr_tab).concat(business.customer.getTarget().location.getTarget().name));
                }
                else {
                    tvLocationName.setText(getString(R.string.chr_tab).concat(getString(R.string.msg_location_name_not_set)));
                }
            } else {
                tvLocationName.setText(getString(R.string.chr_tab).concat(getString(R.string.msg_location_not_set)));
                btn_view_map.setVisibility(View.GONE);
            }

            if (business.customer.getTarget().owner.getTarget() != null) {
                // A null owner name leaves the name view empty and makes substring throw; an empty
                // name also throws there. Either way the error is caught and logged, the name and
                // phone already set stay, and the avatar letter is left as it was.
                try {
                    tvOwnerName.setText(business.customer.getTarget().owner.getTarget().name);
                    tvOwnerPhoneNumber.setText(business.customer.getTarget().owner.getTarget().phoneNumber);
                    tvAvatar.setText(business.customer.getTarget().owner.getTarget().name.substring(0,1));
                }
                catch (Exception e){
                    Log.e("error", "null info");
                }

            }
        } else {
            // With no customer the outlet is shown as an individual: it has no location, so the
            // map button, number and owner section are hidden.
            tvType.setText(getString(R.string.chr_tab).concat(getString(R.string.str_individual)));
            tvLocationName.setText(getString(R.string.chr_tab).concat(getString(R.string.msg_location_not_set)));
            btn_view_map.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
            llOwnerInfo.setVisibility(View.GONE);

        }
        // The customer's live state and comment go to checkEntityStatus on each refresh, so a
        // changed status is handled every time the outlet is shown again.
        if (business.customer.getTarget() != null)
            checkEntityStatus(business.customer.getTarget().liveState, business.customer.getTarget().liveComment);
    }
}
