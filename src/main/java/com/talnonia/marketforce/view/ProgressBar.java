/*
 * Shows the progress layout in a full-screen dialog with a translucent theme and no title bar. On
 * Lollipop and later the window draws its own status bar background in white_translucent. The
 * translucent-status flag is cleared first, because setStatusBarColor has no effect while that
 * flag is set.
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

public class ProgressBar extends Dialog {

    public ProgressBar(@NonNull Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_progress_bar);

        // setStatusBarColor exists only from API 21, which is why all three window calls sit
        // behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Objects.requireNonNull(getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Objects.requireNonNull(getWindow()).setStatusBarColor(ContextCompat.getColor(getContext(), R.color.white_translucent));
        }
    }
}
