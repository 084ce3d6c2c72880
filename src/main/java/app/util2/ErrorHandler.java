/*
 * Classifies failed requests and reports load errors to a view. isNetworkError combines the three
 * type checks. handleLoadError first clears the view's loading dialog and refresh state, then
 * shows a no-content message chosen from the throwable.
 */
package app.util2;

import com.google.gson.JsonSyntaxException;

import com.drarodor.framework.common.base.BaseView;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorHandler {
    public static boolean isConnectException(Throwable throwable) {
        return throwable != null && throwable instanceof ConnectException;
    }

    public static boolean isNetworkError(Throwable error) {
        // Only the throwable itself is tested, not its cause chain, so a network error wrapped in
        // another exception gives false.
        return ErrorHandler.isSocketTimeout(error) || ErrorHandler.isConnectException(error) || ErrorHandler.isUnknownHost(error);
    }

    public static boolean isSocketTimeout(Throwable throwable) {
        return throwable != null && throwable instanceof SocketTimeoutException;
    }

    public static boolean isUnknownHost(Throwable throwable) {
        return throwable != null && throwable instanceof UnknownHostException;
    }

    public static void handleLoadError(BaseView baseView, Throwable throwable) {
        if (baseView == null) {
            return;
        }

        baseView.cancelMyLoadingDialog();
        baseView.stopRefresh();

        // This default is kept when there is no throwable or its message is empty or the text
        // "null". A JSON parse failure is shown as no data, not as the parser's message.
        String msg = "请求失败";
        if (throwable != null) {
            if (throwable instanceof JsonSyntaxException) {
                msg = "暂无数据";
            } else if (!StringUtils.isEmptyOrNull(throwable.getMessage())) {
                msg = throwable.getMessage();
            }
        }
        baseView.showNoContent(msg);
    }
}
