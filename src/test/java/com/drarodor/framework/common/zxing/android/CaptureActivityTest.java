/*
 * Builds the scan activity with a ZxingConfig, starts a CaptureThread against it, and sends one
 * synthetic frame to the thread's handler as message 1, with width and height as arg1 and arg2. In
 * paused looper mode, main-thread work runs only when the test idles the main looper, which scan
 * does while it polls. A frame with a QR code must end the activity with RESULT_OK and the text
 * under codedContent. A blank frame must leave the activity open after three seconds.
 */
package com.drarodor.framework.common.zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.drarodor.framework.common.zxing.bean.ZxingConfig;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.barcode3.CaptureThread;

/** The scan screen decodes camera frames on its decode thread and hands the code back as "codedContent". */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CaptureActivityTest {

    /**
     * The frame has YUV 4:2:0 size, width × height × 3 / 2 bytes (86400 for 240), all set to 255.
     * Only the first size × size bytes, the luminance plane, are drawn on: each dark QR module is
     * set to 0, and the chroma bytes stay 255.
     */
    private static byte[] frame(String content, int size) throws Exception {
        byte[] data = new byte[size * size * 3 / 2];
        java.util.Arrays.fill(data, (byte) 255);
        // A null content gives a plain white frame with no code.
        if (content != null) {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        data[y * size + x] = 0;
                    }
                }
            }
        }
        return data;
    }

    private static CaptureActivity scan(byte[] data, int size, boolean fullScreen, long waitMillis) throws Exception {
        ZxingConfig config = new ZxingConfig();
        config.setFullScreenScan(fullScreen);
        Intent intent = new Intent().putExtra("zxingConfig", config);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        // The point callback does nothing; the test needs only the decode result.
        CaptureThread thread = new CaptureThread(activity, point -> { });
        thread.start();
        Message.obtain(thread.getHandler(), 1, size, size, data).sendToTarget();
        // Waits up to waitMillis for the activity to finish, idling the main looper every 20 ms so
        // work posted from the decode thread is run.
        long end = System.currentTimeMillis() + waitMillis;
        while (!activity.isFinishing()
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void aScannedCodeIsReturnedToTheCaller() throws Exception {
        CaptureActivity activity = scan(frame("P0001|3", 240), 240, true, 20000);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("P0001|3", shadowOf(activity).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void aFrameWithoutACodeKeepsScanning() throws Exception {
        // Three seconds is the window in which a blank frame must not end the scan.
        CaptureActivity activity = scan(frame(null, 240), 240, true, 3000);

        assertFalse(activity.isFinishing());
    }
}
