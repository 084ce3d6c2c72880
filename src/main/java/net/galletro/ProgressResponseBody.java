/*
 * Response body wrapper that delegates length and type to the original body. Its bytes are read
 * through a ProgressSource, which counts them and posts updates to the listener on the main
 * thread.
 */
package net.galletro;

import android.os.Handler;
import android.os.Looper;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
	// 构造一个主线程的handler
	final static Handler mainHandler = new Handler(Looper.getMainLooper());

	String url;

	private BufferedSource bufferedSource;
	private ResponseBody responseBody;
	ProgressListener listener;

	ProgressResponseBody(String url, ProgressListener listener, ResponseBody responseBody) {
		this.url = url;
		this.listener = listener;
		this.responseBody = responseBody;
	}

	private Source wrapSource(Source source) {
		return new ProgressSource(this, source);
	}

	@Override
	public long contentLength() {
		return responseBody.contentLength();
	}

	@Override
	public MediaType contentType() {
		return responseBody.contentType();
	}

	@Override
	public BufferedSource source() {
		// Wrapped once and cached, so every caller shares one ProgressSource and its running byte
		// count.
		if (bufferedSource == null) {
			bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
		}

		return bufferedSource;
	}

	interface ProgressListener {
		void onProgress(String url, long totalBytes, long contentLength);
	}
}
