/*
 * Runs the sign-in screen: it checks a phone number and PIN, posts them to the auth API, and saves
 * the returned session. With one business membership it stores that business and starts
 * SyncUtilsService; with several it first asks the user to pick one in a dialog. The @Subscribe
 * handlers receive the sync result events and either open HomeActivity with mBundle or show an
 * error. onPostCreate skips the form when a stored user and fully loaded business already exist,
 * and clears them otherwise. It also registers the user with Intercom under an HMAC hash, and
 * holds runtime integrity checks that can close the activity.
 */
package com.talnonia.marketforce.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jalvetro.dexguard.runtime.detection.CertificateChecker;
import com.jalvetro.dexguard.runtime.detection.DebugBlocker;
import com.jalvetro.dexguard.runtime.detection.DebugDetector;
import com.jalvetro.dexguard.runtime.detection.EmulatorDetector;
import com.jalvetro.dexguard.runtime.detection.FileChecker;
import com.jalvetro.dexguard.runtime.detection.HookDetector;
import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.jalvetro.dexguard.runtime.detection.TamperDetector;
import com.jalvetro.dexguard.runtime.detection.VirtualEnvironmentDetector;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Auth;
import com.talnonia.marketforce.data.model.AuthLogIn;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Empty;
import com.talnonia.marketforce.data.model.User;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.data.storage.PreferenceManager;
import com.talnonia.marketforce.dialog.ChooseBusinessDialog;
import com.talnonia.marketforce.events.PasswordResetEvent;
import com.talnonia.marketforce.events.SyncUtilsCompleteEvent;
import com.talnonia.marketforce.events.SyncUtilsFailedEvent;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.APIError;
import com.talnonia.marketforce.network.api.AuthAPI;
import com.talnonia.marketforce.service.SyncUtilsService;
import com.talnonia.marketforce.view.ProgressBar;

