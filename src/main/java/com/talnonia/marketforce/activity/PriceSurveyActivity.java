/*
 * Records a shelf price for one product during a merchandising visit, either by creating a new
 * price survey record or by editing a stored one. setData reads the visit and survey local ids
 * from the activity bundle and loads or builds the record. setUI shows the visit's customer name.
 * selectProduct opens a product picker, and onActivityResult copies the picked product into the
 * record. save validates the record and stores it before closing and starting sync. The record in
 * priceSurveyEntity is shared by all of these and must exist before a picker result or a save
 * arrives.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.common.Config;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.PriceSurveyEntity;
import com.talnonia.marketforce.data.model.ProductVariant;

import java.util.UUID;

public class PriceSurveyActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult to recognise the product picker's reply.
     */
    private static final int REQUEST_CODE_PICK_PRODUCT = 1;

    @BindView(R.id.tb_price_survey)
    Toolbar tbPriceSurvey;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_select_product)
    Button btnSelectProduct;
    @BindView(R.id.til_shelf_price)
    TextInputLayout tilShelfPrice;
    @BindView(R.id.et_shelf_price)
    EditText etShelfPrice;

    private MerchandisingVisitEntity merchandisingVisitEntity;
    private PriceSurveyEntity priceSurveyEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_survey);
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
        if (requestCode == REQUEST_CODE_PICK_PRODUCT && resultCode == RESULT_OK) {
            // Copies the product id, name and recommended retail price from the picked variant.
            // For a variant named "Soda" priced 1.5, the button then shows "Soda", a space, the
            // RRP label, a colon and space, then the default currency followed by "1.5".
            ProductVariant bundle_product = data.getParcelableExtra("bundle_product");
            priceSurveyEntity.product = bundle_product.getId();
            priceSurveyEntity.productName = bundle_product.getName();
            priceSurveyEntity.recommendedRetailPrice = bundle_product.getPrice();
            btnSelectProduct.setText(bundle_product.getName().concat(getString(R.string.chr_space)).concat(getString(R.string.tv_rrp)).concat(getString(R.string.chr_colon_space)).concat(Config.DEFAULT_CURRENCY.concat(String.valueOf(bundle_product.getPrice()))));
        }
    }

    @Override
    protected void setData() {
        super.setData();
        long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        long priceSurveyLocalId = mBundle.getLong("bundle_price_survey");

        // Bundle.getLong returns 0 when a key is absent.
        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);

        PriceSurveyEntity priceSurveyEntity = merchandisingRepository.getPriceSurveyEntity(priceSurveyLocalId);
        // An existing record keeps its stored state and fields; only its product name and shelf
        // price are put on screen.
        if (priceSurveyEntity != null) {
            this.priceSurveyEntity = priceSurveyEntity;
            btnSelectProduct.setText(priceSurveyEntity.productName);
            etShelfPrice.setText(String.valueOf(priceSurveyEntity.shelfPrice));
        } else {
            // A new record gets a random UUID id, the current date, the current business and
            // liveState LOCAL_POST with a not-synced comment. It is linked to the visit loaded
            // above.
            this.priceSurveyEntity = new PriceSurveyEntity();
            this.priceSurveyEntity.id = String.valueOf(UUID.randomUUID());
            this.priceSurveyEntity.createdAt = Common.getDateNow3();
            this.priceSurveyEntity.businessId = userRepository.getCurrentBusiness().id;
            this.priceSurveyEntity.liveState = "LOCAL_POST";
            this.priceSurveyEntity.liveComment = Common.getNotSyncedLiveMessage();
            this.priceSurveyEntity.businessMembership = userRepository.getCurrentBusiness().id;
            this.priceSurveyEntity.authorization = userRepository.getCurrentuser().token;
            this.priceSurveyEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbPriceSurvey);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Needs setData to have loaded the visit first, and the visit's customer relation must
        // point at a customer.
        tvName.setText(merchandisingVisitEntity.customerEntity.getTarget().name);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.btn_save)
    void save() {
        // A product must be picked first; a new record has no product until onActivityResult sets
        // one.
        if (this.priceSurveyEntity.product == null) {
            showMessage("Select product");
            return;
        }
        String shelfPriceStr = etShelfPrice.getText().toString();
        // For example, "12.50" parses to 12.5 and is stored; an empty field shows the required
        // error without saving.
        if (shelfPriceStr.length() > 0) {
            // Non-numeric text such as "." gets the same error as an empty field.
            try {
                priceSurveyEntity.shelfPrice = Double.parseDouble(shelfPriceStr);
            } catch (NumberFormatException e) {
                tilShelfPrice.setError(getString(R.string.msg_shelf_price_required));
                return;
            }

            // LOCAL_POST and ERROR_POST are left unchanged; any other state becomes LOCAL_PATCH.
            if (!this.priceSurveyEntity.liveState.equals("LOCAL_POST") &&
                    !this.priceSurveyEntity.liveState.equals("ERROR_POST")) {
                this.priceSurveyEntity.liveState = "LOCAL_PATCH";
            }

            // The record is stored before the sync service starts, so sync sees the saved values.
            merchandisingRepository.addPriceSurveyEntity(this.priceSurveyEntity);
            finish();
            launchSyncService();
        } else {
            tilShelfPrice.setError(getString(R.string.msg_shelf_price_required));
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.btn_select_product)
    void selectProduct() {
        Intent intent = new Intent(this, SelectMerchProductActivity.class);
        // Passes the whole bundle on, so the picker receives the same visit and survey ids.
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_PRODUCT);
    }
}
