package app.mvp.view;

/**
 * View that can show either a text message or an empty state.
 */
public interface ErrorView {
    void showMessage(String string);

    void showEmpty();
}
