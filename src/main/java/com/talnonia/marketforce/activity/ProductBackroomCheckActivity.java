/*
 * Records a backroom stock count for one product variant during a merchandising visit. setData
 * reads the visit local id and variant id from mBundle, loads the variant, the visit and that
 * variant's shelf check, and builds a new BackroomProductCheckEntity tied to them. setUI then
 * fills the product header and copies any stock values already on that entity into the inputs.
 * save checks the received and current stock fields, attaches the check to the shelf check,
 * persists the shelf check and passes the same two ids to ShelfAfterImagesActivity. cancel goes to
 * the same screen without saving anything.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.BackroomProductCheckEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.ProductVariantEntity;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;
import com.talnonia.marketforce.data.model.Attachment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class ProductBackroomCheckActivity extends BaseActivity {

    @BindView(R.id.tb_shelf_check)
    Toolbar tbShelfCheckActivity;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_recommended_retail_price)
    TextView tvRecommendedRetailPrice;

    @BindView(R.id.tv_sku)
    TextView tvSku;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.til_closing_stock)
    TextInputLayout tilClosingStock;

    @BindView(R.id.et_closing_stock)
    EditText etClosingStock;

    @BindView(R.id.til_received_stock)
    TextInputLayout tilReceivedStock;

    @BindView(R.id.et_received_stock)
    EditText etReceivedStock;

    @BindView(R.id.til_current_stock)
    TextInputLayout tilCurrentStock;

    @BindView(R.id.et_current_stock)
    EditText etCurrentStock;

    private MerchandisingVisitEntity merchandisingVisitEntity;

    private ShelfCheckEntity shelfCheckEntity;

    /**
     * Gets one Attachment for each completed pick, appended in onActivityResult.
     */
    private List<Attachment> shelfImages = new ArrayList<>();

    private ProductVariantEntity productVariantEntity;

    private EasyImage easyImage;

    /**
     * Built again with a random UUID on every setData call, so each opening of this screen starts
     * a check with no saved data; it reaches storage through the shelf check in save.
     */
    BackroomProductCheckEntity backroomProductCheckEntity;
    Calendar shortExpiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_backroom_check_activity);
        easyImage = new EasyImage.Builder(this).build();
    }

    @Override
    public void onBackPressed() {

        // Back closes the screen and nothing is written to the repositories.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are passed on, so a cancelled capture leaves shelfImages
        // unchanged. easyImage is dereferenced here, so it must exist before any result arrives.
        if (resultCode == RESULT_OK) {
            easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {

                    Attachment attachment = new Attachment();

                    // Only the first returned file is kept, even if the picker hands back several.
                    attachment.setMediaFile(mediaFiles[0]);

                    shelfImages.add(attachment);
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

        // These keys match the ones save and cancel write for the next screen. A missing visit key
        // reads as 0 from Bundle.getLong, so the lookup would then use local id 0.
        Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        String productVariantId = mBundle.getString("bundle_product_variant");

        productVariantEntity = inventoryRepository.getProductVariantEntity(productVariantId);

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);
        // The visit must be loaded first because the shelf check is looked up by visit and
        // variant. The new backroom check takes its outlet and id from that shelf check.
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(merchandisingVisitEntity, productVariantId);


        backroomProductCheckEntity = new BackroomProductCheckEntity();
        backroomProductCheckEntity.id = String.valueOf(UUID.randomUUID());
        // LOCAL_POST is the same state the damage screen leaves unchanged on save, and it marks
        // the record as created only on the device.
        backroomProductCheckEntity.liveState = "LOCAL_POST";
        backroomProductCheckEntity.liveComment =Common.getNotSyncedLiveMessage();
        backroomProductCheckEntity.authorization = userRepository.getCurrentuser().token;
        backroomProductCheckEntity.businessMembership = userRepository.getCurrentBusiness().id;
        backroomProductCheckEntity.outlet = shelfCheckEntity.outlet;
        backroomProductCheckEntity.product = productVariantEntity.id;
        backroomProductCheckEntity.productInfo.setTarget(productVariantEntity);
        backroomProductCheckEntity.shelfCheck = shelfCheckEntity.id;
        backroomProductCheckEntity.backroomCheck = shelfCheckEntity.id;
        backroomProductCheckEntity.shelfCheckEntity.setTarget(shelfCheckEntity);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbShelfCheckActivity);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        tvName.setText(productVariantEntity.name);

        // The price follows the currency text with no separator added here, so a price of 120.0
        // shows as DEFAULT_CURRENCY then "120.0".
        tvRecommendedRetailPrice.setText(Config.DEFAULT_CURRENCY.concat(String.valueOf(productVariantEntity.price)));

        // A missing SKU still shows the SKU label, followed by the not-set text, so the row is
        // never blank.
        if (productVariantEntity.sku != null)
            tvSku.setText(getString(R.string.msg_sku).concat(productVariantEntity.sku));
        else
            tvSku.setText(getString(R.string.msg_sku).concat(getString(R.string.msg_not_set)));

        if (productVariantEntity.description != null)
            tvDescription.setText(productVariantEntity.description);
        // Each stock value is copied into its input only when it is non-null, so a null field
        // leaves that input's current text as it is.
        if(backroomProductCheckEntity.closingStock != null) {
            etClosingStock.setText(backroomProductCheckEntity.closingStock);
            Log.e("backroomCheck", "NOT null for current shelfCheck");
        }
        if(backroomProductCheckEntity.receivedStock != null) {
            etReceivedStock.setText(backroomProductCheckEntity.receivedStock);
        }
        if (backroomProductCheckEntity.currentStock != null){
            etCurrentStock.setText(backroomProductCheckEntity.currentStock);
        }


    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.btn_save)
    void save() {

        tilReceivedStock.setError(null);
        tilCurrentStock.setError(null);

        String receivedStock = etReceivedStock.getText().toString();
        // Only emptiness is checked and the text is stored as typed, with no number parsing, so
        // "12a" would pass.
        if (receivedStock.length() == 0) {
            tilReceivedStock.setError(getString(R.string.msg_received_stock_required));
            return;
        }

        String currentStock = etCurrentStock.getText().toString();
        if (currentStock.length() == 0) {
            tilCurrentStock.setError(getString(R.string.msg_current_stock_required));
            return;
        }

        String closingStock = etClosingStock.getText().toString();
        if (closingStock.length() > 0) {
            backroomProductCheckEntity.closingStock = closingStock;
        }
        backroomProductCheckEntity.receivedStock = receivedStock;
        backroomProductCheckEntity.currentStock = currentStock;

        // The backroom check is saved through its shelf check: the relation is set first, then the
        // shelf check update writes the link.
        shelfCheckEntity.backroomProductCheckEntity.setTarget(backroomProductCheckEntity);
        merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);

        // The same visit local id and variant id go forward so ShelfAfterImagesActivity can load
        // the same shelf check. finish() removes this screen from the back stack.
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.id);

        Intent intent = new Intent(this, ShelfAfterImagesActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        Bundle bundle = new Bundle();
        bundle.putLong("bundle_merchandising_visit", merchandisingVisitEntity.localId);
        bundle.putString("bundle_product_variant", productVariantEntity.id);

        Intent intent = new Intent(this, ShelfAfterImagesActivity.class);
        intent.putExtra("extra_data", bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
