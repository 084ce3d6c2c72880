/*
 * Each ViewClient or ChromeClient callback wraps its system arguments in the X5-style interfaces
 * and calls the client. It passes its own X5-style WebView in place of the system view it was
 * given. Any system callback not overridden here keeps the system WebView default.
 */
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

/** Stand-in for the Tencent X5 (tbs) SDK, not served: hands the system WebView's client calls on to the X5-style clients of a {@link WebView}. */
final class SystemClients {

    private SystemClients() {
    }

    static WebResourceRequest request(android.webkit.WebResourceRequest r) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return r.getUrl(); }
            @Override public boolean isForMainFrame() { return r.isForMainFrame(); }
            @Override public boolean hasGesture() { return r.hasGesture(); }
            @Override public String getMethod() { return r.getMethod(); }
            @Override public Map<String, String> getRequestHeaders() { return r.getRequestHeaders(); }
        };
    }

    static android.webkit.WebResourceResponse toSystem(WebResourceResponse r) {
        if (r == null) {
            return null;
        }
        android.webkit.WebResourceResponse out = new android.webkit.WebResourceResponse(r.getMimeType(), r.getEncoding(), r.getData());
        if (r.getReasonPhrase() != null && !r.getReasonPhrase().isEmpty()) {
            // Status and phrase are copied only with a non-empty phrase, because the system setter
            // throws IllegalArgumentException on a blank phrase. The same setter also throws for a
            // code below 100, above 599, or from 300 to 399.
            out.setStatusCodeAndReasonPhrase(r.getStatusCode(), r.getReasonPhrase());
        }
        if (r.getResponseHeaders() != null) {
            out.setResponseHeaders(r.getResponseHeaders());
        }
        return out;
    }

    static final class ViewClient extends android.webkit.WebViewClient {
        private final WebView view;
        private final WebViewClient client;

        ViewClient(WebView view, WebViewClient client) {
            this.view = view;
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView v, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request(request));
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView v, android.webkit.WebResourceRequest request) {
            return toSystem(client.shouldInterceptRequest(view, request(request)));
        }

        @Override
        public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView v, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(android.webkit.WebView v, String url) {
            client.onLoadResource(view, url);
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView v, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
            client.onReceivedSslError(view, new SslErrorHandler() {
                @Override public void proceed() { handler.proceed(); }
                @Override public void cancel() { handler.cancel(); }
            }, new SslError(error));
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView v, android.webkit.WebResourceRequest request, android.webkit.WebResourceResponse r) {
            client.onReceivedHttpError(view, request(request), new WebResourceResponse(r.getMimeType(), r.getEncoding(),
                    r.getStatusCode(), r.getReasonPhrase(), r.getResponseHeaders(), r.getData()));
        }

        @Override
        public void onReceivedError(android.webkit.WebView v, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
            client.onReceivedError(view, request(request), new WebResourceError() {
                @Override public int getErrorCode() { return error.getErrorCode(); }
                @Override public CharSequence getDescription() { return error.getDescription(); }
            });
        }
    }

    static final class ChromeClient extends android.webkit.WebChromeClient {
        private final WebView view;
        private final WebChromeClient client;

        ChromeClient(WebView view, WebChromeClient client) {
            this.view = view;
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView v, int newProgress) {
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView v, String title) {
            client.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(android.webkit.WebView v, String url, String message, android.webkit.JsResult result) {
            return client.onJsAlert(view, url, message, new JsResult() {
                @Override public void confirm() { result.confirm(); }
                @Override public void cancel() { result.cancel(); }
            });
        }

        @Override
        public boolean onConsoleMessage(android.webkit.ConsoleMessage m) {
            return client.onConsoleMessage(new ConsoleMessage() {
                @Override public String message() { return m.message(); }
                @Override public String sourceId() { return m.sourceId(); }
                @Override public int lineNumber() { return m.lineNumber(); }
                @Override public MessageLevel messageLevel() { return MessageLevel.valueOf(m.messageLevel().name()); }
            });
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> callback,
                                         android.webkit.WebChromeClient.FileChooserParams p) {
            // The system callback goes in as an X5-style ValueCallback through a method reference,
            // so the files the client chooses reach the system WebView unchanged.
            return client.onShowFileChooser(view, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return p.getMode(); }
                @Override public String[] getAcceptTypes() { return p.getAcceptTypes(); }
                @Override public boolean isCaptureEnabled() { return p.isCaptureEnabled(); }
                @Override public Intent createIntent() { return p.createIntent(); }
            });
        }
    }
}
