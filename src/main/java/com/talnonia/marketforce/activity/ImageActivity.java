/*
 * Shows one attachment as a zoomable image. setData reads the attachment from the bundle under
 * "bundle_image", and setUI styles the status bar and loads the picture into the bound view. The
 * attachment must therefore be read before setUI runs.
 */
package com.talnonia.marketforce.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.jsibbold.zoomage.ZoomageView;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.model.Attachment;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Objects;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.zv_image)
    ZoomageView zvImage;
    private Attachment attachment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
    }

    @Override
    protected void setData() {
        super.setData();
        attachment = mBundle.getParcelable("bundle_image");
    }

    @Override
    protected void setUI() {
        // setStatusBarColor only takes effect once the translucent flag is cleared and the
        // system-bar-backgrounds flag is added. These window calls exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(getWindow()).clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Objects.requireNonNull(getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            Objects.requireNonNull(getWindow()).setStatusBarColor(ContextCompat.getColor(this, R.color.white_translucent));
        }

        // A local file path is used before the URL, and if both are null nothing is loaded. fit()
        // makes Picasso wait until the view has been measured.
        if (attachment.getMediaFilePath() != null) {
            File file = new File(attachment.getMediaFilePath());
            Picasso.get().load(file).centerCrop().fit().noPlaceholder().into(zvImage);
        }else if (attachment.getUrl() != null) {
            Picasso.get().load(attachment.getUrl()).fit().centerInside().noPlaceholder().into(zvImage);
        }
    }

    @Override
    protected void setFunctionality() {

    }

}
