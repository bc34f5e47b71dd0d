// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): not served by the registry; only the members this app calls.
package pl.aprilapps.easyphotopicker;

/**
 * Receives the outcome of EasyImage.handleActivityResult.
 */
public abstract class DefaultCallback {

    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    public void onImagePickerError(Throwable error, MediaSource source) {
    }
}
