/*
 * Records the damaged-unit count, a comment and photos for one product variant on a merchandising
 * visit's shelf check. setData loads the visit, shelf check and variant using ids from mBundle,
 * then either reuses the shelf check's existing damage record or creates and links a new one.
 * setUI shows the customer, product image and details and prefills the count and comment. Photos
 * flow from EasyImage through uploadProductDamageImage and onActivityResult into
 * productDamageImages, which the adapter set up in setFunctionality shows and edits. save checks
 * the inputs, copies them and the photos onto the damage record, persists it with the shelf check
 * and moves to SelectCompetitorActivity; cancel moves there without saving.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckDamagedProductEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.view.ProgressBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ProductDamageDetailsActivity extends BaseActivity {

    @BindView(R.id.tb_product_damage_activity)
    Toolbar tbProductDamageActivity;


    @BindView(R.id.tv_alert)
    TextView tvAlert;

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.til_damages_count)
    TextInputLayout tilDamagesCount;

    @BindView(R.id.et_damages_count)
    EditText etDamagesCount;

    @BindView(R.id.til_damages_comment)
    TextInputLayout tilDamagesComment;

    @BindView(R.id.et_damages_comment)
    EditText etDamagesComment;

    @BindView(R.id.tv_recommended_retail_price)
    TextView tvRecommendedRetailPrice;

    @BindView(R.id.tv_sku)
    TextView tvSku;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.rv_product_damage_images)
    RecyclerView rvProductDamageImages;

    private MerchandisingVisitEntity merchandisingVisitEntity;

    private ShelfCheckEntity shelfCheckEntity;

    /**
     * The same list is given to ImageUploadRecyclerAdapter, so changing it here and then notifying
     * the adapter keeps the image strip in step.
     */
    private List<Attachment> productDamageImages = new ArrayList<>();

    private ProductVariantEntity productVariantEntity;

    /**
     * Built again on every upload-button click and then used in onActivityResult to read the
     * camera result; it is built there too if the activity was recreated while the camera was open.
     */
    private EasyImage easyImage;

    private ShelfCheckDamagedProductEntity shelfCheckProductDamageEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_damage_details_activity);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (easyImage == null)
                easyImage = buildEasyImage();
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {

                    Attachment attachment = new Attachment();

                    // Only the first returned file is kept, even if the picker hands back several.
                    attachment.setMediaFile(mediaFiles[0]);

                    productDamageImages.add(attachment);

                    // The adapter already holds this list, so a refresh is all that is needed to
                    // show the new photo.
                    rvProductDamageImages.getAdapter().notifyDataSetChanged();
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

        Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        String productVariantId = mBundle.getString("bundle_product_variant");

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantId);
        productVariantEntity = inventoryRepository.getProductVariantEntity(productVariantId);

        // Reusing the existing record means reopening the screen edits it instead of adding a
        // second one. Its liveState then decides in save whether it becomes LOCAL_PATCH.
        if(shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget() != null) {
            shelfCheckProductDamageEntity =  shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget();
        }else{
            shelfCheckProductDamageEntity = new ShelfCheckDamagedProductEntity();
            // A new record gets a random id, LOCAL_POST state and links back to the variant and
            // shelf check. The shelf check also points to it in memory, but nothing is written to
            // storage until save.
            shelfCheckProductDamageEntity.id = String.valueOf(UUID.randomUUID());
            shelfCheckProductDamageEntity.createdAt = Common.getDateNow3();
            shelfCheckProductDamageEntity.authorization = userRepository.getCurrentuser().token;
            shelfCheckProductDamageEntity.businessMembership = userRepository.getCurrentuser().currentBusiness.getTarget().id;
            shelfCheckProductDamageEntity.liveComment = Common.getNotSyncedLiveMessage();
            shelfCheckProductDamageEntity.businessId = userRepository.getCurrentBusiness().id;
            shelfCheckProductDamageEntity.liveState = "LOCAL_POST";
            shelfCheckProductDamageEntity.product = productVariantEntity.id;
            shelfCheckProductDamageEntity.productVariantEntity.setTarget(productVariantEntity);
            shelfCheckProductDamageEntity.shelfCheck = shelfCheckEntity.id;
            shelfCheckProductDamageEntity.shelfCheckEntity.setTarget(shelfCheckEntity);
            shelfCheckProductDamageEntity.business = shelfCheckEntity.business;
            shelfCheckProductDamageEntity.outlet = shelfCheckEntity.outlet;

            shelfCheckEntity.shelfCheckDamagedProductEntity.setTarget(shelfCheckProductDamageEntity);
        }
    }

    @Override
    protected void setUI() {

        setSupportActionBar(tbProductDamageActivity);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Assumes the visit has a linked customer entity, whose name is shown in the alert line.
        tvAlert.setText(merchandisingVisitEntity.customerEntity.getTarget().name);

        String imageUrl = productVariantEntity.imageUrl;
        if (imageUrl != null) {
            // The banner width comes from the default display, so the image is cropped to the full
            // screen width and a height of 192 dp.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            // With no placeholder, ivImage keeps its earlier content until loading finishes. When
            // imageUrl is null nothing is loaded at all.
            Picasso.get().load(imageUrl).centerCrop().resize(size.x, Calculator.dpToPx(this, 192)).noPlaceholder().into(ivImage);
        }

        tvName.setText(productVariantEntity.name);

        // A reused record shows its saved count and comment here; a new record shows whatever
        // values the entity starts with.
        etDamagesCount.setText(shelfCheckProductDamageEntity.count);
        etDamagesComment.setText(shelfCheckProductDamageEntity.comments);

        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        if (productVariantEntity.sku != null)
            tvSku.setText(getString(R.string.msg_sku).concat(productVariantEntity.sku));
        else
            tvSku.setText(getString(R.string.msg_sku).concat(getString(R.string.msg_not_set)));

        if (productVariantEntity.description != null)
            tvDescription.setText(productVariantEntity.description);

    }

    @Override
    protected void setFunctionality() {
        // Nested scrolling is turned off so scroll gestures in the strip are not passed to a
        // nested-scrolling parent. Images are laid out left to right.
        rvProductDamageImages.setNestedScrollingEnabled(false);
        rvProductDamageImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, productDamageImages);
        // The adapter reports a position, and removing that index before refreshing keeps the list
        // and the display lined up.
        imageUploadRecyclerAdapter.setOnImageRemoved(position -> {
            productDamageImages.remove(position);
            rvProductDamageImages.getAdapter().notifyDataSetChanged();
        });
        rvProductDamageImages.setAdapter(imageUploadRecyclerAdapter);
    }

    @OnClick(R.id.btn_save)
    void save() {

        tilDamagesCount.setError(null);
        tilDamagesComment.setError(null);

        // Only emptiness of the count is checked; it is stored later as the typed text, with no
        // number parsing.
        if (etDamagesCount.length() == 0) {
            tilDamagesCount.setError(getString(R.string.msg_damages_count_required));
            return;
        }

        if (etDamagesComment.length() == 0) {
            tilDamagesComment.setError(getString(R.string.msg_damages_comment_required));
            return;
        }

        if (etDamagesComment.length() < 3) {
            tilDamagesComment.setError(getString(R.string.msg_damages_comment_too_short));
            return;
        }


        // The progress dialog covers the repository writes and is dismissed before moving to the
        // next screen.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();
        shelfCheckProductDamageEntity.count = etDamagesCount.getText().toString();
        shelfCheckProductDamageEntity.comments = etDamagesComment.getText().toString();
        // Each picked photo gets a title, is turned into an AttachmentEntity, is linked back to
        // the damage record and is added to its images. Images already on a reused record stay,
        // and the new ones are added after them.
        for (Attachment productDamageImage : productDamageImages) {
            productDamageImage.setTitle(Common.getProductDamageImageTitle());
            AttachmentEntity imageEntity = businessRepository.toAttachmentEntity(productDamageImage);
            imageEntity.shelfCheckDamagedProductEntity.setTarget(shelfCheckProductDamageEntity);

            shelfCheckProductDamageEntity.images.add(imageEntity);
        }
        // Records in LOCAL_POST or ERROR_POST keep that state; any other state is changed to
        // LOCAL_PATCH before the same updateProductDamage call. For example, a newly created
        // record stays LOCAL_POST, while a reused record in another state is switched to
        // LOCAL_PATCH.
        if(!shelfCheckProductDamageEntity.liveState.equals("LOCAL_POST") && !shelfCheckProductDamageEntity.liveState.equals("ERROR_POST")){
            shelfCheckProductDamageEntity.liveState = "LOCAL_PATCH";
            merchandisingRepository.updateProductDamage(shelfCheckProductDamageEntity);
        }else{
            merchandisingRepository.updateProductDamage(shelfCheckProductDamageEntity);
        }
        // The shelf check is saved after the damage record so its link to that record is written
        // as well.
        merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);
        progressBar.dismiss();

        // The visit local id and variant id go forward so SelectCompetitorActivity works on the
        // same shelf check. finish() removes this screen from the back stack.
        Intent intent = new Intent(this, SelectCompetitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.id);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.bt_upload_image)
    protected void uploadProductDamageImage() {
        // Photos are saved in a folder named after the app and are not copied to the public
        // gallery. openCameraForImage then opens the camera directly.
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(this);
    }

    private EasyImage buildEasyImage() {
        return new EasyImage.Builder(this).setChooserTitle(getString(R.string.tv_hint_damages_image_upload)).setChooserType(ChooserType.CAMERA_AND_GALLERY).setCopyImagesToPublicGalleryFolder(false).setFolderName(getString(R.string.app_name)).build();
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        Intent intent = new Intent(this, SelectCompetitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.id);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
