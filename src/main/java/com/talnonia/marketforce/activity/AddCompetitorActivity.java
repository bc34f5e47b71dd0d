/*
 * Records one competitor observation for a product on a merchandising visit. setData resolves the
 * visit, product variant and shelf check from bundle ids and marks the shelf check's step. setUI
 * and setFunctionality read those fields, so setData has to run first. Photos picked through
 * EasyImage arrive in onActivityResult and are appended to competitorImages, a list the adapter
 * shares. save validates the name, builds a competitor and a competitor activity, attaches the
 * converted images, adds the activity to the shelf check, persists it and closes the screen.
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
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AddCompetitorActivity extends BaseActivity {

    /**
     * Built anew on every image tap and used again in onActivityResult to decode the picker
     * result, so it can be null if the activity was recreated in between.
     */
    private EasyImage easyImage;
    @BindView(R.id.tb_competitor_activity)
    Toolbar tbCompetitorActivity;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.til_name)
    TextInputLayout tilName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.til_activities)
    TextInputLayout tilActivities;
    @BindView(R.id.et_activities)
    EditText etActivities;
    @BindView(R.id.rv_competitor_images)
    RecyclerView rvCompetitorImages;
    @BindView(R.id.tv_name)
    TextView tvName;

    private MerchandisingVisitEntity merchandisingVisitEntity;

    private ProductVariantEntity productVariantEntity;
    private ShelfCheckEntity shelfCheckEntity;
    /**
     * Created with the activity instance: setData fills in its visit, save fills in every other
     * field, and it is only persisted through the shelf check.
     */
    private CompetitorActivityEntity competitorActivity = new CompetitorActivityEntity();
    /**
     * The adapter holds this same list, so adding or removing here and then calling
     * notifyDataSetChanged is enough to refresh the thumbnails; save reads it as is.
     */
    private List<Attachment> competitorImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_competitor);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_competitor_activity, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely and never reach the picker.
        if (resultCode == RESULT_OK) {
            // easyImage is normally set in uploadCompetitorImage(); it is rebuilt here when this
            // instance was recreated while the picker was open.
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {

                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    Attachment attachment = new Attachment();
                    // Only the first returned file is kept, so each successful pick adds exactly
                    // one attachment.
                    attachment.setMediaFile(imageFiles[0]);
                    competitorImages.add(attachment);
                    rvCompetitorImages.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    // Errors get only the default callback handling: nothing is shown to the user
                    // and no attachment is added.
                    super.onImagePickerError(error, source);
                }
            });
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // Bundle.getLong yields 0 when the key is absent, and that 0 is then passed to the lookup.
        Long merchandisingVisitId = mBundle.getLong("bundle_merchandising_visit");
        // Getting MerchandisingVisitEntity
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitId);

        // Getting ProductVariantEntity
        String productVariantLocalId = mBundle.getString("bundle_product_variant");
        // The same local id is used again below to find the shelf check within the visit.
        productVariantEntity = inventoryRepository.getProductVariantEntity(productVariantLocalId);

        // Getting Shelf Check
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantLocalId);

        // update activeStep
        merchandisingRepository.setShelfCheckEntityStep(shelfCheckEntity, "STEP_COMPETITOR_ACTIVITY");

        // The activity's visit field is given the shelf check's id, not the merchandising visit's
        // id.
        competitorActivity.visit = shelfCheckEntity.id;
    }

    @Override
    protected void setUI() {

        // set toolbar
        setSupportActionBar(tbCompetitorActivity);
        // Depends on setData having loaded productVariantEntity; otherwise this throws a
        // NullPointerException.
        tvName.setText(productVariantEntity.name);
        // The customer name is appended directly to the message string, with no separator added
        // here.
        tvAlert.setText(getString(R.string.msg_add_competitor_activity_for).concat(merchandisingVisitEntity.customerEntity.getTarget().name));
    }

    @Override
    protected void setFunctionality() {
        rvCompetitorImages.setNestedScrollingEnabled(false);
        rvCompetitorImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, competitorImages);
        // The callback removes the item at the adapter position from the shared list, then redraws
        // the whole list.
        adapter.setOnImageRemoved(position -> {
            competitorImages.remove(position);
            rvCompetitorImages.getAdapter().notifyDataSetChanged();
        });
        rvCompetitorImages.setAdapter(adapter);
    }

    @OnClick(R.id.btn_save)
    void save() {
        // length() counts raw characters, so a name of only spaces passes. On an empty name the
        // error shows on the layout and nothing is stored.
        if (etName.length() == 0) {
            tilName.setError(getString(R.string.msg_name_required));
            return;
        }
        // Comments are optional and left at the entity's default when the field is empty.
        if (etActivities.length() > 0) {
            competitorActivity.comments = etActivities.getText().toString();
        }
        // saving competitor
        CompetitorEntity competitorEntity = new CompetitorEntity();
        // Each save creates a new competitor with a random UUID string as its id, even when the
        // same name was entered before.
        competitorEntity.id = String.valueOf(UUID.randomUUID());
        competitorEntity.name = etName.getText().toString();
        competitorEntity.business = userRepository.getCurrentBusiness().business;
        competitorEntity.businessId = userRepository.getCurrentBusiness().id;
        competitorEntity.createdAt = Common.getDateNow3();
        // LOCAL_POST together with the not-synced message marks the record as created on the
        // device and awaiting upload.
        competitorEntity.liveState = "LOCAL_POST";
        competitorEntity.liveComment = Common.getNotSyncedLiveMessage();
        competitorEntity.authorization = userRepository.getCurrentuser().token;
        competitorEntity.businessMembership = userRepository.getCurrentBusiness().id;

        // The entity returned here, not necessarily competitorEntity, is the one linked to the
        // activity further down.
        CompetitorEntity existingEntity = merchandisingRepository.addCompetitorEntity(competitorEntity);

        competitorActivity.id = String.valueOf(UUID.randomUUID());
        competitorActivity.createdAt = Common.getDateNow3();
        competitorActivity.businessId = userRepository.getCurrentBusiness().id;
        // The typed name is also stored as plain text on the activity, alongside the link to the
        // competitor.
        competitorActivity.competition = etName.getText().toString();
        competitorActivity.competitorEntity.setTarget(existingEntity);
        competitorActivity.liveState = "LOCAL_POST";
        competitorActivity.liveComment = Common.getNotSyncedLiveMessage();
        competitorActivity.businessMembership = userRepository.getCurrentBusiness().id;
        competitorActivity.authorization = userRepository.getCurrentuser().token;

        // saving images
        for (Attachment image : competitorImages) {
            image.setTitle(Common.getCompetitorimageTitle());
            image.setBusiness(userRepository.getCurrentBusiness().business);
            image.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            competitorActivity.images.add(businessRepository.toAttachmentEntity(image));
        }

        // The activity is saved only as part of the shelf check: it is added to its collection and
        // written by the update call below.
        shelfCheckEntity.competitorActivityEntities.add(competitorActivity);

        merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);
        finish();
    }

    @OnClick(R.id.ll_competitor_image)
    protected void uploadCompetitorImage() {
        // A fresh picker is built for each tap so its settings match the one rebuilt in
        // onActivityResult.
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(this);
    }

    private EasyImage buildEasyImage() {
        // The same configuration serves both for opening the camera and for decoding results, so
        // the two call sites stay consistent.
        return new EasyImage.Builder(this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name))
                .build();
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        // Leaves without saving, discarding the typed text and any picked images.
        finish();
    }
}
