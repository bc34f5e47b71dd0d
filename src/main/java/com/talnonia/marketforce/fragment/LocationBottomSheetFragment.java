/*
 * Bottom sheet that asks the user to turn on location. Once its view exists, it starts a
 * LocationAssistant with HIGH accuracy and registers itself as the listener. Its button opens
 * PermissionsActivity when fine location, camera or storage permission is missing on API 23 or
 * newer; otherwise it asks the assistant to change location settings. A settings-change callback
 * from the assistant triggers the same request, and assistant errors are written to the log.
 */
package com.talnonia.marketforce.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.PermissionsActivity;
import com.talnonia.marketforce.service.LocationAssistant;

public class LocationBottomSheetFragment extends BottomSheetDialogFragment implements LocationAssistant.Listener {

    private static final int REQUEST_PERMISSIONS = -1;
    /**
     * Created in onViewCreated, so it is null until the view exists; every use of it comes after
     * that point.
     */
    private LocationAssistant assistant;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_turn_on_location, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sheet is the assistant's listener, so the callbacks below receive its permission,
        // settings, location and error events.
        assistant = new LocationAssistant(getContext(), this, LocationAssistant.Accuracy.HIGH, 5000L, false);
        assistant.start();

        Button btnTurnOnLocation = view.findViewById(R.id.btn_turn_on_location);
        btnTurnOnLocation.setOnClickListener(view1 -> turnOnLocationBtnClick());
    }

    @Override
    public void onDestroyView() {
        if (assistant != null)
            assistant.stop();
        super.onDestroyView();
    }

    private void turnOnLocationBtnClick() {
        // Checks the same three permissions as the lead screen; if any is missing,
        // PermissionsActivity is opened instead of the settings request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            Intent intent = new Intent(getContext(), PermissionsActivity.class);
            startActivityForResult(intent, REQUEST_PERMISSIONS);
        } else
            turnOnLocation();
    }

    @Override
    public void onNeedLocationPermission() {

    }

    @Override
    public void onExplainLocationPermission() {

    }

    @Override
    public void onLocationPermissionPermanentlyDeclined(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onNeedLocationSettingsChange() {
        // Handles the assistant's report that the settings need changing by starting the same
        // request as the button.
        assistant.changeLocationSettings();
    }

    @Override
    public void onFallBackToSystemSettings(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onNewLocationAvailable(Location location) {

    }

    @Override
    public void onMockLocationsDetected(View.OnClickListener fromView, DialogInterface.OnClickListener fromDialog) {

    }

    @Override
    public void onError(LocationAssistant.ErrorType type, String message) {
        // The error type's name is used as the log tag and the message as the log text.
        Log.e(type.toString(), message);
    }

    private void turnOnLocation() {
        assistant.changeLocationSettings();
    }

}
