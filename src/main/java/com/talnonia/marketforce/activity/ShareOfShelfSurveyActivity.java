/*
 * Lets the user record a share-of-shelf survey for the outlet of one merchandising visit. The
 * survey holds the space taken by a product category, the space given to the product, a chosen
 * category and shelf photos. setData loads the visit and either reopens an existing survey,
 * filling the form, or builds a new unsynced one. setUI and the text watchers from
 * setFunctionality rely on those fields already being set. Every edit recomputes the live
 * percentage, and the category comes back from SelectMerchCategoryActivity through
 * onActivityResult. save checks both spaces, writes the survey through merchandisingRepository,
 * closes the screen and starts sync.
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
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ShareOfShelfSurveyEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ShareOfShelfSurveyActivity extends BaseActivity {
    /**
     * Request code for the category picker; onActivityResult treats every other request code as an
     * image-picker result.
     */
    private static final int REQUEST_CODE_PICK_CATEGORY = 1;
    @BindView(R.id.tb_shelf_check)
    Toolbar tbShelfCheckActivity;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shelf_share)
    TextView tvShelfShare;
    @BindView(R.id.btn_select_category)
    TextView btnSelectCategory;
    @BindView(R.id.til_total_product_category_space)
    TextInputLayout tilTotalProductCategorySpace;
    @BindView(R.id.et_total_product_category_space)
    EditText etTotalProductCategorySpace;
    @BindView(R.id.til_total_product_space)
    TextInputLayout tilTotalProductSpace;
    @BindView(R.id.et_total_product_space)
    EditText etTotalProductSpace;

    /**
     * Visit loaded in setData; it supplies the outlet name shown in setUI and the outlet id
     * stamped on images in save.
     */
    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * Backing list shared with the ImageUploadRecyclerAdapter, so every add or remove here must be
     * followed by notifyDataSetChanged on the adapter.
     */
    private List<Attachment> shelfImages = new ArrayList<>();
    /**
     * The survey being edited. It is created or loaded in setData, then changed in place by the
     * category result and by save before it is stored.
     */
    private ShareOfShelfSurveyEntity shareOfShelfSurveyEntity;
    private EasyImage easyImage;
    /**
     * Last rounded percentage computed by setShelfShare. It is kept even when it exceeds 100 and
     * the product-space field shows an error.
     */
    double shelfShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_of_shelf_survey);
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

        // A category result only updates the survey on RESULT_OK; a cancelled pick leaves the
        // earlier category and button label untouched.
        switch (requestCode) {
            case REQUEST_CODE_PICK_CATEGORY:
                if (resultCode == RESULT_OK) {
                    // The picker returns a CategoryEntity parcelable under "bundle_category". Both
                    // id and name are copied, so the label can be restored when the survey is
                    // reopened.
                    CategoryEntity selectedCategory = data.getParcelableExtra("bundle_category");
                    shareOfShelfSurveyEntity.category = selectedCategory.id;
                    shareOfShelfSurveyEntity.categoryName = selectedCategory.name;
                    btnSelectCategory.setText(selectedCategory.name);
                }
                break;
            default:
                // Any other request code is handed to EasyImage, which reports picked files or an
                // error through the callback.
                easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                    @Override
                    public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource source) {

                        // Only the first picked file becomes an attachment, so each pick adds
                        // exactly one thumbnail.
                        Attachment attachment = new Attachment();
                        attachment.setMediaFile(mediaFiles[0]);
                        shelfImages.add(attachment);
                        rvImages.getAdapter().notifyDataSetChanged();


                    }

                    @Override
                    public void onImagePickerError(Throwable error, MediaSource source) {
                        super.onImagePickerError(error, source);

                    }
                });
                break;
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // Bundle.getLong yields 0 for a missing key. Whether the survey lookup below returns null
        // is what chooses between editing and creating.
        Long merchandisingVisitEntityId = mBundle.getLong("bundle_merchandising_visit");
        Long shelfSurveyLocalId = mBundle.getLong("bundle_on_shelf_availability_survey");

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitEntityId);
        ShareOfShelfSurveyEntity tempShareOfShelf = merchandisingRepository.getShareOfShelfSurveyEntity(shelfSurveyLocalId);

        // An existing survey refills both space fields and the category label from its stored
        // values.
        if (tempShareOfShelf != null) {

            shareOfShelfSurveyEntity = tempShareOfShelf;

            etTotalProductCategorySpace.setText(String.valueOf(shareOfShelfSurveyEntity.categorySpace));
            etTotalProductSpace.setText(String.valueOf(shareOfShelfSurveyEntity.allocatedSpace));
            btnSelectCategory.setText(shareOfShelfSurveyEntity.categoryName);
        } else {
            // A new survey gets a random UUID id, a creation time, the current business and the
            // user token. Its LOCAL_POST state makes save keep it marked for a first upload, and
            // it is linked to the visit through its relation target.
            shareOfShelfSurveyEntity = new ShareOfShelfSurveyEntity();
            shareOfShelfSurveyEntity.id = String.valueOf(UUID.randomUUID());
            shareOfShelfSurveyEntity.createdAt = Common.getDateNow3();
            shareOfShelfSurveyEntity.businessId = userRepository.getCurrentBusiness().id;
            shareOfShelfSurveyEntity.liveState = "LOCAL_POST";
            shareOfShelfSurveyEntity.liveComment = Common.getNotSyncedLiveMessage();
            shareOfShelfSurveyEntity.businessMembership = userRepository.getCurrentBusiness().id;
            shareOfShelfSurveyEntity.authorization = userRepository.getCurrentuser().token;
            shareOfShelfSurveyEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }

    }

    @Override
    protected void setUI() {

        setSupportActionBar(tbShelfCheckActivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Needs merchandisingVisitEntity from setData, so setData must run before this method.
        tvName.setText(merchandisingVisitEntity.customerEntity.getTarget().name);
    }

    @Override
    protected void setFunctionality() {

        // Horizontal strip of thumbnails. The adapter's remove callback deletes the item by
        // position from shelfImages and redraws the strip.
        rvImages.setNestedScrollingEnabled(false);
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter adapter = new ImageUploadRecyclerAdapter(this, shelfImages);
        adapter.setOnImageRemoved(position -> {

            shelfImages.remove(position);
            rvImages.getAdapter().notifyDataSetChanged();

        });
        rvImages.setAdapter(adapter);
        easyImage = new EasyImage.Builder(this).build();
        // Both space fields call setShelfShare on every change, so the percentage follows each
        // keystroke.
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


    @OnClick(R.id.btn_save)
    void save() {

        //Reset errors
        tilTotalProductCategorySpace.setError(null);
        tilTotalProductSpace.setError(null);

        //Check if views are empty and show errors before proceeding
        if (etTotalProductCategorySpace.length() == 0) {
            tilTotalProductCategorySpace.setError(getString(R.string.msg_total_product_category_space));
            return;
        } else if (etTotalProductSpace.length() == 0) {
            tilTotalProductSpace.setError(getString(R.string.msg_total_product_space));
            return;
        }

        // Reject a product space larger than the category space; setShelfShare shows the error
        setShelfShare();
        if (shelfShare > 100) {
            return;
        }

        //Save space values
        shareOfShelfSurveyEntity.categorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        shareOfShelfSurveyEntity.allocatedSpace = Integer.parseInt(etTotalProductSpace.getText().toString());

        // Each pending image is stamped with the shelf-check title, the business and the visit's
        // outlet id.
        for (Attachment shelfAttachment : shelfImages) {

            shelfAttachment.setTitle(Common.getShelfCheckimageTitle());
            shelfAttachment.setBusiness(userRepository.getCurrentBusiness().business);
            shelfAttachment.setOutlet(merchandisingVisitEntity.customerEntity.getTarget().id);
        }

        // New surveys (LOCAL_POST) and previously failed ones (ERROR_POST) keep their state, so
        // they are still posted. Any other state becomes LOCAL_PATCH, so sync sends an update
        // instead.
        if (!(shareOfShelfSurveyEntity.liveState.equals("LOCAL_POST"))
                && !(shareOfShelfSurveyEntity.liveState.equals("ERROR_POST"))) {
            shareOfShelfSurveyEntity.liveState = "LOCAL_PATCH";
        }
        merchandisingRepository.addShareOfShelfSurveyEntity(shareOfShelfSurveyEntity);

        // The screen closes first, and then the sync service is started to push the stored survey.
        finish();
        launchSyncService();

    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.btn_select_category)
    void selectCategory() {
        // The whole incoming bundle is forwarded as "extra_data", so the picker gets the same
        // visit context. Its answer returns through onActivityResult with
        // REQUEST_CODE_PICK_CATEGORY.
        Intent intent = new Intent(this, SelectMerchCategoryActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_CATEGORY);
    }

    @OnClick(R.id.iv_total_product_category_space)
    void totalProductCategorySpace() {
        // Shows a help tooltip above the info icon that explains how category space is measured.
        ToolTip toolTip = new ToolTip.Builder()
                .withCornerRadius(5)
                .withBackgroundColor(getResources().getColor(R.color.dark_grey))
                .withTextSize(28)
                .withPadding(8,8,8,8)
                .withText("Space in centimetres occupied by products  in similar category")
                .build();

        new ToolTipView
                .Builder(this)
                .withAnchor(findViewById(R.id.iv_total_product_category_space))
                .withToolTip(toolTip)
                .withGravity(Gravity.TOP)
                .build()
                .show();
    }

    /**
     * Recomputes the product's share of category space. While either field is empty, the label
     * shows a placeholder built from the ellipsis, space and percent strings. Otherwise share =
     * round(productSpace / categorySpace * 100). For product 30 and category 120 that gives 25,
     * shown as "25.0" followed by the space and percent strings. For product 150 and category 120
     * it gives 125, so the product-space field gets an error and the label keeps its earlier text.
     */
    private void setShelfShare() {

        // Clears the over-100 error from the previous keystroke, so the error only reflects the
        // current values.
        tilTotalProductSpace.setError(null);

        if (etTotalProductCategorySpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
            return;
        } else if (etTotalProductSpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
            return;
        }

        int categorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());

        int productSpace = Integer.parseInt(etTotalProductSpace.getText().toString());

        // Math.round returns a long, which is widened back to double, so the shown value always
        // ends in ".0".
        double percentageShare = Math.round((double) productSpace / (double) categorySpace * 100);

        shelfShare = percentageShare;

        if (percentageShare > 100) {
            tilTotalProductSpace.setError(getString(R.string.msg_product_space_error));
        } else {
            tvShelfShare.setText(String.valueOf(percentageShare).concat(getString(R.string.chr_space)).concat(getString(R.string.chr_percent)));
        }
    }

}
