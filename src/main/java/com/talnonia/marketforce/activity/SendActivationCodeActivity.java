/*
 * Takes a phone number, checks it with libphonenumber against the selected country, and asks the
 * server to create a one-time code for the purpose given in "bundle_purpose". On a successful
 * response, the Auth it sent (number and purpose) goes into mBundle as "bundle_auth".
 * ActivateAccountActivity is then started and this screen finishes. A password-reset purpose swaps
 * the heading, description and button text for recovery wording and hides the "already have an
 * account" button.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.view.ProgressBar;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.io.IOException;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendActivationCodeActivity extends BaseActivity {

    @BindView(R.id.tb_send_activation_code)
    Toolbar tbSendActivationCode;

    @BindView(R.id.tv_activate_account)
    TextView tvActivateAccount;

    @BindView(R.id.tv_activate_account_description)
    TextView tvActivateAccountDescription;

    @BindView(R.id.til_phone_number)
    TextInputLayout tilPhoneNumber;

    @BindView(R.id.ipi_phone_number)
    IntlPhoneInput ipiPhoneNumber;

    @BindView(R.id.btn_send_activation_code)
    Button btnSendActivationCode;

    @BindView(R.id.btn_already_have_an_account)
    Button btnAlreadyHaveAnAccount;

    /**
     * Read in setData and compared in setUI with equalsIgnoreCase, so the bundle must supply a
     * non-null value.
     */
    private String purpose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_activation_code);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_send_activation_code, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
        purpose = mBundle.getString("bundle_purpose");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSendActivationCode);

        Common.setUpPhoneEditText(this, ipiPhoneNumber);

        // The match ignores case, so "PASSWORD_RESET" and "password_reset" behave the same if
        // either equals Auth.PURPOSE_PASSWORD_RESET.
        if (purpose.equalsIgnoreCase(Auth.PURPOSE_PASSWORD_RESET)) {
            tvActivateAccount.setText(R.string.tv_recover_account);
            tvActivateAccountDescription.setText(R.string.tv_recover_account_description);
            btnSendActivationCode.setText(R.string.btn_send_recovery_code);
            btnAlreadyHaveAnAccount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setFunctionality() {
    }

    @Override
    protected boolean shouldShowLocationRequired() {
        return false;
    }

    @OnClick(R.id.btn_send_activation_code)
    protected void sendActivationCode() {

        // An empty field stops here, with the "required" error, before any parsing or network
        // call.
        if (ipiPhoneNumber.getNumber() == null || ipiPhoneNumber.getNumber().isEmpty()) {
            tilPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        }

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(this);

        try {
            // The selected country's ISO code is the default region, so a number typed without a
            // leading + is read as belonging to that country. A parse exception and a number that
            // parses but is invalid both end in the catch and show the same "invalid" message.
            if (!phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(ipiPhoneNumber.getNumber(), ipiPhoneNumber.getSelectedCountry().getIso()))) {
                throw new Exception();
            }
        } catch (Exception exception) {
            tilPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
            return;
        }

        // Once the number passes, any earlier error text is removed.
        tilPhoneNumber.setError(null);

        // The dialog stays up until the callback runs. Both branches of onResponse and onFailure
        // dismiss it.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        // The request carries only the number as typed and the purpose. On success this same
        // object, not the response body, is forwarded.
        Auth auth = new Auth();
        auth.setPhoneNumber(ipiPhoneNumber.getNumber());
        auth.setPurpose(purpose);

        AuthAPI authAPI = APIClient.getInstance()
                .create(AuthAPI.class);

        // enqueue returns at once; Retrofit on Android runs the callback on the main thread, so
        // views and navigation can be used inside it.
        authAPI.postAuthOtpCreate(auth)
                .enqueue(new Callback<Auth>() {
                    @Override
                    public void onResponse(Call<Auth> call, Response<Auth> response) {
                        if (response.isSuccessful()) {
                            mBundle.putParcelable("bundle_auth", auth);
                            Intent intent = new Intent(SendActivationCodeActivity.this, ActivateAccountActivity.class);
                            intent.putExtra("extra_data", mBundle);
                            startActivity(intent);
                            // Finishing removes this screen, so going back from the activation
                            // screen skips it.
                            finish();
                        } else {
                            showMessage(R.string.msg_an_error_occurred);
                            try {
                                // Reading the error body can throw IOException. The body is only
                                // logged; the user has already been shown the generic message.
                                Log.e("authOtp", response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        progressBar.dismiss();
                    }

                    @Override
                    public void onFailure(Call<Auth> call, Throwable t) {
                        showMessage(R.string.msg_an_error_occurred);
                        progressBar.dismiss();
                    }
                });
    }

    @OnClick(R.id.btn_already_have_an_account)
    protected void firstTimeSigningIn() {
        // Goes back to the previous screen through the superclass's back handling.
        super.onBackPressed();
    }

}
