/*
 * Records one on-shelf availability check for a merchandising visit: a chosen product, the count
 * on the shelf, a short-expiry date and optional photos. setData loads the visit and either an
 * existing check or a new local record. setUI and setFunctionality then fill the toolbar, customer
 * name, photo strip and expiry shortcuts, and setUI depends on the visit that setData loaded. The
 * product comes back from SelectMerchProductActivity through onActivityResult, and the expiry is
 * held in shortExpiry. save checks these inputs, copies them into onShelfAvailabilityEntity, sets
 * its sync state, stores it and starts syncing.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.xizzhu.simpletooltip.ToolTip;
import com.github.xizzhu.simpletooltip.ToolTipView;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.OnShelfAvailabilityEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.ProductVariant;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ProductOnShelfAvailabilityActivity extends BaseActivity {

    /**
     * Request code for the product picker. onActivityResult sends every other code to the image
     * picker.
     */
    private static final int REQUEST_CODE_PICK_PRODUCT = 1;

    @BindView(R.id.tb_shelf_check)
    Toolbar tbShelfCheckActivity;

    @BindView(R.id.rb_one_month)
    RadioButton rbOneMonth;

    @BindView(R.id.rb_three_months)
    RadioButton rbThreeMonths;

    @BindView(R.id.rb_six_months)
    RadioButton rbSixMonths;

    @BindView(R.id.rv_images)
    RecyclerView rvImages;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_min_display_quantity)
    TextView tvMinDisplayQuantity;

    @BindView(R.id.btn_select_product)
    Button btnSelectProduct;

    @BindView(R.id.til_count)
    TextInputLayout tilCount;

    @BindView(R.id.et_count)
    EditText etCount;

    @BindView(R.id.ll_min_display_quantity)
    LinearLayout llMinDisplayQuantity;

    @BindView(R.id.btn_short_expiry)
    Button btnShortExpiry;

    @BindView(R.id.rg_short_expiry)
    RadioGroup rgShortExpiry;

    /**
     * The chosen short-expiry date. It stays null until a radio button is checked or a date is
     * picked, and save refuses to continue while it is null and the record has no stored expiry.
     */
    Calendar shortExpiry;

    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * The record being edited or created. save writes all input into it before it is stored.
     */
    private OnShelfAvailabilityEntity onShelfAvailabilityEntity;

    /**
     * The photos shown in the horizontal strip. The adapter shares this same list, so adding or
     * removing an item followed by notifyDataSetChanged keeps the strip in step.
     */
    private List<Attachment> shelfImages = new ArrayList<>();

    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_shelf_availability);
        easyImage = new EasyImage.Builder(this).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the toolbar shows no menu items.
        return true;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, cancel closes the screen without saving.
        super.onBackPressed();
        cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_PRODUCT){

            // A cancelled pick leaves the previously chosen product and its display quantity as
            // they were.
            if (resultCode == Activity.RESULT_OK){

                // The picker must return the ProductVariant under the "bundle_product" key, and
                // its id, name and minimum display quantity are copied into the record.
                ProductVariant productVariant = data.getParcelableExtra("bundle_product");
                onShelfAvailabilityEntity.product = productVariant.getId();
                onShelfAvailabilityEntity.productName = productVariant.getName();
                if (productVariant.getMinDisplayQuantity() != null){
                    onShelfAvailabilityEntity.minDisplayQuantity = productVariant.getMinDisplayQuantity();
                    tvMinDisplayQuantity.setText(productVariant.getMinDisplayQuantity().toString());
                    llMinDisplayQuantity.setVisibility(View.VISIBLE);
                }else {

                    // With no minimum on the product the stored value becomes 0, and the quantity
                    // row is hidden.
                    onShelfAvailabilityEntity.minDisplayQuantity = 0;
                    llMinDisplayQuantity.setVisibility(View.GONE);
                }

                btnSelectProduct.setText(productVariant.getName());
            }
        } else {

            // The image picker's results arrive here.
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {


                    Attachment attachment = new Attachment();
                    // Only the first picked file of each result becomes an attachment. For
                    // example, if three files come back, only one is added to the strip.
                    attachment.setMediaFile(imageFiles[0]);

                    shelfImages.add(attachment);

                    rvImages.getAdapter().notifyDataSetChanged();

                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    super.onImagePickerError(error, source);
                }
            });


        }
    }

    @Override
    protected void setData() {
        super.setData();

        // Bundle.getLong returns 0 when a key is missing, so both ids are always non-null here.
        Long localVisitId = mBundle.getLong("bundle_merchandising_visit");
        Long shelfCheckId = mBundle.getLong("bundle_on_shelf_availability_survey");

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(localVisitId);

        OnShelfAvailabilityEntity onShelfAvailabilityEntity = merchandisingRepository.getOnShelfAvailabilityEntity(shelfCheckId);

        // When a stored check exists, the form is filled from it for editing.
        if (onShelfAvailabilityEntity != null){
            this.onShelfAvailabilityEntity = onShelfAvailabilityEntity;

            etCount.setText(String.valueOf(onShelfAvailabilityEntity.countOnShelf));
            btnSelectProduct.setText(onShelfAvailabilityEntity.productName);
            tvMinDisplayQuantity.setText(String.valueOf(onShelfAvailabilityEntity.minDisplayQuantity.intValue()));
            llMinDisplayQuantity.setVisibility(View.VISIBLE);
            btnShortExpiry.setText(onShelfAvailabilityEntity.shortExpiry);

        } else {

            // Otherwise a new record is built with a random UUID as its id. Its state is set to
            // "LOCAL_POST", which save keeps so the record is still treated as new.
            this.onShelfAvailabilityEntity = new OnShelfAvailabilityEntity();
            this.onShelfAvailabilityEntity.id = String.valueOf(UUID.randomUUID());
            this.onShelfAvailabilityEntity.createdAt = Common.getDateNow3();
            this.onShelfAvailabilityEntity.businessId = userRepository.getCurrentBusiness().id;
            this.onShelfAvailabilityEntity.liveState = "LOCAL_POST";
            this.onShelfAvailabilityEntity.liveComment = Common.getNotSyncedLiveMessage();
            // Both the business id and the membership are set from the current business's id.
            this.onShelfAvailabilityEntity.businessMembership = userRepository.getCurrentBusiness().id;
            this.onShelfAvailabilityEntity.authorization = userRepository.getCurrentuser().token;

            // Links the new record to the visit loaded above, so setData must load the visit
            // first.
            this.onShelfAvailabilityEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }

    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbShelfCheckActivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Reads the customer name through the visit, so it needs the visit that setData loaded.
        tvName.setText(merchandisingVisitEntity.customerEntity.getTarget().name);
    }

    @Override
    protected void setFunctionality() {

        // Horizontal list of the picked photos. Nested scrolling is turned off so the strip does
        // not take part in the parent's scrolling.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, shelfImages);
        // The remove callback deletes the photo at the tapped position from the shared list and
        // then redraws the strip.
        adapter.setOnImageRemoved((pos) ->{

            shelfImages.remove(pos);
            rvImages.getAdapter().notifyDataSetChanged();
        });
        rvImages.setAdapter(adapter);

        // Each shortcut sets shortExpiry to the current moment plus its number of months.
        // Calendar.add clamps the day, so Jan 31 plus one month gives Feb 28, or Feb 29 in a leap
        // year. Listeners also fire when a button is unchecked, and the b check ignores those
        // calls.
        rbOneMonth.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 1);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));

            }
        });

        rbThreeMonths.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 3);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));

            }
        });

        rbSixMonths.setOnCheckedChangeListener((compoundButton, b) -> {

            if (b) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 6);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));

            }
        });

    }

    @OnClick(R.id.btn_short_expiry)
    protected void pickADate(){

        // The shortcuts are unchecked so none of them still looks selected after a custom date is
        // picked. The unchecked calls are ignored by the listeners, and shortExpiry keeps its old
        // value until a date is confirmed.
        rbOneMonth.setChecked(false);
        rbThreeMonths.setChecked(false);
        rbSixMonths.setChecked(false);

        Calendar now = Calendar.getInstance();
        // The dialog opens on today's date. Its month is zero-based, as Calendar.MONTH is, so it
        // is set unchanged; the time of day stays at the moment of picking.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {

                    shortExpiry = Calendar.getInstance(Locale.getDefault());
                    shortExpiry.set(Calendar.YEAR, year);
                    shortExpiry.set(Calendar.MONTH, monthOfYear);
                    shortExpiry.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    btnShortExpiry.setText(Common.formatDate5(shortExpiry));
                },
                now
        );
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.btn_save)
    void save() {
        // The checks run in order: product, then count, then expiry. The first one that fails
        // shows its message and returns, so nothing is changed or stored.
        if (onShelfAvailabilityEntity.product == null) {
            showMessage("Select product");
            return;
        }

        if (etCount.getText().toString().length() == 0) {
            tilCount.setError(getString(R.string.msg_shelf_count_required));
            return;
        }


        if (shortExpiry == null && onShelfAvailabilityEntity.shortExpiry == null){
            showMessage("Select short expiry");
            return;
        }

        // The expiry is stored as formatted text, while the field shows it in another format.
        if (shortExpiry != null) {
            onShelfAvailabilityEntity.shortExpiry = Common.formatDate16(shortExpiry);
        }
        // The count is parsed as an int. The check above only rejects empty text, so the input
        // must be a whole number within int range.
        onShelfAvailabilityEntity.countOnShelf = Integer.parseInt(etCount.getText().toString());

        // Each photo is given the shelf-check title, the current business and the visit's outlet
        // id before the record is stored.
        for (Attachment image : shelfImages){

            image.setTitle(Common.getShelfCheckimageTitle());
            image.setBusiness(userRepository.getCurrentBusiness().business);
            image.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);

        }

        // Records that were never posted ("LOCAL_POST") or whose post failed ("ERROR_POST") keep
        // that state so they are still created. Any other state, such as one loaded from a synced
        // record, becomes "LOCAL_PATCH" so it is sent as an update.
        if (!onShelfAvailabilityEntity.liveState.equals("LOCAL_POST") &&
                !onShelfAvailabilityEntity.liveState.equals("ERROR_POST")){
            onShelfAvailabilityEntity.liveState = "LOCAL_PATCH";
        }

        merchandisingRepository.addOnShelfAvailabilityEntity(onShelfAvailabilityEntity);

        // finish only schedules the screen to close, so the sync service is still started after
        // it.
        finish();

        launchSyncService();
    }


    @OnClick(R.id.btn_cancel)
    void cancel() {

        finish();
    }

    @OnClick(R.id.btn_select_product)
    void selectProduct() {
        // The current bundle is passed to the product picker under "extra_data". The picker's
        // answer comes back through onActivityResult with REQUEST_CODE_PICK_PRODUCT.
        Intent intent = new Intent(this, SelectMerchProductActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_PRODUCT);
    }

    @OnClick(R.id.iv_min_display_quantity)
    void minDisplayQuantity() {
        // Shows an explanation of the minimum display quantity in a tooltip placed above its info
        // icon.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28f)
                .withPadding(8, 8, 8, 8)
                .withText("The minimum number of items that should be visible on the shelf")
                .build();

        new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_min_display_quantity))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build()
                .show();
    }

    @OnClick(R.id.iv_count)
    void count() {

        // Shows an explanation of the shelf count in a tooltip placed above its info icon.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28f)
                .withPadding(8, 8, 8, 8)
                .withText("Count of items available on the shelf")
                .build();

        new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_count))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build()
                .show();
    }

}
