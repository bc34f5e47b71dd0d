/*
 * Records the shelf share step of a shelf check. setData loads the ShelfCheckEntity whose id
 * arrives under "bundle_shelf_check" and sets its step. setUI shows the outlet name from that
 * entity, and setFunctionality attaches watchers that recompute the share percentage whenever
 * either space field changes. The done button validates both fields, writes them onto the same
 * entity and saves it, then opens product selection unless the step is already "STEPS_DONE".
 * setData must run before setUI, because setUI dereferences the entity that setData loads.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.ShelfCheckEntity;

public class ShelfCheckShelfShareActivity extends BaseActivity {

    @BindView(R.id.tb_select_product)
    Toolbar tbSelectProduct;
    @BindView(R.id.tv_alert)
    TextView tvAlert;
    @BindView(R.id.tv_shelf_share)
    TextView tvShelfShare;
    @BindView(R.id.til_total_product_category_space)
    TextInputLayout tilTotalProductCategorySpace;
    @BindView(R.id.et_total_product_category_space)
    EditText etTotalProductCategorySpace;
    @BindView(R.id.til_total_product_space)
    TextInputLayout tilTotalProductSpace;
    @BindView(R.id.et_total_product_space)
    EditText etTotalProductSpace;

    /**
     * Loaded once in setData and kept for the life of the screen; done mutates and saves this same
     * instance rather than reloading it.
     */
    private ShelfCheckEntity shelfCheckEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf_check_shelf_share);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shelf_check, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void setData() {
        super.setData();

        String dataId = mBundle.getString("bundle_shelf_check");
        shelfCheckEntity = merchandisingRepository.getShelfCheckEntity(dataId);
        // The step is recorded on load, before any input, so it is set even if done is never
        // pressed.
        merchandisingRepository.setShelfCheckEntityStep(shelfCheckEntity,"STEP_SHELF_SHARE");

    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(shelfCheckEntity.customerEntity.getTarget().name));

    }


    @Override
    protected void setFunctionality() {
        // Both fields share one recompute routine. onTextChanged fires after the new text is in
        // place, so setShelfShare reads the updated contents on every edit, deletions included.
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

    /**
     * Shows product space as a rounded percentage of category space, or an ellipsis placeholder
     * while either field is empty. Example: product space 30 and category space 60 give 30 / 60 =
     * 0.5; times 100 that is 50, and Math.round gives 50. The label reads "50.0 %" because the
     * rounded long is stored in a double and String.valueOf keeps the ".0".
     */
    private void setShelfShare() {
        if (etTotalProductCategorySpace.length() == 0 || Integer.parseInt(etTotalProductCategorySpace.getText().toString()) == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
            return;
        }
        if (etTotalProductSpace.length() == 0) {
            tvShelfShare.setText(getString(R.string.chr_ellipsis).concat(getString(R.string.chr_space).concat(getString(R.string.chr_percent))));
            return;
        }

        // Both fields are non-empty here. parseInt reads them as ints and throws
        // NumberFormatException for text that is not one.
        int categorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        int productSpace = Integer.parseInt(etTotalProductSpace.getText().toString());

        // Casting to double before dividing keeps the fraction; integer division would give 0
        // whenever product space is smaller than category space.
        double quotient = Math.round (((double) productSpace / categorySpace)*100) ;

        tvShelfShare.setText(String.valueOf(quotient).concat(getString(R.string.chr_space)).concat(getString(R.string.chr_percent)));

    }

    @OnClick(R.id.btn_done)
    void done() {
        // Errors from an earlier attempt are cleared first. Each check below returns at the first
        // empty field, or a zero category space, so at most one error shows at a time.
        tilTotalProductCategorySpace.setError(null);
        tilTotalProductSpace.setError(null);


        if (etTotalProductCategorySpace.length() == 0 || Integer.parseInt(etTotalProductCategorySpace.getText().toString()) == 0) {
            tilTotalProductCategorySpace.setError(getString(R.string.msg_total_product_category_space));
            return;
        }

        if (etTotalProductSpace.length() == 0) {
            tilTotalProductSpace.setError(getString(R.string.msg_total_product_space));
            return;
        }

        shelfCheckEntity.totalCategorySpace = Integer.parseInt(etTotalProductCategorySpace.getText().toString());
        shelfCheckEntity.totalProductSpace = Integer.parseInt(etTotalProductSpace.getText().toString());

        merchandisingRepository.updateShelfCheckEntity(shelfCheckEntity);


        if (!shelfCheckEntity.step.equals("STEPS_DONE")) {
            // A fresh bundle, shadowing the inherited mBundle, carries only the shelf check id
            // under the key setData reads, so the next screen can load the same record.
            Bundle mBundle = new Bundle();
            mBundle.putString("bundle_shelf_check", shelfCheckEntity.id);
            Intent mIntent = new Intent(this, SelectShelfCheckProductsActivity.class);
            mIntent.putExtra("extra_data", mBundle);
            startActivity(mIntent);
        }else{

            cancel();

        }

    }

    @OnClick(R.id.btn_cancel)
    protected void cancel() {
        finish();
    }

}
