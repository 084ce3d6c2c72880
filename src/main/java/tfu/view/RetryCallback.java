/*
 * One no-argument callback with no return value.
 */
package tfu.view;

public interface RetryCallback {

    public void onRetry();
}
