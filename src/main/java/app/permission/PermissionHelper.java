/*
 * Requests Android runtime permissions for an activity or a fragment. Each request form first
 * drops the permissions the activity already holds. If none remain, the callback is told at once
 * that they are granted; otherwise the system dialog opens under REQUEST_CODE. The callback is not
 * stored: the screen's own onRequestPermissionsResult must pass the answer and a callback to the
 * static handler, which splits granted from denied.
 */
package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. Permissions already held are granted at once; the others are asked
 * of the user, and the screen hands the answer back through onRequestPermissionsResult.
 */
public class PermissionHelper {

    /**
     * The result handler drops any answer with another code, so a screen's other requests pass
     * through it untouched.
     */
    public static final int REQUEST_CODE = 100;

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }

    /**
     * Adds nothing to PermissionCallback; either name is accepted wherever a PermissionCallback
     * is.
     */
    public interface PermissionListener extends PermissionCallback {
    }

    public interface Callback extends PermissionCallback {
    }

    /**
     * For example, asking for CAMERA and RECORD_AUDIO when CAMERA is already granted returns just
     * RECORD_AUDIO.
     */
    private static String[] missing(String[] permissions, Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public static void requestPermissions(String[] permissions, PermissionCallback callback, Activity activity) {
        String[] missing = missing(permissions, activity);
        if (missing.length == 0) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        }
    }

    public static void request(String[] permissions, PermissionCallback callback, Activity activity) {
        requestPermissions(permissions, callback, activity);
    }

    /** As the activity form, with the result going to the fragment. */
    public static void request(String[] permissions, PermissionCallback callback, Activity activity, Fragment fragment) {
        // Held permissions are still checked against the activity; only the request itself goes
        // through the fragment.
        String[] missing = missing(permissions, activity);
        if (missing.length == 0) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            fragment.requestPermissions(missing, REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionCallback callback) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied, so an interrupted request with an empty
            // grantResults reports every permission as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }

    public static void onRequestResult(int requestCode, String[] permissions, int[] grantResults,
                                       PermissionCallback callback) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, callback);
    }
}
