/*
 * Shows the transparent overlay layout in a full-screen dialog with a translucent theme and no
 * title bar. From Lollipop on, the status bar is painted red. To do that, the translucent-status
 * flag is cleared and system bar background drawing is turned on before the colour is set.
 */
package com.talnonia.marketforce.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talnonia.marketforce.R;

import java.util.Objects;

public class TransparentOverlay extends Dialog {

    public TransparentOverlay(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_transparent_overlay);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requireNonNull turns a missing window into an immediate NullPointerException.
            Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Objects.requireNonNull(getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Objects.requireNonNull(getWindow()).setStatusBarColor(ContextCompat.getColor(getContext(), R.color.red));
        }
    }
}
