/*
 * Collects one or more after photos of the shelf for a merchandising visit and stores them on that
 * visit. setData loads the visit by the local id from the bundle and records its step as
 * STEP_AFTER_IMAGES. setUI shows the outlet name and wires a horizontal list over afterImages.
 * Tapping the upload area builds an EasyImage and opens the camera, and onActivityResult appends
 * the picked file to afterImages. done() stamps each attachment with title, comment, business,
 * outlet and visit id, adds it to the visit, saves the visit and closes the screen.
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
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ShelfCheckAfterImagesActivity extends BaseActivity {

    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.rv_after_images)
    RecyclerView rvAfterImages;
    @BindView(R.id.et_shelf_comments)
    EditText etShelfComments;
    @BindView(R.id.til_shelf_comments)
    TextInputLayout tilShelfComments;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private EasyImage easyImage;
    /**
     * The adapter holds this same list, so every add or remove here is followed by
     * notifyDataSetChanged to keep the shown list in step.
     */
    private List<Attachment> afterImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_check_after_images);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shelf_check, menu);
        return true;
    }

    @Override
    protected void setFunctionality() {
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; easyImage is normally the instance built in
        // uploadBeforeImage, and is built again with the same settings if the screen was recreated.
        if (resultCode == RESULT_OK) {
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    Attachment attachment = new Attachment();
                    // Only the first returned file is used, so each picker round adds at most one
                    // attachment.
                    attachment.setMediaFile(imageFiles[0]);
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
        // Bundle.getLong returns 0 when the key is absent, and that 0 is then passed to the
        // repository lookup as the local id.
        Long visitId = mBundle.getLong("bundle_merchandising_visit");
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(visitId);
        // Records this screen as the visit's current step as soon as the visit is loaded, before
        // any image is taken.
        merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_AFTER_IMAGES");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);
        // This dereferences the visit's customer target, so setUI relies on setData having already
        // loaded merchandisingVisitEntity.
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(merchandisingVisitEntity.customerEntity.getTarget().name));

        //After images

        rvAfterImages.setNestedScrollingEnabled(false);

        rvAfterImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, afterImages);
        // Removing by position shifts later items left; the full refresh redraws them at their new
        // positions.
        imageUploadRecyclerAdapter.setOnImageRemoved(position -> {
            afterImages.remove(position);
            rvAfterImages.getAdapter().notifyDataSetChanged();
        });
        rvAfterImages.setAdapter(imageUploadRecyclerAdapter);

    }

    @OnClick(R.id.ll_upload_before_image)
    protected void uploadBeforeImage() {
        // A fresh EasyImage is built on every tap and replaces the previous one, with photos kept
        // out of the public gallery.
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

    @OnClick({R.id.btn_done, R.id.button_done})
    void done() {
        // At least one image is required; with none, a message is shown and nothing is saved.
        if (afterImages.size() < 1) {
            showMessage(R.string.msg_after_images_required);
            return;
        }

        // The single text in etShelfComments is copied onto every image, and each attachment is
        // converted to an entity and appended to the visit's afterImages.
        for (Attachment attachment : afterImages) {
            attachment.setTitle(Common.getAfterImageTitle());
            attachment.setComment(etShelfComments.getText().toString());
            attachment.setBusiness(userRepository.getCurrentBusiness().business);
            attachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            attachment.setShelfCheck(merchandisingVisitEntity.id);
            merchandisingVisitEntity.afterImages.add(businessRepository.toAttachmentEntity(attachment));
        }

        // Persists the visit with its new images in a single update before the screen closes.
        merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisitEntity);
        finish();
    }


}
