/*
 * Counting source: each read adds the bytes returned to totalBytes, treating the -1 end marker as
 * zero. It posts a ProgressNotifyTask only when the total changed since the last post, so empty or
 * end-of-stream reads trigger no callback.
 */
package net.galletro;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
	final ProgressResponseBody body;

    // 当前读取字节数
	long totalBytes;

    // 最后一次发送的字节数
	long lastReported;

	ProgressSource(ProgressResponseBody body, Source delegate) {
		super(delegate);
		this.body = body;
	}

	@Override
	public long read(@NonNull Buffer sink, long byteCount) throws IOException {
		long read = super.read(sink, byteCount);
		totalBytes += (read == -1) ? 0 : read;

		if (body.listener != null && lastReported != totalBytes) {
			lastReported = totalBytes;
			// 回调到主线程中
			ProgressResponseBody.mainHandler.post(new ProgressNotifyTask(this));
		}

		return read;
	}
}
