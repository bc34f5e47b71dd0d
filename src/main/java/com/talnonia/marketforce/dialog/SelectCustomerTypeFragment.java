/*
 * Bottom sheet offering two choices, individual or business customer, each of which opens its
 * add-customer activity and closes the sheet. The layout is inflated in onCreateView. Button
 * listeners are attached in onResume rather than in onViewCreated, once the view exists.
 */
package com.talnonia.marketforce.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddIndividualCustomerActivity;
import com.talnonia.marketforce.activity.AddNewOutletActivity;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class SelectCustomerTypeFragment extends BottomSheetDialogFragment {
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, replacing the earlier listeners on the same buttons, so no
        // duplicates build up.
        setBtnClickListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_select_customer_type, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setBtnClickListeners() {

        // requireNonNull throws a NullPointerException if the fragment has no view yet; by
        // onResume, the view from onCreateView is present.
        Button btnIndividual = Objects.requireNonNull(getView()).findViewById(R.id.btn_individual);
        Button btnBusiness = Objects.requireNonNull(getView()).findViewById(R.id.btn_business);

        btnIndividual.setOnClickListener(v -> {

            launchAddIndividualActivity();
        });

        btnBusiness.setOnClickListener(v -> {

            launchAddBusinessActivity();
        });
    }

    /**
     * Starts the individual-customer screen from the host activity, then dismisses, so the sheet
     * is gone on return.
     */
    private void launchAddIndividualActivity() {

        Intent intent = new Intent(getActivity(), AddIndividualCustomerActivity.class);
        getActivity().startActivity(intent);
        dismiss();
    }

    /**
     * Same flow for businesses, opening AddNewOutletActivity.
     */
    private void launchAddBusinessActivity() {

        Intent intent = new Intent(getActivity(), AddNewOutletActivity.class);
        getActivity().startActivity(intent);
        dismiss();
    }
}
