/*
 * Scans an outlet's QR code with the back camera, looks up the matching business on the server,
 * and moves to the next screen chosen by the purpose in the bundle. setData reads the purpose, and
 * setFunctionality builds and configures the scanner. onResume and onPause then start and release
 * the camera around the visible lifetime. A decoded code is handed to scan on the main thread. On
 * success an order goes to PlaceOrderActivity or a visit goes to SelectVisitTypeActivity, each
 * carrying this screen's mBundle.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.ScanMode;
import com.google.zxing.BarcodeFormat;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Order;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.view.ProgressBar;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanOutletQrCodeActivity extends BaseActivity {

    @BindView(R.id.tb_scan_outlet_qr_code)
    //Toolbar
    Toolbar tbScanOutletQrCode;

    @BindView(R.id.csv_outlet)
    //CodeScannerView
    CodeScannerView csvOutlet;

    /**
     * Compared, ignoring case, with PURPOSE_ADD_NEW_ORDER and PURPOSE_ADD_VISIT. Any other value
     * makes a successful scan only close the progress dialog.
     */
    private String purpose;
    /**
     * Created in setFunctionality and used by onResume and onPause, so it must exist before the
     * first onResume.
     */
    private CodeScanner mCodeScanner;
    public static final String PURPOSE_ADD_VISIT = "PURPOSE_ADD_VISIT";
    public static final String PURPOSE_ADD_NEW_ORDER = "PURPOSE_ADD_NEW_ORDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_outlet_qr_code);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan_outlet_qr_code, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the preview each time the screen returns to the foreground, because onPause
        // releases the camera.
        mCodeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        // The camera is released before the superclass pause runs, and is held only while the
        // screen is visible.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void setData() {
        super.setData();
        purpose = mBundle.getString("bundle_purpose");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbScanOutletQrCode);
    }

    @Override
    protected void setFunctionality() {
        mCodeScanner = new CodeScanner(this, csvOutlet);

        mCodeScanner.setCamera(CodeScanner.CAMERA_BACK);
        mCodeScanner.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        // SINGLE mode stops after one decoded code. Another scan needs startPreview again, which a
        // tap on the scanner view triggers.
        mCodeScanner.setScanMode(ScanMode.SINGLE);

        // The decode callback does not run on the main thread, so the result is posted to the main
        // looper before scan shows a dialog and touches views.
        mCodeScanner.setDecodeCallback(result -> new Handler(Looper.getMainLooper()).post(() ->
                scan(result.getText())));
        mCodeScanner.setErrorCallback(Throwable::printStackTrace);
    }

    /**
     * Scans the specified QR Code to get the outlet's details
     * @param qrCode The QR Code
     */
    private void scan(String qrCode) {
        // The dialog stays up until the Retrofit callback dismisses it, for a successful response,
        // an error response or a failure.
        ProgressBar pb = new ProgressBar(this);
        pb.show();

        // The lookup uses the business of the current user's first membership. The user must have
        // at least one membership, or get(0) throws.
        APIClient.getInstance().create(BusinessAPI.class)
                .getBusiness(APIClient.getAuthHeader(this),
                        DataManager.getCurrentUser(this).getUser()
                                .getBusinessMemberships().get(0)
                                .getBusiness(),
                        qrCode)
                .enqueue(new Callback<Business>() {
                    @Override
                    public void onResponse(Call<Business> call,
                                           Response<Business> response) {
                        if  (response.isSuccessful()) {
                            Business business = response.body();

                            // For an order, the customer info and customer id come from the
                            // scanned business. The order's business is set to the id of the
                            // user's first membership.
                            if (purpose.equalsIgnoreCase(PURPOSE_ADD_NEW_ORDER)) {
                                Order order = new Order();

                                order.setCustomerInfo(business); //Business associated with
                                // the QR Code
                                order.setBusiness(DataManager.getCurrentUser(
                                        ScanOutletQrCodeActivity.this).getUser()
                                        .getBusinessMemberships().get(0).getId());
                                order.setCustomer(business.getId());

                                // The order goes into the same mBundle this screen received, so
                                // earlier entries such as the purpose travel on to the next
                                // screen.
                                mBundle.putParcelable("bundle_order", order);

                                Intent placeOrderIntent = new Intent(
                                        ScanOutletQrCodeActivity.this,
                                        PlaceOrderActivity.class);

                                placeOrderIntent.putExtra("extra_data", mBundle);
                                startActivity(placeOrderIntent);
                            }

                            else if (purpose.equalsIgnoreCase(PURPOSE_ADD_VISIT)) {
                                Visit visit = new Visit();
                                visit.setBusiness(business);

                                mBundle.putParcelable("bundle_visit", visit);

                                Intent selectVisitTypeIntent = new Intent(
                                        ScanOutletQrCodeActivity.this,
                                        SelectVisitTypeActivity.class
                                );

                                selectVisitTypeIntent.putExtra("extra_data", mBundle);
                                startActivity(selectVisitTypeIntent);
                            }
                        }

                        else showMessage(R.string.msg_an_error_occurred);

                        // Reached for both successful and unsuccessful responses, so the dialog
                        // closes whichever branch ran.
                        pb.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Business> call, Throwable t) {
                        showMessage(R.string.msg_an_error_occurred);
                        pb.dismiss();
                    }
                });
    }

    @OnClick({R.id.rl_back, R.id.btn_back})
    protected void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_add_new_outlet)
    protected void addNewOutlet() {
        selectCustomerType();
    }


    @OnClick(R.id.csv_outlet)
    protected void csvStartPreview() {
        // Tapping the scanner view restarts the preview, which is needed after SINGLE mode has
        // stopped on a code or after an error.
        mCodeScanner.startPreview();
    }
}
