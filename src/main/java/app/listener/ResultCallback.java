/*
 * Callback that delivers either a typed success value or an error string.
 */
package app.listener;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onError(String error);
}
