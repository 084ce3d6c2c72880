/*
 * Wraps an OkHttp response body so that reading it reports download progress. source() wraps the
 * delegate's source once in a counting ForwardingSource. Each read adds to the byte counters and
 * throttles reports to one per interval milliseconds. Reports are posted to the Handler, where the
 * shared ProgressInfo is updated and passed to every listener. Read failures go to every
 * listener's onError and are rethrown.
 */
package com.drarodor.progressmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import app.progress2.ProgressListener;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    protected final ProgressListener[] listeners;
    protected final ResponseBody body;
    protected final ProgressInfo progressInfo;

    protected Handler handler;
    protected int interval;

    private BufferedSource source;//装饰后的source


    public ProgressResponseBody(Handler handler, ResponseBody responseBody, List<ProgressListener> listeners, int interval) {
        this.body = responseBody;
        this.listeners = listeners.toArray(new ProgressListener[listeners.size()]);
        this.handler = handler;
        this.interval = interval;

        progressInfo = new ProgressInfo(System.currentTimeMillis());
    }


    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is created once and cached, so every caller reads through the same
        // counting source and the counters are never reset.
        if (source == null) {
            source = Okio.buffer(wrapSource(body.source()));
        }
        return source;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long totalBytes = 0;// 当前已下载数据的大小
            private long lastTime = 0;// 上一次回调的时间,毫秒
            private long bytesSinceLast = 0;// 上次回调后叠加的Byte

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long bytesRead;
                try {
                    bytesRead = super.read(sink, byteCount);
                } catch (IOException e) {
                    e.printStackTrace();
                    for (int i = 0; i < listeners.length; i++) {
                        ProgressListener listener = listeners[i];
                        listener.onError(progressInfo.getId(), e);
                    }
                    throw e;
                }

                //尚未记录总长度时从 body 读取
                if (progressInfo.getContentLength() == 0) {
                    progressInfo.setContentLength(contentLength());
                }

                // A read of -1 marks the end of the stream and adds nothing to either count.
                totalBytes += bytesRead != -1 ? bytesRead : 0;
                bytesSinceLast += bytesRead != -1 ? bytesRead : 0;

                if (listeners == null) {
                    return bytesRead;
                }

                final long now = SystemClock.elapsedRealtime();
                // Reports are throttled by interval, but the end-of-stream read and the read that
                // reaches the total length always report.
                if ((now - lastTime < interval) && bytesRead != -1 && totalBytes != progressInfo.getContentLength()) {
                    return bytesRead;
                }

                for (int i = 0; i < listeners.length; i++) {
                    final ProgressListener listener = listeners[i];
                    final long finalBytesSinceLast = bytesSinceLast;
                    final long finalTotalBytes = totalBytes;
                    final long finalBytesRead = bytesRead;
                    final long finalIntervalTime = now - lastTime;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Worked case: with a length of 1000 and reads of 600, 400 and -1, the
                            // 400 read reports 1000 bytes with finish false. The -1 read then
                            // reports again with eachBytes -1 and finish true, since finish needs
                            // both the end of the stream and the full length.
                            progressInfo.setEachBytes(finalBytesRead != -1 ? finalBytesSinceLast : -1);
                            progressInfo.setCurrentBytes(finalTotalBytes);
                            progressInfo.setIntervalTime(finalIntervalTime);
                            progressInfo.setFinish(finalBytesRead == -1 && finalTotalBytes == progressInfo.getContentLength());

                            listener.onProgress(progressInfo);
                        }
                    });
                }

                // bytesSinceLast restarts only after a report, so it sums all reads since the
                // previous one.
                lastTime = now;
                bytesSinceLast = 0;

                return bytesRead;

            }


        };

    }

}