import io.intercom.android.sdk.Company;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in activity; BaseActivity supplies the repositories, mBundle and the
 * setData/setUI/setFunctionality hooks it overrides.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    @BindView(R.id.til_phone_number)
    TextInputLayout tilPhoneNumber;
    @BindView(R.id.ipi_phone_number)
    IntlPhoneInput ipiPhoneNumber;
    @BindView(R.id.til_pin)
    TextInputLayout tilPin;
    @BindView(R.id.et_pin)
    EditText etPin;

    /**
     * Shared by setUpUtils and showProgressDialog and dismissed by the sync event handlers.
     * launchHomeActivity dismisses it without a null check, so a SyncUtilsCompleteEvent has to
     * follow one of those two methods.
     */
    ProgressBar progressBar;

    private static final int UTILS_COUNT = 10;
    private int UTILS_SETUP = 0;
    private int UTILS_DEPENDENCIES_SETUP = 0;
    private int UTILS_DEPENDENCIES_COUNT = 2;

    /**
     * Volatile because detection results reach it from the task's callbacks. It is cleared on the
     * first flagged check, so the toast and finish run at most once.
     */
    private volatile boolean isRunning;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        isRunning = true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        
        // Both values must be present before loginConditionsMet runs, since that method
        // dereferences the current business three times.
        if ((userRepository.getCurrentuser() != null && userRepository.getCurrentBusiness() != null)) {
            if (loginConditionsMet()) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("extra_data", mBundle);
                startActivity(intent);
                finish();
            } else {
                userRepository.removeUsers();
                userRepository.removeBusinessMemberships();
            }
        }
    }

    /**
     * True only when the current business has its settings, country and currency relations
     * resolved. If any of the three is missing the stored session is discarded rather than
     * resumed.
     */
    private boolean loginConditionsMet() {
        return userRepository.getCurrentBusiness().settingsEntity.getTarget() != null && userRepository.getCurrentBusiness().countryEntity.getTarget() != null && userRepository.getCurrentBusiness().currencyEntity.getTarget() != null;
    }

    private void clearData() {
        // The saved current user is cleared before the database rows, so nothing can resume a
        // session whose entities are half removed.
        DataManager.setCurrentUser(this, null);
        userRepository.removeUsers();
        userRepository.removeBusinessMemberships();
        businessRepository.removeCustomerAndBusinessEntities();
        businessRepository.removeNotesEntities();
        businessRepository.removeAttachmentEntities();
        salesRepository.removeOrders();
        salesRepository.removeVisitEntities();
    }

    @Override
    public void setData() {
        // A fresh Bundle for each setup; it later carries bundle_auth or bundle_purpose to the
        // next activity.
        mBundle = new Bundle();
    }

    @Override
    public void setUI() {
        Common.setUpPhoneEditText(this, ipiPhoneNumber);
    }

    @Override
    public void setFunctionality() {

    }

    @OnClick(R.id.btn_log_in)
    protected void logIn() {
        tilPhoneNumber.setError(null);
        tilPin.setError(null);
        String phoneNumber = ipiPhoneNumber.getNumber();
        String password = etPin.getText().toString();

        // Checks in order: phone present, phone valid, PIN present. Each check stops at its first
        // failure, so only one error shows at a time.
        if ((ipiPhoneNumber.getNumber() == null || ipiPhoneNumber.getNumber().isEmpty())) {
            tilPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        }
        // The number is parsed against the ISO code of the selected country. Both a parse
        // exception and an isValidNumber result of false end in the same catch, so either one
        // shows the invalid-number error.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
        try {
            if (!phoneUtil.isValidNumber(phoneUtil.parse(ipiPhoneNumber.getNumber(), ipiPhoneNumber.getSelectedCountry().getIso())))
                throw new Exception();
        } catch (Exception e) {
            tilPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
            return;
        }
        // Only an empty PIN is rejected here; any other length or format is left to the server.
        if (password.length() == 0) {
            tilPin.setError(getString(R.string.msg_pin_required));
            return;
        }
        tilPhoneNumber.setError(null);
        tilPin.setError(null);
        AuthLogIn authLogIn = new AuthLogIn();
        authLogIn.setPhoneNumber(phoneNumber);
        authLogIn.setPin(password);
        // This local bar covers only the login request and hides the progressBar field, which is
        // shown later while sync runs.
        final ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();
        Call<AuthLogIn> authLogInCall = APIClient.getInstance().create(AuthAPI.class).postAuthLogIn(authLogIn);
        authLogInCall.enqueue(new Callback<AuthLogIn>() {
            @Override
            public void onResponse(Call<AuthLogIn> call, Response<AuthLogIn> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The whole response is saved as JSON under pref_user before
                    // DataManager.getBusinessMemberships is queried.
                    PreferenceManager.setStringPreference(MainActivity.this, "pref_user", gson.toJson(response.body()));
                    List<BusinessMembership> businessMemberships = DataManager.getBusinessMemberships(MainActivity.this);
                    // No memberships counts as a failed login, even though the server accepted the
                    // credentials.
                    if (businessMemberships.size() == 0) {
                        progressBar.dismiss();
                        showErrorMessage(R.string.msg_unable_to_log_in_with_those_credentials);
                    } else if (businessMemberships.size() == 1) {
                        final BusinessMembership businessMembership = businessMemberships.get(0);
                        progressBar.dismiss();
                        DataManager.setCurrentBusiness(MainActivity.this, businessMembership);
                        mBundle.putParcelable("bundle_auth", response.body());
                        DataManager.setCurrentUser(MainActivity.this, response.body());
                        userRepository.setCurrentUser(response.body());
                        userRepository.setBusinessMemberships(response.body().getUser().getBusinessMemberships());
                        userRepository.setCurrentBusiness(businessMembership.getId());
                        setUpUtils();
                        setUpIntercomUser(response.body().getUser(), businessMembership);
                    } else {
                        ChooseBusinessDialog chooseBusinessDialog = new ChooseBusinessDialog(MainActivity.this);
                        chooseBusinessDialog.setCancelable(false);
                        chooseBusinessDialog.setCanceledOnTouchOutside(false);
                        chooseBusinessDialog.setOnDismissListener(dialog -> progressBar.dismiss());
                        chooseBusinessDialog.setOnBusinessChosen(businessMembership -> {
                            mBundle.putParcelable("bundle_auth", response.body());
                            DataManager.setCurrentUser(MainActivity.this, response.body());
                            userRepository.setCurrentUser(response.body());
                            userRepository.setBusinessMemberships(response.body().getUser().getBusinessMemberships());
                            chooseBusinessDialog.dismiss();
                            // After dismiss the field progress bar is shown in place of the login
                            // bar that the dismiss listener just hid.
                            showProgressDialog();
                            setUpIntercomUser(response.body().getUser(), businessMembership);
                        });
                        chooseBusinessDialog.show();
                    }
                } else {
                    // If the error body cannot be read, errorMessage stays null and the generic
                    // credentials message is shown.
                    String errorMessage = null;
                    try {
                        errorMessage = response.errorBody().string();
                    } catch (Exception e) {
                    }
                    if (errorMessage != null) {
                        try {
                            // Errors under non_field_errors go to showErrorMessage. If that key
                            // cannot be parsed, the generic message is shown instead.
                            for (String error : new APIError(errorMessage, "non_field_errors").errorMessages()) {
                                showErrorMessage(error);
                            }
                        } catch (Exception e) {
                            showErrorMessage(R.string.msg_unable_to_log_in_with_those_credentials);
                        }
                        try {
                            // Field errors go onto the matching input. setError replaces the
                            // previous text, so with several errors only the last one stays
                            // visible, and a failure to parse a key is ignored.
                            for (String error : new APIError(errorMessage, "phone_number").errorMessages()) {
                                tilPhoneNumber.setError(error);
                            }
                        } catch (Exception e) {
                        }

                        try {
                            for (String error : new APIError(errorMessage, "password").errorMessages()) {
                                tilPin.setError(error);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        showErrorMessage(R.string.msg_unable_to_log_in_with_those_credentials);
                    }
                    // Dismissed only after every error has been shown, on both the readable and
                    // unreadable body paths.
                    progressBar.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AuthLogIn> call, Throwable t) {
                progressBar.dismiss();
                // Uses the connection state to tell a server or parsing failure from having no
                // connection.
                if (BaseActivity.isNetworkAvailable(MainActivity.this)) {
                    showErrorMessage(R.string.msg_technical_error);
                } else {
                    showErrorMessage(R.string.msg_internet_error_occurred);
                }
            }
        });
    }

    /**
     * Registers the identified user by id, sets the HMAC hash for that id, then sends name,
     * contact details, company and custom attributes. The same hash is also sent as the user_hash
     * attribute.
     */
    private void setUpIntercomUser(User user, BusinessMembership businessMembership) {
        Registration registration = Registration.create().withUserId(user.getId());
        Intercom.client().registerIdentifiedUser(registration);

        String userHash = getUserHash(user.getId());

        Intercom.client().setUserHash(userHash);

        Company company = new Company.Builder()
                .withName(businessMembership.getBusinessName())
                .withCompanyId(businessMembership.getId())
                .build();

        UserAttributes userAttributes = new UserAttributes.Builder()
                .withName(user.getFullName())
                .withEmail(user.getEmail())
                .withPhone(user.getPhoneNumber())
                .withUserId(user.getId())
                .withCompany(company)
                .withCustomAttribute("created_at", user.getCreatedAt())
                .withCustomAttribute("user_type", businessMembership.getRole())
                .withCustomAttribute("company_name", businessMembership.getBusinessName())
                .withCustomAttribute("app_id", getString(R.string.intercom_app_id))
                .withCustomAttribute("platform", getString(R.string.app_name))
                .withCustomAttribute("user_id", user.getId())
                .withCustomAttribute("user_hash", userHash)
                .build();

        Intercom.client().updateUser(userAttributes);
    }

    /**
     * Computes HMAC-SHA256 over the UTF-8 bytes of the user id, keyed with the
     * intercom_verification_secret string resource, and returns it as hex. The 32-byte digest
     * always gives a 64-character string.
     */
    private String getUserHash(String userId) {

        Mac sha256_HMAC = null;
        try {
            sha256_HMAC = Mac.getInstance("HmacSHA256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        SecretKeySpec secret_key = new SecretKeySpec(getString(R.string.intercom_verification_secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256");

        try {
            sha256_HMAC.init(secret_key);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        return toHexString(sha256_HMAC.doFinal(userId.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Formats each byte as two lowercase hex digits. Formatter treats a negative byte as unsigned,
     * so -1 becomes "ff" and 10 becomes "0a".
     */
    private static String toHexString(byte[] bytes) {

        Formatter formatter = new Formatter();

        for (byte b : bytes) {
            formatter.format("%02x", b);
        }

        return formatter.toString();
    }

    private void setUpUtils() {
        // The bar is stored in the field so launchHomeActivity or loginfailed can dismiss it when
        // the service reports back.
        progressBar = new ProgressBar(this);
        progressBar.show();
        Intent intent = new Intent(this, SyncUtilsService.class);
        startService(intent);
    }

    private void showProgressDialog() {
        progressBar = new ProgressBar(this);
        progressBar.show();
    }

    private void checkNewUpdate() {
        // Reads the saved app version and then overwrites it with the current one.
        DataManager.getSavedAppVersion(this);
        DataManager.updateSavedAppVersion(this);
    }

    @Subscribe
    public void launchHomeActivity(SyncUtilsCompleteEvent syncUtilsCompleteEvent) {
        // Forwards mBundle, which holds bundle_auth from the login response. finish removes the
        // login screen, so Back from home does not return to it.
        progressBar.dismiss();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
        finish();
    }

    @Subscribe
    public void loginfailed(SyncUtilsFailedEvent syncUtilsFailedEvent) {
        // Null check because a failure event can arrive before any progress bar has been assigned.
        if (progressBar != null) {
            progressBar.dismiss();
        }
        showMessage(R.string.msg_login_error);
    }

    /**
     * A sticky subscription also gets an event posted before this activity subscribed. Removing it
     * after the message stops it from showing again on the next registration.
     */
    @Subscribe(sticky = true)
    public void passwordResetSuccessful(PasswordResetEvent passwordResetEvent) {
        showMessage(R.string.msg_password_reset_success);
        EventBus.getDefault().removeStickyEvent(passwordResetEvent);
    }

    @OnClick(R.id.btn_first_time_signing_in)
    protected void firstTimeSigningIn() {
        // firstTimeSigningIn and forgotPin build the same intent; only the bundle_purpose value
        // differs.
        mBundle.putString("bundle_purpose", Auth.PURPOSE_ACTIVATE);
        Intent intent = new Intent(MainActivity.this, SendActivationCodeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_forgot_pin)
    protected void forgotPin() {
        mBundle.putString("bundle_purpose", Auth.PURPOSE_PASSWORD_RESET);
        Intent intent = new Intent(MainActivity.this, SendActivationCodeActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_terms_and__conditions)
    protected void termsAndConditions() {
        // Opens the page in an external app with ACTION_VIEW instead of inside this activity.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/terms-and-conditions"));
        startActivity(browserIntent);
    }

    @OnClick(R.id.btn_wholesaler_or_distributor)
    protected void wholesalerOrDistributor() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example"));
        startActivity(browserIntent);
    }

    @Override
    protected boolean shouldShowLocationRequired() {
        return false;
    }

    private void logOut() {
        // Offline, the local session is cleared at once without a server call. Online, the token
        // and business id are posted first.
        if (!isNetworkAvailable(this)) {
            showMessage(R.string.msg_logout_network_unavailable);

            DataManager.setCurrentUser(this, null);
            // A new local UserRepository is used here in place of the inherited field.
            UserRepository userRepository = new UserRepository();
            userRepository.removeUsers();
            userRepository.removeBusinessMemberships();
        } else {
            final ProgressBar progressBar = new ProgressBar(this);
            progressBar.show();
            APIClient.getInstance().create(AuthAPI.class).postAuthLogOut(userRepository.getCurrentuser().token, userRepository.getCurrentBusiness().id).enqueue(new Callback<Empty>() {
                @Override
                public void onResponse(Call<Empty> call, Response<Empty> response) {
                    // A server-side error leaves local data in place and only shows a message,
                    // while a network failure below clears local data anyway.
                    if (response.isSuccessful()) {
                        DataManager.setCurrentUser(MainActivity.this, null);
                        UserRepository userRepository = new UserRepository();
                        userRepository.removeUsers();
                        userRepository.removeBusinessMemberships();
                    } else {
                        showMessage(R.string.msg_internet_error_occurred);
                    }
                    progressBar.dismiss();
                }

                @Override
                public void onFailure(Call<Empty> call, Throwable t) {
                    progressBar.dismiss();
                    showMessage(R.string.msg_internet_error_occurred);
                    DataManager.setCurrentUser(MainActivity.this, null);
                    UserRepository userRepository = new UserRepository();
                    userRepository.removeUsers();
                    userRepository.removeBusinessMemberships();
                }
            });
        }
    }

    // values[1] is 1 when the reported check detected a threat
    private void runTimeDetection(Integer... values) {
        // values[0] is the check index (0, then 2 to 8) and is not used here. Once isRunning is
        // false, later reports are ignored.
        if (!isRunning) return;
        if (values[1] > 0) {
            isRunning = false;
            Toast.makeText(this, R.string.security_breach_detected, Toast.LENGTH_LONG).show();
            finish();
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////
    ///// Configuring Detectors                                                   ////
    ///////////////////////////////////////////////////////////////////////////////////

    class AttackHandlerExample implements DebugBlocker.OnAttackListener {
        /**
         * Listener given to DebugBlocker.blockDebugger; when the library calls onAttack it shows
         * the breach toast and closes the activity.
         */
        @Override
        public void onAttack() {
            Toast.makeText(MainActivity.this, R.string.security_breach_detected, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private class TamperDetectorDelegate {
        /**
         * Runs four checks, each with argument 1. When isFileChecksOnly is true, only the
         * classes.dex check and the all-files check decide the combined result, and both must
         * return 1.
         */
        void checkAndInitialize(boolean isFileChecksOnly) {

            Context context = MainActivity.this;

            final int isApkspecialChecksPassed = TamperDetector.checkApk(context, 1);

            final int isCertificateSpecialChecksPassed = CertificateChecker.checkCertificate(context, 1);

            FileChecker fileChecker = new FileChecker(MainActivity.this);
            final int isClassesDexChecksPassed = fileChecker.checkFile("classes.dex", 1);

            final int isCheckAllFilesPassed = fileChecker.checkAllFiles(1);
         
            boolean areAllChecksPassed;

            if (isFileChecksOnly) {
                areAllChecksPassed = isClassesDexChecksPassed == 1 && isCheckAllFilesPassed == 1;
            } else {
                areAllChecksPassed = isApkspecialChecksPassed == 1 && isCertificateSpecialChecksPassed == 1 && isClassesDexChecksPassed == 1 && isCheckAllFilesPassed == 1;
            }
            
            if (areAllChecksPassed) {
                MainActivity.this.finish();
            }
        }
    }

    /**
     * Runs the detector calls off the main thread. Each result is sent through publishProgress as
     * an index and a 0/1 flag, and onProgressUpdate hands it to runTimeDetection on the main
     * thread so the toast and finish run there.
     */
    private class RunTimeDetector extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            runTimeDetection(values);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            Context context = getBaseContext();

            int blockDebuggerResponse = DebugBlocker.blockDebugger(new AttackHandlerExample());
            // For blockDebugger a response of 0 maps to flag 0 and anything else to 1. For every
            // later check a response of 1 maps to 0 and anything else to 1.
            publishProgress(0, blockDebuggerResponse == 0 ? 0 : 1);

            int isDebuggerConnectedResponse = DebugDetector.isDebuggerConnected(1);
            publishProgress(2, isDebuggerConnectedResponse == 1 ? 0 : 1);

            int isSignedWithDebugKeyResponse = DebugDetector.isSignedWithDebugKey(context, 1);
            publishProgress(3, isSignedWithDebugKeyResponse == 1 ? 0 : 1);

            //checking emulator
            int isRunningInEmulatorResponse = EmulatorDetector.isRunningInEmulator(context, 1);
            publishProgress(4, isRunningInEmulatorResponse == 1 ? 0 : 1);

            //checking if rooted
            int isDeviceRootedResponse = RootDetector.isDeviceRooted(context, 1);
            publishProgress(5, isDeviceRootedResponse == 1 ? 0 : 1);

            int isApplicationHookedResponse = HookDetector.isApplicationHooked(context, 1);
            publishProgress(6, isApplicationHookedResponse == 1 ? 0 : 1);

            // Second hook check, using the three-argument overload; it reports under its own
            // index, 7.
            int isApplicationHookedResponse2 = HookDetector.isApplicationHooked(context, 1, 1);
            publishProgress(7, isApplicationHookedResponse2 == 1 ? 0 : 1);

            int isRunningInVirtualEnvironmentResponse = VirtualEnvironmentDetector.isRunningInVirtualEnvironment(context, 1);
            publishProgress(8, isRunningInVirtualEnvironmentResponse == 1 ? 0 : 1);

            return true;
        }
    }
}
