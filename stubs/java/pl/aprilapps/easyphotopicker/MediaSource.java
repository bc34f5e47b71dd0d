// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): not served by the registry; only the members this app calls.
package pl.aprilapps.easyphotopicker;

/**
 * Where a picked file came from.
 */
public enum MediaSource {
    CAMERA_IMAGE, GALLERY
}
