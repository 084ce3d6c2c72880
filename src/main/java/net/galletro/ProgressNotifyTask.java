/*
 * Runnable posted to the main thread that passes the body's URL and length, plus the source's byte
 * count read at run time rather than at post time, to the listener.
 */
package net.galletro;

// 回调任务
class ProgressNotifyTask implements Runnable {
	final ProgressSource progressSource;

	ProgressNotifyTask(ProgressSource progressSource) {
		this.progressSource = progressSource;
	}

	public void run() {
		ProgressResponseBody.ProgressListener listener = progressSource.body.listener;
		String url = progressSource.body.url;
		long totalBytes = progressSource.totalBytes;
		long contentLength = progressSource.body.contentLength();

		// 回调侦听器
		listener.onProgress(url, totalBytes, contentLength);
	}
}
