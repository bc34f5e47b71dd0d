/*
 * Bottom sheet that asks whether the user is at a given business's customer, showing the
 * customer's name. On confirmation it starts UpdateOutletLocationService with the business id and
 * closes. onViewCreated fills in the question, and onResume attaches the confirm and decline
 * handlers. Without a business the sheet dismisses itself as soon as its view exists.
 */
package com.talnonia.marketforce.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.BusinessEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.service.UpdateOutletLocationService;

import java.util.Objects;

public class UpdateOutletLocationFragment extends BottomSheetDialogFragment {

    private BusinessEntity mBusiness;

    private BusinessRepository businessRepository;

    public UpdateOutletLocationFragment(BusinessEntity business) {
        businessRepository = new BusinessRepository();
        mBusiness = business;
    }

    /**
     * Leaves mBusiness null, so a sheet made this way closes itself in onViewCreated.
     */
    public UpdateOutletLocationFragment() {
        this(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_outlet_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns before mBusiness.customer is read, which would throw on a null business.
        if (mBusiness == null) {
            dismiss();
            return;
        }

        ((TextView) Objects.requireNonNull(getView()).findViewById(R.id.tv_confirm_location))
                .setText("Are you currently at " + mBusiness.customer.getTarget().name + "?");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; setOnClickListener replaces the earlier listener, so a click still
        // triggers its handler once.
        setBtnClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setBtnClickListeners() {
        Button confirm = Objects.requireNonNull(getView()).findViewById(R.id.btn_confirm);
        Button decline = Objects.requireNonNull(getView()).findViewById(R.id.btn_decline);

        // Confirm starts the service and then dismisses; decline only dismisses.
        confirm.setOnClickListener(v -> {
            updateOutletLocation();
        });

        decline.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void updateOutletLocation() {

        Intent serviceIntent = new Intent(getActivity(), UpdateOutletLocationService.class);

        // The id is nested in a Bundle, so the service must read the "extra_data" bundle first and
        // then the "bundle_business" string inside it.
        Bundle bundle = new Bundle();

        bundle.putString("bundle_business", mBusiness.id);
        serviceIntent.putExtra("extra_data", bundle);

        getActivity().startService(serviceIntent);

        // Dismissed right after startService; the service's work does not depend on the sheet
        // staying open.
        dismiss();
    }
}
