/*
 * Records a shelf check for one product variant during a merchandising visit: outlet price, shelf
 * space figures, counts, a short-expiry date and shelf photos. setData loads the stored
 * ShelfCheckEntity for the visit and product, or builds a new one, and setUI must run after it
 * because it reads the entities setData fills. setFunctionality wires the photo list and text
 * watchers that recompute shelf share and price variance as the user types. The expiry radios, the
 * date picker and the camera result all write into the shortExpiry and shelfImages fields. save
 * checks the form, writes the entity back and opens the damage screen, while cancel returns to the
 * product list without saving.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ProductShelfCheckActivity extends BaseActivity {

    @BindView(R.id.tb_shelf_check)
    Toolbar tbShelfCheckActivity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recommended_retail_price)
    TextView tvRecommendedRetailPrice;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.et_outlet_price)
    EditText etOutletPrice;
    @BindView(R.id.et_total_product_category_space)
    EditText etTotalProductCategorySpace;
    @BindView(R.id.et_total_product_space)
    EditText etTotalProductSpace;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_shelf_share)
    TextView tvShelfShare;
    @BindView(R.id.tv_price_variance)
    TextView tvPriceVariance;
    @BindView(R.id.btn_short_expiry)
    Button btnShortExpiry;
    @BindView(R.id.rb_one_month)
    RadioButton rbOneMonth;
    @BindView(R.id.rb_three_months)
    RadioButton rbThreeMonths;
    @BindView(R.id.rb_six_months)
    RadioButton rbSixMonths;
    @BindView(R.id.til_outlet_price)
    TextInputLayout tilOutletPrice;
    @BindView(R.id.til_total_product_category_space)
    TextInputLayout tilTotalProductCategorySpace;
    @BindView(R.id.til_total_product_space)
    TextInputLayout tilTotalProductSpace;
    @BindView(R.id.rg_short_expiry)
    RadioGroup rgShortExpiry;
    @BindView(R.id.et_min_display_count)
    EditText etMinDisplayCount;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.til_count)
    TextInputLayout tilCount;

    /**
     * Loaded in setData from the bundle's product id; its price is the reference that
     * setPriceVariance compares the outlet price against.
     */
    private ProductVariantEntity productVariantEntity;
    /**
     * The adapter is given this same list, so any add or remove here only shows after
     * notifyDataSetChanged. The items become attachment entities only inside save.
     */
    private List<Attachment> shelfImages = new ArrayList<>();
    /**
     * Rebuilt on every upload tap; onActivityResult uses it for every OK result and builds it
     * again when the activity was recreated while the camera was open.
     */
    private EasyImage easyImage;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * Either the stored record for this visit and product, or a fresh one created in setData; save
     * writes all form values into it.
     */
    private ShelfCheckEntity shelfCheckEntity;

    /**
     * Last rounded percentage from setShelfShare, read by save to block shares above 100. It is
     * only updated when both space fields hold text, and stays 0 until then.
     */
    double shelfShare;
    /**
     * Null until the user picks a period or a date, and save refuses to continue while it is null
     * and no expiry is stored. For an existing record without a stored expiry setData sets it to
     * the current moment, so that check passes without a new pick.
     */
    Calendar shortExpiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_check_activity);
    }

    /**
     * After the default back handling, cancel starts the product list screen and finishes this
     * one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Handle image selection from easy image
        if (resultCode == RESULT_OK) {
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    // Only the first picked file is kept, giving one attachment per camera or
                    // gallery result.
                    Attachment attachment = new Attachment();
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

        // These keys match the ones cancel and save put for the other screens. Bundle.getLong
        // returns 0 when the key is missing.
        Long mMerchandisingVisit = mBundle.getLong("bundle_merchandising_visit");
        String mProductVariant = mBundle.getString("bundle_product_variant");

        productVariantEntity = inventoryRepository.getProductVariantEntity(mProductVariant);
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(mMerchandisingVisit);

        //check if a shelf check record exit
        if (merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, mProductVariant) != null) {
            shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, mProductVariant);
            // The shown expiry for an existing record comes from its stored string in setUI; the
            // current moment is only used when no expiry was stored.
            if (shelfCheckEntity.shortExpiry == null) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
            }
        } else {
            //craete new shelf check entity
            shelfCheckEntity = new ShelfCheckEntity();
            shelfCheckEntity.id = String.valueOf(UUID.randomUUID());
            shelfCheckEntity.createdAt = Common.getDateNow3();
            shelfCheckEntity.businessId = userRepository.getCurrentBusiness().id;
            shelfCheckEntity.liveState = "LOCAL_POST";
            shelfCheckEntity.liveComment = Common.getNotSyncedLiveMessage();
            shelfCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
            shelfCheckEntity.authorization = userRepository.getCurrentuser().token;
            shelfCheckEntity.product = productVariantEntity.id;
            shelfCheckEntity.productVariantEntity.setTarget(productVariantEntity);
            shelfCheckEntity.outlet = merchandisingVisitEntity.customerEntity.getTarget().id;
            shelfCheckEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }
        // The step is recorded for both new and existing records, before any user input.
        merchandisingRepository.setShelfCheckEntityStep(shelfCheckEntity, "STEP_COMPETITOR_ACTIVITY");
    }

    @Override
    protected void setUI() {
        //ui
        setSupportActionBar(tbShelfCheckActivity);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        tvName.setText(productVariantEntity.name);
        // The currency string is joined directly to the price with no separator.
        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        if (productVariantEntity.sku != null) {
            tvSku.setText(getString(R.string.msg_sku).concat(productVariantEntity.sku));
        } else {
            tvSku.setText(getString(R.string.msg_sku).concat(getString(R.string.msg_not_set)));
        }

        if (productVariantEntity.description != null) {
            tvDescription.setText(productVariantEntity.description);
        }

        // Stored values are copied back into the form. For the int fields zero counts as unset, so
        // a saved count of 0 shows an empty field rather than "0".
        if (shelfCheckEntity.outletPrice != null) {
            etOutletPrice.setText(shelfCheckEntity.outletPrice.toString());
        }
        if (shelfCheckEntity.shortExpiry != null) {
            btnShortExpiry.setText(shelfCheckEntity.shortExpiry);
        }
        if (shelfCheckEntity.outletPrice != null) {
            etOutletPrice.setText(String.valueOf(shelfCheckEntity.outletPrice));
        }
        if (shelfCheckEntity.totalCategorySpace != 0) {
            etTotalProductCategorySpace.setText(String.valueOf(shelfCheckEntity.totalCategorySpace));
        }
        if (shelfCheckEntity.totalProductSpace != 0) {
            etTotalProductSpace.setText(String.valueOf(shelfCheckEntity.totalProductSpace));
        }
        if (shelfCheckEntity.count != 0) {
            etCount.setText(String.valueOf(shelfCheckEntity.count));
        }
        if (shelfCheckEntity.minimumDisplayCount != 0) {
            etMinDisplayCount.setText(String.valueOf(shelfCheckEntity.minimumDisplayCount));
        }

        // Runs last, so the expiry button always shows the stored string. For a new record that
        // value is null and the button text becomes empty.
        btnShortExpiry.setText(shelfCheckEntity.shortExpiry);
    }

    @Override
    protected void setFunctionality() {

        //image recycler view
        rvImages.setNestedScrollingEnabled(false);
        // The list scrolls sideways, and nested scrolling is off so it does not take scroll
        // gestures from the enclosing layout.
        rvImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, shelfImages);
        // The adapter reports a position and the shared list is trimmed at that index, so both
        // stay in the same order.
        imageUploadRecyclerAdapter.setOnImageRemoved((int position) -> {
            shelfImages.remove(position);
            rvImages.getAdapter().notifyDataSetChanged();
        });
        rvImages.setAdapter(imageUploadRecyclerAdapter);

        // Only onTextChanged does work, so the variance label is refreshed on every keystroke in
        // the price field.
        etOutletPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setPriceVariance();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Each radio sets the expiry to today plus N months when it becomes checked; unchecking
        // does nothing. Calendar.add clamps the day, so 31 January plus one month lands on the
        // last day of February.
        rbOneMonth.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            if (b) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 1);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));
            }
        });

        rbThreeMonths.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            if (b) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 3);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));
            }
        });

        rbSixMonths.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            if (b) {
                shortExpiry = Calendar.getInstance(Locale.getDefault());
                shortExpiry.add(Calendar.MONTH, 6);
                btnShortExpiry.setText(Common.formatDate5(shortExpiry));
            }
        });

        // Both space fields call setShelfShare, so the percentage updates whichever of the two
        // changes.
        etTotalProductSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setShelfShare();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etTotalProductCategorySpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setShelfShare();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Shows product space as a rounded percentage of category space. For example, 30 and 120 give
     * 30/120*100 = 25.0, shown as "25.0 %". An empty field resets the label to the placeholder.
     * The error is cleared first, so it disappears once the share drops back to 100 or below.
     */
    private void setShelfShare() {

        tilTotalProductSpace.setError(null);

        //reset
        if (etTotalProductCategorySpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
            return;
        }

        if (etTotalProductSpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
            return;
        }

        int totalCategory = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        int totalShelf = Integer.parseInt(etTotalProductSpace.getText().toString());

        // The cast makes this a floating division: with plain ints 30/120 would be 0 and the share
        // 0 instead of 25.
        double shelfShare = Math.round((double) totalShelf / totalCategory * 100.0);
        // The local value shadows the field, so it is copied out for save to check.
        this.shelfShare = shelfShare;

        // For example, 150 against 100 gives 150, which sets the error and leaves the label
        // showing its previous value.
        if (shelfShare > 100) {
            tilTotalProductSpace.setError(getString(R.string.msg_product_space_error));
            return;
        }

        tvShelfShare.setText(String.valueOf(shelfShare).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
    }

    @OnClick(R.id.btn_short_expiry)
    protected void pickADate() {
        // Clearing the radios keeps them from showing a period that the picked date replaces.
        // Their listeners act only on checking, so this leaves shortExpiry unchanged.
        rbOneMonth.setChecked(false);
        rbThreeMonths.setChecked(false);
        rbSixMonths.setChecked(false);
        //go set date
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (DatePickerDialog view1, int year, int monthOfYear, int dayOfMonth) -> {
                    // Starts from the current moment, so only year, month and day come from the
                    // picker and the time of day is today's.
                    shortExpiry = Calendar.getInstance(Locale.getDefault());
                    shortExpiry.set(Calendar.YEAR, year);
                    shortExpiry.set(Calendar.MONTH, monthOfYear);
                    shortExpiry.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    btnShortExpiry.setText(Common.formatDate5(shortExpiry));
                },
                now
        );
        // The dialog opens on today's date because it was built with the current Calendar.
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);

        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Each check below sets one error and returns, so nothing is written to the entity until
        // every required field passes.
        tilOutletPrice.setError(null);
        tilTotalProductCategorySpace.setError(null);
        tilTotalProductSpace.setError(null);
        tilCount.setError(null);

        if (etTotalProductCategorySpace.length() == 0) {
            tilTotalProductCategorySpace.setError(getString(R.string.msg_total_product_category_space));
            return;
        }
        if (etTotalProductSpace.length() == 0) {
            tilTotalProductSpace.setError(getString(R.string.msg_total_product_space));
            return;
        }

        // Relies on the field left by the last setShelfShare call, not on a fresh calculation.
        if (shelfShare > 100) {
            tilTotalProductSpace.setError(getString(R.string.msg_product_space_error));
            return;
        }

        //outlet price required
        String outletPriceString = etOutletPrice.getText().toString();
        if (outletPriceString.length() == 0) {
            tilOutletPrice.setError(getString(R.string.msg_outlet_price_required));

            return;
        }

        if (etCount.getText().toString().length() == 0) {
            tilCount.setError(getString(R.string.msg_shelf_count_required));
            return;
        }

        //Min display
        String mMinDisplayCount = etMinDisplayCount.getText().toString();
        // Minimum display count is optional; when empty, the entity keeps its previous value.
        if (mMinDisplayCount.length() > 0) {
            shelfCheckEntity.minimumDisplayCount = Integer.parseInt(mMinDisplayCount);
        }

        if (shortExpiry == null && shelfCheckEntity.shortExpiry == null) {
            Toast.makeText(this, "Select short expiry", Toast.LENGTH_LONG).show();
            return;
        }

        //progress
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        //populate the db
        shelfCheckEntity.outletPrice = Float.valueOf(outletPriceString);
        if (shortExpiry != null) {
            shelfCheckEntity.shortExpiry = Common.formatDate16(shortExpiry);
        }
        shelfCheckEntity.totalCategorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        shelfCheckEntity.totalProductSpace = Integer.parseInt(etTotalProductSpace.getText().toString());
        shelfCheckEntity.count = Integer.parseInt(etCount.getText().toString());

        //save attachments in db
        for (Attachment attachment : shelfImages) {
            attachment.setTitle(Common.getShelfCheckimageTitle());
            attachment.setBusiness(userRepository.getCurrentBusiness().business);
            attachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            shelfCheckEntity.shelfCheckImages.add(businessRepository.toAttachmentEntity(attachment));
        }

        //records already on the server are marked for a patch
        if (!shelfCheckEntity.liveState.equals("LOCAL_POST") && !shelfCheckEntity.liveState.equals("ERROR_POST")) {
            shelfCheckEntity.liveState = "LOCAL_PATCH";
        }
        merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);

        // The visit is saved as well as the shelf check.
        merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisitEntity);

        //go to damage activity
        progressBar.dismiss();
        // Passes the same two keys under "extra_data" so the damage screen can load the same visit
        // and product.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.id);
        Intent intent = new Intent(this, ProductDamageDetailsActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);

        finish();
    }

    @OnClick(R.id.iv_upload_image)
    protected void uploadCompetitorImage() {
        // The builder allows camera or gallery, but the call below opens the camera directly. The
        // result comes back through onActivityResult.
        easyImage = buildEasyImage();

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
    void cancel() {
        // Goes back with only the visit id. Nothing typed on this screen is saved.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        Intent intent = new Intent(this, ShelfCheckProductsActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.iv_short_expiry)
    void shortExpiry() {

        // Each help icon shows the same style of tooltip above itself; only the text and the
        // anchor view differ between these four methods.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28)
                .withPadding(8, 8, 8, 8)
                .withText("Time it will take for products on the shelf to expire")
                .build();

        ToolTipView toolTipView = new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_short_expiry))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build();

        toolTipView.show();
    }

    @OnClick(R.id.iv_min_display_quantity)
    void minDisplayQuantity() {

        // The text explains the optional minimum display field that save copies into
        // minimumDisplayCount.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28)
                .withPadding(8, 8, 8, 8)
                .withText("The minimum number of items that should be visible on the shelf")
                .build();

        ToolTipView toolTipView = new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_min_display_quantity))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build();

        toolTipView.show();
    }

    @OnClick(R.id.iv_count)
    void count() {

        // The count this explains is required by save before anything is stored.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28)
                .withPadding(8, 8, 8, 8)
                .withText("Count of items available on the shelf")
                .build();

        ToolTipView toolTipView = new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_count))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build();

        toolTipView.show();
    }

    @OnClick(R.id.iv_total_product_category_space)
    void totalProductCategorySpace() {

        // The anchor is looked up with findViewById when tapped rather than through a bound field.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28)
                .withPadding(8, 8, 8, 8)
                .withText("Space in centimetres occupied by products  in similar category")
                .build();

        ToolTipView toolTipView = new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_total_product_category_space))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build();

        toolTipView.show();
    }

    /**
     * Shows the outlet price minus the recommended price. For example, 120 against 100 gives
     * "+20.0", 80 gives "-20.0" (the minus comes from String.valueOf), and an equal price or an
     * empty field shows the ellipsis.
     */
    private void setPriceVariance() {

        if (etOutletPrice.length() == 0) {
            tvPriceVariance.setText(getString(R.string.chr_ellipsis));
            return;
        }

        double outletPrice;
        try {
            outletPrice = Double.parseDouble(etOutletPrice.getText().toString());
        } catch (NumberFormatException e) {
            tvPriceVariance.setText(getString(R.string.chr_ellipsis));
            return;
        }
        double variance = outletPrice - productVariantEntity.price;
        tvPriceVariance.setText(String.valueOf(variance));

        if (outletPrice > productVariantEntity.price) {
            tvPriceVariance.setText(getString(R.string.chr_plus).concat(String.valueOf(variance)));
        }
        if (outletPrice == productVariantEntity.price) {
            tvPriceVariance.setText(getString(R.string.chr_ellipsis));
        }
    }

}
