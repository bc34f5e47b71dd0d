/*
 * Edits one stock availability record within a merchandising visit. setData loads the visit; if a
 * record with the given local id exists, it fills the form from that record, and otherwise it
 * builds a new record linked to the visit. The product comes back from SelectMerchProductActivity
 * through onActivityResult. save checks that a product and all three counts are present, writes
 * the counts and sets the sync state. It then stores the record, closes the screen and starts the
 * sync service.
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
import com.talnonia.marketforce.data.entity.MerchandisingVisitEntity;
import com.talnonia.marketforce.data.entity.StockAvailabilityEntity;
import com.talnonia.marketforce.data.model.ProductVariant;

import java.util.UUID;

public class StockAvailabilityActivity extends BaseActivity {

    /**
     * Sent with the picker request in selectProduct and matched in onActivityResult, so only that
     * result is read.
     */
    private static final int REQUEST_CODE_PICK_PRODUCT = 1;
    @BindView(R.id.tb_stock_availability)
    Toolbar tbStockAvailability;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_select_product)
    Button btnSelectProduct;
    @BindView(R.id.til_sold_stock)
    TextInputLayout tilSoldStock;
    @BindView(R.id.et_sold_stock)
    EditText etSoldStock;
    @BindView(R.id.til_received_stock)
    TextInputLayout tilReceivedStock;
    @BindView(R.id.et_received_stock)
    EditText etReceivedStock;
    @BindView(R.id.til_current_stock)
    TextInputLayout tilCurrentStock;
    @BindView(R.id.et_current_stock)
    EditText etCurrentStock;

    private MerchandisingVisitEntity merchandisingVisitEntity;
    /**
     * Either the loaded record or a fresh one built in setData; the picker result and save both
     * write into this instance.
     */
    private StockAvailabilityEntity stockAvailabilityEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_availability);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_PRODUCT) {
            // A cancelled pick leaves any earlier product choice in place.
            if (resultCode == RESULT_OK) {

                ProductVariant itemProduct = (ProductVariant) data.getParcelableExtra("bundle_product");

                // Both id and name are stored. save tests only the id, while the name is shown on
                // the button and restored from the record on a later edit.
                stockAvailabilityEntity.product = itemProduct.getId();
                stockAvailabilityEntity.productName = itemProduct.getName();

                btnSelectProduct.setText(itemProduct.getName());
            }
        }


    }

    @Override
    protected void setData() {
        super.setData();

        Long merchandisingVisitLocalId = mBundle.getLong("bundle_merchandising_visit");
        // getLong gives 0 when no record id was passed; the create branch below runs whenever the
        // lookup returns null.
        Long stockAvailabilityEntityLocalId = mBundle.getLong("bundle_stock_availability");

        merchandisingVisitEntity = merchandisingRepository.getMerchandisingVisitEntityByLocalid(merchandisingVisitLocalId);
        StockAvailabilityEntity entity = merchandisingRepository.getStockAvailabilityEntity(stockAvailabilityEntityLocalId);

        if (entity != null) {
            stockAvailabilityEntity = entity;

            btnSelectProduct.setText(stockAvailabilityEntity.productName);
            etSoldStock.setText(String.valueOf(stockAvailabilityEntity.soldStock));
            etReceivedStock.setText(String.valueOf(stockAvailabilityEntity.receivedStock));
            etCurrentStock.setText(String.valueOf(stockAvailabilityEntity.currentStock));

        } else {

            // A new record starts as "LOCAL_POST" with a random UUID id and is linked to the visit
            // here; product and counts stay unset until the picker and save fill them.
            stockAvailabilityEntity = new StockAvailabilityEntity();

            stockAvailabilityEntity.id = String.valueOf(UUID.randomUUID());

            stockAvailabilityEntity.createdAt = Common.getDateNow3();

            stockAvailabilityEntity.businessId = userRepository.getCurrentBusiness().id;

            stockAvailabilityEntity.liveState = "LOCAL_POST";
            stockAvailabilityEntity.liveComment = Common.getNotSyncedLiveMessage();
            stockAvailabilityEntity.businessMembership = userRepository.getCurrentBusiness().id;
            stockAvailabilityEntity.authorization = userRepository.getCurrentuser().token;
            stockAvailabilityEntity.merchandisingVisitEntity.setTarget(merchandisingVisitEntity);
        }


    }

    @Override
    protected void setUI() {

        setSupportActionBar(tbStockAvailability);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        tvName.setText(merchandisingVisitEntity.customerEntity.getTarget().name);

    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @OnClick(R.id.btn_save)
    void save() {


        // Product is checked before the error labels are cleared, so a missing product only shows
        // a message and leaves earlier field errors as they were.
        if (stockAvailabilityEntity.product==null){
            showMessage("Select product");
            return;
        }


        tilReceivedStock.setError(null);
        tilCurrentStock.setError(null);
        tilSoldStock.setError(null);

        // Fields are checked in the order current, received, sold, stopping at the first empty
        // one, so only that field shows an error.
        String currentStock = etCurrentStock.getText().toString();
        if (currentStock.length()==0){
            tilCurrentStock.setError(getString(R.string.msg_current_stock_required));
            return;
        }

        String receivedStock = etReceivedStock.getText().toString();
        if (receivedStock.length()==0){
            tilReceivedStock.setError(getString(R.string.msg_received_stock_required));
            return;
        }

        String soldStock = etSoldStock.getText().toString();
        if (soldStock.length()==0){
            tilSoldStock.setError(getString(R.string.msg_sold_stock_required));
            return;
        }

        stockAvailabilityEntity.soldStock= Integer.parseInt(soldStock);
        stockAvailabilityEntity.receivedStock = Integer.parseInt(receivedStock);
        stockAvailabilityEntity.currentStock = Integer.parseInt(currentStock);

        // A record in "LOCAL_POST" or "ERROR_POST" keeps its state, and any other state becomes
        // "LOCAL_PATCH". Example: a new record saved, reopened and saved again stays "LOCAL_POST"
        // both times.
        if (stockAvailabilityEntity.liveState.equals("LOCAL_POST")
                || stockAvailabilityEntity.liveState.equals("ERROR_POST")){
            //this object is still local, so an update is not tracked separately
        } else{
            stockAvailabilityEntity.liveState = "LOCAL_PATCH";
        }

        merchandisingRepository.addStockAvailabilityEntity(stockAvailabilityEntity);

        // finish only asks for the screen to close, so launchSyncService still runs right after
        // it.
        finish();
        launchSyncService();

    }

    @OnClick(R.id.btn_cancel)
    void cancel() {

        finish();
    }

    @OnClick(R.id.btn_select_product)
    void selectProduct() {
        Intent intent = new Intent(this, SelectMerchProductActivity.class);
        // The picker receives the same bundle this screen got.
        intent.putExtra("extra_data", mBundle);
        startActivityForResult(intent, REQUEST_CODE_PICK_PRODUCT);
    }
}
