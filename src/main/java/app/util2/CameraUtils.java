package app.util2;

import android.hardware.Camera;

/**
 * Camera checks for devices before Android 6, where the permission is granted at install and a
 * refused camera shows only as a failure to open it.
 */
public class CameraUtils {

    /** True when the camera can be opened now. */
    @SuppressWarnings("deprecation")
    public static boolean isCameraAvailable() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    public static boolean hasCameraPermission() {
        return isCameraAvailable();
    }

    public static boolean hasCamera() {
        return isCameraAvailable();
    }
}
