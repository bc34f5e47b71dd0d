/*
 * Shows one stored shelf check in detail and launches the screens that add to or edit it. Each
 * onResume reads the check's id from mBundle, loads the entity through MerchandisingRepository and
 * fills every view again. Edits made in the screens opened from here therefore appear on return.
 * Sections for backroom stock, damages, promotions, competitor activities and before/after images
 * show only when the entity has data for them. Otherwise the view shows an add prompt or hides the
 * section. Backroom checks are created or replaced through BackroomCheckProductDialog, whose
 * callback saves the change and then redraws the screen.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.AttachmentEntity;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.repository.MerchandisingRepository;
import com.talnonia.marketforce.dialog.BackroomCheckProductDialog;
import com.talnonia.marketforce.events.EditShelfCheckEvent;
import com.talnonia.marketforce.userinterface.itemdecoration.GridSpacingItemDecoration;
import com.talnonia.marketforce.userinterface.recycleradapter.ImagesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.MerchandisingCompetitorActivitiesRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.RunningPromotionsRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.VisitImagesRecyclerAdapter;

import io.objectbox.Box;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShelfCheckActivity extends BaseActivity {

    /**
     * Used for every load and update of the shelf check and its backroom check.
     */
    private MerchandisingRepository merchandisingRepository = new MerchandisingRepository();
    Box<ShelfCheckEntity> shelfCheckEntityBox = ObjectBox.get().boxFor(ShelfCheckEntity.class);
    @BindView(R.id.tb_shelf_check)
    Toolbar tbShelfCheck;
    @BindView(R.id.tv_created_at)
    TextView tvCreatedAt;
    @BindView(R.id.tv_outlet)
    TextView tvOutlet;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_outlet_price)
    TextView tvOutletPrice;
    @BindView(R.id.tv_shelf_count)
    TextView tvShelfCount;
    @BindView(R.id.ll_backroom_check_entries)
    LinearLayout llBackroomCheckEntries;
    @BindView(R.id.rl_backroom_check)
    RelativeLayout rlBackroomCheck;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_current)
    TextView tvCurrent;

    @BindView(R.id.ll_shelf_before_images)
    LinearLayout llShelfBeforeImages;
    @BindView(R.id.ll_shelf_after_images)
    LinearLayout llShelfAfterImages;
    @BindView(R.id.rv_shelf_before_images)
    RecyclerView rvShelfBeforeImages;
    @BindView(R.id.rv_shelf_after_images)
    RecyclerView rvShelfAfterImages;
    @BindView(R.id.ll_promotions)
    LinearLayout llPromotions;
    @BindView(R.id.rv_promotions)
    RecyclerView rvPromotions;
    @BindView(R.id.ll_competitor_activities)
    LinearLayout llCompetitorActivities;
    @BindView(R.id.rv_competitor_activities)
    RecyclerView rvCompetitorActivities;
    @BindView(R.id.rl_add_damages)
    RelativeLayout rlAddDamages;
    @BindView(R.id.ll_shelf_damages)
    LinearLayout llShelfDamages;
    @BindView(R.id.tv_damaged_product_name)
    TextView tvDamagedProductName;
    @BindView(R.id.tv_damages_count)
    TextView tvDamagesCount;
    @BindView(R.id.ll_damage_images)
    LinearLayout llDamageImages;
    @BindView(R.id.rv_damage_images)
    RecyclerView rvDamageImages;
    /**
     * Set by setShelfCheck on each onResume. The click handlers and the event subscriber
     * dereference it, so they rely on onResume having run first.
     */
    private ShelfCheckEntity shelfCheckEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_check);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must follow setShelfCheck, because checkEntityStatus receives liveState and liveComment
        // from the entity that call has just loaded.
        setShelfCheck();
        checkEntityStatus(shelfCheckEntity.liveState, shelfCheckEntity.liveComment);
        
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shelfcheck, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbShelfCheck);
    }

    @Override
    protected void setFunctionality() {

    }

    private void setShelfCheck() {
        // The id stored under bundle_shelf_check must name an existing shelf check whose visit has
        // a customer, since the entity, its visit and that customer are all read directly.
        String shelfCheckEntityId = mBundle.getString("bundle_shelf_check");
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(shelfCheckEntityId);
        tvCreatedAt.setText(Common.formatDate2(shelfCheckEntity.createdAt));
        tvOutlet.setText(shelfCheckEntity.merchandisingVisitEntity.getTarget().customerEntity.getTarget().name);
        // A missing number shows as the hash tag followed by the not-set text, never as the word
        // null.
        if (shelfCheckEntity.number != null){
            tvNumber.setText(getString(R.string.chr_hash_tag).concat(shelfCheckEntity.number));
        }else{
            tvNumber.setText(getString(R.string.chr_hash_tag).concat(getString(R.string.msg_not_set)));
        }
        // Values are appended with String.valueOf, so a count of 0 still shows as the label
        // followed by 0 rather than hiding the line.
        tvOutletPrice.setText(getString(R.string.msg_outlet_price).concat(String.valueOf(shelfCheckEntity.outletPrice)));
        tvShelfCount.setText(getString(R.string.msg_shelf_count).concat(String.valueOf(shelfCheckEntity.count)));


        // With a backroom check linked, its product name and current stock are shown and the add
        // prompt is hidden. Without one, only the rl_backroom_check prompt shows, and
        // backRoomCheck creates the link.
        if (shelfCheckEntity.backroomProductCheckEntity.getTarget() != null) {
            tvProductName.setText(shelfCheckEntity.backroomProductCheckEntity.getTarget().productInfo.getTarget().name);
            tvCurrent.setText(getText(R.string.tv_current_stock).toString().concat(String.valueOf(shelfCheckEntity.backroomProductCheckEntity.getTarget().currentStock)));
            llBackroomCheckEntries.setVisibility(View.VISIBLE);
            rlBackroomCheck.setVisibility(View.GONE);
        } else {
            llBackroomCheckEntries.setVisibility(View.GONE);
            rlBackroomCheck.setVisibility(View.VISIBLE);
        }
        // The damages section takes its name from the shelf check's own product variant, not from
        // the damage entity. The image grid appears only when the damage has at least one image.
        if (shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget() != null) {
            tvDamagedProductName.setText(shelfCheckEntity.productVariantEntity.getTarget().name);
            tvDamagesCount.setText(getText(R.string.tv_damages_count).toString().concat(String.valueOf(shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget().count)));
            llShelfDamages.setVisibility(View.VISIBLE);
            rlAddDamages.setVisibility(View.GONE);
            if (shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget().images != null && !shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget().images.isEmpty()) {
                llDamageImages.setVisibility(View.VISIBLE);
                rvDamageImages.setNestedScrollingEnabled(false);
                // A two-column grid with spacing from Calculator.dpToPx(this, 8). Nested scrolling
                // is turned off so the grid scrolls together with the surrounding page instead of
                // on its own.
                rvDamageImages.setLayoutManager(new GridLayoutManager(this, 2));
                if (rvDamageImages.getItemDecorationCount() == 0) {
                    rvDamageImages.addItemDecoration(new GridSpacingItemDecoration(2, Calculator.dpToPx(this, 8), false));
                }
                rvDamageImages.setItemAnimator(new DefaultItemAnimator());
                VisitImagesRecyclerAdapter visitImagesRecyclerAdapter = new VisitImagesRecyclerAdapter(this, shelfCheckEntity.shelfCheckDamagedProductEntity.getTarget().images);
                rvDamageImages.setAdapter(visitImagesRecyclerAdapter);
            } else {
                llDamageImages.setVisibility(View.GONE);
            }
        } else {
            llShelfDamages.setVisibility(View.GONE);
            rlAddDamages.setVisibility(View.VISIBLE);
        }
        // Promotions and, below, competitor activities use a plain vertical list. Each section is
        // hidden both when its relation is null and when it is empty.
        if (shelfCheckEntity.shelfCheckAvailablePromotionEntities != null && shelfCheckEntity.shelfCheckAvailablePromotionEntities.size() > 0) {
            rvPromotions.setNestedScrollingEnabled(false);
            rvPromotions.setLayoutManager(new LinearLayoutManager(this));
            RunningPromotionsRecyclerAdapter runningPromotionsRecyclerAdapter = new RunningPromotionsRecyclerAdapter(this, shelfCheckEntity.shelfCheckAvailablePromotionEntities);
            rvPromotions.setAdapter(runningPromotionsRecyclerAdapter);
            llPromotions.setVisibility(View.VISIBLE);
        } else {
            llPromotions.setVisibility(View.GONE);
        }
        if (shelfCheckEntity.competitorActivityEntities != null && shelfCheckEntity.competitorActivityEntities.size() > 0) {
            rvCompetitorActivities.setNestedScrollingEnabled(false);
            rvCompetitorActivities.setLayoutManager(new LinearLayoutManager(this));
            MerchandisingCompetitorActivitiesRecyclerAdapter competitorActivitiesRecyclerAdapter = new MerchandisingCompetitorActivitiesRecyclerAdapter(this, shelfCheckEntity.competitorActivityEntities);
            rvCompetitorActivities.setAdapter(competitorActivitiesRecyclerAdapter);
            llCompetitorActivities.setVisibility(View.VISIBLE);
        } else {
            llCompetitorActivities.setVisibility(View.GONE);
        }
        // Before and after images are fetched from businessRepository by the shelf check's
        // localId. The returned lists are only tested for emptiness, so they must not be null.
        List<AttachmentEntity> beforeImages = businessRepository.getShelfCheckEntityBeforeimages(shelfCheckEntity.localId);
        if (!beforeImages.isEmpty()) {
            llShelfBeforeImages.setVisibility(View.VISIBLE);
            rvShelfBeforeImages.setNestedScrollingEnabled(false);
            rvShelfBeforeImages.setLayoutManager(new GridLayoutManager(this, 2));
            if (rvShelfBeforeImages.getItemDecorationCount() == 0) {
                rvShelfBeforeImages.addItemDecoration(new GridSpacingItemDecoration(2, Calculator.dpToPx(this, 8), false));
            }
            rvShelfBeforeImages.setItemAnimator(new DefaultItemAnimator());
            ImagesRecyclerAdapter imagesRecyclerAdapter = new ImagesRecyclerAdapter(this, beforeImages);
            rvShelfBeforeImages.setAdapter(imagesRecyclerAdapter);
        } else {
            llShelfBeforeImages.setVisibility(View.GONE);
        }
        List<AttachmentEntity> afterImages = businessRepository.getShelfCheckEntityAfterimages(shelfCheckEntity.localId);
        if (!afterImages.isEmpty()) {
            llShelfAfterImages.setVisibility(View.VISIBLE);
            rvShelfAfterImages.setNestedScrollingEnabled(false);
            rvShelfAfterImages.setLayoutManager(new GridLayoutManager(this, 2));
            if (rvShelfAfterImages.getItemDecorationCount() == 0) {
                rvShelfAfterImages.addItemDecoration(new GridSpacingItemDecoration(2, Calculator.dpToPx(this, 8), false));
            }
            rvShelfAfterImages.setItemAnimator(new DefaultItemAnimator());
            ImagesRecyclerAdapter imagesRecyclerAdapter = new ImagesRecyclerAdapter(this, afterImages);
            rvShelfAfterImages.setAdapter(imagesRecyclerAdapter);
        } else {
            llShelfAfterImages.setVisibility(View.GONE);
        }
    }


    /**
     * Opens AddPromotionsActivity for this check's product variant and visit. The ids travel in a
     * new bundle under extra_data.
     */
    @OnClick(R.id.btn_add_promotions)
    protected void addPromotions() {

        Bundle promotionBundle = new Bundle();
        promotionBundle.putString("bundle_product_variant", shelfCheckEntity.productVariantEntity.getTarget().id);
        promotionBundle.putLong("bundle_merchandising_visit", shelfCheckEntity.merchandisingVisitEntity.getTarget().localId);
        Intent addPromotionsIntent = new Intent(this, AddPromotionsActivity.class);
        addPromotionsIntent.putExtra("extra_data", promotionBundle);
        startActivity(addPromotionsIntent);

    }

    /**
     * Three clickable views share this handler. It opens ProductDamageDetailsActivity with the
     * same visit and variant keys that addPromotions uses.
     */
    @OnClick({R.id.btn_add_damages, R.id.rl_add_damages, R.id.rl_product_damage_entry})
    protected void addDamages() {

        Bundle damageBundle = new Bundle();
        damageBundle.putLong("bundle_merchandising_visit", shelfCheckEntity.merchandisingVisitEntity.getTarget().localId);
        damageBundle.putString("bundle_product_variant", shelfCheckEntity.productVariantEntity.getTarget().id);
        Intent addDamagesIntent = new Intent(this, ProductDamageDetailsActivity.class);
        addDamagesIntent.putExtra("extra_data", damageBundle);
        startActivity(addDamagesIntent);

    }

    @OnClick(R.id.btn_add_new_competitor_activity)
    protected void addNewCompetitorActivity() {

        Intent selectCompetitorActivityIntent = new Intent(this, SelectCompetitorActivity.class);
        // Unlike the other launchers, this writes into mBundle itself. The bundle passed on
        // therefore still holds bundle_shelf_check, and the two added keys stay in mBundle for
        // later calls.
        mBundle.putString("bundle_product_variant", shelfCheckEntity.productVariantEntity.getTarget().id);
        mBundle.putLong("bundle_merchandising_visit", shelfCheckEntity.merchandisingVisitEntity.getTarget().localId);

        selectCompetitorActivityIntent.putExtra("extra_data", mBundle);
        startActivityForResult(selectCompetitorActivityIntent, -1);

    }

    @OnClick({R.id.btn_backroom_check, R.id.rl_backroom_check, R.id.rl_backroom_check_entry})
    protected void backRoomCheck() {

        // With no linked backroom check, the dialog's result is attached to the shelf check and
        // saved through updateShelfCheckEntity. With one, backRoomCheckEnquire handles the edit
        // instead.
        if (shelfCheckEntity.backroomProductCheckEntity.getTarget() == null) {
            BackroomCheckProductDialog backroomCheckProductDialog = new BackroomCheckProductDialog(this, shelfCheckEntity, shelfCheckEntity.productVariantEntity.getTarget());
            backroomCheckProductDialog.setOnAddToShelfCheck(backroomProductCheckEntity -> {
                shelfCheckEntity.backroomProductCheckEntity.setTarget(backroomProductCheckEntity);
                merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);
                backroomCheckProductDialog.dismiss();
                // Reloading from the repository switches the backroom section from the add prompt
                // to the entries with the new stock.
                setShelfCheck();
            });
            backroomCheckProductDialog.show();
        } else {
            backRoomCheckEnquire();
        }

    }

    /**
     * Runs on the main thread for each EditShelfCheckEvent delivered to this activity. It opens
     * ProductShelfCheckActivity for the same visit and variant, and the edited values appear when
     * onResume reloads the entity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editShelfCheck(EditShelfCheckEvent event) {

        Intent editShelfCheckIntent = new Intent(this, ProductShelfCheckActivity.class);
        Bundle editShelfCheckBundle = new Bundle();
        editShelfCheckBundle.putLong("bundle_merchandising_visit", shelfCheckEntity.merchandisingVisitEntity.getTarget().localId);
        editShelfCheckBundle.putString("bundle_product_variant", shelfCheckEntity.productVariantEntity.getTarget().id);
        editShelfCheckIntent.putExtra("extra_data", editShelfCheckBundle);
        startActivity(editShelfCheckIntent);

    }

    /**
     * Edits an existing backroom check. The dialog produces a new entity, which takes the old
     * one's localId before updateBackroomProductCheckEntity, so the update carries the stored
     * record's id.
     */
    private void backRoomCheckEnquire(){
        BackroomProductCheckEntity oldBackroomProductCheckEntity = shelfCheckEntity.backroomProductCheckEntity.getTarget();
        BackroomCheckProductDialog backroomCheckProductDialog = new BackroomCheckProductDialog(this, shelfCheckEntity, shelfCheckEntity.productVariantEntity.getTarget());
        backroomCheckProductDialog.setOnAddToShelfCheck(backroomProductCheckEntity -> {

            // Entries not yet posted to the server keep their pending state
            if (!oldBackroomProductCheckEntity.liveState.equals("LOCAL_POST") && !oldBackroomProductCheckEntity.liveState.equals("ERROR_POST")){
                // For example, an old entry in any state other than LOCAL_POST or ERROR_POST makes
                // the replacement LOCAL_PATCH. An old LOCAL_POST or ERROR_POST entry leaves
                // whatever state the dialog set. The old liveState must be non-null for these
                // equals calls.
                backroomProductCheckEntity.liveState = "LOCAL_PATCH";
            }
            backroomProductCheckEntity.localId = oldBackroomProductCheckEntity.localId;
            merchandisingRepository.updateBackroomProductCheckEntity(backroomProductCheckEntity);
            backroomCheckProductDialog.dismiss();
            // Redraws from storage so the backroom section shows the replaced entry.
            setShelfCheck();
        });
        backroomCheckProductDialog.show();
    }
}
