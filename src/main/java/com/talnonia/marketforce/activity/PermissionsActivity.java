/*
 * Walks the user through each permission from DataManager that is not yet granted, one at a time.
 * setData keeps only the missing ones, and setFunctionality finishes at once with RESULT_OK if
 * there are none. The first proceed shows the first permission, and later proceeds request the one
 * on screen. Each grant then moves to the next permission or finishes with RESULT_OK after the
 * last. Location checks are turned off for this screen.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.model.Permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionsActivity extends BaseActivity {
    @BindView(R.id.tb_permissions)
    Toolbar tbPermissions;
    @BindView(R.id.tv_permission)
    TextView tvPermission;
    @BindView(R.id.tv_permission_description)
    TextView tvPermissionDescription;

    private List<Permission> permissions;
    /**
     * -1 means no permission has been shown yet. Otherwise it is the index into permissions of the
     * one on screen.
     */
    private int position = -1;
    /**
     * Position of a permission the system refused without asking, which it does once the user has
     * chosen not to be asked again; proceed then opens the app's settings for it.
     */
    private int deniedForGoodAt = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_permissions, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read, since one permission is requested at a time. A denial
        // leaves position unchanged, so the same permission stays on screen and the next proceed
        // asks again, or opens the settings once the system no longer asks.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            position++;
            // Example: with two missing permissions, granting the one at index 1 makes position 2,
            // which equals the size, so the activity finishes.
            if (position < this.permissions.size()) {
                show(position);
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else if (grantResults.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
            deniedForGoodAt = position;
        }
    }

    @Override
    protected void setData() {
        super.setData();

        permissions = new ArrayList<>();
        for (Permission permission : DataManager.getPermissions(this)) {
            // Permissions the app already holds are filtered out here, so the user only sees ones
            // still needed.
            if (checkSelfPermission(permission.getValue()) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
    }

    @Override
    protected void setFunctionality() {
        // There is nothing to ask, so the activity returns success without showing anything.
        if (permissions.size() == 0) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbPermissions);
    }

    @OnClick(R.id.btn_proceed)
    protected void proceed() {
        // The first press moves from -1 to 0 and only displays the first permission, without
        // requesting it.
        if (position == -1) {
            position++;

            show(position);
        } else {
            Permission permission = permissions.get(position);
            if (checkSelfPermission(permission.getValue()) != PackageManager.PERMISSION_GRANTED && deniedForGoodAt != position) {
                // The request code comes from the Permission. onRequestPermissionsResult ignores
                // it and looks only at the grant result.
                requestPermissions(
                        new String[]{permission.getValue()},
                        permission.getRequestCode()
                );
            } else if (checkSelfPermission(permission.getValue()) == PackageManager.PERMISSION_DENIED) {
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(settingsIntent);
            } else {
                // Granted outside the prompt, for example in the settings: move on to the next one.
                position++;
                if (position < permissions.size()) {
                    show(position);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    /**
     * position must be a valid index into permissions.
     */
    private void show(int position) {
        Permission permission = permissions.get(position);

        tvPermission.setText(permission.getName());
        tvPermissionDescription.setText(permission.getDescription());
    }

    @Override
    protected boolean checkLocationRequired() {
        return false;
    }

    @Override
    protected boolean shouldShowLocationRequired() {
        return false;
    }
}
