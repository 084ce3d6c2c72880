package app.view2;

/**
 * Independent of BaseMvpView; any scrolling container can implement it.
 */
public interface ScrollView2 {

    /**
     * Scrolls the view to the top.
     */
    void scrollToTop();

    /**
     * Checks if the view is scrolled to the top.
     */
    boolean isAtTop();

    /**
     * True while the soft keyboard is shown.
     */
    boolean isKeyboardVisible();

    /**
     * Hides the soft keyboard.
     */
    void hideKeyboard();
}
