/*
 * Lets the user enter an outlet owner's name, an optional email and a phone number, checks them,
 * and attaches them as a Member to the Business received in the launching bundle. setData reads
 * that business, and save requires it to be set. save validates in a fixed order and stops at the
 * first failure, then posts the business to the server under the current user's first business
 * membership. On success it shows a CompleteDialog and starts OutletImageUploadService with the
 * launching bundle. On failure it shows the server's "non_field_errors" messages or a generic
 * error.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Member;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.APIError;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.service.OutletImageUploadService;
import com.talnonia.marketforce.view.ProgressBar;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOutletOwnerActivity extends BaseActivity {
    @BindView(R.id.tb_add_outlet_owner)
    Toolbar tbAddOutletOwner;
    @BindView(R.id.til_owner_name)
    TextInputLayout tilOwnerName;
    @BindView(R.id.et_owner_name)
    EditText etOwnerName;
    @BindView(R.id.til_email_address)
    TextInputLayout tilEmailAddress;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.til_primary_phone_number)
    TextInputLayout tilPrimaryPhoneNumber;
    @BindView(R.id.ipi_primary_phone_number)
    IntlPhoneInput ipiPrimaryPhoneNumber;

    /**
     * Outlet being created, read from the bundle in setData; save sets its owner and posts it, so
     * it must be non-null by the time Save is tapped.
     */
    private Business business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_outlet_owner);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_outlet_owner, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();
        // Bundle key "bundle_business".
        business = mBundle.getParcelable("bundle_business");
    }

    @Override
    protected void setFunctionality() {

    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddOutletOwner);
        Common.setUpPhoneEditText(this, ipiPrimaryPhoneNumber);
    }

    @OnClick({R.id.rl_back, R.id.btn_back})
    protected void back() {
        onBackPressed();
    }

    /**
     * Checks run in the order name, email, phone, and each failure sets an error on its own input
     * layout and returns before any request is made, so only the first problem is shown.
     */
    @OnClick(R.id.btn_save)
    protected void save() {
        String ownerName = this.etOwnerName.getText().toString().trim();
        String emailAddress = this.etEmailAddress.getText().toString().trim();
        String primaryPhoneNumber = this.ipiPrimaryPhoneNumber.getNumber();

        String lastName = null, otherNames = null;

        // Clears errors left from an earlier attempt so only this attempt's failure is visible.
        this.tilOwnerName.setError(null);
        this.tilEmailAddress.setError(null);
        this.tilPrimaryPhoneNumber.setError(null);

        if (ownerName.length() == 0) {
            this.tilOwnerName.setError(getString(R.string.msg_owner_name_required));
            return;
        }

        if (ownerName.length() < 2) {
            this.tilOwnerName.setError(getString(R.string.msg_owner_name_too_short));
            return;
        }

        // Splits on single spaces only; trim removes outer spaces, but a double space inside gives
        // an empty part, e.g. "Amy  Dee" becomes ["Amy", "", "Dee"], and that empty part fails the
        // length check below.
        final String[] ownerNameParts = ownerName.split(" ");
        String firstName = ownerNameParts[0];
        Log.e("firstName", firstName);

        if (firstName.length() < 2) {
            tilOwnerName.setError(getString(R.string.msg_name_too_short));
            return;
        }

        // With two or more parts the last one is the last name, e.g. "Amy Bea Cal Dee" gives first
        // "Amy", last "Dee", and the loop below builds other names "Bea Cal"; a single word leaves
        // lastName and otherNames null.
        if (ownerNameParts.length > 1) {
            lastName = ownerNameParts[ownerNameParts.length - 1];
            Log.e("lastName", lastName);
            if (lastName.length() < 2) {
                tilOwnerName.setError(getString(R.string.msg_name_too_short));
                return;
            }
        }

        if (ownerNameParts.length > 2) {
            String otherNamesString = "";
            boolean error = false;
            int i = 1;
            // Walks only the middle parts, indices 1 to length-2, appending each with a trailing
            // space that the trim afterwards removes; the first part shorter than 2 characters
            // stops the loop and the method returns after the log.
            while (i < ownerNameParts.length - 1) {
                String namePart = ownerNameParts[i];
                otherNamesString += namePart + " ";
                if (namePart.length() < 2) {
                    tilOwnerName.setError(getString(R.string.msg_name_too_short));
                    error = true;
                    break;
                }
                i++;
            }
            otherNames = otherNamesString.trim();
            Log.e("otherNames", otherNames);
            if (error) {
                return;
            }
        }

        // Email is optional: an empty string passes, and anything else must match
        // Patterns.EMAIL_ADDRESS.
        if (emailAddress.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            this.tilEmailAddress.setError(getString(R.string.msg_email_invalid));
            return;
        }

        if (this.ipiPrimaryPhoneNumber.getNumber() == null || this.ipiPrimaryPhoneNumber.getNumber().isEmpty()) {
            this.tilPrimaryPhoneNumber.setError(getString(R.string.msg_phone_number_required));
            return;
        } else {
            // The number is parsed with the selected country's ISO code as the default region; a
            // parse exception and a number libphonenumber reports as invalid both end in the catch
            // with the same message.
            PhoneNumberUtil util = PhoneNumberUtil.createInstance(this);
            try {
                Phonenumber.PhoneNumber number = util.parse(this.ipiPrimaryPhoneNumber.getNumber(),
                        this.ipiPrimaryPhoneNumber.getSelectedCountry().getIso());
                if (!util.isValidNumber(number)) {
                    throw new Exception();
                }
            } catch (Exception e) {
                this.tilPrimaryPhoneNumber.setError(getString(R.string.msg_invalid_phone_number));
                return;
            }
        }

        this.tilOwnerName.setError(null);
        this.tilEmailAddress.setError(null);
        this.tilPrimaryPhoneNumber.setError(null);

        // The Member carries null lastName/otherNames for one-word names and an empty email when
        // none was given.
        Member member = new Member();
        member.setFirstName(firstName);
        member.setLastName(lastName);
        member.setOtherNames(otherNames);
        member.setEmail(emailAddress);
        member.setPhoneNumber(primaryPhoneNumber);

        business.setOwner(member);

        Gson gson = new Gson();
        Log.i("@@@", gson.toJson(business));

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.show();

        // Posts to the business of the current user's first membership (index 0), with the outlet
        // as the body and the auth header from APIClient.
        APIClient.getInstance().create(BusinessAPI.class)
                .postOutlet(APIClient.getAuthHeader(this),
                        DataManager.getCurrentUser(this).getUser().getBusinessMemberships().get(0).getBusiness(), business)
                .enqueue(new Callback<Business>() {
                    @Override
                    public void onResponse(Call<Business> call, Response<Business> response) {
                        if (response.isSuccessful()) {
                            // Copies the server-assigned id into the local business and sets its
                            // categorization before the dialog is built with that same object.
                            business.setId(response.body().getId());
                            business.setCategorization("BUSINESS");

                            new CompleteDialog(AddOutletOwnerActivity.this, business).show();

                            // The upload service receives the launching bundle (mBundle) under
                            // "extra_data", not the updated business object.
                            Intent intent = new Intent(AddOutletOwnerActivity.this, OutletImageUploadService.class);
                            intent.putExtra("extra_data" ,mBundle);

                            startService(intent);

                        } else {
                            // If the error body cannot be read, rawResponse stays null and the
                            // generic message is shown instead.
                            String rawResponse = null;
                            try {
                                rawResponse = response.errorBody().string();
                                Log.e("postOutletError", rawResponse);
                            } catch (Exception e) {
                            }

                            if (rawResponse != null) {
                                try {
                                    // Only the "non_field_errors" field is parsed; each of its
                                    // messages is shown, and any parsing exception falls back to
                                    // the generic message.
                                    String[] fieldNames = {"non_field_errors"};
                                    APIError error = new APIError(rawResponse, fieldNames);

                                    for (String message : error.errorMessages()) {
                                        showErrorMessage(message);
                                    }
                                } catch (Exception e) {
                                    showMessage(R.string.msg_an_error_occurred);
                                }
                            } else {
                                showMessage(R.string.msg_an_error_occurred);
                            }

                            progressBar.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<Business> call, Throwable t) {
                        // Transport failure, such as no connection: the spinner is closed and a
                        // generic message is shown.
                        progressBar.dismiss();
                        showMessage(R.string.msg_an_error_occurred);
                    }
                });
    }
}
