/*
 * Builds its own layout, a preview SurfaceView under a ViewfinderView, and runs one scan cycle per
 * resume. onResume makes a CameraManager and waits for the surface; surfaceCreated opens the
 * camera, starts a CaptureThread and asks for one preview frame. Replies arrive on the main-thread
 * handler, which asks for another frame after a failure and ends the screen with the text after a
 * success. onPause and surfaceDestroyed both call stopScan, which tells the thread to quit, drops
 * queued replies and releases the camera, so the next resume starts the cycle afresh.
 */
package com.drarodor.framework.common.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.drarodor.framework.common.zxing.bean.ZxingConfig;
import com.drarodor.framework.common.zxing.camera.CameraManager;
import com.drarodor.framework.common.zxing.view.ViewfinderView;
import com.google.zxing.Result;

import app.barcode3.CaptureThread;
import app.scanner.zxing.ViewfinderResultPointCallback;

/**
 * The camera scan screen: decodes preview frames (app.barcode3's decode thread) until a code is read,
 * then returns its text as the "codedContent" extra with RESULT_OK.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    /** Messages of the decode thread's handler (DecodeHandler): 1 decode a frame, 5 quit. */
    private static final int MSG_DECODE = 1;
    private static final int MSG_QUIT = 5;
    /** Replies to this screen's handler: 2 nothing found, 3 decoded (obj = Result). */
    private static final int MSG_DECODE_FAILED = 2;
    private static final int MSG_DECODE_SUCCEEDED = 3;

    public ZxingConfig config;
    private CameraManager cameraManager;
    private ViewfinderView viewfinderView;
    private SurfaceView surfaceView;
    private CaptureThread captureThread;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DECODE_SUCCEEDED) {
                handleDecode((Result) msg.obj);
            } else if (msg.what == MSG_DECODE_FAILED) {
                requestFrame();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("zxingConfig");
        // A missing extra, or one of another type, falls back to default options.
        config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        FrameLayout root = new FrameLayout(this);
        surfaceView = new SurfaceView(this);
        viewfinderView = new ViewfinderView(this);
        viewfinderView.setFullScreenScan(config.isFullScreenScan());
        root.addView(surfaceView);
        root.addView(viewfinderView);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new manager on each resume, because the previous one's camera was closed in onPause.
        cameraManager = new CameraManager(config.isFullScreenScan());
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // When the surface already exists, the newly added callback is not told it was created, so
        // surfaceCreated is called directly.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    protected void onPause() {
        // The callback is removed first so that surface events arriving while paused do not reopen
        // the camera.
        surfaceView.getHolder().removeCallback(this);
        stopScan();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the camera cannot be opened, the screen ends without calling setResult, so the
            // caller receives RESULT_CANCELED.
            cameraManager.openDriver(holder);
        } catch (Exception e) {
            Toast.makeText(this, "Camera unavailable", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        captureThread = new CaptureThread(this, new ViewfinderResultPointCallback(viewfinderView));
        captureThread.start();
        // The first request starts the loop; after that, a frame is requested only when a
        // failed-decode reply comes in.
        requestFrame();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopScan();
    }

    private void requestFrame() {
        // captureThread is null after stopScan, so a reply that arrives late cannot request a
        // frame.
        if (captureThread != null) {
            cameraManager.requestPreviewFrame(captureThread.getHandler(), MSG_DECODE);
        }
    }

    private void stopScan() {
        if (captureThread != null) {
            // The field is cleared right after the quit is sent, so requestFrame stops using the
            // old thread.
            Message.obtain(captureThread.getHandler(), MSG_QUIT).sendToTarget();
            captureThread = null;
        }
        // Passing null removes every queued message, so a decode result queued before the pause is
        // never handled afterwards.
        handler.removeCallbacksAndMessages(null);
        if (cameraManager != null) {
            // closeDriver also clears the one-shot callback, so no further frame is sent to the
            // quitting thread.
            cameraManager.closeDriver();
        }
    }

    /** Hands the decoded text back to the screen that started the scan. */
    public void handleDecode(Result rawResult) {
        Intent data = new Intent();
        // The caller reads the decoded text from the "codedContent" extra of the returned Intent.
        data.putExtra("codedContent", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }
}
