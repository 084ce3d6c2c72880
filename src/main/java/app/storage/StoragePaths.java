/*
 * Builds HOD and HOD/error under the external storage root and creates both when the class loads,
 * HOD first because mkdir does not create parents.
 */
package app.storage;

import android.os.Environment;

import java.io.File;

public class StoragePaths {
    public static String externalPath = Environment.getExternalStorageDirectory().getPath();

    public static String hodDir = externalPath + File.separator + "HOD";
    public static String errorDir = hodDir + File.separator + "error";

    static {
        File hod = new File(hodDir);
        if (!hod.exists()) {
            hod.mkdir();
        }
        File error = new File(errorDir);
        if (!error.exists()) {
            error.mkdir();
        }
    }
}
