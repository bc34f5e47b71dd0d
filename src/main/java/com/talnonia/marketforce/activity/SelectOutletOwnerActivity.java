/*
 * Lets the user pick a member as owner of the business passed in the bundle, then posts that
 * business as an outlet under the current user's first business membership. On success the
 * server's id and customer are copied onto the local business and a completion dialog is shown.
 * Two services are then started with the business: image upload and check-in. A rejected request
 * shows the messages from the error body, and a network failure or an unreadable body shows a
 * generic message.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.model.Member;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.APIError;
import com.talnonia.marketforce.network.api.BusinessAPI;
import com.talnonia.marketforce.service.CheckInService;
import com.talnonia.marketforce.service.OutletImageUploadService;
import com.talnonia.marketforce.userinterface.baseadapter.MembersAdapter;
import com.talnonia.marketforce.view.ProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectOutletOwnerActivity extends BaseActivity {

    @BindView(R.id.tb_select_outlet_owner)
    Toolbar tbSelectOutletOwner;

    @BindView(R.id.til_search_outlet_owners)
    TextInputLayout tilSearchOutletOwners;
    @BindView(R.id.actv_search_outlet_owners)
    AutoCompleteTextView actvSearchOutletOwners;

    /**
     * Read from the bundle in setData; its owner is set only by choosing a suggestion, and save
     * checks it.
     */
    private Business business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_outlet_owner);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_outlet_owner, menu);
        return true;
    }

    @Override
    protected void setData() {
        super.setData();

        business = mBundle.getParcelable("bundle_business");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectOutletOwner);
    }

    @Override
    protected void setFunctionality() {
        // Suggestions start after two typed characters.
        actvSearchOutletOwners.setThreshold(2);
        MembersAdapter membersAdapter = new MembersAdapter(this);
        membersAdapter.setShowResults(Boolean.TRUE);
        actvSearchOutletOwners.setAdapter(membersAdapter);
        actvSearchOutletOwners.setOnItemClickListener((adapterView, view, i, l) -> {
            Member member = (Member) adapterView.getItemAtPosition(i);
            // Typing a name without choosing a suggestion leaves the owner unset.
            business.setOwner(member);
            actvSearchOutletOwners.setText(member.getName());
        });
    }

    @OnClick(R.id.btn_save)
    protected void save() {
        if(business.getOwner() == null) {
            tilSearchOutletOwners.setError(getString(R.string.msg_outlet_owner_does_not_exist));
        } else {
            final ProgressBar progressBar = new ProgressBar(SelectOutletOwnerActivity.this);
            progressBar.show();

            // Takes the first membership, so the current user must have at least one; get(0)
            // throws on an empty list.
            BusinessMembership businessMembership = DataManager.getCurrentUser(SelectOutletOwnerActivity.this).getUser().getBusinessMemberships().get(0);
            Call<Business> addBusinessCall = APIClient.getInstance().create(BusinessAPI.class).postOutlet(APIClient.getAuthHeader(SelectOutletOwnerActivity.this), businessMembership.getBusiness(), business);
            addBusinessCall.enqueue(new Callback<Business>() {
                @Override
                public void onResponse(Call<Business> call, Response<Business> response) {
                    if(response.isSuccessful()) {
                        // Fields are copied from the response onto the existing object rather than
                        // replacing it, so the chosen owner and other local data are kept.
                        business.setId(response.body().getId());
                        business.setCustomer(response.body().getCustomer());
                        // The categorization is set locally, not taken from the response.
                        business.setCategorization("BUSINESS");

                        CompleteDialog dialog = new CompleteDialog(SelectOutletOwnerActivity.this, business);
                        dialog.show();

                        // The updated business, now with its server id, is written back into
                        // mBundle before the bundle goes to the upload service.
                        mBundle.putParcelable("bundle_business", business);
                        Intent outletImageUploadService = new Intent(SelectOutletOwnerActivity.this, OutletImageUploadService.class);
                        outletImageUploadService.putExtra("extra_data", mBundle);
                        startService(outletImageUploadService);

                        startCheckInService();
                    } else {
                        /**SHOW ANY ERROR MESSAGES**/
                        String error = null;
                        try {
                            // If the body cannot be read, error stays null and the generic message
                            // is shown.
                            error = response.errorBody().string();
                        } catch (Exception e) { }

                        if(error != null) {
                            try {
                                // Each message from the error body is shown, with non_field_errors
                                // passed as the key for errors that belong to no single field; a
                                // body that cannot be parsed shows the generic message.
                                APIError apiError = new APIError(error, "non_field_errors");
                                for(String errorMessage: apiError.errorMessages()) {
                                    showErrorMessage(errorMessage);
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
                    // Reached on a network failure rather than on an HTTP error status.
                    progressBar.dismiss();
                    showMessage(R.string.msg_an_error_occurred);
                }
            });
        }
    }

    @OnClick({R.id.ibtn_back, R.id.btn_cancel})
    protected void back() {
        // Back and cancel both just leave through onBackPressed.
        onBackPressed();
    }

    @OnClick({R.id.ibtn_add_member, R.id.btn_add_member})
    protected void addOwner() {
        Intent intent = new Intent(SelectOutletOwnerActivity.this, AddOutletOwnerActivity.class);
        // The whole incoming bundle is passed on, so the next screen gets the same business extra.
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    /**
     * Helper methods.
     */
    private void startCheckInService() {
        // Unlike the upload service, the check-in service gets a fresh bundle that carries only
        // the business.
        Intent checkInServiceIntent = new Intent(this, CheckInService.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_business", business);

        checkInServiceIntent.putExtra("extra_data", bundle);

        startService(checkInServiceIntent);
    }
}
