/*
 * Every path comes from dir(), which joins the name onto FileUtils.filesDir and makes the folder
 * before returning its absolute path.
 */
package app.storage;

import java.io.File;

/**
 * The app's own folders, under FileUtils.filesDir (external files when mounted). Each getter
 * creates its folder.
 */
public class AppDirUtils {

    private static String dir(String name) {
        // A null name gives the root itself. mkdirs leaves an existing folder alone and its result
        // isn't checked, so a folder that can't be made still yields its path.
        File dir = name == null ? FileUtils.filesDir : new File(FileUtils.filesDir, name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getRootDir() {
        return dir(null);
    }

    public static String getAppDir() {
        return dir("app");
    }

    public static String getImageDir() {
        return dir("image");
    }

    public static String getVideoDir() {
        return dir("video");
    }

    public static String getCaptureDir() {
        return dir("capture");
    }

    public static String getCompressDir() {
        return dir("compress");
    }

    public static String getFileDir() {
        return dir("file");
    }

    public static String getDownloadDir() {
        return dir("download");
    }

    /**
     * For example, "a.pdf" gives the file folder's absolute path plus "/a.pdf"; the folder is made
     * but the file is not.
     */
    public static String getFilePath(String name) {
        return getFileDir() + File.separator + name;
    }

    public static boolean fileExists(String name) {
        return new File(getFilePath(name)).exists();
    }

    public static String getImagePath(String name) {
        return getImageDir() + File.separator + name;
    }

    public static boolean imageExists(String name) {
        return new File(getImagePath(name)).exists();
    }
}
