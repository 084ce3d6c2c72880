/*
 * Builds the decode hints for the scanner screen and runs a looper thread whose DecodeHandler
 * decodes frames. run, on the new thread, creates the handler before opening the latch. getHandler
 * waits on that latch, so a caller blocks until the handler exists.
 */
package app.barcode3;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.drarodor.framework.common.zxing.android.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * Decoding thread for CaptureActivity; its looper runs the DecodeHandler.
 */
public final class CaptureThread extends Thread {

    private final CaptureActivity activity;
    private final Hashtable<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch handlerReady;

    public CaptureThread(CaptureActivity activity, ResultPointCallback callback) {

        this.activity = activity;
        handlerReady = new CountDownLatch(1);

        hints = new Hashtable<>();
        Vector<BarcodeFormat> decodeFormat = new Vector<>();
        // One-dimensional formats are added only when the activity's config asks for them. Data
        // matrix, QR and PDF417 are always included.
        if (activity.config.isDecodeBarCode()) {
            decodeFormat.addAll(DecodeFormats.ONE_D_FORMATS);
        }
        decodeFormat.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
        decodeFormat.addAll(DecodeFormats.QR_CODE_FORMATS);
        decodeFormat.addAll(DecodeFormats.PDF417_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormat);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, callback);
    }

    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ie) {
        }
        return handler;
    }

    @Override
    public void run() {
        // The looper must be prepared before the handler is created, so that the handler is bound
        // to this thread. Looper.loop then blocks until a quit message stops it.
        Looper.prepare();
        handler = new DecodeHandler(activity, hints);
        handlerReady.countDown();
        Looper.loop();
    }
}
