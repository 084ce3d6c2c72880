/*
 * Callbacks reporting a layout's offset, with finished and touched flags, and its stage changes.
 */
package ui.refresh;

public interface LayoutStateListener {

    void onOffsetChanged(int offset, boolean hasFinished, boolean hasTouched);

    void onStart();

    void onReset();

    void onComplete();

    void onPrepare();
}
