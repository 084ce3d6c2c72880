/*
 * Activity-host view that can also show a floating window with a title.
 */
package app.capture;

public interface FloatWindowView extends ActivityHostView {

    void showFloatWindow();

    void setShownTitle(String shownTitle);
}
