/*
 * Sets a new PIN for a password reset. The two entries are checked on the device, then posted
 * together with the uid and token from the Auth in "bundle_auth". On success a sticky
 * PasswordResetEvent is posted and the screen goes back. An error response is parsed through
 * APIError using the key "new_password2", and each message it yields is shown.
 */
package com.talnonia.marketforce.activity;

import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.events.PasswordResetEvent;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.APIError;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.view.ProgressBar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPinActivity extends BaseActivity {

    @BindView(R.id.tb_set_pin)
    Toolbar tbSetPin;

    @BindView(R.id.til_new_pin)
    TextInputLayout tilNewPin;

    @BindView(R.id.et_new_pin)
    EditText etNewPin;

    @BindView(R.id.til_confirm_pin)
    TextInputLayout tilConfirmPin;

    @BindView(R.id.et_confirm_pin)
    EditText etConfirmPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pin);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_set_pin, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();

    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSetPin);
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected boolean shouldShowLocationRequired() {
        return false;
    }

    @OnClick(R.id.btn_save_pin)
    protected void savePin() {
        String newPin = etNewPin.getText().toString();
        String confirmPin = etConfirmPin.getText().toString();

        // Both fields need at least 6 characters. Only the first failing check shows an error, and
        // earlier errors are cleared first.
        tilNewPin.setError(null);
        tilConfirmPin.setError(null);

        // For example, "12345" (5 characters) stops here. "123456" with a confirmation of "123465"
        // passes both length checks and then fails the equality check, which puts the error on the
        // confirm field.
        if (newPin.length() < 6) {
            tilNewPin.setError(getString(R.string.msg_new_pin_required));
            return;
        }

        if (confirmPin.length() < 6) {
            tilConfirmPin.setError(getString(R.string.msg_confirm_pin_required));
            return;
        }

        if (!newPin.equals(confirmPin)) {
            tilConfirmPin.setError(getString(R.string.msg_pins_do_not_match));
            return;
        }

        tilNewPin.setError(null);
        tilConfirmPin.setError(null);

        // The bundle must hold an Auth with a uid and token; both are read from it without a null
        // check.
        Auth auth = mBundle.getParcelable("bundle_auth");

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        AuthAPI authAPI = APIClient.getInstance()
                .create(AuthAPI.class);

        // Arguments are sent in this order: new PIN, confirmation, uid, token.
        authAPI.postAuthPasswordResetConfirm(
                        newPin,
                        confirmPin,
                        auth.getUid(),
                        auth.getToken()
                ).enqueue(new Callback<Auth>() {
                    @Override
                    public void onResponse(Call<Auth> call, Response<Auth> response) {
                        // The dialog is dismissed before any branch, so every result path leaves
                        // it closed.
                        progressBar.dismiss();

                        if (response.isSuccessful()) {
                            // Posting it as sticky keeps the event after this activity is gone, so
                            // a subscriber that registers later still receives it.
                            EventBus.getDefault().postSticky(new PasswordResetEvent());
                            onBackPressed();
                            return;
                        }

                        // With an error body, the messages come from APIError. If APIError returns
                        // no messages, nothing is shown. If reading or parsing throws, the generic
                        // message is shown instead.
                        if (response.errorBody() != null) {
                            try {
                                APIError error = new APIError(response.errorBody().string(), "new_password2");
                                for (String msg : error.errorMessages()) {
                                    showMessage(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showMessage(R.string.msg_an_error_occurred);
                            }
                            return;
                        }

                        // Reached only when the response failed and carried no error body.
                        showMessage(R.string.msg_an_error_occurred);
                    }

                    @Override
                    public void onFailure(Call<Auth> call, Throwable t) {
                        // A network or conversion failure gets the same generic message as an
                        // unreadable error body.
                        progressBar.dismiss();
                        showMessage(R.string.msg_an_error_occurred);
                    }
                });
    }
}
