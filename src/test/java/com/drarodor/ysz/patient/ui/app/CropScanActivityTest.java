/*
 * Writes a small PNG to the cache directory and opens the crop screen with that photo, a crop path
 * and a photo type. It then taps the right-hand title button and checks both the next screen's
 * intent and that the crop file was written.
 */
package com.drarodor.ysz.patient.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.drarodor.app.AppHost;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan crop screen, opened with a photo, saves the crop to its cropPath and hands that file to the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class CropScanActivityTest {

    @Test
    public void theCroppedFileGoesToTheEditScreen() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(dir, "scan.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 px bitmap, compressed as PNG at quality 100, serves as the source photo.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File crop = new File(dir, "scan_crop.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropScanActivity.class)
                .putExtra("imagePath", photo.getPath()).putExtra("cropPath", crop.getPath()).putExtra("photoType", "SCAN_PHOTO");
        CropScanActivity screen = Robolectric.buildActivity(CropScanActivity.class, intent).setup().get();
        screen.findViewById(com.drarodor.ysz.patient.R.id.tv_right).performClick();
        // A one-slot array lets the polling lambda keep the intent it found, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        AppHost.await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(ExternalEditActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(crop.getPath(), next[0].getStringExtra("cropPath"));
        assertEquals("SCAN_PHOTO", next[0].getStringExtra("photoType"));
        // Only the screen writes to the crop path, so a non-zero length shows the crop was saved.
        assertTrue(crop.length() > 0);
    }
}
