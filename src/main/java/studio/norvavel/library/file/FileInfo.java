package studio.norvavel.library.file;

import android.os.Environment;

import java.io.File;

public class FileInfo {
    /**
     * The folder of the given name under the device's external storage, for example
     * "/sdcard/iCan" for "iCan". The folder itself is not created here.
     */
    public static String getDefaultPath(String folderName) {
        return new File(Environment.getExternalStorageDirectory(), folderName).getPath();
    }
}
