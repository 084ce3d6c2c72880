/*
 * Two no-argument callbacks, onStart and onCancel, with no result values.
 */
package tfu.view;

public interface LifecycleCallback {
    void onStart();

    void onCancel();
}
