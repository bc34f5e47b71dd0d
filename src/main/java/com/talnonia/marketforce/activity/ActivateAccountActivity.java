/*
 * Confirms the one-time code that SendActivationCodeActivity had the server send. The Auth in
 * "bundle_auth" (phone number and purpose) gets the typed code and is posted to auth/otp/activate/.
 * The server's answer carries the uid and token that SetPinActivity needs, so it replaces the
 * request in the bundle before SetPinActivity opens.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.APIError;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.view.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivateAccountActivity extends BaseActivity {

    private TextInputLayout tilActivationCode;
    private EditText etActivationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_account);

        tilActivationCode = findViewById(R.id.til_activation_code);
        etActivationCode = findViewById(R.id.et_activation_code);
        findViewById(R.id.btn_activate_account).setOnClickListener(v -> activateAccount());
    }

    @Override
    protected void setUI() {
        setSupportActionBar(findViewById(R.id.tb_activate_account));
    }

    @Override
    protected void setFunctionality() {
    }

    /**
     * Location is not needed before signing in, so the base class skips its location prompt.
     */
    @Override
    protected boolean shouldShowLocationRequired() {
        return false;
    }

    protected void activateAccount() {
        String code = etActivationCode.getText().toString();

        if (code.isEmpty()) {
            tilActivationCode.setError(getString(R.string.msg_activation_code_required));
            return;
        }

        tilActivationCode.setError(null);

        Auth auth = mBundle.getParcelable("bundle_auth");
        auth.setOtp(code);

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        APIClient.getInstance().create(AuthAPI.class)
                .postAuthOtpActivate(auth)
                .enqueue(new Callback<Auth>() {
                    @Override
                    public void onResponse(Call<Auth> call, Response<Auth> response) {
                        progressBar.dismiss();

                        // This screen finishes, so back from SetPinActivity skips it.
                        if (response.isSuccessful()) {
                            mBundle.putParcelable("bundle_auth", response.body());
                            Intent intent = new Intent(ActivateAccountActivity.this, SetPinActivity.class);
                            intent.putExtra("extra_data", mBundle);
                            startActivity(intent);
                            finish();
                            return;
                        }

                        // A wrong or used code is reported under the "otp" key of the error body.
                        try {
                            APIError error = new APIError(response.errorBody().string(), "otp");
                            for (String msg : error.errorMessages()) {
                                showMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage(R.string.msg_an_error_occurred);
                        }
                    }

                    @Override
                    public void onFailure(Call<Auth> call, Throwable t) {
                        progressBar.dismiss();
                        showMessage(R.string.msg_an_error_occurred);
                    }
                });
    }
}
