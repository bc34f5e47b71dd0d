/*
 * Lets the user record or edit a damaged-product entry for a merchandising visit. setData loads
 * the visit and an existing damaged-product entity, or builds a new one with business, user and
 * sync-state values. setUI then shows the customer name, so it depends on setData having run
 * first. A product is picked through SelectMerchProductActivity and the result comes back in
 * onActivityResult. save checks the inputs, stores the entity through merchandisingRepository,
 * closes the screen and starts the sync service.
 */
package com.talnonia.marketforce.activity;

import android.app.Activity;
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
import com.talnonia.marketforce.data.entity.DamagedProductEntity;
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.model.ProductVariant;

public class DamagedProductActivity extends BaseActivity {

    /**
     * Shared by selectProduct and onActivityResult so the picker's result can be recognised.
     */
    private static final int REQUEST_CODE_PICK_PRODUCT = 1;

    @BindView(R.id.tb_product_damage_activity)
    Toolbar tbProductDamageActivity;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.btn_select_product)
    Button btnSelectProduct;

    @BindView(R.id.til_damages_count)
    TextInputLayout tilDamagesCount;
    @BindView(R.id.et_damages_count)
    EditText etDamagesCount;

    @BindView(R.id.til_damages_comment)
    TextInputLayout tilDamagesComment;
    @BindView(R.id.et_damages_comment)
    EditText etDamagesComment;

    /**
     * Loaded in setData. Its customer supplies the name shown in tvName, and a new damaged-product
     * entity is attached to it.
     */
    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * The entity being edited. Both branches of setData set it, and the picker result and save
     * then change it in place.
     */
    private DamagedProductEntity damagedProductEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_damaged_product);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // cancel only finishes the activity, which is the same action the cancel button takes.
        cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_PRODUCT) {
            // Only a RESULT_OK from the picker is used. The variant's id and name are copied onto
            // the entity and the name replaces the button text, so a cancelled pick keeps the
            // earlier choice.
            if (resultCode == Activity.RESULT_OK) {
                ProductVariant productVariant = data.getParcelableExtra("bundle_product");

                damagedProductEntity.product = productVariant.getId();
                damagedProductEntity.productName = productVariant.getName();

                btnSelectProduct.setText(productVariant.getName());
            }
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // Bundle.getLong returns 0 when a key is absent, so a missing damaged-product id reaches
        // the repository as 0.
        Long merchandisingVisitId = mBundle.getLong("bundle_merchandising_visit");
        Long damagedProductId = mBundle.getLong("bundle_damaged_product");

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitId);

        DamagedProductEntity dpe = merchandisingRepository.getDamagedProductEntity(damagedProductId);

        // A found entity is edited in place. Its product name, count and comments go into the
        // inputs, with the count turned into text.
        if (dpe != null) {
            damagedProductEntity = dpe;

            btnSelectProduct.setText(damagedProductEntity.productName);
            etDamagesCount.setText(String.valueOf(damagedProductEntity.count));
            etDamagesComment.setText(String.valueOf(damagedProductEntity.comments));
        } else {
            // Otherwise a new entity starts in LOCAL_POST with the not-synced message. businessId
            // and businessMembership both take the current business id, authorization takes the
            // user's token, and the visit is set as its related entity.
            damagedProductEntity = new DamagedProductEntity();

            damagedProductEntity.createdAt = Common.getDateNow3();
            damagedProductEntity.businessId = userRepository.getCurrentBusiness().id;
            damagedProductEntity.liveState = "LOCAL_POST";
            damagedProductEntity.liveComment = Common.getNotSyncedLiveMessage();
            damagedProductEntity.businessMembership = userRepository.getCurrentBusiness().id;
            damagedProductEntity.authorization = userRepository.getCurrentuser().token;

            damagedProductEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbProductDamageActivity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        tvName.setText(merchandisingVisitEntity.customerEntity.getTarget().name);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.btn_save)
    void save() {
        // The checks run in order and stop at the first failure: a product is chosen, the count is
        // present, the comment is present and the comment has at least three characters. So "ab"
        // is rejected and "abc" is accepted.
        if (damagedProductEntity.product == null) {
            showMessage("Select product");
            return;
        }

        // Old errors are cleared first so only the current failure is shown.
        tilDamagesCount.setError(null);
        tilDamagesComment.setError(null);

        String damagesCount = etDamagesCount.getText().toString();

        if (damagesCount.length() == 0) {
            tilDamagesCount.setError(getString(R.string.msg_damages_count_required));
            return;
        }

        String damagesComment = etDamagesComment.getText().toString();

        if (damagesComment.length() == 0) {
            tilDamagesComment.setError(getString(R.string.msg_damages_comment_required));
            return;
        }

        if (damagesComment.length() < 3) {
            tilDamagesComment.setError(getString(R.string.msg_damages_comment_too_short));
            return;
        }

        // parseInt turns the count text into a number, so "12" becomes 12. The entity is changed
        // only after every check has passed.
        damagedProductEntity.count = Integer.parseInt(damagesCount);
        damagedProductEntity.comments = damagesComment;

        // LOCAL_POST and ERROR_POST are left as they are, so an entity still waiting to be posted
        // keeps that state. Any other state becomes LOCAL_PATCH.
        if (!damagedProductEntity.liveState.equals("LOCAL_POST") && !damagedProductEntity.liveState.equals("ERROR_POST")) {
            damagedProductEntity.liveState = "LOCAL_PATCH";
        }

        // The entity is stored before the screen closes and before the sync service is launched.
        merchandisingRepository.addDamagedProductEntity(damagedProductEntity);

        finish();

        launchSyncService();
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.btn_select_product)
    void selectProduct(){
        // The whole incoming bundle is forwarded as extra_data, so the picker receives the same
        // values this screen got. The result returns under REQUEST_CODE_PICK_PRODUCT.
        Intent intent = new Intent(this, SelectMerchProductActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_PRODUCT);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the options menu has no entries.
        return true;
    }

}
