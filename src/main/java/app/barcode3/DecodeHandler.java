/*
 * Runs on the CaptureThread looper and acts on two message codes. Code 1 carries a frame in obj,
 * with width and height in arg1 and arg2, and is decoded. Code 5 stops the handler and quits its
 * looper. Each decode rotates the frame and reads it with a MultiFormatReader built once from the
 * thread's hints. It then answers the activity's handler with 3 and the result, or with 2 when
 * nothing was read.
 */
package app.barcode3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.drarodor.framework.common.zxing.android.CaptureActivity;

import java.util.Map;

/**
 * Decodes camera preview frames and reports the result to the CaptureActivity's handler.
 */
public final class DecodeHandler extends Handler {

    private static final String TAG = DecodeHandler.class.getSimpleName();

    private final CaptureActivity activity;
    private final MultiFormatReader reader;


    /**
     * Once false, every later message is dropped, including frames already queued.
     */
    private boolean running = true;


    DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            // decode request
            case 1:
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            // quit request
            case 5:
                running = false;
                // Quitting the looper lets CaptureThread.run return, which ends the thread.
                Looper.myLooper().quit();
                break;
        }
    }

    /**
     * Rotates the frame by 90 degrees and decodes it.
     *
     * @param data   frame data
     * @param width  frame width
     * @param height frame height
     */
    private void decode(byte[] data, int width, int height) {
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Turns the width by height frame a quarter turn clockwise into a height by width
                // one. With width 4 and height 3, the pixel at x 1, y 0 moves to index 1 * 3 + 3 -
                // 0 - 1 = 5. Only the first width * height bytes are moved, and the rest of the
                // copy stays zero.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Width and height are passed swapped because the rotated frame is height pixels wide.
        PlanarYUVLuminanceSource source = activity.getCameraManager().buildLuminanceSource(rotatedData, height, width);

        Result rawResult = null;
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = reader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                Log.i("\u89e3\u7801\u5f02\u5e38", re.toString());
            } finally {
                // reset runs after both success and failure, since one reader serves every frame.
                reader.reset();
            }
        }

        // A reply is sent only when the activity has a handler; otherwise the outcome is dropped.
        Handler mHandler = activity.getHandler();
        if (rawResult != null) {
            // decode succeeded
            if (mHandler != null) {
                Message message = Message.obtain(mHandler, 3, rawResult);
                message.sendToTarget();
            }
        } else {
            // decode failed
            if (mHandler != null) {
                Message message = Message.obtain(mHandler, 2);
                message.sendToTarget();
            }
        }
    }
}
