/*
 * Wraps an OkHttp request body so that writing it reports upload progress. writeTo routes the
 * delegate's output through a ProgressSink that counts bytes and throttles reports to one per
 * interval milliseconds. Each report is posted to the given Handler, where the shared ProgressInfo
 * is updated and handed to every listener. Write failures are sent to every listener's onError and
 * then rethrown, so the caller still sees the exception.
 */
package com.drarodor.progressmanager.body;

import android.os.Handler;
import android.os.SystemClock;

import app.progress2.ProgressListener;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    protected final ProgressListener[] listeners;
    protected final RequestBody body;
    protected final ProgressInfo progressInfo;

    protected Handler handler;
    protected int interval;


    private BufferedSink sink;//装饰后的sink


    public ProgressRequestBody(Handler handler, RequestBody requestBody, List<ProgressListener> listeners, int interval) {
        this.body = requestBody;
        // The list is copied into an array here, so listeners added to the list later are not
        // notified by this body.
        this.listeners = listeners.toArray(new ProgressListener[listeners.size()]);
        this.handler = handler;
        this.interval = interval;

        progressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public long contentLength() {
        try {
            // This call can throw; a failure becomes -1, which ProgressSink then stores as the
            // total length.
            return body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is built on every call, so each write of the body starts its byte
        // count and timer from zero.
        this.sink = Okio.buffer(new ProgressSink(sink));
        try {
            body.writeTo(this.sink);
            this.sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
            for (int i = 0; i < listeners.length; i++) {
                ProgressListener listener = listeners[i];
                listener.onError(progressInfo.getId(), e);
            }
            throw e;
        }

    }


    protected final class ProgressSink extends ForwardingSink {
        private long totalBytes = 0;// 当前已上传数据的大小
        private long lastTime = 0;// 上一次回调的时间,毫秒
        private long bytesSinceLast = 0;// 上次回调后叠加的Byte

        public ProgressSink(Sink delegate) {
            super(delegate);
        }


        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                e.printStackTrace();
                for (int i = 0; i < listeners.length; i++) {
                    ProgressListener listener = listeners[i];
                    listener.onError(progressInfo.getId(), e);
                }
                throw e;
            }
            // The total length is filled in lazily on the first successful write, while it is
            // still 0.
            if (progressInfo.getContentLength() == 0) {
                progressInfo.setContentLength(contentLength());
            }

            totalBytes += byteCount;
            bytesSinceLast += byteCount;

            if (listeners == null) {
                return;
            }

            final long now = SystemClock.elapsedRealtime();
            // Reporting is skipped until interval milliseconds have passed, unless the count has
            // reached the total, so the final state always goes out. Because lastTime starts at 0
            // and elapsedRealtime counts from boot, the first write normally reports.
            if ((now - lastTime < interval) && totalBytes != progressInfo.getContentLength()) {
                return;
            }

            for (int i = 0; i < listeners.length; i++) {
                final ProgressListener listener = listeners[i];
                // Values are copied into finals before posting, because the counters keep changing
                // on the writing thread while the Runnable runs later on the Handler's thread.
                final long finalBytesSinceLast = bytesSinceLast;
                final long finalTotalBytes = totalBytes;
                final long finalIntervalTime = now - lastTime;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressInfo.setEachBytes(finalBytesSinceLast);
                        progressInfo.setCurrentBytes(finalTotalBytes);
                        progressInfo.setIntervalTime(finalIntervalTime);
                        progressInfo.setFinish(finalTotalBytes == progressInfo.getContentLength());

                        listener.onProgress(progressInfo);
                    }
                });

            }

            // The counter is reset only after a report, so bytesSinceLast sums every write made
            // since the previous one.
            lastTime = now;
            bytesSinceLast = 0;


        }


    }
}
