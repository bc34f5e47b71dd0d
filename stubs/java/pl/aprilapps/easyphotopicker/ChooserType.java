// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): not served by the registry; only the members this app calls.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
