// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): not served by the registry; only the members this app calls.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/**
 * A picked image, copied into the app's cache.
 */
public class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
