/*
 * Builds one FileChecker from the context and forwards both whole-manifest checks to it, returning
 * its result bit field unchanged.
 */
import android.content.Context;

import com.jalvetro.dexguard.runtime.detection.FileChecker;

/**
 * FileCheckWrapper - runs the file checks of a FileChecker.
 */
public class FileCheckWrapper {
    private FileChecker checker;
    
    public FileCheckWrapper(Context context) {
        checker = new FileChecker(context);
    }
    
    public int checkAllFiles() {
        return checker.checkAllFiles();
    }
    
    /**
     * flags is the starting result code; the checker combines its detector bits into it, whereas
     * checkAllFiles starts from 0.
     */
    public int checkAllFilesFlags(int flags) {
        return checker.checkAllFiles(flags);
    }
}
