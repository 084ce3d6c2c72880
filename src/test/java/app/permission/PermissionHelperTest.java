/*
 * Plain JUnit check of PermissionHelper's result handling. One callback records every call and
 * receives three results: a mixed grant, a full grant through the second entry point, and one with
 * a foreign request code. The expected list shows that denied permissions are reported by name,
 * that a full grant calls onGranted, and that a code other than REQUEST_CODE calls nothing.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionHelperTest {

    @Test
    public void resultReportsGrantOrTheDeniedPermissionsForItsOwnRequestOnly() {
        List<String> calls = new ArrayList<>();
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                calls.add("granted");
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                calls.add("denied " + deniedPermissions);
            }
        };
        String[] asked = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

        // CAMERA is granted and RECORD_AUDIO denied, so onDenied receives only RECORD_AUDIO.
        PermissionHelper.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, callback);
        // The onRequestResult entry point with both permissions granted adds "granted".
        PermissionHelper.onRequestResult(PermissionHelper.REQUEST_CODE, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, callback);
        // Code 7 is not REQUEST_CODE, so this result is ignored even though -1 marks both
        // permissions as denied.
        PermissionHelper.onRequestPermissionsResult(7, asked, new int[]{-1, -1}, callback);

        assertEquals(java.util.Arrays.asList("denied " + Collections.singletonList("android.permission.RECORD_AUDIO"),
                "granted"), calls);
    }
}
