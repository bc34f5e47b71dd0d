/*
 * Records a competitor's activity seen during a merchandising visit. setData loads the visit from
 * the id in mBundle, and setUI later reads that visit's customer, so the visit must be loaded
 * first. competitorActivity is filled step by step: the competitor picker result in
 * onActivityResult sets its competitor, and save sets the rest. competitorImages is the same list
 * the image adapter shows, so each add or remove is followed by notifyDataSetChanged. save checks
 * the input, stamps the sync fields, collects ticked activities and images, stores the record,
 * closes the screen and starts the sync service.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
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
import com.talnonia.marketforce.data.entity.ActivityEntity;
import com.talnonia.marketforce.data.entity.CompetitorActivityEntity;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ActivitiesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class CompetitorActivityActivity extends BaseActivity
{
    /**
     * Tells the competitor picker's result apart in onActivityResult; every other request code is
     * passed to EasyImage.
     */
    private static final int REQUEST_CODE_PICK_COMPETITOR = 1;

    @BindView(R.id.tb_competitor_activity)
    Toolbar tbCompetitorActivity;

    @BindView(R.id.tv_alert)
    TextView tvAlert;

    @BindView(R.id.tv_activities)
    TextView tvActivities;

    @BindView(R.id.til_comments)
    TextInputLayout tilComments;

    @BindView(R.id.til_competitor)
    TextInputLayout tilCompetitor;

    @BindView(R.id.et_comments)
    EditText etComments;

    @BindView(R.id.rv_competitor_images)
    RecyclerView rvCompetitorImages;

    @BindView(R.id.rv_activities)
    RecyclerView rvActivities;

    @BindView(R.id.btn_select_competitor)
    TextView btnSelectCompetitor;

    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * One record per screen, built up over several callbacks until save persists it.
     */
    private CompetitorActivityEntity competitorActivity = new CompetitorActivityEntity();
    /**
     * Shared by reference with ImageUploadRecyclerAdapter, so the adapter must be notified after
     * any change here.
     */
    private List<Attachment> competitorImages = new ArrayList<>();
    /**
     * Loaded in setUI; save relies on index i in this list matching adapter position i in
     * rvActivities.
     */
    List<ActivityEntity> activityEntities;
    /**
     * Null until the image area is tapped, or until onActivityResult rebuilds it.
     */
    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_activity);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_competitor_activity, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so an earlier competitor choice and the image list stay
        // unchanged.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==REQUEST_CODE_PICK_COMPETITOR){
                // Both the id and the relation target are set, so the record holds the key and the
                // linked object; the button then shows the chosen name.
                CompetitorEntity competitorEntity=data.getParcelableExtra("bundle_competitor");
                competitorActivity.competition=competitorEntity.id;
                competitorActivity.competitorEntity.setTarget(competitorEntity);

                btnSelectCompetitor.setText(competitorEntity.name);

            }else {
                // easyImage is normally built by uploadCompetitorImage. If the screen was recreated
                // meanwhile, it is built again here with the same settings.
                if (easyImage == null) {
                    easyImage = buildEasyImage();
                }
                // Only the first file of imageFiles is used, so a multi-item pick adds a single
                // attachment.
                easyImage.handleActivityResult(requestCode, resultCode, data, CompetitorActivityActivity.this, new DefaultCallback() {
                    @Override
                    public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source)
                    {
                        Attachment attachment = new Attachment();
                        attachment.setMediaFile(imageFiles[0]);
                        competitorImages.add(attachment);

                        rvCompetitorImages.getAdapter().notifyDataSetChanged();

                    }

                    @Override
                    public void onImagePickerError(Throwable error, MediaSource source) {
                        super.onImagePickerError(error, source);
                    }
                });
            }
        }
    }
    @Override
    protected void setData()
    {
        super.setData();
        // Bundle.getLong yields 0 when the key is absent, so the lookup then runs with id 0.
        Long id=mBundle.getLong("bundle_merchandising_visit");
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(id);
    }

    @Override
    protected void setUI()
    {
        setSupportActionBar(tbCompetitorActivity);

        // Needs merchandisingVisitEntity and its customer target to be non-null, which setData has
        // to provide.
        String msg = getString(R.string.msg_add_competitor_activity_for).concat(merchandisingVisitEntity.customerEntity.getTarget().name);
        tvAlert.setText(msg);

        activityEntities = merchandisingRepository.getActivityEntities();
        // With an empty list, rvActivities never gets an adapter, and save relies on the same size
        // check to avoid using that missing adapter.
        if (activityEntities.size() > 0) {
            tvActivities.setVisibility(View.VISIBLE);
            rvActivities.setVisibility(View.VISIBLE);
            rvActivities.setLayoutManager(new LinearLayoutManager(this));
            rvActivities.setAdapter(new ActivitiesRecyclerAdapter(this, activityEntities));
        }
    }

    @Override
    protected void setFunctionality() {


        // Thumbnails scroll sideways in a single row, and nested scrolling is turned off so the
        // strip does not take over the page's vertical scrolling.
        rvCompetitorImages.setNestedScrollingEnabled(false);
        rvCompetitorImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, competitorImages);
        // position indexes competitorImages directly, because the adapter and this screen share
        // the list.
        imageUploadRecyclerAdapter.setOnImageRemoved(position -> {
            competitorImages.remove(position);
            rvCompetitorImages.getAdapter().notifyDataSetChanged();
        });
        rvCompetitorImages.setAdapter(imageUploadRecyclerAdapter);

    }

    @OnClick(R.id.btn_save)
    void save()
    {
        // Checks run in order and stop at the first failure: competitor, then empty comment, then
        // fewer than 3 characters. For example, "ab" passes the empty check and fails the length
        // check.
        if (competitorActivity.competitorEntity.getTarget() == null) {
            showMessage(R.string.msg_select_competitor);
            return;
        }

        String comment = etComments.getText().toString();

        if (comment.length() == 0) {
            tilComments.setError(getString(R.string.msg_comment_required));
            return;
        }
        if (comment.length() < 3) {
            tilComments.setError(getString(R.string.msg_comment_too_short));
            return;
        }

        // Each save gets a fresh random id. liveState "LOCAL_POST" and the not-synced message mark
        // the record as waiting for the sync service started at the end.
        competitorActivity.id=String.valueOf(UUID.randomUUID());
        competitorActivity.createdAt=Common.getDateNow3();
        // businessId and businessMembership both take the current business id.
        competitorActivity.businessId=userRepository.getCurrentBusiness().id;
        competitorActivity.liveState="LOCAL_POST";
        competitorActivity.liveComment=Common.getNotSyncedLiveMessage();
        competitorActivity.businessMembership=userRepository.getCurrentBusiness().id;
        competitorActivity.authorization=userRepository.getCurrentuser().token;

        competitorActivity.comments = etComments.getText().toString();
        competitorActivity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);

        // This cast yields null when setUI added no adapter, which is why the loop below is
        // guarded.
        ActivitiesRecyclerAdapter activitiesRecyclerAdapter = (ActivitiesRecyclerAdapter) rvActivities.getAdapter();
        if (activityEntities.size() > 0) {
            for (int i = 0; i < activitiesRecyclerAdapter.getItemCount(); i++) {
                // Only rows with a bound view holder are read; a row that has none is treated as
                // unchecked.
                ActivitiesRecyclerAdapter.ViewHolder viewHolder = (ActivitiesRecyclerAdapter.ViewHolder) rvActivities.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && viewHolder.cbChoice.isChecked()) {
                    // The activity is fetched again from the repository by id, rather than taking
                    // the list item itself.
                    competitorActivity.activities.add(merchandisingRepository.getActivityEntity(activityEntities.get(i).id));
                }
            }
        }
        // Each image gets the competitor title, the business and the outlet (the visit customer's
        // id) before conversion to an entity.
        for (Attachment attachment : competitorImages) {
            attachment.setTitle(Common.getCompetitorimageTitle());
            attachment.setBusiness(userRepository.getCurrentBusiness().business);
            attachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
            competitorActivity.images.add(businessRepository.toAttachmentEntity(attachment));
        }

        // The record is stored before the screen closes, so the sync service started next can find
        // it.
        merchandisingRepository.updateCompetitorActivity(competitorActivity);

        finish();
        launchSyncService();
    }

    @OnClick(R.id.ll_competitor_image)
    protected void uploadCompetitorImage()
    {
        // A new instance on each tap, kept in the field so onActivityResult can hand the camera
        // result to it.
        easyImage = buildEasyImage();
        easyImage.openCameraForImage(this);
    }

    /**
     * Used both on tap and in onActivityResult, so results are handled with the same settings
     * either way; picked images are not copied to the public gallery.
     */
    private EasyImage buildEasyImage() {
        return new EasyImage.Builder(this)
                .setChooserTitle(getString(R.string.tv_hint_outlet_image_upload))
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .setCopyImagesToPublicGalleryFolder(false)
                .setFolderName(getString(R.string.app_name))
                .build();
    }

    @OnClick(R.id.btn_cancel)
    void cancel()
    {
        // Leaves without storing anything; competitorActivity and the picked images are dropped.
        finish();
    }

    @OnClick(R.id.btn_select_competitor)
    void selectCompetitor()
    {
        // The whole screen bundle goes along under "extra_data"; the choice comes back through
        // onActivityResult.
        Intent intent=new Intent(this,SelectCompetitorActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_COMPETITOR);
    }
}
