/*
 * Collects one or more before photos of the shelf for a merchandising visit, then moves on to
 * MerchandisingActivity. setData loads the visit by the local id from the bundle and records step
 * STEP_BEFORE_IMAGES. setUI hides the Up arrow, shows the outlet name and binds a horizontal list
 * over beforeImages. Each camera result appends one attachment to that list. next() requires at
 * least one image and stamps each with title, business, outlet and visit id. It then adds them to
 * the visit, saves it, and starts MerchandisingActivity with the visit's local id before
 * finishing.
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

public class ShelfCheckBeforeImagesActivity extends BaseActivity {
    public static final int REQUEST_CODE_ADD_NEW_SHELF_CHECK = -1;
    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.rv_before_images)
    RecyclerView rvBeforeImages;
    @BindView(R.id.et_shelf_comments)
    EditText etShelfComments;
    @BindView(R.id.til_shelf_comments)
    TextInputLayout tilShelfComments;
    private MerchandisingVisitEntity merchandisingVisitEntity;
    private EasyImage easyImage;
    /**
     * The adapter reads this list directly, so changes here and in the remove callback are
     * followed by notifyDataSetChanged.
     */
    private List<Attachment> beforeImages = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_check_before_images);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_product, menu);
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
        if (resultCode == RESULT_OK) {
            // Handled only on RESULT_OK, by the EasyImage instance that opened the camera, or by a
            // rebuilt one with the same settings when the activity was recreated meanwhile.
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    Attachment attachment = new Attachment();
                    // Only the first returned file is kept, so one attachment is added per picker
                    // round.
                    attachment.setMediaFile(imageFiles[0]);
                    beforeImages.add(attachment);
                    rvBeforeImages.getAdapter().notifyDataSetChanged();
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
        // Bundle.getLong yields 0 when the key is missing, and that 0 becomes the local id passed
        // to the lookup.
        Long visitId = mBundle.getLong("bundle_merchandising_visit");
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(visitId);
        merchandisingRepository.setMerchandisingVisitEntityStep(merchandisingVisitEntity, "STEP_BEFORE_IMAGES");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);
        // getSupportActionBar can be null, so the Up arrow is turned off only when a bar exists;
        // the toolbar then offers no back navigation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(merchandisingVisitEntity.customerEntity.getTarget().name));

        //Before images

        rvBeforeImages.setNestedScrollingEnabled(false);

        rvBeforeImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, beforeImages);
        // Removing by position shifts later items left, and the full refresh redraws them at their
        // new positions.
        imageUploadRecyclerAdapter.setOnImageRemoved(position -> {
            beforeImages.remove(position);
            rvBeforeImages.getAdapter().notifyDataSetChanged();
        });
        rvBeforeImages.setAdapter(imageUploadRecyclerAdapter);

    }

    @OnClick(R.id.ll_upload_before_image)
    protected void uploadBeforeImage() {
        // Rebuilt on each tap with a camera-and-gallery chooser and no copy to the public gallery;
        // this field is what onActivityResult later uses.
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

    @OnClick({R.id.btn_next, R.id.button_next})
    void next() {
        // With no images, a message is shown and the visit is neither saved nor advanced.
        if (beforeImages.size() < 1) {
            showMessage(R.string.msg_before_images_required);
            return;
        }

        // Unlike the after-images screen, no comment is set on these attachments, because
        // etShelfComments is not read here.
        for (Attachment attachment : beforeImages) {
            attachment.setTitle(Common.getBeforeImageTitle());
            attachment.setBusiness(userRepository.getCurrentBusiness().business);
            attachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            attachment.setShelfCheck(merchandisingVisitEntity.id);
            merchandisingVisitEntity.beforeImages.add(businessRepository.toAttachmentEntity(attachment));
        }

        merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisitEntity);

        // The next screen gets the visit's localId under the same key this screen reads, wrapped
        // in the extra_data bundle, so it can reload the same visit.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        Intent intent = new Intent(this, MerchandisingActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        // finish removes this screen from the back stack, so leaving MerchandisingActivity does
        // not return here.
        finish();

    }
}
