/*
 * Declares an abstract camera device that opens capture sessions on output surfaces, builds
 * capture requests from a template type, and closes; its static initializer throws, so the class
 * compiles but never loads.
 */
package android.hardware.camera2;

import android.annotation.NonNull;
import android.annotation.Nullable;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

public abstract class CameraDevice implements AutoCloseable {
	// Compile-only stub: initializing this class at runtime always fails.
	static {
		// The if wrapper is needed because Java rejects a static initializer that cannot complete
		// normally.
		if (true) {
			throw new NoClassDefFoundError();
		}
	}
	public abstract void createCaptureSession(@NonNull List<Surface> outputs, @NonNull CameraCaptureSession.StateCallback callback, @Nullable Handler handler) throws CameraAccessException;
	@NonNull
	public abstract CaptureRequest.Builder  createCaptureRequest(int templateType) throws CameraAccessException;
	/**
	 * Redeclared without a throws clause, so callers of close need not handle AutoCloseable's
	 * checked Exception.
	 */
	@Override
	public abstract void close();
}
