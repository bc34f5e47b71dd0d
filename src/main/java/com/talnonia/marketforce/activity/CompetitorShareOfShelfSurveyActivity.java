/*
 * Records a competitor share-of-shelf survey for a merchandising visit: the category's shelf
 * space, the space given to the product, a category and a competitor chosen on other screens, and
 * shelf photos. setData loads the visit and either an existing survey or a new LOCAL_POST one.
 * setUI shows the visit's customer name, and setFunctionality wires up the photo strip and the
 * text watchers. Both space fields feed setShelfShare, which keeps the shelfShare field and its
 * label current. save runs it again, stops on a share over 100, stores the entity through
 * merchandisingRepository and starts syncing.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.widget.EditText;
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
import com.talnonia.marketforce.data.entity.CategoryEntity;
import com.talnonia.marketforce.data.entity.CompetitorEntity;
import com.talnonia.marketforce.data.entity.CompetitorShareOfShelfSurveyEntity;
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

public class CompetitorShareOfShelfSurveyActivity extends BaseActivity {

    /**
     * Request codes let onActivityResult tell the two picker screens apart; any other code is
     * passed to EasyImage, so these must not clash with codes EasyImage uses.
     */
    private static final int REQUEST_CODE_PICK_CATEGORY = 1;
    private static final int REQUEST_CODE_PICK_COMPETITOR = 2;

    @BindView(R.id.tb_shelf_check) Toolbar tbShelfCheckActivity;
    @BindView(R.id.rv_images) RecyclerView rvImages;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_shelf_share) TextView tvShelfShare;
    @BindView(R.id.btn_select_category) TextView btnSelectCategory;
    @BindView(R.id.til_total_product_category_space) TextInputLayout tilTotalProductCategorySpace;
    @BindView(R.id.et_total_product_category_space) EditText etTotalProductCategorySpace;
    @BindView(R.id.til_total_product_space) TextInputLayout tilTotalProductSpace;
    @BindView(R.id.et_total_product_space) EditText etTotalProductSpace;
    @BindView(R.id.btn_select_competitor) TextView btnSelectCompetitor;

    /**
     * Backs the photo adapter directly, so every add or remove here must be followed by
     * notifyDataSetChanged on rvImages.
     */
    private List<Attachment> shelfImages = new ArrayList<>();
    private EasyImage easyImage;
    /**
     * Last rounded percentage from setShelfShare, kept as a double although Math.round yields a
     * whole number; save reads it right after recomputing.
     */
    double shelfShare;

    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * Set in setData and then edited in place by the picker results and save until it is handed to
     * the repository.
     */
    private CompetitorShareOfShelfSurveyEntity competitorShareOfShelfSurveyEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_share_of_shelf_survey);
        easyImage = new EasyImage.Builder(this).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_CATEGORY) {
            if (resultCode == RESULT_OK) {
                // Assumes the picker returned an Intent carrying the chosen category; both the id
                // and the display name are stored, so setData can refill the button later without
                // a lookup.
                CategoryEntity categoryEntity = data.getParcelableExtra("bundle_category");

                competitorShareOfShelfSurveyEntity.category = categoryEntity.id;
                competitorShareOfShelfSurveyEntity.categoryName = categoryEntity.name;
                btnSelectCategory.setText(categoryEntity.name);
            }
        } else if(requestCode == REQUEST_CODE_PICK_COMPETITOR) {
            if (resultCode == RESULT_OK) {
                CompetitorEntity competitorEntity = data.getParcelableExtra("bundle_competitor");

                // Only the competitor id is kept on the entity, which is why setData has to look
                // the name up again.
                competitorShareOfShelfSurveyEntity.competitor = competitorEntity.id;
                btnSelectCompetitor.setText(competitorEntity.name);
            }
        }
        else {

            // Every request code other than the two pickers is treated as a camera or gallery
            // result.
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {

                    Attachment attachment = new Attachment();
                    // Only the first picked file becomes an attachment, even if several are
                    // returned.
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

        // Both ids come from the activity's bundle; the same bundle is passed on to the picker
        // screens.
        Long localVisitId = mBundle.getLong("bundle_merchandising_visit");
        Long localShelfShareId = mBundle.getLong("bundle_on_shelf_availability_survey");
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(localVisitId);

        CompetitorShareOfShelfSurveyEntity competitorShareOfShelfSurveyEntity = merchandisingRepository.getCompetitorShareOfShelfSurveyEntity(localShelfShareId);

        // A stored survey is being edited: its saved values fill the form, which also fires the
        // text watchers and so refreshes the share label.
        if(competitorShareOfShelfSurveyEntity != null) {
            this.competitorShareOfShelfSurveyEntity = competitorShareOfShelfSurveyEntity;

            etTotalProductCategorySpace.setText(String.valueOf(competitorShareOfShelfSurveyEntity.categorySpace));
            etTotalProductSpace.setText(String.valueOf(competitorShareOfShelfSurveyEntity.allocatedSpace));
            btnSelectCategory.setText(competitorShareOfShelfSurveyEntity.categoryName);

            // A survey may be saved without a competitor, and a null id can't be looked up.
            if(competitorShareOfShelfSurveyEntity.competitor != null)
                btnSelectCompetitor.setText(merchandisingRepository.getCompetitorEntity(competitorShareOfShelfSurveyEntity.competitor).name);


        } else {
            // No stored survey, so a new one is built with a random UUID, the current business and
            // user token, LOCAL_POST state and a link to the visit, so the sync service treats it
            // as a new record.
            this.competitorShareOfShelfSurveyEntity = new CompetitorShareOfShelfSurveyEntity();
            this.competitorShareOfShelfSurveyEntity.id = String.valueOf(UUID.randomUUID());
            this.competitorShareOfShelfSurveyEntity.createdAt = Common.getDateNow3();
            this.competitorShareOfShelfSurveyEntity.businessId  = userRepository.getCurrentBusiness().id;
            this.competitorShareOfShelfSurveyEntity.liveState = "LOCAL_POST";
            this.competitorShareOfShelfSurveyEntity.liveComment = Common.getNotSyncedLiveMessage();
            this.competitorShareOfShelfSurveyEntity.businessMembership = userRepository.getCurrentBusiness().id;
            this.competitorShareOfShelfSurveyEntity.authorization = userRepository.getCurrentuser().token;
            this.competitorShareOfShelfSurveyEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbShelfCheckActivity);
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Relies on setData having already loaded merchandisingVisitEntity and on the visit having
        // a linked customer.
        tvName.setText(merchandisingVisitEntity.customerEntity.getTarget().name);
    }

    @Override
    protected void setFunctionality() {

        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(this, shelfImages);
        // Removes the photo at the index the adapter reports, then redraws the whole strip.
        imageUploadRecyclerAdapter.setOnImageRemoved((position) -> {
            shelfImages.remove(position);
            rvImages.getAdapter().notifyDataSetChanged();
        });

        rvImages.setAdapter(imageUploadRecyclerAdapter);

        // Both fields recompute on each keystroke, so the label and the over-100 error follow the
        // input as it is typed.
        etTotalProductSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setShelfShare();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etTotalProductCategorySpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setShelfShare();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_save) void save() {

        // Old errors are cleared first so that only the field that fails now shows one.
        tilTotalProductCategorySpace.setError(null);
        tilTotalProductSpace.setError(null);

        if(etTotalProductCategorySpace.length() == 0) {
            tilTotalProductCategorySpace.setError(getString(R.string.msg_total_product_category_space));
            return;
        }

        if(etTotalProductSpace.length() == 0) {

            tilTotalProductSpace.setError(getString(R.string.msg_total_product_space));
            return;
        }

        // Recomputed from the current text rather than trusting the last watcher call; if the
        // share is over 100, setShelfShare has already put the error on the product field, so save
        // just returns.
        setShelfShare();
        if(shelfShare > 100) {
            return;
        }

        // Both fields are known to be non-empty here; the parsed integers replace any values
        // loaded earlier.
        competitorShareOfShelfSurveyEntity.categorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        competitorShareOfShelfSurveyEntity.allocatedSpace = Integer.parseInt(etTotalProductSpace.getText().toString());

        // Each photo is stamped with a title, the current business and the visit's outlet id
        // before saving.
        for (Attachment s: shelfImages) {

            s.setTitle(Common.getShelfCheckimageTitle());
            s.setBusiness(userRepository.getCurrentBusiness().business);
            s.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);

        }

        // Already synced entries are marked for update
        if(!competitorShareOfShelfSurveyEntity.liveState.equals("LOCAL_POST") && !competitorShareOfShelfSurveyEntity.liveState.equals("ERROR_POST"))
            competitorShareOfShelfSurveyEntity.liveState = "LOCAL_PATCH";

        // The entity is stored before finish and launchSyncService, so the sync run can find it.
        merchandisingRepository.addCompetitorShareOfShelfSurveyEntity(competitorShareOfShelfSurveyEntity);

        finish();
        launchSyncService();
    }

    @OnClick(R.id.btn_cancel) void cancel() {
        finish();
    }

    @OnClick(R.id.btn_select_category) void selectCategory() {
        Intent intent = new Intent(this, SelectMerchCategoryActivity.class);
        // The visit bundle is forwarded so the picker has the same context as this screen.
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_CATEGORY);
    }

    @OnClick(R.id.btn_select_competitor) void selectCompetitor() {
        Intent intent = new Intent(this, SelectCompetitorActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_COMPETITOR);
    }

    /**
     * Shows a help tooltip above the info icon next to the category space field, explaining that
     * the value is in centimetres.
     */
    @OnClick(R.id.iv_total_product_category_space) void totalProductCategorySpace() {

        final ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28)
                .withPadding(8, 8, 8, 8)
                .withText("Space in centimetres occupied by products  in similar category")
                .build();

        final ToolTipView toolTipView = new ToolTipView.Builder(this)
                .withAnchor(findViewById(R.id.iv_total_product_category_space))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build();

        toolTipView.show();
    }

    // Shows the product space as a rounded percentage of the category space
    private void setShelfShare() {
        // The product field's error is cleared first, so it only stays when this run finds a share
        // over 100.
        tilTotalProductSpace.setError(null);
        // With either field empty the label shows the ellipsis string instead of a number, and
        // shelfShare keeps its last value.
        if(etTotalProductCategorySpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis)
                    .concat(getString(R.string.chr_space)
                            .concat(getString(R.string.chr_percent))));
            return;
        }

        if(etTotalProductSpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis)
                    .concat(getString(R.string.chr_space)
                            .concat(getString(R.string.chr_percent))));
            return;
        }

        double totalProductCategorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        double totalProductSpace = Integer.parseInt(etTotalProductSpace.getText().toString());

        // Example: category 250 and product 80 give 80/250 = 0.32, times 100 = 32, so shelfShare
        // is 32.0; 1 of 3 gives 33.33, which rounds to 33.
        shelfShare = Math.round((totalProductSpace / totalProductCategorySpace) * 100);

        // Example: product 300 against category 250 gives 120, so the error is shown and the label
        // keeps its old text; a category of 0 with a positive product gives Infinity, which also
        // lands here.
        if(shelfShare > 100) {
            tilTotalProductSpace.setError(getString(R.string.msg_product_space_error));
            return;
        }

        // String.valueOf on the double prints a trailing .0, so 32 shows as "32.0" followed by the
        // space and percent strings.
        tvShelfShare.setText(String.valueOf(shelfShare).concat(getString(R.string.chr_space)
                .concat(getString(R.string.chr_percent))));
    }
}
