/*
 * Holds one Camera from openDriver until closeDriver. openDriver opens the default camera if none
 * is held, turns the on-screen preview to portrait, turns on continuous focus where the device
 * supports it and starts the preview into the holder. requestPreviewFrame arms a one-shot
 * callback, so each call yields at most one frame message. getFramingRect and buildLuminanceSource
 * crop a frame to the area that is decoded.
 */
package com.drarodor.framework.common.zxing.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Opens the back camera in portrait, shows its preview and hands single preview frames to the decoder.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {
    private final boolean fullScreenScan;
    private Camera camera;

    public CameraManager(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() with no argument opens the first back-facing camera and returns null
            // when there is none, which is turned into an IOException here.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        // Turns the on-screen preview by 90 degrees for portrait.
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        // The parameters are written back only when the focus mode is actually changed.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public void closeDriver() {
        if (camera != null) {
            // The one-shot callback is cleared before release so a pending frame request cannot
            // fire on a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Sends the next preview frame to the handler: what, obj = bytes, arg1 = width, arg2 = height. */
    public void requestPreviewFrame(final android.os.Handler handler, final int what) {
        if (camera == null || handler == null) {
            return;
        }
        // The preview size is read when the frame is delivered, so arg1 and arg2 describe this
        // buffer. The bytes go in obj as they are.
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
        });
    }

    /** The area decoded in a (portrait, already rotated) frame: all of it, or the centred square. */
    public Rect getFramingRect(int width, int height) {
        if (fullScreenScan) {
            return new Rect(0, 0, width, height);
        }
        // A centred square of three fifths of the shorter side. A 1080×1920 frame gives side 648,
        // left 216 and top 636.
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRect(width, height);
        // The final false means the crop is not mirrored horizontally.
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }
}
