// Stand-in for me.jessyan:rxerrorhandler (not served): ResponseErrorListener, the app's hook that
// receives every request error. Written from this project's callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {

    /** Ignores every error. */
    ResponseErrorListener EMPTY = (context, t) -> { };

    void handleResponseError(Context context, Throwable t);
}
