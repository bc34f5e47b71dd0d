// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): not served by the registry; only the members this app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the camera or the gallery and turns the result into a file in the app's cache.
 */
public class EasyImage {
    // The app passes on only request codes 34962 to 34964 to handleActivityResult.
    private static final int REQUEST_CAMERA = 34962;
    private static final int REQUEST_GALLERY = 34963;

    /**
     * Static because the camera may be opened by one instance (a dialog) and its result handled
     * by another (the activity).
     */
    private static Uri cameraUri;

    private final Context context;
    private final String chooserTitle;
    private final String folderName;
    private final boolean copyImagesToPublicGalleryFolder;

    private EasyImage(Builder builder) {
        context = builder.context;
        chooserTitle = builder.chooserTitle;
        folderName = builder.folderName;
        copyImagesToPublicGalleryFolder = builder.copyImagesToPublicGalleryFolder;
    }

    public void openCameraForImage(Activity activity) {
        activity.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    public void openCameraForImage(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, chooserTitle), REQUEST_GALLERY);
    }

    /**
     * The camera writes into a new MediaStore entry, which handleActivityResult copies to the cache.
     */
    private Intent cameraIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Copies the picked image into the cache and hands it to the callback; results of other
     * request codes are ignored. A cancelled capture drops its empty MediaStore entry.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        ContentResolver resolver = activity.getContentResolver();
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA && cameraUri != null) {
                resolver.delete(cameraUri, null, null);
            }
            return;
        }
        MediaSource source = requestCode == REQUEST_CAMERA ? MediaSource.CAMERA_IMAGE : MediaSource.GALLERY;
        Uri uri = requestCode == REQUEST_CAMERA ? cameraUri : data.getData();
        File file;
        try {
            File folder = new File(activity.getCacheDir(), folderName);
            folder.mkdirs();
            file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (source == MediaSource.CAMERA_IMAGE && !copyImagesToPublicGalleryFolder) {
                resolver.delete(uri, null, null);
            }
        } catch (Exception e) {
            callback.onImagePickerError(e, source);
            return;
        }
        callback.onMediaFilesPicked(new MediaFile[]{new MediaFile(file)}, source);
    }

    public static class Builder {
        private final Context context;
        private String chooserTitle;
        private String folderName = "EasyImage";
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        /**
         * The app opens the camera or the gallery directly, never a chooser, so the type is not kept.
         */
        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        /**
         * Names the cache folder the picked images are copied into.
         */
        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
