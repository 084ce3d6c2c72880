/*
 * Checks where the memo editor's two image buttons lead. Each test first grants the needed
 * permissions and registers an activity that resolves the gallery-pick or camera-capture intent.
 * It then clicks a button and reads the intent that was started for a result. The gallery test
 * checks the intent's action and request code, and the camera test checks the request code and the
 * authority of the output URI.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;

import app.storage.FileUtils;

import com.drarodor.ysz.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The memo editor's insert-image button opens the gallery; its take-photo button opens the camera with a FileProvider output. */
@RunWith(RobolectricTestRunner.class)
public class MemoEditActivityTest {

    @Test
    public void insertImageOpensTheGallery() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted through the shadow application, so permission checks made by the editor pass
        // without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new android.content.pm.ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        // Registers a resolver for exactly this intent, action plus image MIME type, so a package
        // manager query for it finds an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(pick, gallery);

        MemoEditActivity screen = Robolectric.buildActivity(MemoEditActivity.class).setup().get();
        screen.findViewById(R.id.action_insert_image).performClick();

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, started.intent.getAction());
        // Request code 200 is for the gallery and 100 for the camera, so the returned results can
        // be told apart.
        assertEquals(200, started.requestCode);
    }

    @Test
    public void takePhotoOpensTheCameraWritingThroughTheFileProvider() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Registered for the bare capture action; the started intent also carries an output extra.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The folder root is set once per process; an earlier test's app in this sandbox had another data folder.
        FileUtils.filesDir = app.getFilesDir();

        MemoEditActivity screen = Robolectric.buildActivity(MemoEditActivity.class).setup().get();
        screen.findViewById(R.id.action_take_phone).performClick();

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must be a content URI with this FileProvider authority, not a plain file
        // path.
        assertEquals("com.drarodor.app.android7.fileprovider", output.getAuthority());
    }
}
