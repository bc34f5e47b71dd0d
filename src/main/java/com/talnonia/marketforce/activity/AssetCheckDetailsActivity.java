/*
 * Records the check of one asset during a merchandising visit: whether it is well placed,
 * communicating or damaged, with photos of the asset and, when damaged, a comment and photos of
 * the damage. AssetsCheckRecyclerAdapter opens it with the visit's local id in
 * "bundle_merchandising_visit" and the asset's id in "bundle_asset". save stores the check, and a
 * damage record when the damages box is ticked, as LOCAL_POST and hands them to the sync service.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AssetCheckEntity;
import com.talnonia.marketforce.data.entity.AssetDamageEntity;
import com.talnonia.marketforce.data.entity.AssetEntity;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AssetCheckDetailsActivity extends BaseActivity {

    @BindView(R.id.tb_asset_check)
    Toolbar tbAssetCheck;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb_well_located)
    CheckBox cbWellLocated;
    @BindView(R.id.cb_damages)
    CheckBox cbDamages;
    @BindView(R.id.cb_communicating)
    CheckBox cbCommunicating;
    @BindView(R.id.til_damages_comment)
    TextInputLayout tilComment;
    @BindView(R.id.ll_damage_info)
    LinearLayout llDamageInfo;
    @BindView(R.id.et_damages_comment)
    EditText etComments;
    @BindView(R.id.rv_damage_images)
    RecyclerView rvAssetDamageImages;
    @BindView(R.id.rv_asset_check_images)
    RecyclerView rvAssetCheckImages;

    private MerchandisingVisitEntity merchandisingVisitEntity;
    private AssetEntity assetEntity;
    private List<Attachment> assetCheckImages = new ArrayList<>();
    private List<Attachment> damageImages = new ArrayList<>();
    /**
     * The list and view the next camera result goes to, set by whichever upload view was tapped.
     */
    private List<Attachment> pickedImages;
    private RecyclerView rvPickedImages;
    /**
     * Whether the next camera result goes to the damage photos, kept across recreation.
     */
    private boolean pickingDamageImages;
    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_check_details);
        if (savedInstanceState != null) {
            pickingDamageImages = savedInstanceState.getBoolean("picking_damage_images");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("picking_damage_images", pickingDamageImages);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results of EasyImage's own camera requests
        if (requestCode > 34961 && requestCode < 34965 && resultCode == RESULT_OK) {
            if (easyImage == null) {
                easyImage = buildEasyImage();
            }
            if (pickedImages == null) {
                pickedImages = pickingDamageImages ? damageImages : assetCheckImages;
                rvPickedImages = pickingDamageImages ? rvAssetDamageImages : rvAssetCheckImages;
            }
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {
                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(mediaFiles[0]);
                    pickedImages.add(attachment);
                    rvPickedImages.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void setData() {
        super.setData();
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(mBundle.getLong("bundle_merchandising_visit"));
        assetEntity = merchandisingRepository.getAssetEntity(mBundle.getString("bundle_asset"));
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAssetCheck);

        tvAlert.setText(getString(R.string.msg_record_asset_item_condition_for).concat(merchandisingVisitEntity.customerEntity.getTarget().name));
        tvName.setText(assetEntity.name);
        llDamageInfo.setVisibility(cbDamages.isChecked() ? View.VISIBLE : View.GONE);

        setUpImages(rvAssetCheckImages, assetCheckImages);
        setUpImages(rvAssetDamageImages, damageImages);
    }

    @Override
    protected void setFunctionality() {
        // The damage comment and photos are asked for only while the damages box is ticked.
        cbDamages.setOnCheckedChangeListener((buttonView, isChecked) ->
                llDamageInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    private void setUpImages(RecyclerView recyclerView, List<Attachment> images) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, images);
        adapter.setOnImageRemoved(position -> {
            images.remove(position);
            recyclerView.getAdapter().notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
    }

    private void openCamera(List<Attachment> images, RecyclerView recyclerView) {
        pickedImages = images;
        rvPickedImages = recyclerView;
        pickingDamageImages = images == damageImages;
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(this);
    }

    private EasyImage buildEasyImage() {
        return new EasyImage.Builder(this)
                .setFolderName(getString(R.string.app_name))
                .build();
    }

    @OnClick(R.id.ll_damage_image)
    void uploadDamageImage() {
        openCamera(damageImages, rvAssetDamageImages);
    }

    @OnClick(R.id.ll_asset_check_image)
    void uploadAssetCheckImage() {
        openCamera(assetCheckImages, rvAssetCheckImages);
    }

    @OnClick(R.id.btn_save)
    void save() {
        tilComment.setError(null);
        String comments = etComments.getText().toString();

        if (cbDamages.isChecked()) {
            if (comments.length() == 0) {
                tilComment.setError(getString(R.string.msg_damages_comment_required));
                return;
            }
            if (comments.length() < 3) {
                tilComment.setError(getString(R.string.msg_damages_comment_too_short));
                return;
            }
        }

        AssetCheckEntity assetCheckEntity = new AssetCheckEntity();
        assetCheckEntity.id = String.valueOf(UUID.randomUUID());
        assetCheckEntity.asset = assetEntity.id;
        assetCheckEntity.visit = merchandisingVisitEntity.id;
        assetCheckEntity.liveState = "LOCAL_POST";
        assetCheckEntity.liveComment = Common.getNotSyncedLiveMessage();
        assetCheckEntity.createdAt = Common.getDateNow3();
        assetCheckEntity.business = userRepository.getCurrentBusiness().business;
        assetCheckEntity.authorization = userRepository.getCurrentuser().token;
        assetCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        assetCheckEntity.name = assetEntity.name;
        assetCheckEntity.assetEntity.setTarget(assetEntity);
        assetCheckEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);

        assetCheckEntity.comments = AssetCheckEntity.conditionOf(cbWellLocated.isChecked(), cbDamages.isChecked(), cbCommunicating.isChecked());

        for (Attachment attachment : assetCheckImages) {
            assetCheckEntity.images.add(toImage(attachment, Common.getAssetCheckTitle()));
        }
        // Stored first, so the damage record below can link to it.
        merchandisingRepository.addAssetCheckEntity(assetCheckEntity);

        if (cbDamages.isChecked()) {
            AssetDamageEntity assetDamageEntity = new AssetDamageEntity();
            assetDamageEntity.id = String.valueOf(UUID.randomUUID());
            assetDamageEntity.asset = assetEntity.id;
            assetDamageEntity.createdAt = Common.getDateNow3();
            assetDamageEntity.liveState = "LOCAL_POST";
            assetDamageEntity.liveComment = Common.getNotSyncedLiveMessage();
            assetDamageEntity.businessId = userRepository.getCurrentBusiness().id;
            assetDamageEntity.authorization = userRepository.getCurrentuser().token;
            assetDamageEntity.businessMembership = userRepository.getCurrentBusiness().id;
            assetDamageEntity.shelfCheck = merchandisingVisitEntity.id;
            assetDamageEntity.business = userRepository.getCurrentBusiness().business;
            assetDamageEntity.outlet = merchandisingVisitEntity.outlet;
            assetDamageEntity.comments = comments;
            assetDamageEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
            assetDamageEntity.assetCheckEntity.setTarget(assetCheckEntity);
            // The upload reads each photo's damage through its own link.
            for (Attachment attachment : damageImages) {
                AttachmentEntity image = toImage(attachment, Common.getAssetDamageTitle());
                image.assetDamageEntity.setTarget(assetDamageEntity);
                assetDamageEntity.images.add(image);
            }
            merchandisingRepository.updateAssetDamage(assetDamageEntity);
        }

        finish();
        launchSyncService();
    }

    /**
     * The title is what the sync service picks the image's upload endpoint by.
     */
    private AttachmentEntity toImage(Attachment attachment, String title) {
        attachment.setTitle(title);
        attachment.setBusiness(userRepository.getCurrentBusiness().business);
        attachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
        return businessRepository.toAttachmentEntity(attachment);
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        finish();
    }
}
