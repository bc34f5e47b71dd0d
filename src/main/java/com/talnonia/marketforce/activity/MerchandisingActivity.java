/*
 * Shows one merchandising visit, reloaded from the repository by local id on each resume. Each
 * survey kind gets either a list or an empty-state label, and before and after photos appear in
 * two-column grids. Each add action opens another screen with a bundle carrying the visit's local
 * id, or passes the inherited mBundle on. Because the visit is reloaded in onResume, additions
 * made in those screens show up on return. The delete menu action and the done button write new
 * sync states to the local repositories and then call launchSyncService. Photos returned through
 * EasyImage are stored as attachments on the visit.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Calculator;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.CheckinEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.userinterface.itemdecoration.GridSpacingItemDecoration;
import com.talnonia.marketforce.userinterface.recycleradapter.CompetitorShareOfShelfSurveysRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.DamagedProductsRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.ImagesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.MerchandisingAssetsRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.MerchandisingCompetitorActivitiesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.OnShelfAvailabilityRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.PriceSurveyRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.ShareOfShelfSurveysRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.StockAvailabilityRecyclerAdapter;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class MerchandisingActivity extends BaseActivity {

    /**
     * Set in setMerchandisingVisit and null when the lookup finds nothing. The click handlers and
     * the image callback dereference it.
     */
    private MerchandisingVisitEntity merchandisingVisit;
    /**
     * Private and static, so it is shared by every instance of this activity. It picks whether a
     * returned photo is titled and stored as a before image or an after image.
     */
    private static boolean REQUEST_BEFORE_IMAGE = true;

    @BindView(R.id.tb_merchandising)
    Toolbar tbMerchandising;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_outlet)
    TextView tvOutlet;
    @BindView(R.id.rv_share_of_shelf_surveys)
    RecyclerView rvShareOfShelfSurveys;
    @BindView(R.id.tv_no_shelf_surveys)
    TextView tvNoShelfSurveys;
    @BindView(R.id.rv_competitors_share_of_shelf_surveys)
    RecyclerView rvCompetitorsShareOfShelfSurveys;
    @BindView(R.id.tv_no_competitors_share_of_shelf_surveys)
    TextView tvNoCompetitorsShareOfShelfSurveys;
    @BindView(R.id.rv_on_shelf_availability)
    RecyclerView rvOnShelfAvailability;
    @BindView(R.id.tv_no_on_shelf_surveys)
    TextView tvNoOnShelfSurveys;
    @BindView(R.id.rv_price_surveys)
    RecyclerView rvPriceSurveys;
    @BindView(R.id.tv_no_price_survey)
    TextView tvNoPriceSurvey;
    @BindView(R.id.rv_stock_availability_entries)
    RecyclerView rvStockAvailabilityEntries;
    @BindView(R.id.tv_no_stock_availability)
    TextView tvNoStockAvailability;
    @BindView(R.id.rv_product_damages)
    RecyclerView rvProductDamages;
    @BindView(R.id.tv_no_product_damages)
    TextView tvNoProductDamages;
    @BindView(R.id.rv_competitors)
    RecyclerView rvCompetitors;
    @BindView(R.id.tv_no_competitors)
    TextView tvNoCompetitors;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.rv_assets)
    RecyclerView rvAssets;
    @BindView(R.id.tv_no_asset_checks)
    TextView tvNoAssetChecks;
    @BindView(R.id.rv_checkin_images)
    RecyclerView rvCheckinImages;
    @BindView(R.id.rv_checkout_images)
    RecyclerView rvCheckoutImages;
    @BindView(R.id.ll_on_shelf_availability)
    LinearLayout llOnShelfAvailability;
    @BindView(R.id.ll_entries)
    LinearLayout llEntries;
    @BindView(R.id.ll_assets)
    LinearLayout llAssets;
    private EasyImage easyImage;

    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandising);
        // Built here so that onActivityResult can hand the camera or gallery result to it.
        easyImage = new EasyImage.Builder(this).build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes entries added in the screens opened from here appear on
        // return.
        setMerchandisingVisit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Inflates the menu whose delete item is handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_merchandising, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK reach EasyImage; cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK)
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                    Attachment attachment = new Attachment();
                    // Only the first picked file becomes an attachment.
                    attachment.setMediaFile(imageFiles[0]);
                    attachment.setBusiness(userRepository.getCurrentBusiness().business);
                    // The attachment is linked to the current business, to the visit's customer as
                    // outlet and to the visit's id as shelf check.
                    attachment.setOutlet(merchandisingVisit.customerEntity.getTarget().id);
                    attachment.setShelfCheck(merchandisingVisit.id);
                    if (REQUEST_BEFORE_IMAGE) {
                        attachment.setTitle(Common.getBeforeImageTitle());
                        AttachmentEntity attachmentEntity = businessRepository.addAttachmentEntity(attachment);
                        merchandisingVisit.beforeImages.add(attachmentEntity);
                    } else {
                        attachment.setTitle(Common.getAfterImageTitle());
                        AttachmentEntity attachmentEntity = businessRepository.addAttachmentEntity(attachment);
                        merchandisingVisit.afterImages.add(attachmentEntity);
                    }
                    // onActivityResult runs just before onResume. Saving here therefore lets the
                    // reload in onResume show the new image.
                    merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisit);
                }

                @Override
                public void onImagePickerError(Throwable error, MediaSource source) {
                    // Errors get only the library's default handling, so nothing is stored.
                    super.onImagePickerError(error, source);
                }

            });
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setFunctionality() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home acts as back and delete opens the confirmation dialog. Returning false leaves any
        // other item unhandled here.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_delete) {
            deleteMerchandisingVisit();
            return true;
        }
        return false;
    }

    @Override
    protected void setUI() {
        // The toolbar becomes the action bar so that the menu and the home item appear on it.
        setSupportActionBar(tbMerchandising);
    }

    private void setMerchandisingVisit() {
        // Bundle.getLong returns 0 when the key is absent, and that value is then looked up like
        // any other id.
        Long merchVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        merchandisingVisit = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchVisitLocalId);
        // On a failed lookup only a log line is written, and the views keep whatever they showed
        // before.
        if (merchandisingVisit == null) {
            Log.e("merchVisit", "NULL");
        } else {
            tvCreatedAt.setText(Common.formatDate2(merchandisingVisit.createdAt));
            tvOutlet.setText(merchandisingVisit.customerEntity.getTarget().name);
            tvNumber.setText(getString(R.string.chr_hash_tag).concat(merchandisingVisit.number));

            // A null step counts as not done, so the done button stays visible.
            if (merchandisingVisit.step != null && merchandisingVisit.step.equals("DONE")) {
                btnDone.setVisibility(View.GONE);
            } else {
                btnDone.setVisibility(View.VISIBLE);
            }

            // Each section follows the same rule. A non-empty list hides its label and gets a
            // linear adapter, and an empty list shows the label. Nested scrolling is turned off so
            // the list does not scroll on its own inside the page.
            if (merchandisingVisit.shareOfShelfSurveys.size() > 0) {
                tvNoShelfSurveys.setVisibility(View.GONE);
                rvShareOfShelfSurveys.setNestedScrollingEnabled(false);
                rvShareOfShelfSurveys.setLayoutManager(new LinearLayoutManager(this));
                rvShareOfShelfSurveys.setAdapter(new ShareOfShelfSurveysRecyclerAdapter(this, merchandisingVisit.shareOfShelfSurveys));
            } else {
                tvNoShelfSurveys.setVisibility(View.VISIBLE);
            }

            if (merchandisingVisit.competitorShareOfShelfSurveys.size() > 0) {
                tvNoCompetitorsShareOfShelfSurveys.setVisibility(View.GONE);
                rvCompetitorsShareOfShelfSurveys.setNestedScrollingEnabled(false);
                rvCompetitorsShareOfShelfSurveys.setLayoutManager(new LinearLayoutManager(this));
                rvCompetitorsShareOfShelfSurveys.setAdapter(new CompetitorShareOfShelfSurveysRecyclerAdapter(this, merchandisingVisit.competitorShareOfShelfSurveys));
            } else {
                tvNoCompetitorsShareOfShelfSurveys.setVisibility(View.VISIBLE);
            }


            if (merchandisingVisit.onShelfAvailabilityEntities.size() > 0) {
                tvNoOnShelfSurveys.setVisibility(View.GONE);
                rvOnShelfAvailability.setNestedScrollingEnabled(false);
                rvOnShelfAvailability.setLayoutManager(new LinearLayoutManager(this));
                rvOnShelfAvailability.setAdapter(new OnShelfAvailabilityRecyclerAdapter(this, merchandisingVisit.onShelfAvailabilityEntities));
            } else {
                tvNoOnShelfSurveys.setVisibility(View.VISIBLE);
            }

            if (merchandisingVisit.priceSurveys.size() > 0) {
                tvNoPriceSurvey.setVisibility(View.GONE);
                rvPriceSurveys.setNestedScrollingEnabled(false);
                rvPriceSurveys.setLayoutManager(new LinearLayoutManager(this));
                rvPriceSurveys.setAdapter(new PriceSurveyRecyclerAdapter(this, merchandisingVisit.priceSurveys));
            } else {
                tvNoPriceSurvey.setVisibility(View.VISIBLE);
            }

            if (merchandisingVisit.stockAvailabilityEntities.size() > 0) {
                tvNoStockAvailability.setVisibility(View.GONE);
                rvStockAvailabilityEntries.setNestedScrollingEnabled(false);
                rvStockAvailabilityEntries.setLayoutManager(new LinearLayoutManager(this));
                rvStockAvailabilityEntries.setAdapter(new StockAvailabilityRecyclerAdapter(this, merchandisingVisit.stockAvailabilityEntities));
            } else {
                tvNoStockAvailability.setVisibility(View.VISIBLE);
            }

            if (merchandisingVisit.damagedProductEntities.size() > 0) {
                tvNoProductDamages.setVisibility(View.GONE);
                rvProductDamages.setNestedScrollingEnabled(false);
                rvProductDamages.setLayoutManager(new LinearLayoutManager(this));
                rvProductDamages.setAdapter(new DamagedProductsRecyclerAdapter(this, merchandisingVisit.damagedProductEntities));
            } else {
                tvNoProductDamages.setVisibility(View.VISIBLE);
            }

            if (merchandisingVisit.competitorActivityEntities.size() > 0) {
                tvNoCompetitors.setVisibility(View.GONE);
                rvCompetitors.setNestedScrollingEnabled(false);
                rvCompetitors.setLayoutManager(new LinearLayoutManager(this));
                rvCompetitors.setAdapter(new MerchandisingCompetitorActivitiesRecyclerAdapter(this, merchandisingVisit.competitorActivityEntities));
            } else {
                tvNoCompetitors.setVisibility(View.VISIBLE);
            }

            // Asset checks are also tested for null, which no other survey list is.
            if (merchandisingVisit.assetCheckEntities != null && merchandisingVisit.assetCheckEntities.size() > 0) {
                tvNoAssetChecks.setVisibility(View.GONE);
                rvAssets.setNestedScrollingEnabled(false);
                rvAssets.setLayoutManager(new LinearLayoutManager(this));
                rvAssets.setAdapter(new MerchandisingAssetsRecyclerAdapter(this, merchandisingVisit.assetCheckEntities));
            } else {
                tvNoAssetChecks.setVisibility(View.VISIBLE);
            }

            // A null or empty image list leaves the grid untouched, and no empty-state label is
            // shown for it.
            if (merchandisingVisit.beforeImages != null) {
                if (!merchandisingVisit.beforeImages.isEmpty()) {
                    rvCheckinImages.setNestedScrollingEnabled(false);
                    // Two columns; the decoration below adds 8dp spacing between them.
                    rvCheckinImages.setLayoutManager(new GridLayoutManager(this, 2));
                    // This runs on every resume, so the decoration is added only once. The grid is
                    // 2 columns with 8dp spacing.
                    if (rvCheckinImages.getItemDecorationCount() == 0)
                        rvCheckinImages.addItemDecoration(new GridSpacingItemDecoration(2, Calculator.dpToPx(this, 8), false));
                    rvCheckinImages.setItemAnimator(new DefaultItemAnimator());
                    rvCheckinImages.setAdapter(new ImagesRecyclerAdapter(this, merchandisingVisit.beforeImages));
                }
            }

            if (merchandisingVisit.afterImages != null) {
                if (!merchandisingVisit.afterImages.isEmpty()) {
                    rvCheckoutImages.setNestedScrollingEnabled(false);
                    rvCheckoutImages.setLayoutManager(new GridLayoutManager(this, 2));
                    // Same once-only decoration check as for the before images, since this runs on
                    // every resume.
                    if (rvCheckoutImages.getItemDecorationCount() == 0)
                        rvCheckoutImages.addItemDecoration(new GridSpacingItemDecoration(2, Calculator.dpToPx(this, 8), false));
                    rvCheckoutImages.setItemAnimator(new DefaultItemAnimator());
                    rvCheckoutImages.setAdapter(new ImagesRecyclerAdapter(this, merchandisingVisit.afterImages));
                }
            }

            // Hands the visit's sync state and its comment to the inherited checkEntityStatus.
            checkEntityStatus(merchandisingVisit.liveState, merchandisingVisit.liveComment);
        }
    }

    /**
     * Confirmation dialog for deleting the visit. Cancel or the back key only dismisses it, and
     * confirm marks the visit deleted, saves it, closes the screen and starts a sync.
     */
    private void deleteMerchandisingVisit() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_merchandising_visit_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        // Layout parameters copy the window's attributes and widen the dialog to full width. They
        // are applied after show(), where they replace the size the dialog was shown with.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        View btnConfirm = dialog.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view -> {
            merchandisingVisit.isDeleted = true;

            // A visit still in LOCAL_POST or ERROR_POST keeps that state and is only flagged
            // isDeleted. Any other state, for example LOCAL_PATCH, becomes LOCAL_DELETE.
            if (!merchandisingVisit.liveState.equals("LOCAL_POST") && !merchandisingVisit.liveState.equals("ERROR_POST")) {
                merchandisingVisit.liveState = "LOCAL_DELETE";
            }
            merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisit);
            dialog.dismiss();
            // The update is written before finish and launchSyncService are called.
            finish();
            launchSyncService();
        });

        View btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @OnClick(R.id.tv_upload_before_image)
    protected void uploadBeforeImage() {
        // The before-image screen receives the whole mBundle, not a new bundle built from the
        // visit.
        Intent intent = new Intent(this, ShelfCheckBeforeImagesActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_share_of_shelf)
    protected void addShareOfShelf() {
        // Built fresh with only the visit's local id, under the same key that
        // setMerchandisingVisit reads.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, ShareOfShelfSurveyActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_share_of_shelf_competitors)
    protected void addCompetitorsShareOfShelf() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, CompetitorShareOfShelfSurveyActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }


    @OnClick(R.id.tv_on_shelf_availability)
    protected void tvOnShelfAvailability() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, ProductOnShelfAvailabilityActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_price_survey)
    protected void priceSurvey() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, PriceSurveyActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_stock_availability)
    protected void stockAvailability() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, StockAvailabilityActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_product_damages)
    protected void productDamages() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, DamagedProductActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_competitors)
    protected void competitors() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisit.localId);
        Intent intent = new Intent(this, CompetitorActivityActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_add_new_asset_survey)
    protected void addNewAssetSurvey() {
        // Like the image screens, the asset check screen receives the whole mBundle.
        Intent intent = new Intent(this, AssetsCheckActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_upload_after_image)
    protected void uploadAfterImage() {
        Intent intent = new Intent(this, ShelfCheckAfterImagesActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_done)
    protected void done() {
        // Marks the visit's check-in for sync. A null, LOCAL_POST or ERROR_POST state becomes
        // LOCAL_POST, and any other state becomes LOCAL_PATCH; for example, LOCAL_PATCH stays
        // LOCAL_PATCH.
        CheckinEntity checkin = merchandisingVisit.checkinEntity.getTarget();
        if (checkin.liveState == null || checkin.liveState.equals("LOCAL_POST") || checkin.liveState.equals("ERROR_POST")) {
            checkin.liveState = "LOCAL_POST";
        } else {
            checkin.liveState = "LOCAL_PATCH";
        }
        checkin.liveComment = Common.getNotSyncedLiveMessage();
        // The check-out time is stamped now, and the check-in is written before launchSyncService
        // is called.
        checkin.timeOut = Common.getDateNow3();
        businessRepository.updateCheckinEntity(checkin);
        launchSyncService();
        // Hiding the button and saving step as DONE keeps it hidden on later resumes, through the
        // check in setMerchandisingVisit.
        btnDone.setVisibility(View.GONE);
        merchandisingVisit.step = "DONE";
        merchandisingRepository.updateMerchandisingVisitEntity(merchandisingVisit);
    }
}
