/*
 * Collects after-work shelf photos and a comment for one product in a merchandising visit's shelf
 * check. setData loads the visit, the product variant and its ShelfCheckEntity, and records the
 * visit's step as STEP_AFTER_IMAGES. setUI shows the outlet and product and builds the thumbnail
 * strip from afterImages. The add button opens the camera through EasyImage, and the result
 * arrives in onActivityResult. done attaches every image to the shelf check, saves it and moves on
 * to ShelfCheckProductsActivity.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ShelfAfterImagesActivity extends BaseActivity {
    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_after_images)
    RecyclerView rvAfterImages;
    @BindView(R.id.til_shelf_comments)
    TextInputLayout tilShelfComments;
    @BindView(R.id.et_shelf_comments)
    EditText etShelfComments;

    /**
     * Backing list shared with the thumbnail adapter; each add or remove is followed by
     * notifyDataSetChanged.
     */
    private List<Attachment> afterImages = new ArrayList<>();
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private ProductVariantEntity productVariantEntity;
    /**
     * Shelf check for this visit and product. done appends the image entities to its
     * shelfCheckImages and stores it.
     */
    private ShelfCheckEntity shelfCheckEntity;
    /**
     * Rebuilt on each add-images tap and then used by onActivityResult to read the camera result.
     */
    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_after_images);
    }

    @Override
    protected void onResume() { super.onResume(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only successful results are forwarded, so a cancelled capture adds nothing.
        if (resultCode == RESULT_OK) {
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            easyImage.handleActivityResult(requestCode, resultCode, intent, this, new DefaultCallback() {
                        @Override
                        public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {
                            // Only the first returned file is kept per capture.
                            Attachment attachment = new Attachment();
                            attachment.setMediaFile(mediaFiles[0]);
                            afterImages.add(attachment);
                            rvAfterImages.getAdapter().notifyDataSetChanged();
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
        // The variant id string both loads the variant and locates the visit's shelf check for
        // that variant.
        String productVariantId = mBundle.getString("bundle_product_variant");
        productVariantEntity = inventoryRepository.getProductVariantEntity(productVariantId);
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantId);
        // Stores the visit's progress as the after-images step as soon as this screen's data is
        // loaded.
        merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_AFTER_IMAGES");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // The alert shows the msg_selected_outlet text followed by the outlet's name.
        tvAlert.setText((getString(R.string.msg_selected_outlet).concat(merchandisingVisitEntity.customerEntity.getTarget().name)));
        tvName.setText(productVariantEntity.name);

        rvAfterImages.setNestedScrollingEnabled(false);
        rvAfterImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, afterImages);
        // Removing a thumbnail deletes it from afterImages by position and redraws the strip.
        adapter.setOnImageRemoved(position -> {
            afterImages.remove(position);
            rvAfterImages.getAdapter().notifyDataSetChanged();
        });
        rvAfterImages.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
    }

    @OnClick(R.id.btn_add_images)
    protected void uploadBeforeImage() {
        // Builds a picker that keeps captures out of the public gallery and then opens the camera
        // directly. The photo comes back through onActivityResult.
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

    /**
     * Bound to two views, which both run the same completion.
     */
    @OnClick({R.id.btn_done, R.id.button_done})
    void done() {
        // At least one after image is required. With none, a message is shown and nothing is
        // saved.
        if (afterImages.size() < 1) {
            showMessage(R.string.msg_after_images_required);
            return;
        }

        // Each image gets the after-image title, the typed comment (the same for all images), the
        // business, the outlet id and the visit id as its shelf check. It is then converted to an
        // attachment entity and appended, and a single update stores the shelf check.
        for (Attachment attachment : afterImages) {
            attachment.setTitle(Common.getShelfAfterimageTitle());
            attachment.setComment(etShelfComments.getText().toString());
            attachment.setBusiness(userRepository.getCurrentBusiness().business);
            attachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            attachment.setShelfCheck(merchandisingVisitEntity.id);
            shelfCheckEntity.shelfCheckImages.add(businessRepository.toAttachmentEntity(attachment));
        }
        merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);

        // ShelfCheckProductsActivity receives the visit's local id and the variant's name in a
        // bundle under "extra_data". This screen then finishes, so going back does not return
        // here.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.name);
        Intent intent = new Intent(this, ShelfCheckProductsActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

}
